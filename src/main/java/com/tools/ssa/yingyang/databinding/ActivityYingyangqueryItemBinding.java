/*
 * Holds the views of activity_yingyangquery_item: two RecyclerViews, a search icon, an EditText
 * and the included tools title, bound as LayoutToolsTitleBinding. inflate creates the tree, and
 * bind looks up each view by id once and keeps it in a final field.
 */
package com.tools.ssa.yingyang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.tools.ssa.yingyang.R;

/** View binding for R.layout.activity_yingyangquery_item. */
public final class ActivityYingyangqueryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerLeft;
    @NonNull
    public final RecyclerView recycleviewRight;
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final EditText edit;
    /**
     * titleTv is a nested binding, not a TextView; its views are reached through its own fields.
     */
    @NonNull
    public final LayoutToolsTitleBinding titleTv;

    private ActivityYingyangqueryItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerLeft, @NonNull RecyclerView recycleviewRight, @NonNull ImageView searchIv, @NonNull EditText edit, @NonNull LayoutToolsTitleBinding titleTv) {
        this.rootView = rootView;
        this.recyclerLeft = recyclerLeft;
        this.recycleviewRight = recycleviewRight;
        this.searchIv = searchIv;
        this.edit = edit;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYingyangqueryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYingyangqueryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the layout's own root with the parent's
        // layout params. The addView that follows then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_yingyangquery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYingyangqueryItemBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout and each id must be present. The view with id title_tv
        // becomes the root of the nested binding.
        return new ActivityYingyangqueryItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.recycler_left),
                rootView.findViewById(R.id.recycleview_right),
                rootView.findViewById(R.id.search_iv),
                rootView.findViewById(R.id.edit),
                LayoutToolsTitleBinding.bind(rootView.findViewById(R.id.title_tv)));
    }
}
