/*
 * Holds the views of the activity_yingyangdetail layout: seven TextViews and a nested
 * LayoutDetailTitleBinding for the included title. inflate builds the tree and passes it to bind,
 * which looks up each view by id once. The fields are final, so a binding stays tied to one view
 * tree.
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

/** View binding for R.layout.activity_yingyangdetail. */
public final class ActivityYingyangdetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView reliangTotalTv;
    @NonNull
    public final TextView reliangTv;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final TextView tanshuiNumTv;
    @NonNull
    public final TextView danbaizhinumTv;
    @NonNull
    public final TextView zhifangnumTv;
    /**
     * This is its own binding, built from the included layout's root, so its views are reached
     * through titleInclue's fields.
     */
    @NonNull
    public final LayoutDetailTitleBinding titleInclue;

    private ActivityYingyangdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv, @NonNull TextView reliangTotalTv, @NonNull TextView reliangTv, @NonNull TextView numTv, @NonNull TextView tanshuiNumTv, @NonNull TextView danbaizhinumTv, @NonNull TextView zhifangnumTv, @NonNull LayoutDetailTitleBinding titleInclue) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.reliangTotalTv = reliangTotalTv;
        this.reliangTv = reliangTv;
        this.numTv = numTv;
        this.tanshuiNumTv = tanshuiNumTv;
        this.danbaizhinumTv = danbaizhinumTv;
        this.zhifangnumTv = zhifangnumTv;
        this.titleInclue = titleInclue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYingyangdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYingyangdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends the layout params here, and the layout's own root comes back. With
        // attachToParent true, the root is then added by hand, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.activity_yingyangdetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYingyangdetailBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and every id must exist; otherwise the cast fails or a
        // @NonNull field holds null. title_inclue must be the id on the include, since that view
        // is handed to LayoutDetailTitleBinding.bind as its root.
        return new ActivityYingyangdetailBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.name_tv),
                rootView.findViewById(R.id.reliang_total_tv),
                rootView.findViewById(R.id.reliang_tv),
                rootView.findViewById(R.id.num_tv),
                rootView.findViewById(R.id.tanshui_num_tv),
                rootView.findViewById(R.id.danbaizhinum_tv),
                rootView.findViewById(R.id.zhifangnum_tv),
                LayoutDetailTitleBinding.bind(rootView.findViewById(R.id.title_inclue)));
    }
}
