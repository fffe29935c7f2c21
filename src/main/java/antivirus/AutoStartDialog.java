/*
 * Shows a fixed-width dialog built from a custom layout, whose confirm and cancel buttons dismiss
 * it and then report the choice to an optional DialogCallback. The view is inflated once in
 * onCreateDialog and reused on later calls. buttonMode must be set before the views are bound to
 * decide whether cancel is visible. Back presses and outside touches are blocked, so only the
 * buttons close it.
 */
package antivirus;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import wifi.DisplayUtils;

import coom.bssu.torr.R;

public class AutoStartDialog extends DialogFragment {
	public View dialogView;

	public TextView confirmView;
	public TextView cancelView;

	public Activity hostActivity;

	public DialogCallback callback;

	// 1: 只显示确认按钮, 2: 显示确认和取消按钮
	public int buttonMode = 2;

	private int pz = 0;

	public AutoStartDialog() {
	}

	/**
	 * When the system recreates the fragment it uses the no-argument constructor, leaving callback
	 * null; both click listeners check for that.
	 */
	public AutoStartDialog(Activity activity, DialogCallback mCallBack) {
		this.hostActivity = activity;
		this.callback = mCallBack;
	}

	public final void bindViews(View view) {
		confirmView = (TextView) view.findViewById(R.id.confirm);
		cancelView = (TextView) view.findViewById(R.id.unconfirm);

		confirmView.setOnClickListener(new ConfirmClickListener());
		cancelView.setOnClickListener(new CancelClickListener());

		// Any mode other than 1 or 2 leaves the cancel view with the visibility from its layout.
		if (buttonMode == 1) {
			cancelView.setVisibility(View.GONE);
		} else if (buttonMode == 2) {
			cancelView.setVisibility(View.VISIBLE);
		}
	}

	public void setButtonMode(int buttonMode) {
		this.buttonMode = buttonMode;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// The null check keeps one inflated view per instance, so a second onCreateDialog reuses
		// it.
		if (null == dialogView) {
			dialogView = LayoutInflater.from(getContext()).inflate(
					R.layout.fragment_auto_start_dialog, null);
			bindViews(dialogView);
		}
		return new AlertDialog.Builder(getActivity()).setView(dialogView)
				.create();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		// The dialog already exists here because DialogFragment builds it before the view is
		// created.
		getDialog().setCanceledOnTouchOutside(false);
		getDialog().setOnKeyListener(new BackKeyListener());
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		WindowManager.LayoutParams lp = getDialog().getWindow()
				.getAttributes();
		// Sizing happens in onResume, once the window exists: 293 dp becomes about 879 px on a
		// 3x-density screen, and the height wraps the content.
		lp.width = DisplayUtils.dpToPx(getActivity(), 293.0F);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getDialog().getWindow().setAttributes(lp);
	}

	public class CancelClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			AutoStartDialog.this.dismiss();
			if (callback != null) {
				callback.onCancel();
			}
		}
	}

	public class BackKeyListener implements DialogInterface.OnKeyListener {
		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Returning true consumes both the down and up Back events, so Back never
				// dismisses the dialog.
				return true;
			}
			return false;
		}
	}

	public class ConfirmClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// The dialog is dismissed before the callback runs.
			AutoStartDialog.this.dismiss();
			if (callback != null) {
				callback.confirm();
			}
		}
	}

	public interface DialogCallback {
		void confirm();

		void onCancel();
	}
}
