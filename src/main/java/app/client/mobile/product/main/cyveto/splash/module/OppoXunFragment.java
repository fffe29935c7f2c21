/*
 * Runs the welcome screen: it may first show a privacy dialog, then loads a LaunchConfig and
 * reacts to one of its four callbacks. Depending on that callback, it initializes SDKs and modules
 * and enters the splash-ad flow, or goes straight home. The ad flow checks the launch flags, then
 * the ad list, then shows a splash ad inside the bound layout and goes home when it finishes.
 * Every failure or empty case ends in redirectToHome.
 */
package app.client.mobile.product.main.cyveto.splash.module;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cmmo.jiil.brri.R;
import cmmo.jiil.brri.StringDecoder;
import cmmo.jiil.brri.databinding.LayoutWelcomFragmentBinding;

import com.manager.core.ad.adconfig.JWAdConfig;

import app.wifi.shell.entry.b.base_api_keep.BaseApplication;
import com.app.main.module.core.cyveto.lanch.AppInitializer;
import com.app.main.module.core.cyveto.lanch.LaunchConfig;

import privacy.AdStateListener;

import channel.ChannelHelper;
import config.DebugFlags;
import app.strings.AnalyticsEvents;

import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;
import ycyc.ljlj.mcmc.pl190.host668.AppPermissionHelper;
import ycyc.ljlj.mcmc.pl190.host668.MainHandler;
import ycyc.ljlj.mcmc.pl190.host668.PrefStore;

/**
 * 欢迎页
 */
public class OppoXunFragment extends ModuleBaseFragment {

    /**
     * Holds the handler returned by AppPermissionHelper.getHandler(); it is a field so the confirm
     * callback can dismiss the same instance later.
     */
    private AdStateListener dialog;
    /**
     * Decoded once, when the class is initialized.
     */
    private static final String titleText = StringDecoder.decode("",
            "");
    /**
     * Set in onCreateView; loadAd reads binding.adContenaer, so the ad flow must only run after
     * the view exists.
     */
    private LayoutWelcomFragmentBinding binding;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With flag A set, the user must confirm the dialog before the config loads; otherwise
        // loading starts immediately.
        if (PrefStore.getInstance().getFlagA()) {
            dialog = AppPermissionHelper.getHandler();
            // Without a handler there is no dialog to show, so the screen skips config loading and
            // goes home.
            if (dialog == null) {
                redirectToHome();
                return;
            }
            dialog.mShow(getChildFragmentManager(), StringDecoder.decode("",
                    ""), new AdStateListener.PrivacyActionListener() {
                @Override
                public void onConfirm() {
                    AnalyticsEvents.reportSigned(StringDecoder.decode("",
                            ""));
                    // The dialog is dismissed and the stored value cleared before showDialog
                    // begins config loading.
                    dialog.diss();
                    PrefStore.getInstance().clearKeyThree();
                    showDialog(StringDecoder.decode("",
                            ""));
                }

                @Override
                public void onUnconfirm() {
                    // getActivity() is null once the fragment is detached, so the check prevents a
                    // crash when the user declines late.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            showDialog(StringDecoder.decode("",
                    ""));
        }
    }

    private void showNextPage() {
        checkAdAndLoad();
    }

    /**
     * Only when BaseApplication reports isHours does this cancel the fromNet entry through
     * MainHandler.
     */
    private void checkHours() {
        if (BaseApplication.Companion.isHours()) {
            MainHandler.cancel(BaseApplication.fromNet);
        }
    }

    private void refreshMain() {
        checkAdAndLoad();
    }

    @Override
    public void redirectToHome() {
        super.redirectToHome();
    }

    /**
     * Granted permissions resume the ad flow through the same flag check.
     */
    @Override
    public void onPermissionsGranted() {
        checkAdAndLoad();

        StringDecoder.decode("", "");
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * At least one of flags A and B must be on; with both off the user goes home without loading
     * any ad.
     */
    public void checkAdAndLoad(){
        if(!LaunchConfig.isFlagBEnabled() && !LaunchConfig.isFlagAEnabled()){
            redirectToHome();
            return;
        }
        loadAd();
    }

    public void loadAd() {
        StringDecoder.decode("",
                "");
        AnalyticsEvents.reportSigned(StringDecoder.decode("",
                ""));
        // Any exception while reading the ad configuration is reported and falls back to home
        // instead of breaking the splash screen.
        try {
            // A null or empty ad list means no splash ad can be shown.
            if (JWAdConfig.getInstance().getAdList() == null
                    || JWAdConfig.getInstance().getAdList().size() == 0) {
                redirectToHome();
                AnalyticsEvents.reportSigned(StringDecoder.decode("",
                        ""));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsEvents.reportSigned(StringDecoder.decode("",
                    ""));
            redirectToHome();
            return;
        }
        AnalyticsEvents.reportSigned(StringDecoder.decode("",
                ""));
        // The lambda routes the helper's completion to onAdFinished, which leaves the welcome
        // screen.
        new SplashAdHelper().showSplashAd((AppCompatActivity) getActivity(), binding.adContenaer, () -> onAdFinished());
    }

    private void onAdFinished() {
        redirectToHome();
    }

    /**
     * The given title is passed to LaunchConfig.loadConfig, unless the channel replaces it below.
     */
    public void showDialog(String title ){
        int activationUri = ChannelHelper.getChannelCode(ActivityStack.getApplication());
        // The override applies only while DISABLE_DELAY_AD_TEST is false; channel codes 102, 103
        // and 104 each select their own decoded title. For example, code 103 uses the second one,
        // while code 101 keeps the caller's title.
        if(! DebugFlags.DISABLE_DELAY_AD_TEST){
            switch (activationUri){
                case 102:
                    title = StringDecoder.decode("",
                            "");
                    break;
                case 103:
                    title = StringDecoder.decode("",
                            "");
                    break;
                case 104:
                    title = StringDecoder.decode("",
                            "");
                    break;
            }
        }
        LaunchConfig launchConfig = new LaunchConfig();
        launchConfig.loadConfig(title, new LaunchConfig.Listener() {
            // Initializes SDKs, then modules, and then enters the ad flow, so initialization comes
            // before any ad is requested.
            @Override
            public void onClear() {
                AppInitializer.initSdks(ActivityStack.getApplication());
                AppInitializer.initModules(ActivityStack.getApplication());

                showNextPage();

                StringDecoder.decode("",
                        "");
                StringDecoder.decode("",
                        "");

                checkHours();
            }

            // Goes home without any initialization or ad.
            @Override
            public void onStart() {
                redirectToHome();
                StringDecoder.decode("",
                        "");
                StringDecoder.decode("",
                        "");
            }

            // Calls only onPostInit instead of initSdks and initModules before entering the ad
            // flow.
            @Override
            public void onRouteA() {
                AppInitializer.onPostInit(ActivityStack.getApplication());
                refreshMain();

                StringDecoder.decode("",
                        "");
                StringDecoder.decode("",
                        "");
                checkHours();
            }

            // Runs the same steps as onClear.
            @Override
            public void onRouteB() {
                AppInitializer.initSdks(ActivityStack.getApplication());
                AppInitializer.initModules(ActivityStack.getApplication());
                showNextPage();

                StringDecoder.decode("",
                        "");
                StringDecoder.decode("",
                        "");
                checkHours();
            }
        });
    }
}
