package privacy;

import androidx.fragment.app.FragmentManager;

/**
 * The privacy-consent dialog as the start flow sees it: shown with a listener for the answer,
 * dismissed when the flow goes on.
 */
public interface AdStateListener {

    void mShow(FragmentManager fragmentManager, String tag, PrivacyActionListener listener);

    void diss();

    void destory();

    interface PrivacyActionListener {
        void onConfirm();

        void onUnconfirm();
    }
}
