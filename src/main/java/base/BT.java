package base;

import android.app.Dialog;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.manager.core.master.scope.AdLifecy;

/**
 * The app's base screen: ad slots live as long as it does, it finishes once, and it shows a
 * loading spinner on request.
 */
public class BT extends AppCompatActivity {
    private Dialog loading;

    public AdLifecy addAd(AdLifecy adLifecy) {
        if (adLifecy != null) {
            getLifecycle().addObserver(adLifecy);
        }
        return adLifecy;
    }

    public void mFinish() {
        if (isFinishing()) return;
        finish();
    }

    public void showLoading() {
        if (loading == null) {
            loading = new Dialog(this);
            loading.setContentView(new ProgressBar(this));
            loading.setCancelable(false);
        }
        if (!isFinishing() && !loading.isShowing()) {
            loading.show();
        }
    }

    public void dissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
