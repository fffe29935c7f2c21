package app.client.mobile.product.main.wifimaster.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.mobile.product.main.cyveto.splash.module.OppoXunFragment;
import privacy.AdStateListener;
import ycyc.ljlj.mcmc.pl190.host668.AppPermissionHelper;

/**
 * The welcome screen: its layout, the privacy dialog for the start flow, and the start flow
 * (OppoXunFragment) in its container; going home opens the home screen and closes this one.
 */
public abstract class BaseWelcomActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract AdStateListener createPrivaceFragmentDialog();

    protected abstract Class<? extends AppCompatActivity> createMainActivity();

    protected abstract Class<? extends AppCompatActivity> createMainNormActivity();

    protected abstract View getContentView();

    protected abstract int getContentViewId();

    protected abstract boolean showView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        AppPermissionHelper.setHandler(createPrivaceFragmentDialog());
        if (showView() && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContentViewId(), new OppoXunFragment())
                    .commit();
        }
    }

    /** Opens the home screen once and closes the welcome screen. */
    public void redirectToHome() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, createMainNormActivity()));
        finish();
    }
}
