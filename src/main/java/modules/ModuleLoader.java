package modules;

import android.app.Application;

/**
 * Starts the app's optional modules after the consent. This build names none.
 */
public class ModuleLoader {

    public static void init(Application application) {
    }
}
