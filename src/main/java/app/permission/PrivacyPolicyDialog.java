/*
 * Shows a modal agreement dialog whose guide text holds two tappable links, which open the user
 * agreement and privacy policy screens. Callers open it through mShow, which stores the
 * PrivacyActionListener that receives the final accept or decline. Confirm reports acceptance at
 * once without dismissing. Decline, and the first back press when an activity was supplied, both
 * dismiss this dialog and show a PrivacyAgainDialog, whose confirm and unconfirm callbacks are
 * forwarded to the same listener. The layout is inflated once and cached in rootView, so mode must
 * be set before the first show.
 */
package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import coom.bssu.torr.R;

import privacy.AdStateListener;

import app.strings.AnalyticsEvents;

import app.ui.PolicyActivity;

public class PrivacyPolicyDialog extends DialogFragment implements AdStateListener {
    public static final String TAG = "DQ";
    public int mode = 2;
    public TextView unconfirmView;
    public AppCompatButton confirmButton;
    /**
     * Holds the latest follow-up dialog; each decline tap and each opening back press replaces it
     * with a new instance.
     */
    public PrivacyAgainDialog privacyAgainDialogFragment;
    /**
     * Only mShow sets this. A dialog shown through plain show keeps it null, and then every accept
     * and decline callback is skipped.
     */
    private PrivacyActionListener mPrivacyActionListener;
    public TextView guideView;
    public View rootView;
    /**
     * While an activity is set, back presses alternate on this flag: at 0 a press opens the
     * follow-up dialog and sets 1, and at 1 a press only resets it to 0.
     */
    private int showAgain = 0;
    /**
     * The back key handler only checks this for null; the follow-up dialog and the link handlers
     * use getActivity instead.
     */
    public Activity activity;

    public PrivacyPolicyDialog(Activity context) {
        this.activity = context;
    } public PrivacyPolicyDialog() {
    }

