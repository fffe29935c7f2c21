/*
 * A result page that a subclass fills in: onCreate asks the abstract methods for texts and icons
 * and sets them into the layout. The subclass answers these during super.onCreate, so its answers
 * must not rely on state it sets later. The button calls openResultPage, the on-screen back calls
 * goBack, and the hardware back key closes the page.
 */
package wifi;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalriria.wifi.R;

/**
 * A check result page: shows the texts and icons its subclass gives, its button opens the
 * subclass's result page, back closes it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private String pageName;

    protected abstract String getPageTitle();

    protected abstract String getWeakSignalText();

    public abstract boolean isSignalWeak();

    protected abstract String getAccelerateText();

    protected abstract String getOptimizeText();

    public abstract int getAccelerateIcon();

    public abstract boolean isPassed();

    public abstract boolean needsRepair();

    public abstract boolean isReady();

    public abstract void goBack();

    protected abstract void openResultPage();

    protected abstract String getGoodStatusText();

    public abstract boolean isNetworkOk();

    public abstract boolean isOptimized();

    public abstract int getSafeIcon();

    public abstract boolean isDone();

    public abstract boolean isSecure();

    protected abstract String getPassedText();

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.activity_net_result);
        ((TextView) findViewById(R.id.page_title)).setText(getPageTitle());
        ((ImageView) findViewById(R.id.result_icon)).setImageResource(isSecure() ? getSafeIcon() : getAccelerateIcon());
        ((TextView) findViewById(R.id.passed_text)).setText(isPassed() ? getPassedText() : "");
        ((TextView) findViewById(R.id.status_text)).setText(isSignalWeak() ? getWeakSignalText() : getGoodStatusText());
        ((TextView) findViewById(R.id.optimize_text)).setText(getOptimizeText());
        // The button text comes from getAccelerateText; the click goes to the subclass's
        // openResultPage.
        TextView button = findViewById(R.id.accelerate_button);
        button.setText(getAccelerateText());
        button.setOnClickListener(v -> openResultPage());
        // This back view delegates to the subclass, whereas the back key below always finishes.
        findViewById(R.id.leftBack).setOnClickListener(v -> goBack());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so the default back handling does not run as well.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
