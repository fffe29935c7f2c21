/*
 * Final result screen that fills two ad containers and sends the user on to other cleaning
 * screens. onCreate binds the containers first, then starts a native ad in adview_container and a
 * video ad in the splash container, and calls loadBackAd. Each ad is created through the inherited
 * addAd and skipped when that returns null. Only when PermissionActivity.check1 fails does the
 * screen switch to the risk header, text and icon and reveal a rescan link back to
 * AntivirusActivity. Back, from the key or from the leftBack button, either closes at once or
 * first sets up a back ad in the splash container, depending on backAdEnable.
 */
package antivirus;

import app.permission.PermissionActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.manager.core.master.scope.AdLifecy;
import com.manager.core.master.scope.SlotInfo;
import com.manager.core.master.view.AdStateListener;
import com.manager.core.master.view.AutoConfigAdViewScope;

import coom.bssu.torr.R;

import app.cleaner.SlowCleanupActivity;

import iuiu.dusu.momc.clean.base.BaseResultActivity;

import wechatclean.WeChatCleanActivity;

import java.lang.ref.WeakReference;

import cool.CoolCleanActivity;

import cleanup.ServiceCleanupActivity;

public class OverResultActivity extends BaseResultActivity {
    public static final String TAG = "U>>";

    private FrameLayout splashAdContainer;
    private FrameLayout adContainer;

    /**
     * Builds a slot tagged in_result_native and placed in adContainer. It must run after
     * adContainer is looked up, or the slot holds a null view. The activity and container are held
     * through WeakReference, so the slot does not keep this screen alive after it finishes.
     */
    private void loadNativeAd() {
        AutoConfigAdViewScope autoConfigAdViewScope = new AutoConfigAdViewScope();
        SlotInfo slotInfo = new SlotInfo();
        slotInfo.setActivity(new WeakReference<>(this));
        slotInfo.setTag("in_result_native");
        slotInfo.setContainer(new WeakReference<>(adContainer));
        AdLifecy adLifecy = addAd(autoConfigAdViewScope);
        if (adLifecy != null) {
            adLifecy.start2(slotInfo);
        }
    }

    /**
     * Same slot setup as the native ad, but tagged in_result_video and shown in splashAdContainer.
     * The listener shows the loading view when getListener fires and hides it on onAdClose;
     * completion and showing need no action here.
     */
    private void loadVideoAd() {
        AutoConfigAdViewScope autoConfigAdViewScope = new AutoConfigAdViewScope();
        SlotInfo slotInfo = new SlotInfo();
        slotInfo.setActivity(new WeakReference<>(this));
        slotInfo.setTag("in_result_video");
        slotInfo.setContainer(new WeakReference<>(splashAdContainer));
        AdLifecy adLifecy = addAd(autoConfigAdViewScope);
        if (adLifecy != null) {
            adLifecy.setupWithView(slotInfo, new AdStateListener() {
                @Override
                public void onComplete() {
                }

                @Override
                public void notifyShow() {
                }

                @Override
                public void onAdClose() {
                    dissLoading();
                }

                @Override
                public void getListener() {
                    showLoading();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

        setContentView(R.layout.activity_antivirus_over_result);
        // Both containers are bound before any ad load, because each slot wraps whatever these
        // fields hold at that moment.
        splashAdContainer = findViewById(cmmo.jiil.brri.R.id.adContentViewSplash);
        adContainer = findViewById(R.id.adview_container);


        loadNativeAd();
        loadVideoAd();
        loadBackAd();
        findViewById(R.id.leftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a synthetic back with a null event, so the key handler below must cope
                // with a null event (see its last branch).
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
        findViewById(R.id.text_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each feature link starts its screen and then finishes this one, so pressing back
                // from there does not return to this result page.
                startActivity(new Intent(OverResultActivity.this, ServiceCleanupActivity.class));
                finish();
            }
        });
        findViewById(R.id.text_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OverResultActivity.this, WeChatCleanActivity.class));
                finish();
            }
        });
        findViewById(R.id.text_silver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OverResultActivity.this, SlowCleanupActivity.class));
                finish();
            }
        });
        findViewById(R.id.text_cool).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OverResultActivity.this, CoolCleanActivity.class));
                finish();
            }
        });

        TextView result_text = findViewById(R.id.result_text);
        ImageView image_header = findViewById(R.id.image_header);
        ImageView result_icon = findViewById(R.id.result_icon);
        // Only the risk state is set here. When the check passes, the layout's own header, text
        // and icon stay as they are, and re_scan keeps its layout visibility.
        if (!PermissionActivity.check1(this)) {
            image_header.setImageResource(R.drawable.bg_virus_header_unsafe);
            result_text.setText(R.string.有风险);
            LinearLayout re_scan = findViewById(R.id.re_scan);
            re_scan.setVisibility(View.VISIBLE);
            re_scan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts a new scan and closes this page so it is not left under the new scan.
                    startActivity(new Intent(OverResultActivity.this, AntivirusActivity.class));
                    finish();
                }
            });
            result_icon.setImageResource(R.mipmap.icon_virus_fengxian);
        }
    }


    /**
     * Other keys go to the superclass. For back with backAdEnable false, the screen closes right
     * away. Otherwise a back ad tagged in_result_back is set up in splashAdContainer and the key
     * is consumed. Example: with backAdEnable true and addAd returning null, no ad is set up and
     * control falls to the last branch.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (!backAdEnable) {
            finish();
            return true;
        } else {
            AutoConfigAdViewScope autoConfigAdViewScope = new AutoConfigAdViewScope();
            SlotInfo slotInfo = new SlotInfo();
            slotInfo.setActivity(new WeakReference<>(this));
            slotInfo.setTag("in_result_back");
            slotInfo.setContainer(new WeakReference<>(splashAdContainer));
            AdLifecy adLifecy = addAd(autoConfigAdViewScope);
            if (adLifecy != null) {
                // Finishes as soon as the ad reports it was shown or completed, so closing does
                // not wait for the ad to end. The loading view shown by getListener is hidden
                // again on close.
                adLifecy.setupWithView(slotInfo, new AdStateListener() {
                    @Override
                    public void onComplete() {
                        finish();
                    }

                    @Override
                    public void notifyShow() {
                        finish();
                    }

                    @Override
                    public void onAdClose() {
                        dissLoading();
                    }

                    @Override
                    public void getListener() {
                        showLoading();
                    }
                });
                // Consumes the key and leaves finishing to the listener.
                return true;
            }
        }
        // Reached only when the back ad could not be created. A null event, as sent by the
        // leftBack click, returns true without finishing, while a real key event goes to the
        // superclass back handling.
        if (event == null) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
