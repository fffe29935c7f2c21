/*
 * Runs the home screen: four fragments sit in a ViewPager2 tied to a TabLayout whose custom tab
 * views switch text color and icon on selection. onCreate builds the pages and tabs, then
 * schedules ad placements through delayed runnables, and some of those runnables queue main-looper
 * idle handlers. A back press opens a prebuilt exit dialog. From there, a second back within two
 * seconds or its exit button runs an exit ad that finishes the activity. onDestroy cancels the
 * same runnables and idle handlers, and clears the static instance that other code reads through
 * getInstance.
 */
package app.home2;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.airquality.WeatherFragment;

import app.exit.ExitDialog;

import app.core.ContextHolder;

import app.strings.AnalyticsEvents;

import wifi.WifiListFragment;

import homepage.HomePageFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.manager.core.ad.single.csj.RewardVideoLoader;
import com.manager.core.internal.AdPlacementLoader;
import com.manager.core.internal.AdRotation;
import com.manager.core.master.scope.AdLifecy;
import com.manager.core.master.scope.SlotInfo;
import com.manager.core.master.view.AdStateListener;
import com.manager.core.master.view.AutoConfigAdViewScope;
import com.manager.core.pl190.host668.AdLauncher;
import com.umeng.analytics.MobclickAgent;

import coom.bssu.torr.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cleanup.ServiceCleanupActivity;

import odod.dudu.momo.strong.ImmersiveActivity;
import odod.dudu.momo.strong.fragment.mainfragment.CalendarFragment;

import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;
import ycyc.ljlj.mcmc.pl190.host668.DeviceIdHelper;
import ycyc.ljlj.mcmc.pl190.host668.DeviceInfo;
import ycyc.ljlj.mcmc.pl190.host668.MainHandler;
import ycyc.ljlj.mcmc.pl190.host668.PrefStore;

public class HomeActivity extends ImmersiveActivity {

    private static final String TAG = "BT";

    private ViewPager2 viewPager;
    private HomePagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    /**
     * Assigned in onCreate just before initView. It is the same support manager that hideFragments
     * fetches again on its own.
     */
    public FragmentManager fragmentManager;
    /**
     * Built in onCreate from the application package name plus a fixed suffix, so it stays null
     * until the first home screen is created.
     */
    public static String outsidePageAction;
    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible.
     */
    public static boolean resumed;
    private FrameLayout splashAdContainer;
    private FrameLayout adContainer;
    private int requestCode = 1073;

    /**
     * List order is tab order: position N indexes this list, tabTitles, unselectedIcons and
     * selectedIcons alike, so all four lists must be filled in the same order.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> tabTitles = new ArrayList<>();
    private List<Integer> unselectedIcons = new ArrayList<>();
    private List<Integer> selectedIcons = new ArrayList<>();


    private static HomeActivity instance;
    /**
     * Set by onKeyDown when back opens the exit dialog, and cleared by the dialog's key listener
     * on the next key event it sees.
     */
    boolean ignoreKeyBack = false;
    long lastBackPressTime;       // 上次返回键按下的时间
    private Runnable pendingInitTask;
    /**
     * The lambdas are kept in final fields because MainHandler.cancel and removeIdleHandler match
     * by object identity. A fresh method reference in onDestroy would be a different object and
     * would cancel nothing.
     */
    private final Runnable outNormTask = this::scheduleOutNormAds;
    private final Runnable lockAdTask = this::loadLockAd;
    private final Runnable inResultTask = this::scheduleInResultAds;
    private final MessageQueue.IdleHandler outNormIdle = this::loadOutNormAds;
    private final MessageQueue.IdleHandler inResultIdle = this::loadInResultAds;

    ExitDialog adManager;
    Dialog exitDialog;

