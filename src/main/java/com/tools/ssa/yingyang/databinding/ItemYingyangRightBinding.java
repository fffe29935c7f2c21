/*
 * Holds the views of item_yingyang_right: a LinearLayout found as root_cl, an image, a name and a
 * details TextView, beside the layout's root. inflate makes the tree, and bind finds each view by
 * id once and keeps it in a final field.
 */
package com.tools.ssa.yingyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tools.ssa.yingyang.R;

/** View binding for R.layout.item_yingyang_right. */
public final class ItemYingyangRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Found by id like the others, so it may be the root view itself or one of its children.
     */
    @NonNull
    public final LinearLayout rootCl;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final TextView rightName;
    @NonNull
    public final TextView rightDetailsTv;

    private ItemYingyangRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCl, @NonNull ImageView rightIv, @NonNull TextView rightName, @NonNull TextView rightDetailsTv) {
        this.rootView = rootView;
        this.rootCl = rootCl;
        this.rightIv = rightIv;
        this.rightName = rightName;
        this.rightDetailsTv = rightDetailsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYingyangRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYingyangRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout's root comes back with the parent's layout
        // params. With attachToParent true it is then added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_yingyang_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYingyangRightBinding bind(@NonNull View rootView) {
        // A root that isn't a LinearLayout fails the cast, and a missing id leaves a @NonNull
        // field null.
        return new ItemYingyangRightBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.root_cl),
                rootView.findViewById(R.id.right_iv),
                rootView.findViewById(R.id.right_name),
                rootView.findViewById(R.id.right_details_tv));
    }
}
