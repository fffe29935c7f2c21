package app.common.bus;

import androidx.lifecycle.MutableLiveData;

import ycyc.ljlj.mcmc.pl190.host668.LiveDataStore;

/**
 * The app's named buses: X carries whether Wi-Fi is connected.
 */
public class LiveBuses {

    public static MutableLiveData<Boolean> getXBus() {
        return LiveDataStore.getInstance().getLiveData("/wifi_connected", Boolean.class);
    }
}
