/*
 * Also provides the Holder and thumbView that the filter and overlay strips share. Each bind opens
 * and decodes the named file from the All Bag asset folder on the spot, with no cache. A tap calls
 * FirstEditPageActivity.selectAsset with the item's position in names.
 */
package com.melvozo.handle.adapter;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.handle.activity.FirstEditPageActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * The backgrounds strip: a thumbnail of each picture in All Bag/; a tap selects it.
 */
public class Image_Frame_Adapter extends RecyclerView.Adapter<Image_Frame_Adapter.Holder> {
    private final FirstEditPageActivity activity;
    private final String[] names;

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public Image_Frame_Adapter(FirstEditPageActivity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    static ImageView thumbView(ViewGroup parent) {
        // The thumbnail side is 200 px on a screen 1080 px wide and scales in proportion; a 720 px
        // width gives 133 after integer division.
        int size = 200 * parent.getResources().getDisplayMetrics().widthPixels / 1080;
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // CENTER_CROP fills the whole square and cuts off whatever overflows.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(thumbView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        try (InputStream in = activity.getAssets().open("All Bag/" + names[position])) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // Clearing the drawable keeps a recycled holder from still showing an earlier item's
            // picture.
            holder.image.setImageDrawable(null);
        }
        // The position is read at tap time, as in the filter strip.
        holder.image.setOnClickListener(v -> activity.selectAsset(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
