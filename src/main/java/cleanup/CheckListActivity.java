package cleanup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cleaner.CleanResultActivity;
import coom.bssu.torr.R;
import iuiu.dusu.momc.clean.background.utils.ThreadHelper;
import odod.dudu.momo.strong.ImmersiveActivity;

/**
 * A cleanup screen: a checkable row per item, listed off the main thread each time it shows; its
 * button cleans the checked ones, then opens the result page and closes. The title is the
 * "一键清理" extra, else the screen's own; the extras are reported as the home screen does.
 */
public abstract class CheckListActivity extends ImmersiveActivity {
    public static final String EXTRA_TITLE = "\u4e00\u952e\u6e05\u7406";
    public static final String EXTRA_STATISTICS_KEY = "statistics_key";

    private LinearLayout list;
    private final List<CheckBox> rows = new ArrayList<>();

    protected abstract String defaultTitle();

    /** The rows' labels; runs off the main thread. */
    protected abstract List<String> loadRows();

    /** Cleans the rows at these positions; runs off the main thread. */
    protected abstract void clean(List<Integer> checked);

    /** Whether the rows come checked. */
    protected boolean rowsChecked() {
        return false;
    }

    protected void onCleaned() {
        startActivity(new Intent(this, CleanResultActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_list);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.page_title)).setText(title != null ? title : defaultTitle());
        if (title != null) {
            Map<String, String> map = new HashMap<>();
            map.put(EXTRA_TITLE, title);
            MobclickAgent.onEvent(this, getIntent().getStringExtra(EXTRA_STATISTICS_KEY), map);
        }
        list = findViewById(R.id.check_list);
        findViewById(R.id.leftBack).setOnClickListener(v -> finish());
        findViewById(R.id.clean_button).setOnClickListener(v -> {
            List<Integer> checked = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).isChecked()) {
                    checked.add(i);
                }
            }
            ThreadHelper.runOnBackground(() -> {
                clean(checked);
                ThreadHelper.runOnMain(this::onCleaned);
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThreadHelper.runOnBackground(() -> {
            List<String> labels = loadRows();
            ThreadHelper.runOnMain(() -> show(labels));
        });
    }

    private void show(List<String> labels) {
        list.removeAllViews();
        rows.clear();
        for (String label : labels) {
            CheckBox row = new CheckBox(this);
            row.setText(label);
            row.setChecked(rowsChecked());
            list.addView(row);
            rows.add(row);
        }
    }
}