    /**
     * addFragments must run before the adapter is built, and initTabData before the mediator
     * attaches, because onConfigureTab reads tabTitles and unselectedIcons by position during
     * attach().
     */
    private void initView() {
        addFragments();
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        // 设置ViewPager2适配器
        pagerAdapter = new HomePagerAdapter(fragments, this);
        viewPager.setAdapter(pagerAdapter);
        // Swiping is off, so the page changes only when a tab is tapped through the mediator.
        viewPager.setUserInputEnabled(false);
        // Keeps pages up to two positions away alive. On page 0 of four, pages 1 and 2 stay
        // created and page 3 does not.
        viewPager.setOffscreenPageLimit(2);
        initTabData();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The custom view always exists here, because onConfigureTab sets one for every
                // tab before any selection callback can run.
                View view = tab.getCustomView();
                TextView tv_title = (TextView) view.findViewById(R.id.tab_text);
                ImageView iv_title = (ImageView) view.findViewById(R.id.tab_icon);
                tv_title.setTextColor(getColor(com.jalriria.wifi.R.color.colorPrimaryDark));
                iv_title.setImageDrawable(getDrawable(selectedIcons.get(position)));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                TextView tv_title = (TextView) view.findViewById(R.id.tab_text);
                ImageView iv_title = (ImageView) view.findViewById(R.id.tab_icon);
                tv_title.setTextColor(getColor(R.color.color_tab_un));
                iv_title.setImageDrawable(getDrawable(unselectedIcons.get(position)));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 绑定标签和页面
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                // The inflated view has no parent, so getRootView returns the view itself, and
                // that view becomes the tab's custom view.
                LayoutInflater mLayoutInflater = LayoutInflater.from(HomeActivity.this);
                View view = mLayoutInflater.inflate(R.layout.layout_item_home_tab, null, false);
                View rootView = view.getRootView();
                TextView tv_title = (TextView) view.findViewById(R.id.tab_text);
                tv_title.setText(tabTitles.get(position));
                ImageView iv_title = (ImageView) view.findViewById(R.id.tab_icon);
                iv_title.setImageDrawable(getDrawable(unselectedIcons.get(position)));

                tab.setCustomView(rootView);
            }
        }).attach();

    }

    /**
     * Builds the dialog once. onKeyDown then reuses the same instance on every back press. Cancel
     * does not just close the dialog: it also opens ServiceCleanupActivity.
     */
    private void initExitAd() {
        adManager = new ExitDialog();
        adManager.setExitListener(new ExitDialog.ExitListener() {
            @Override
            public void onExit() {
                AnalyticsEvents.onEvent("exit_app_pop_close_click");
                exitApp();

            }


            @Override
            public void onCancel() {
                startActivity(new Intent(HomeActivity.this, ServiceCleanupActivity.class));
                AnalyticsEvents.onEvent("exit_app_pop_cancel_click");
            }
        });

        exitDialog = adManager.buildExitDialog(this);
        // 对话框中的返回键：两次点击退出

        exitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Only the up event of a back press counts. The up event of the press that
                // opened the dialog may clear this flag; each later press counts once.
                if (ignoreKeyBack) {
                    ignoreKeyBack = false; // 只用一次
                    return false; // 允许正常关闭
                }

                if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) { // 监听返回
                    long currentTime = System.currentTimeMillis();
                    // Example: a press at 10000 ms stores 10000. A press at 11500 ms is 1500 ms
                    // later, which is within 2000, so exitApp runs. A press at 12500 ms would be
                    // 2500 ms later, so it shows the toast again and stores the new time. The
                    // stored time is kept when the dialog closes and reopens.
                    if (lastBackPressTime != 0 && (currentTime - lastBackPressTime) <= 2000) {
                        exitApp();
                    } else {
                        Toast.makeText(HomeActivity.this, "再次点击返回键退出app", Toast.LENGTH_SHORT).show();
                        lastBackPressTime = currentTime;
                    }
                    // Consuming the up event stops the dialog's default back handling from closing
                    // it, so the dialog stays open between the two presses.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The completion callback resets the ad rotation once this placement has loaded into
     * adContainer.
     */
    private void loadBannerAd() {
        AdPlacementLoader.getInstance().loadAd(this, adContainer, "out_wifi_open", this::resetAdState);
    }

    /**
     * Stagger: in_result after 500 ms, lock after 3 s, out_norm after 10 s. The in_result and
     * out_norm tasks only register idle handlers, so those ads start after the delay and once the
     * main queue next goes idle.
     */
    private void loadHomeAds() {
        AdLauncher.getInstance().showDefaultAd(this, "ad_vitro_native");
        initExitAd();
        // 延迟加载其余广告
        MainHandler.postDelayed(outNormTask, 10000L);
        MainHandler.postDelayed(lockAdTask, 3000L);
        MainHandler.postDelayed(inResultTask, 500L);


    }

    public void showCsjInterstitial() {
        RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
        rewardVideoLoader.loadRewardVideo(this, null);
    }

    /**
     * Can be called from any thread. The load touches adContainer, so it is posted to the UI
     * thread.
     */
    public void loadBannerAdOnUi() {
        runOnUiThread(this::loadBannerAd);
    }

    public void resetAdState() {
        AdRotation.getInstance().reset();
    }

    /**
     * Called once from initView. A second call would append duplicate fragments past the four tab
     * entries.
     */
    private void addFragments() {
        fragments.add(HomePageFragment.newInstance());
        fragments.add(CalendarFragment.newInstance());
        fragments.add(WeatherFragment.Companion.getInstance());
        fragments.add(WifiListFragment.getInstance());
    }

    /**
     * Returns true when the permission is not granted. A granted permission gives false.
     */
    public static boolean isPermissionMissing(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission)
                != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hides each fragment in its own transaction. commit() is asynchronous, so the hides take
     * effect on a later pass of the main loop, not before this method returns.
     */
    public void hideFragments() {
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fr : fragments) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(fr);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Returning false drops the idle handler after one run, so each scheduling loads these
     * placements once.
     */
    private boolean loadInResultAds() {
        AdLauncher.getInstance().showDefaultAd(this, "in_result_video");
        AdLauncher.getInstance().showDefaultAd(this, "in_result_native");
        return false;
    }

    private boolean loadOutNormAds() {
        AdLauncher.getInstance().showDefaultAd(this, "out_norm_fullvideo");
        AdLauncher.getInstance().showDefaultAd(this, "out_norm_native");
        AdLauncher.getInstance().showDefaultAd(this, "out_norm_inter");
        AdLauncher.getInstance().showDefaultAd(this, "out_norm_splash");
        return false;
    }

    private void loadLockAd() {
        AdLauncher.getInstance().showDefaultAd(this, "lock_native");
    }

    /**
     * Fills four titles and two parallel icon lists in the same order as addFragments: home,
     * calendar, weather, Wi-Fi.
     */
    private void initTabData() {

        tabTitles.add("\u9996\u9875");
        tabTitles.add("\u65e5\u5386");
        tabTitles.add("\u5929\u6c14");
        tabTitles.add("Wi-Fi");
        unselectedIcons.add(R.mipmap.tab_home_unsec);
        unselectedIcons.add(R.mipmap.tab_candler_unsec);
        unselectedIcons.add(R.mipmap.tab_weather_unsec);
        unselectedIcons.add(R.mipmap.tab_wifi_unsec);
        selectedIcons.add(R.mipmap.tab_home_sec);
        selectedIcons.add(R.mipmap.tab_candler_sec);
        selectedIcons.add(R.mipmap.tab_weather_sec);
        selectedIcons.add(R.mipmap.tab_wifi_sec);
    }


    /**
     * 主线程空闲时加载 out_norm 广告
     */
    private void scheduleOutNormAds() {
        // MessageQueue access through Looper.getQueue needs API 23. Below that, the out_norm
        // placements are never requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().getQueue().addIdleHandler(outNormIdle);
        }
    }

    /**
     * 主线程空闲时加载 in_result 广告
     */
    private void scheduleInResultAds() {
        // Same API 23 limit as above: on older devices the in_result placements are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().getQueue().addIdleHandler(inResultIdle);
        }
    }

    public static HomeActivity getInstance() {
        // Set by onCreate and cleared in onDestroy; null while no home screen exists.
        return instance;
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_TRANSLUCENT_STATUS exists from API 19. FLAG_SECURE makes the window's content
        // unavailable to screenshots and shows it blank in the recents list.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Set before any other setup, so code that calls getInstance during fragment creation or
        // ad callbacks sees this activity.
        instance = this;

        outsidePageAction = ContextHolder.getApp().getPackageName() + ".action.OUTSIDE_PAGE_CREATED";

        IntentFilter filter = new IntentFilter(outsidePageAction);
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);

        splashAdContainer = findViewById(cmmo.jiil.brri.R.id.adContentViewSplash);
        adContainer = findViewById(R.id.adContentView);

        // Kept in a field so onDestroy can cancel it if the activity dies within the 2 s delay.
        pendingInitTask = () -> initLocationService();
        MainHandler.postDelayed(pendingInitTask, 2000);
        String sm = getIntent().getStringExtra("\u4e00\u952e\u6e05\u7406");
        String key = getIntent().getStringExtra("statistics_key");
        // Reports a statistics event only when the launching intent carries the extra. The event
        // id comes from the separate statistics_key extra.
        if (sm != null) {
            Map<String, String> map = new HashMap<>();
            map.put("\u4e00\u952e\u6e05\u7406", sm);
            MobclickAgent.onEvent(this, key, map);
        }

        fragmentManager = getSupportFragmentManager();
        initView();
        // Runs after initView so the delayed ad tasks start only once the pages and tabs exist. It
        // also builds the exit dialog that onKeyDown depends on.
        loadHomeAds();


    }


    /**
     * Reads an id from DeviceIdHelper using the context from ActivityStack, then stores it through
     * DeviceInfo. It uses no location API.
     */
    private static void initLocationService() {
        DeviceInfo.storeUuid(DeviceIdHelper.getUmid(ActivityStack.getContext()));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch lets onDestroy go on to the cancellation steps.
        try {
            unregisterReceiver(outsideReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 取消未完成的任务
        if (pendingInitTask != null) {
            MainHandler.cancel(pendingInitTask);
        }
        // Cancelling stops only runnables that have not fired yet. Idle handlers those runnables
        // already added are removed separately below.
        MainHandler.cancel(outNormTask);
        MainHandler.cancel(lockAdTask);
        MainHandler.cancel(inResultTask);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Looper.getMainLooper().getQueue().removeIdleHandler(outNormIdle);
            Looper.getMainLooper().getQueue().removeIdleHandler(inResultIdle);
        }
        // The identity check stops a stale instance from clearing the field when a newer
        // HomeActivity has already run onCreate and replaced it.
        if (instance == this) {
            instance = null;
        }
    }


    private BroadcastReceiver outsideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };


    /**
     * The slot holds the activity and splash container through weak references, so a pending ad
     * callback does not keep this activity alive. The activity finishes only through onComplete or
     * notifyShow. If addAd returns null, nothing happens and the app stays open.
     */
    private void exitApp() {
        AutoConfigAdViewScope mAutoConfigAdViewView = new AutoConfigAdViewScope();
        SlotInfo slotInfo = new SlotInfo();
        slotInfo.setActivity(new WeakReference<>(this));
        slotInfo.setTag("out_exit_app");
        slotInfo.setContainer(new WeakReference<>(splashAdContainer));
        AdLifecy adLifecy = addAd(mAutoConfigAdViewView);
        if (adLifecy != null) {
            adLifecy.setupWithView(slotInfo, new AdStateListener() {

                @Override
                public void onComplete() {
                    mFinish();
                }

                @Override
                public void notifyShow() {
                    mFinish();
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

    /**
     * On back, it records the takeover, requests the back banner and shows the exit dialog, then
     * consumes the event. If the dialog was never built or the activity is finishing, control
     * falls through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            ignoreKeyBack = true; // 标记系统返回键被接管

            AnalyticsEvents.onEvent("exit_app_back_click");
            if (adManager != null) {
                adManager.showExitAd(this, "ad_back_banner");
            }

            if (exitDialog != null && !isFinishing()) {
                exitDialog.show();
                AnalyticsEvents.onEvent("exit_app_pop_show");
                return true;
            }

        }
        if (event == null) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 9 is handled. While fine location is still denied, a "location" flag
        // is saved. Once it is granted, the Wi-Fi list refreshes its connection state.
        if (requestCode == 9) {
            boolean locationMissing = isPermissionMissing(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
            if (locationMissing) {
                PrefStore.getInstance().putBoolean("location", true);
            } else {
                // 权限已授予
                WifiListFragment.getInstance().refreshConnectedStatus();
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set together with the statistics resume call. Only onStop clears it.
        resumed = true;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }
}
