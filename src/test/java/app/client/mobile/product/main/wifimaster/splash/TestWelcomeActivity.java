package app.client.mobile.product.main.wifimaster.splash;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.permission.PrivacyPolicyDialog;
import coom.bssu.torr.R;
import privacy.AdStateListener;

/** The launcher's hooks (WelcomeActivity's) with a test home, until the launcher joins. */
public class TestWelcomeActivity extends BaseWelcomActivity {
    FrameLayout container;

    public static class Home extends AppCompatActivity {
    }

    @Override
    protected void initView() {
        container = findViewById(R.id.adview_container);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected AdStateListener createPrivaceFragmentDialog() {
        return new PrivacyPolicyDialog(this);
    }

    @Override
    protected Class<? extends AppCompatActivity> createMainActivity() {
        return Home.class;
    }

    @Override
    protected Class<? extends AppCompatActivity> createMainNormActivity() {
        return Home.class;
    }

    @Override
    protected View getContentView() {
        return container;
    }

    @Override
    protected int getContentViewId() {
        return R.id.adview_container;
    }

    @Override
    protected boolean showView() {
        return true;
    }
}
