package app.cleaner;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import coom.bssu.torr.R;

/**
 * 软件管理: the installed user apps but this one, relisted each time the screen shows; the
 * button asks to uninstall the checked ones.
 */
public class SlowCleanupActivity extends cleanup.CheckListActivity {
    private final List<String> packages = new ArrayList<>();
    private final List<String> toUninstall = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.clean_button)).setText(R.string.卸载);
    }

    @Override
    protected String defaultTitle() {
        return getString(R.string.软件管理);
    }

    @Override
    protected List<String> loadRows() {
        packages.clear();
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            if (ProcessCleaner.isUserApp(info) && !info.packageName.equals(getPackageName())) {
                packages.add(info.packageName);
            }
        }
        return new ArrayList<>(packages);
    }

    @Override
    protected void clean(List<Integer> checked) {
        toUninstall.clear();
        for (int i : checked) {
            toUninstall.add(packages.get(i));
        }
    }

    /** Asks the system to uninstall each checked app; the list is read again on return. */
    @Override
    protected void onCleaned() {
        for (String packageName : toUninstall) {
            startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
        }
    }
}
