package app.model;

/**
 * One thing a clean can remove, named by its package.
 */
public class JunkChild {
    private final String packageName;

    public JunkChild(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
