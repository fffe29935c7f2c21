package app.client.mobile.product.main.cyveto.splash.module;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.client.mobile.product.main.wifimaster.splash.BaseWelcomActivity;

/**
 * A fragment of the welcome screen: going home is its host's to do.
 */
public abstract class ModuleBaseFragment extends Fragment {

    public void redirectToHome() {
        if (getActivity() instanceof BaseWelcomActivity) {
            ((BaseWelcomActivity) getActivity()).redirectToHome();
        }
    }

    public void onPermissionsGranted() {
    }

    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }
}
