package com.calculator.tools.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for the super calculator's included keyboard; its keys are found by the screen. */
public final class CalculateKeyboardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CalculateKeyboardBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculateKeyboardBinding bind(@NonNull View rootView) {
        return new CalculateKeyboardBinding((LinearLayout) rootView);
    }
}
