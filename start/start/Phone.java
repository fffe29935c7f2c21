package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's device, as a phone has it (README): mounted storage in one tree, the maker
 * (-Dstart.maker), other apps installed and running (-Dstart.apps=package=label[:running],...), and the
 * system pages allow and deny answer (uninstall, overlay, battery optimisation).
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
            shadowOf(app.getPackageManager()).removePackage(packageName);
            app.getSystemService(ActivityManager.class).killBackgroundProcesses(packageName);
            app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        }
        System.out.println("  " + (allow ? "uninstalled " : "kept ") + packageName);
    }

    /** Copies a local file or folder under the storage root, as adb push does. */
    static void push(File from, String to) throws java.io.IOException {
        java.nio.file.Path target = Environment.getExternalStorageDirectory().toPath().resolve(to.replaceFirst("^/+", ""));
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
