package wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.common.bus.LiveBuses;

/**
 * Posts whether Wi-Fi is connected to the connection bus on each network broadcast.
 */
public class WifiStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LiveBuses.getXBus().postValue(NetworkControl.isWifiConnected(context));
    }
}
