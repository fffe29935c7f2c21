package channel;

import android.app.Application;

import app.config.Settings2;

/**
 * The build's channel as a number: Settings2.channel, or 0 when it is not one.
 */
public class ChannelHelper {

    public static int getChannelCode(Application application) {
        try {
            return Integer.parseInt(Settings2.channel);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
