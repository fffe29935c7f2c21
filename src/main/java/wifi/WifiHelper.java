/*
 * Static wrappers over the system WifiManager for scans, saved networks and connecting. Every call
 * fetches the manager from the application context. The scan and saved-network lists come back
 * empty rather than null, and a saved network is matched by comparing its unquoted SSID with a
 * scan result's SSID. sortWifiList orders WifiItems for display.
 */
package wifi;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Wi-Fi calls of the app, over the system WifiManager: scans, saved networks, the connection,
 * and connecting.
 */
@SuppressWarnings("deprecation")
public class WifiHelper {
    public static final int SECURITY_NONE = 0;
    public static final int SECURITY_WEP = 1;
    public static final int SECURITY_PSK = 2;

    private static WifiManager manager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static List<ScanResult> scanWifi(Context context) {
        List<ScanResult> results = manager(context).getScanResults();
        // A null from the manager becomes an empty list, so callers can always iterate.
        return results == null ? new ArrayList<>() : results;
    }

    public static void performScan(Context context) {
        // Only requests a scan; scanWifi returns the manager's latest results.
        manager(context).startScan();
    }

    public static List<WifiConfiguration> getConfiguredNetworks(Context context) {
        List<WifiConfiguration> networks = manager(context).getConfiguredNetworks();
        return networks == null ? new ArrayList<>() : networks;
    }

    public static WifiInfo getConnectionInfo(Context context) {
        return manager(context).getConnectionInfo();
    }

    /** The connected network's name without its quotes, or null. */
    public static String getCurrentSsid(Context context) {
        WifiInfo info = getConnectionInfo(context);
        return info == null ? null : SsidUtils.stripQuotes(info.getSSID());
    }

    public static boolean isSavedNetwork(List<WifiConfiguration> savedNetworks, ScanResult scanResult) {
        return findSaved(savedNetworks, scanResult.SSID) != null;
    }

    private static WifiConfiguration findSaved(List<WifiConfiguration> savedNetworks, String ssid) {
        for (WifiConfiguration config : savedNetworks) {
            // TextUtils.equals accepts nulls, and the first match wins when several saved configs
            // share a name.
            if (TextUtils.equals(SsidUtils.stripQuotes(config.SSID), ssid)) {
                return config;
            }
        }
        return null;
    }

    /**
     * WEP is tested first, so "[WEP][ESS]" gives SECURITY_WEP, "[WPA2-PSK-CCMP][ESS]" gives
     * SECURITY_PSK, and "[ESS]" or null gives SECURITY_NONE.
     */
    public static int getSecurityType(ScanResult scanResult) {
        String capabilities = scanResult.capabilities == null ? "" : scanResult.capabilities;
        if (capabilities.contains("WEP")) {
            return SECURITY_WEP;
        }
        if (capabilities.contains("PSK") || capabilities.contains("WPA")) {
            return SECURITY_PSK;
        }
        return SECURITY_NONE;
    }

    /** Saved networks first, then the stronger signal first. */
    public static void sortWifiList(List<WifiItem> items) {
        Collections.sort(items, (a, b) -> {
            // Items whose isConnectPre is true come first; within each group, a higher level (less
            // negative dBm, -50 before -70) comes first.
            if (a.isConnectPre() != b.isConnectPre()) {
                return a.isConnectPre() ? -1 : 1;
            }
            return Integer.compare(b.getScanResult().level, a.getScanResult().level);
        });
    }

    /** Adds the network with its key and enables it. */
    public static void connect(String ssid, String password, int securityType) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration wants the SSID and keys inside double quotes.
        config.SSID = "\"" + ssid + "\"";
        if (securityType == SECURITY_PSK) {
            config.preSharedKey = "\"" + password + "\"";
        } else if (securityType == SECURITY_WEP) {
            // The key goes in slot 0, and wepTxKeyIndex 0 selects that slot for sending.
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        WifiManager manager = manager(AppContextHolder.getAppContext());
        int networkId = manager.addNetwork(config);
        // addNetwork returns -1 on failure; then nothing is enabled. Passing true to enableNetwork
        // disables the other networks so that this one is tried.
        if (networkId != -1) {
            manager.enableNetwork(networkId, true);
        }
    }

    /** Enables the saved network of that name. */
    public static void connectSaved(String ssid) {
        Context context = AppContextHolder.getAppContext();
        WifiConfiguration config = findSaved(getConfiguredNetworks(context), ssid);
        // An unknown name leaves the connection as it is.
        if (config != null) {
            manager(context).enableNetwork(config.networkId, true);
        }
    }
}
