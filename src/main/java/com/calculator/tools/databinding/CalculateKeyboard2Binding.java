package com.calculator.tools.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding for the super calculator's included keyboard; its keys are found by the screen. */
public final class CalculateKeyboard2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private CalculateKeyboard2Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculateKeyboard2Binding bind(@NonNull View rootView) {
        return new CalculateKeyboard2Binding((LinearLayout) rootView);
    }
}
