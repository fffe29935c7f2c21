package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's device, as a phone has it (README): mounted storage in one tree, the maker
 * (-Dstart.maker), other apps installed and running (-Dstart.apps=package=label[:running],...), and the
 * system pages allow and deny answer (uninstall, overlay, battery optimisation), Wi-Fi around it
 * (-Dstart.wifi), and the permissions the user refused.
 */
public final class Phone {

    private Phone() {
    }

    /** Sets the device up from the start command's properties, before the launcher starts. */
    public static void prepare() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // one tree, as on a phone: the public folders and Android/data/<package>/files under the root
        File root = RuntimeEnvironment.getTempDirectory().createIfNotExists("sdcard").toFile();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(root.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String maker = System.getProperty("start.maker", "");
        if (!maker.isEmpty()) {
            ShadowBuild.setManufacturer(maker);
        }
        ActivityManager activities = app.getSystemService(ActivityManager.class);
        List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<>(activities.getRunningAppProcesses());
        String apps = System.getProperty("start.apps", "");
        int uid = 10100;
        for (String entry : apps.isEmpty() ? new String[0] : apps.split(",")) {
            String[] parts = entry.split("[=:]");
            PackageInfo info = new PackageInfo();
            info.packageName = parts[0];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = parts[0];
            info.applicationInfo.nonLocalizedLabel = parts.length > 1 ? parts[1] : parts[0];
            info.applicationInfo.uid = ++uid;
            shadowOf(app.getPackageManager()).installPackage(info);
            ComponentName main = new ComponentName(parts[0], parts[0] + ".MainActivity");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
            if (entry.endsWith(":running")) {
                ActivityManager.RunningAppProcessInfo process =
                        new ActivityManager.RunningAppProcessInfo(parts[0], 2000 + uid, new String[] {parts[0]});
                process.uid = uid;
                running.add(process);
            }
        }
        shadowOf(activities).setProcesses(running);
        wifi(app);
    }

    /** The access points around the device, by SSID: its password (null when open), BSSID and signal in dBm. */
    private static final java.util.Map<String, String[]> AROUND = new java.util.LinkedHashMap<>();
    /** Whether the device is on mobile data. */
    private static boolean mobile;

