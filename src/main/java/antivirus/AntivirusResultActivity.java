/*
 * Shows the outcome of a scan: the number of launcher activities, and a safe or one-risk state
 * decided by PermissionActivity.check1. The fix button opens PermissionGuideActivity and sets
 * 是否等待修复. On return from that page, onResume sees the flag and shows AutoStartDialog; confirming
 * it turns on the auto-start flag and redraws the state. onResume redraws the state on every
 * resume, so a permission granted on another page shows at once. pb_ram_prompt2 leaves through
 * jump, which picks the next screen from the notification flag.
 */
package antivirus;

import app.permission.PermissionGuideActivity;
import app.permission.PermissionActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import coom.bssu.torr.R;

import utils.NotifyUtils;

public class AntivirusResultActivity extends AppCompatActivity {
    // set when the fix page was opened, so the dialog is shown on return
    private boolean 是否等待修复 = false;
    // header image of the risk state, as loaded from the layout
    private Drawable riskHeader;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting bar colours needs API 21, so below it the window keeps its default bars. On API
        // 21 and up, these flags let the layout draw under transparent status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_antivirus_result);
        // Saved here, before onResume can swap the image to bg_safe. This lets the risk branch in
        // onResume put the layout's own header back when the check fails again.
        riskHeader = ((ImageView) findViewById(R.id.unsafe_header)).getDrawable();
        findViewById(R.id.leftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.pb_ram_prompt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump(false);
            }
        });
        // Queried once per creation, and the same number fills both texts below.
        int appCount = countLaunchableApps();
        ((TextView) findViewById(R.id.app1)).setText(getString(R.string.共扫描243个app,appCount));
        ((TextView) findViewById(R.id.tv_desc_mainfunction2)).setText(getString(R.string.个应用已被扫描, appCount));
        ((TextView) findViewById(R.id.do_fix)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before leaving, so the onResume that runs on return from the guide page
                // knows to show the dialog.
                是否等待修复 = true;
                Intent i = new Intent(AntivirusResultActivity.this, PermissionGuideActivity.class);
                i.putExtra("no", 0);
                startActivity(i);
            }
        });
    }

    /**
     * Routes by the NotifyUtils notification flag. With the flag off, the first call turns it on
     * and opens AntivirusResultActivity2; a later call, with the flag now on, opens
     * OverResultActivity. isFirst is passed on unchanged, and this screen closes in both cases.
     */
    public void jump(boolean isFirst) {
        Intent i;

        if (NotifyUtils.isNotifyEnabled(this)) {
            i = new Intent(this, OverResultActivity.class);
        } else {
            NotifyUtils.setNotifyEnabled(this, true);
            i = new Intent(this, AntivirusResultActivity2.class);
        }
        i.putExtra("isFirst", isFirst);
        startActivity(i);
        finish();
    }

    /**
     * Counts matching activities, not packages, so an app with two launcher entries adds two. An
     * empty result gives 0.
     */
    public int countLaunchableApps() {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        return getPackageManager().queryIntentActivities(mainIntent, 0).size();
    }

    @Override
    protected void onResume() {
        super.onResume();


        // The flag is cleared only inside the dialog callbacks, so the dialog comes back on each
        // resume until the user answers it.
        if (是否等待修复) {
            new AutoStartDialog(this, new AutoStartDialog.DialogCallback() {
                @Override
                public void onCancel() {
                    是否等待修复 = false;
                }

                @Override
                public void confirm() {
                    是否等待修复 = false;
                    NotifyUtils.setAutoStartEnabled(AntivirusResultActivity.this, true);

                    TextView app0 = (TextView) findViewById(R.id.app0);
                    // Checks again after the auto-start flag is set, so the view shows the state
                    // at the moment of confirming rather than at resume.
                    if (PermissionActivity.check1(AntivirusResultActivity.this)) {
                        findViewById(R.id.unsafe_part).setVisibility(View.GONE);
                        findViewById(R.id.safe_part).setVisibility(View.VISIBLE);
                        ((ImageView) findViewById(R.id.unsafe_header)).setImageResource(R.mipmap.bg_safe);
                        app0.setText(com.jalriria.wifi.R.string.安全);
                    } else {
                        findViewById(R.id.safe_part).setVisibility(View.GONE);
                        app0.setText(R.string.存在1项风险);
                    }
                }
            }).show(getSupportFragmentManager(), "privice");
        }

        // Runs on every resume, whether or not the dialog was shown, so the visibility of both
        // parts and the header image match the current check result.
        TextView app0 = (TextView) findViewById(R.id.app0);
        if (PermissionActivity.check1(AntivirusResultActivity.this)) {
            findViewById(R.id.unsafe_part).setVisibility(View.GONE);
            findViewById(R.id.safe_part).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.unsafe_header)).setImageResource(R.mipmap.bg_safe);
            app0.setText(com.jalriria.wifi.R.string.安全);
        } else {
            findViewById(R.id.unsafe_part).setVisibility(View.VISIBLE);
            findViewById(R.id.safe_part).setVisibility(View.GONE);
            ((ImageView) findViewById(R.id.unsafe_header)).setImageDrawable(riskHeader);
            app0.setText(R.string.存在1项风险);
        }
    }
}