    public final void initViews(View view) {
        TextView title = view.findViewById(cmmo.jiil.brri.R.id.titleTv);
        title.setText(getString(R.string.wel_com_app, getString(com.qq.e.R.string.app_name)));
        TextView tvGuideup = view.findViewById(R.id.tvGuide_up);
        tvGuideup.setText(getString(R.string.wel_com_app_reason, getString(com.qq.e.R.string.app_name)));
        guideView = view.findViewById(R.id.tvGuide);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the links are drawn but do nothing.
        guideView.setMovementMethod(LinkMovementMethod.getInstance());
        // The two link labels are substituted into a format string, and their positions are then
        // found by searching the formatted text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.用户协议和隐私政策, getString(R.string.用户协议2), getString(R.string.隐私政策2)));
        int userLength = getString(R.string.用户协议2).length();
        int polLength = getString(R.string.隐私政策2).length();
        // indexOf returns the first match, so the span covers the first place the label appears.
        // For example, a 4-character label found at index 10 gives a span from 10 to 14.
        int userAgreementStart = spannableStringBuilder.toString().indexOf(getString(R.string.用户协议2));
        int userAgreementEnd = userAgreementStart + userLength;
        int privacyPolicyStart = spannableStringBuilder.toString().indexOf(getString(R.string.隐私政策2));
        int privacyPolicyEnd = privacyPolicyStart + polLength;
        // The color spans and the clickable spans cover the same ranges, and the ClickableSpan
        // subclasses also set this color in updateDrawState.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#43A0FF"));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted at either of
        // its edges.
        spannableStringBuilder.setSpan(colorSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#43A0FF"));
        spannableStringBuilder.setSpan(colorSpan1, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        UserAgreementSpan userAgreementSpan = new UserAgreementSpan();
        spannableStringBuilder.setSpan(userAgreementSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan();
        spannableStringBuilder.setSpan(privacyPolicySpan, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        guideView.setText(spannableStringBuilder);
        confirmButton = view.findViewById(R.id.confirm);
        unconfirmView = view.findViewById(R.id.unconfirm);
        confirmButton.setOnClickListener(new ConfirmClickListener());
        unconfirmView.setOnClickListener(new UnconfirmClickListener());
        // As in the hint dialog, 1 hides the decline view, 2 shows it, and other values keep the
        // layout's own visibility.
        if (mode == 1) {
            unconfirmView.setVisibility(View.GONE);
        } else if (mode == 2) {
            unconfirmView.setVisibility(View.VISIBLE);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void mShow(FragmentManager fragmentManager, String tag, PrivacyActionListener listener) {
        this.mPrivacyActionListener = listener;
        // The fragment is registered under this class's simple name rather than the tag passed in.
        show(fragmentManager, this.getClass().getSimpleName());
    }

    @Override
    public void destory() {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view and its spans are built once per instance and reused if the dialog is
        // recreated.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_privacy_dialog, null);
            initViews(rootView);
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(rootView).create();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().setCanceledOnTouchOutside(false);//点击外部不消失
        // Back presses go to BackKeyListener, and because it returns true the default cancel does
        // not run.
        getDialog().setOnKeyListener(new BackKeyListener());
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    public class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The analytics event is recorded on every tap, even when there is no listener. This
            // dialog stays open unless the listener closes it.
            AnalyticsEvents.onEvent("user_agreement_pop_click_yes");
            if (mPrivacyActionListener != null) {
                mPrivacyActionListener.onConfirm();
            }
        }
    }

    public class UnconfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // This dialog is closed before the follow-up opens, so only the follow-up stays on
            // screen; the follow-up's answers are passed to the listener unchanged.
            diss();
            privacyAgainDialogFragment = new PrivacyAgainDialog();
            privacyAgainDialogFragment.setContent(getActivity());
            privacyAgainDialogFragment.setOnPrivacyAgainDialogListener(new PrivacyAgainDialog.PrivacyDialogListener() {
                @Override
                public void confirm() {
                    if (mPrivacyActionListener != null) {
                        mPrivacyActionListener.onConfirm();
                    }
                }

                @Override
                public void unconfirm() {
                    if (mPrivacyActionListener != null) {
                        mPrivacyActionListener.onUnconfirm();
                    }
                }


            });
            // The follow-up is registered under the tag privacyAgain on the activity's fragment
            // manager, not on this fragment's child manager.
            privacyAgainDialogFragment.show(getActivity().getSupportFragmentManager(), "privacyAgain");
        }
    }

    @Override
    public void diss() {
        // Implements diss by calling DialogFragment's dismiss; the decline path and the back path
        // both use it.
        super.dismiss();
    }

    public class UserAgreementSpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Removes the default link underline and paints the link in the same blue as the color
            // span, so each link looks like plain colored text.
            ds.setUnderlineText(false);
            int parseColor = Color.parseColor("#43A0FF");
            ds.setColor(parseColor);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the user agreement screen from the hosting activity; the dialog stays open
            // behind it.
            PolicyActivity.startUserAgreement(getActivity());
        }
    }

    public class PrivacyPolicySpan extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            int parseColor = Color.parseColor("#43A0FF");
            ds.setColor(parseColor);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the privacy policy screen from the hosting activity; the dialog stays open
            // behind it.
            PolicyActivity.startPrivacyPolicy(getActivity());
        }
    }

    public class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Without an activity, every back press is consumed and nothing changes.
                    if (activity != null) {
                        // Back closes this dialog and asks again; the next back event only resets the flag
                        if (showAgain == 0) {
                            showAgain = 1;
                            diss();
                            privacyAgainDialogFragment = new PrivacyAgainDialog();
                            privacyAgainDialogFragment.setContent(getActivity());
                            privacyAgainDialogFragment.setOnPrivacyAgainDialogListener(new PrivacyAgainDialog.PrivacyDialogListener() {
                                @Override
                                public void confirm() {
                                    if (mPrivacyActionListener != null) {
                                        mPrivacyActionListener.onConfirm();
                                    }
                                }

                                @Override
                                public void unconfirm() {
                                    if (mPrivacyActionListener != null) {
                                        mPrivacyActionListener.onUnconfirm();
                                    }
                                }
                            });
                            privacyAgainDialogFragment.show(getActivity().getSupportFragmentManager(), "privacyAgain");
                        } else {
                            showAgain = 0;
                        }
                    } else {
                        return true;
                    }
                    // Both branches consume the back press, so the system never cancels this
                    // dialog on back.
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    return false;
            }
            return false;
        }
    }
}
