package cleanup;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cleaner.ProcessCleaner;
import app.model.ConfigHolder;
import app.model.JunkChild;
import coom.bssu.torr.R;

/**
 * The running processes of user apps (not this one, not the filtered ones), one row each; a clean
 * kills the checked ones.
 */
public class ServiceCleanupActivity extends CheckListActivity {
    private final List<ConfigHolder> holders = new ArrayList<>();

    @Override
    protected String defaultTitle() {
        return getString(R.string.进程清理);
    }

    @Override
    protected List<String> loadRows() {
        List<String> labels = new ArrayList<>();
        holders.clear();
        holders.addAll(runningUserApps(this));
        for (ConfigHolder holder : holders) {
            labels.add(holder.getPackageName());
        }
        return labels;
    }

    /** A holder, unchecked, per running process of a user app, not this one nor a filtered one. */
    public static List<ConfigHolder> runningUserApps(Context context) {
        List<String> filter = Arrays.asList(context.getResources().getStringArray(R.array.filter_packnames));
        PackageManager pm = context.getPackageManager();
        List<ActivityManager.RunningAppProcessInfo> running =
                ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        List<ConfigHolder> holders = new ArrayList<>();
        if (running == null) {
            return holders;
        }
        for (ActivityManager.RunningAppProcessInfo process : running) {
            try {
                ApplicationInfo info = pm.getApplicationInfo(process.processName, 0);
                if (!ProcessCleaner.isUserApp(info) || info.packageName.equals(context.getPackageName())
                        || filter.contains(info.packageName)) {
                    continue;
                }
                holders.add(new ConfigHolder(info.packageName, info.uid, 0));
            } catch (PackageManager.NameNotFoundException e) {
                // a process not named as its package is not listed
            }
        }
        return holders;
    }

    @Override
    protected void clean(List<Integer> checked) {
        for (int i : checked) {
            holders.get(i).setState(1);
        }
        ProcessCleaner.killProcesses(this, new ArrayList<JunkChild>(holders));
    }
}
