/*
 * Shows a fixed-width modal dialog with a confirm button, an optional decline view and two privacy
 * sections that callers may hide. Callers must set mode and the hide flags before the dialog is
 * first created, because initViews reads them only once, when the layout is inflated and cached in
 * rootView. Confirm dismisses the dialog and then notifies the listener; decline only notifies it
 * and leaves the dialog open. Outside touches are ignored, and the back key closes the dialog
 * once, and only when a host activity was supplied.
 */
package app.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;

import app.util.DensityUtil;

import coom.bssu.torr.R;

public class PrivacyHintDialog extends DialogFragment {

    /**
     * initViews reads this value: 1 hides the decline view, 2 shows it, and any other value keeps
     * the layout's own visibility.
     */
    public int mode = 2;
    public TextView unconfirmView;
    public AppCompatButton confirmButton;
    public Activity hostActivity;
    public View rootView;
    public PrivacyHintListener listener;
    public String hintText = "您也可以在系统设置中关闭权限，但可能影响部分功能使用，请在使用前查看并同意完整的用户服务协议及隐私政策说明";

    /**
     * The first back press sets this to 1, so later back presses no longer call dismiss; it stays
     * 1 for the life of this instance.
     */
    private int time = 0;


    /**
     * With this constructor, hostActivity and listener stay null, so back presses are consumed
     * without closing and both buttons skip their callbacks.
     */
    public PrivacyHintDialog() {
    }

    public PrivacyHintDialog(Activity hostActivity, PrivacyHintListener listener) {
        this.hostActivity = hostActivity;
        this.listener = listener;
    }


    /**
     * Changing mode or the hide flags after this runs has no effect, because onCreateDialog calls
     * it only when rootView is first inflated.
     */
    public final void initViews(View view) {
        confirmButton = view.findViewById(R.id.confirm);
        unconfirmView = view.findViewById(R.id.unconfirm);
        confirmButton.setOnClickListener(new ConfirmClickListener());
        unconfirmView.setOnClickListener(new UnconfirmClickListener());
        if (mode == 1) {
            unconfirmView.setVisibility(View.GONE);
        } else if (mode == 2) {
            unconfirmView.setVisibility(View.VISIBLE);
        }
        privacy1 = view.findViewById(R.id.privacy1);
        privacy2 = view.findViewById(R.id.privacy2);
        if (hidePrivacy1) {
            privacy1.setVisibility(View.GONE);
        }
        if (hidePrivacy2) {
            privacy2.setVisibility(View.GONE);
        }
    }

    private boolean hidePrivacy1;
    private LinearLayout privacy1;
    private boolean hidePrivacy2;
    private LinearLayout privacy2;

    /**
     * A true value hides the matching privacy section of the layout.
     */
    public void setPrivacy(boolean param1, boolean param2) {
        this.hidePrivacy1 = param1;
        this.hidePrivacy2 = param2;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is built once per instance and reused, so a recreated dialog keeps the same
        // widgets and click listeners.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_privacy_hint_dialog, null);
            initViews(rootView);
        }
        // A reused view may still be attached to the previous dialog's window, and a view can have
        // only one parent, so setView would fail without this step.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(rootView).create();
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is not null here, because DialogFragment builds the dialog through
        // onCreateDialog before onCreateView runs.
        getDialog().setCanceledOnTouchOutside(false);//点击外部不消失
        getDialog().setOnKeyListener(new BackKeyListener());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public class ConfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is dismissed before the listener runs, so confirm sees this dialog
            // already closing.
            getDialog().dismiss();
            if (listener != null) {
                listener.confirm();
            }
        }
    }

    public class UnconfirmClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The dialog is not dismissed here; with no listener, a decline tap has no effect.
            if (listener != null) {
                listener.unconfirm();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The size is applied on each resume, once the window exists. 307 dp is converted to
        // pixels for the current screen density, and the height follows the content.
        attributes.width = DensityUtil.dpToPx(getActivity(), 307.0F);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    public class BackKeyListener implements DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (hostActivity != null) {
                        // Only the first back event closes the dialog
                        if (time == 0) {
                            time = 1;
                            dismiss();
                        }
                    } else {
                        return true;
                    }
                    // Back is consumed in every case, so the dialog's default cancel on back never
                    // runs.
                    return true;
                case KeyEvent.KEYCODE_HOME:
                    return false;
            }
            return false;
        }
    }


    public interface PrivacyHintListener {
        void confirm();

        void unconfirm();
    }
}
