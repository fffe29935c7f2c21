package app.model;

/**
 * A running app's process: its package, its uid, and whether it is checked (state 1).
 */
public class ConfigHolder extends JunkChild {
    private final int uid;
    private int state;

    public ConfigHolder(String packageName, int uid, int state) {
        super(packageName);
        this.uid = uid;
        this.state = state;
    }

    public int getUid() {
        return uid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
