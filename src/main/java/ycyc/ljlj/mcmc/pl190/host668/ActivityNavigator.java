package ycyc.ljlj.mcmc.pl190.host668;

/**
 * Holds the navigator that the ad pages start screens through; null until one is set.
 */
public class ActivityNavigator {

    private static RouteNavigator callback;

    public static RouteNavigator getCallback() {
        return callback;
    }
}