    /** -Dstart.wifi=ssid:open|WPA2:password:dBm[:saved|connected],...[,mobile] */
    private static void wifi(Context app) {
        String spec = System.getProperty("start.wifi", "");
        if (spec.isEmpty()) {
            return;
        }
        WifiManager wifi = app.getSystemService(WifiManager.class);
        List<ScanResult> results = new ArrayList<>();
        String connected = null;
        int connectedId = -1;
        for (String entry : spec.split(",")) {
            if (entry.equals("mobile")) {
                mobile = true;
                continue;
            }
            String[] field = entry.split(":", -1);
            String password = field[1].equals("open") ? null : field[2];
            ScanResult result = new ScanResult();
            result.SSID = field[0];
            result.BSSID = String.format("02:00:00:00:00:%02x", results.size() + 1);
            result.capabilities = password == null ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]";
            result.level = Integer.parseInt(field[3]);
            result.frequency = 2437;
            results.add(result);
            AROUND.put(field[0], new String[] {password, result.BSSID, field[3]});
            if (field.length > 4) {
                WifiConfiguration saved = new WifiConfiguration();
                saved.SSID = "\"" + field[0] + "\"";
                saved.preSharedKey = password == null ? null : "\"" + password + "\"";
                int id = wifi.addNetwork(saved);
                if (field[4].equals("connected")) {
                    connected = field[0];
                    connectedId = id;
                }
            }
        }
        shadowOf(wifi).setScanResults(results);
        app.sendStickyBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        connection(connected, connectedId);
    }

    /** The device joined to that network (null: to none), with the system's sticky broadcasts. */
    private static void connection(String ssid, int networkId) {
        Context app = ApplicationProvider.getApplicationContext();
        WifiInfo info = ShadowWifiInfo.newInstance();
        // DHCP on the joined network: a private one per network, 192.168.<n>.100/24 with its gateway at .1
        android.net.DhcpInfo dhcp = new android.net.DhcpInfo();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(ssid == null ? NetworkInfo.DetailedState.DISCONNECTED
                : NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, ssid != null);
        if (ssid != null) {
            String[] point = AROUND.get(ssid);
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID(point[1]);
            shadowOf(info).setRssi(Integer.parseInt(point[2]));
            shadowOf(info).setNetworkId(networkId);
            shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
            int net = new ArrayList<>(AROUND.keySet()).indexOf(ssid) + 1;
            dhcp.ipAddress = 192 | 168 << 8 | net << 16 | 100 << 24;
            dhcp.gateway = 192 | 168 << 8 | net << 16 | 1 << 24;
            dhcp.dns1 = dhcp.gateway;
            dhcp.serverAddress = dhcp.gateway;
            dhcp.netmask = 0x00FFFFFF;
            dhcp.leaseDuration = 86400;
            shadowOf(info).setInetAddress(android.net.InetAddresses.parseNumericAddress("192.168." + net + ".100"));
        }
        NetworkInfo cellular = ShadowNetworkInfo.newInstance(mobile ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, mobile);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        shadowOf(app.getSystemService(WifiManager.class)).setDhcpInfo(dhcp);
        ConnectivityManager networks = app.getSystemService(ConnectivityManager.class);
        shadowOf(networks).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(networks).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, cellular);
        shadowOf(networks).setActiveNetworkInfo(ssid != null ? wifi : mobile ? cellular : null);
        app.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, ssid != null ? wifi : cellular));
    }

    /** Whether allow and deny answer this system page: an uninstall prompt, or the overlay or battery-optimisation page. */
    static boolean answers(Intent page) {
        return java.util.Arrays.asList(Intent.ACTION_DELETE, Intent.ACTION_UNINSTALL_PACKAGE,
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS,
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).contains(page.getAction());
    }

    /** The user's answer on that page, which the app then sees. */
    static void answer(Intent page, boolean allow) {
        Context app = ApplicationProvider.getApplicationContext();
        if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(page.getAction())) {
            ShadowSettings.setCanDrawOverlays(allow);
            System.out.println("  overlay permission " + (allow ? "granted" : "refused"));
        } else if (page.getAction().contains("BATTERY")) {
            shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), allow);
            System.out.println("  battery optimisation " + (allow ? "off" : "on") + " for the app");
        } else {
            uninstall(page, allow);
        }
    }

    /** The system's uninstall prompt answered: allowed, the app and its process go, with the system's broadcast. */
    private static void uninstall(Intent request, boolean allow) {
        String packageName = request.getData().getSchemeSpecificPart();
        if (allow) {
            Context app = ApplicationProvider.getApplicationContext();
            // with what was installed for it: its launcher activity and that activity's filter
            ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
            shadowOf(app.getPackageManager()).clearIntentFilterForActivity(main);
            shadowOf(app.getPackageManager()).removeActivity(main);
            shadowOf(app.getPackageManager()).removePackage(packageName);
            app.getSystemService(ActivityManager.class).killBackgroundProcesses(packageName);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        }
        System.out.println("  " + (allow ? "uninstalled " : "kept ") + packageName);
    }

    /** For each app, the permissions it may not ask for again: refused twice, as Android makes it from 11 on. */
    private static final java.util.Map<Context, java.util.Set<String>> REFUSED_FOR_GOOD = new java.util.WeakHashMap<>();

    /** The user refuses: the first time the app may explain why it asks (the rationale), the second is final. */
    public static void refuse(android.app.Activity activity, String... permissions) {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission) || refusedForGood(permission)) {
                REFUSED_FOR_GOOD.computeIfAbsent(app, key -> new java.util.HashSet<>()).add(permission);
            }
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, !refusedForGood(permission));
            shadowOf(app).denyPermissions(permission);
        }
    }

    static boolean refusedForGood(String permission) {
        return REFUSED_FOR_GOOD.getOrDefault(ApplicationProvider.getApplicationContext(), java.util.Set.of()).contains(permission);
    }

    /** Whether the system answers a request for it without asking: it is held, or refused for good. */
    static boolean decided(String permission) {
        Context app = ApplicationProvider.getApplicationContext();
        return app.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
                || refusedForGood(permission);
    }

    /** A path as a phone names it (/sdcard/..., or relative to the storage root), under this device's storage root. */
    static File onDevice(String path) {
        return new File(Environment.getExternalStorageDirectory(), path.replaceFirst("^((/sdcard|/storage/emulated/0)(?=/|$))?/*", ""));
    }

    /** Copies a local file or folder under the storage root, as adb push does. */
    static void push(File from, String to) throws java.io.IOException {
        java.nio.file.Path target = onDevice(to).toPath();
        java.nio.file.Path source = from.toPath();
        if (from.isFile() && (to.endsWith("/") || target.toFile().isDirectory())) {
            target = target.resolve(from.getName());
        }
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(source)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path copy = target.resolve(source.relativize(file).toString());
                if (java.nio.file.Files.isDirectory(file)) {
                    java.nio.file.Files.createDirectories(copy);
                } else {
                    java.nio.file.Files.createDirectories(copy.getParent());
                    java.nio.file.Files.copy(file, copy, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        System.out.println("  pushed " + from + " to " + target);
    }

    /** The app's own files lie at Android/data/<package>/files under the storage root. */
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class Storage extends ShadowContextImpl {
        @Implementation
        @Override
        protected File getExternalFilesDir(String type) {
            File dir = new File(Environment.getExternalStorageDirectory(),
                    "Android/data/" + RuntimeEnvironment.getApplication().getPackageName() + "/files");
            dir = type == null ? dir : new File(dir, type);
            dir.mkdirs();
            return dir;
        }
    }

    /** Wi-Fi as the system has it: a scan reports the networks around, signal levels come from the RSSI,
     * and enabling a saved network joins it when it is around and its password is right. */
    @Implements(WifiManager.class)
    public static class Wifi extends ShadowWifiManager {
        /** The platform's levels: -100 dBm or less is 0, -55 dBm or more the top, linear between. */
        @Implementation
        protected static int calculateSignalLevel(int rssi, int numLevels) {
            if (rssi <= -100) {
                return 0;
            }
            return rssi >= -55 ? numLevels - 1 : (int) ((rssi + 100) * (numLevels - 1) / 45f);
        }

        @Implementation
        @Override
        protected boolean startScan() {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                    .putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
            return true;
        }

        @Implementation
        @Override
        protected boolean enableNetwork(int networkId, boolean attemptConnect) {
            boolean enabled = super.enableNetwork(networkId, attemptConnect);
            WifiConfiguration config = null;
            for (WifiConfiguration saved : getConfiguredNetworks()) {
                config = saved.networkId == networkId ? saved : config;
            }
            if (!attemptConnect || config == null) {
                return enabled;
            }
            // the device leaves its network and tries this one, which comes up a moment later if it can
            connection(null, -1);
            String ssid = config.SSID.replaceAll("^\"|\"$", "");
            String[] point = AROUND.get(ssid);
            boolean joins = point != null
                    && java.util.Objects.equals(point[0] == null ? null : "\"" + point[0] + "\"", config.preSharedKey);
            if (joins) {
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> connection(ssid, networkId), 1500);
            }
            System.out.println("  the device tries to join " + ssid
                    + (point == null ? ", which is not around" : joins ? "" : " with a wrong password"));
            return enabled;
        }
    }

    /** A kill the app asks for ends that app's process. */
    @Implements(ActivityManager.class)
    public static class Processes extends ShadowActivityManager {
        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            super.killBackgroundProcesses(packageName);
            List<ActivityManager.RunningAppProcessInfo> left = new ArrayList<>(getRunningAppProcesses());
            left.removeIf(process -> process.processName.equals(packageName));
            setProcesses(left);
        }
    }
}
