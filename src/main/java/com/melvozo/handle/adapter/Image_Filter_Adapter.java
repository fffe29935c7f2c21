/*
 * Shows bitmaps that are made elsewhere, one per filter, in the square thumbnails that
 * Image_Frame_Adapter builds, and reuses its Holder. A tap passes the item's current position to
 * SecondEditPageActivity.previewFilter.
 */
package com.melvozo.handle.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.handle.activity.SecondEditPageActivity;

import java.util.ArrayList;

/**
 * The filters strip: the picture as each filter makes it (the first unfiltered); a tap previews
 * that filter.
 */
public class Image_Filter_Adapter extends RecyclerView.Adapter<Image_Frame_Adapter.Holder> {
    private final SecondEditPageActivity activity;
    private final ArrayList<Bitmap> bitmaps;

    public Image_Filter_Adapter(SecondEditPageActivity activity, ArrayList<Bitmap> bitmaps) {
        this.activity = activity;
        this.bitmaps = bitmaps;
    }

    @NonNull
    @Override
    public Image_Frame_Adapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Image_Frame_Adapter.Holder(Image_Frame_Adapter.thumbView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Image_Frame_Adapter.Holder holder, int position) {
        holder.image.setImageBitmap(bitmaps.get(position));
        // getAdapterPosition is read when the tap happens rather than when the item is bound, so
        // the index stays right if items shift after binding.
        holder.image.setOnClickListener(v -> activity.previewFilter(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }
}
