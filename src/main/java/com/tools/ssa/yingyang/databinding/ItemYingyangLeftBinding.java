/*
 * Holds the views of item_yingyang_left: the layout's root, a LinearLayout looked up as left_root,
 * and its title TextView. bind finds each of them by id once.
 */
package com.tools.ssa.yingyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tools.ssa.yingyang.R;

/** View binding for R.layout.item_yingyang_left. */
public final class ItemYingyangLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * leftRoot is found by id, so it may be the root view itself or a child of it; rootView is
     * kept separately either way.
     */
    @NonNull
    public final LinearLayout leftRoot;
    @NonNull
    public final TextView leftTitleTv;

    private ItemYingyangLeftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftRoot, @NonNull TextView leftTitleTv) {
        this.rootView = rootView;
        this.leftRoot = leftRoot;
        this.leftTitleTv = leftTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYingyangLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYingyangLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout's own root comes back with the parent's layout params. With attachToParent
        // true it is then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_yingyang_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYingyangLeftBinding bind(@NonNull View rootView) {
        // The cast and lookups assume a LinearLayout root and both ids present in the layout.
        return new ItemYingyangLeftBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.left_root),
                rootView.findViewById(R.id.left_title_tv));
    }
}
