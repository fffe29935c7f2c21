package ycyc.ljlj.mcmc.pl190.host668;

/**
 * The system keys HomeKeyMonitor reports, and the listener it reports them to.
 */
public class HomeKey {

    public enum HomeKeyType {
        HOME, RECENTS, FS_GESTURE
    }

    public interface HomeKeyListener {
        void onKeyEvent(HomeKeyType type, String reason);
    }
}
