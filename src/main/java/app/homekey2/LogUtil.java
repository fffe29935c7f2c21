package app.homekey2;

import android.util.Log;

public class LogUtil {

    /** Writes the home-key monitor's messages to the debug log. */
    public static class Printer {
        public static void log(String tag, String message) {
            Log.d(tag, message);
        }
    }
}
