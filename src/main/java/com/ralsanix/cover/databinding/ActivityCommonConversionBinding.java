/*
 * Holds the views of the activity_common_conversion layout: a back icon, a title and a FrameLayout
 * container. inflate builds the view tree and hands it to bind, which looks up each child by id
 * once and keeps it in a final field.
 */
package com.ralsanix.cover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralsanix.cover.R;

/** View binding for R.layout.activity_common_conversion. */
public final class ActivityCommonConversionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backIv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final FrameLayout mainFragment;

    private ActivityCommonConversionBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
                                            @NonNull TextView titleTv, @NonNull FrameLayout mainFragment) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.titleTv = titleTv;
        this.mainFragment = mainFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonConversionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // With attachToParent false, parent still supplies the layout params, and the call returns
        // the layout's own root, which bind needs. The root is then added by hand, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_common_conversion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonConversionBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and each id must be in the layout; otherwise the cast
        // fails or a field is null.
        return new ActivityCommonConversionBinding((LinearLayout) rootView, rootView.findViewById(R.id.backIv),
                rootView.findViewById(R.id.titleTv), rootView.findViewById(R.id.main_fragment));
    }
}
