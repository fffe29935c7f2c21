/*
 * Each bind copies the given thumbnail into a new mutable bitmap. For positions after the first,
 * it draws the named overlay from the All Over assets stretched over the whole copy. names[0] is
 * never opened, so the array's length sets the item count while its first entry only stands for
 * the bare item. A tap passes the position to SecondEditPageActivity.showOverlay.
 */
package com.melvozo.handle.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.handle.activity.SecondEditPageActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * The overlays strip: the picture's thumbnail under each overlay of All Over/ (the first item
 * bare); a tap shows that overlay.
 */
public class Image_Overlay_Adapter extends RecyclerView.Adapter<Image_Frame_Adapter.Holder> {
    private final SecondEditPageActivity activity;
    private final String[] names;
    private final Bitmap thumb;

    public Image_Overlay_Adapter(SecondEditPageActivity activity, String[] names, Bitmap thumb) {
        this.activity = activity;
        this.names = names;
        this.thumb = thumb;
    }

    @NonNull
    @Override
    public Image_Frame_Adapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Image_Frame_Adapter.Holder(Image_Frame_Adapter.thumbView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Image_Frame_Adapter.Holder holder, int position) {
        // Copying leaves the shared thumb unchanged. Each item gets its own mutable bitmap because
        // a Canvas can only draw into a mutable one.
        Bitmap item = thumb.copy(Bitmap.Config.ARGB_8888, true);
        if (position > 0) {
            try (InputStream in = activity.getAssets().open("All Over/" + names[position])) {
                Bitmap overlay = BitmapFactory.decodeStream(in);
                // The null source rect takes the whole overlay and the destination is the whole
                // copy, so the overlay is stretched to thumbnail size whatever its own size.
                new Canvas(item).drawBitmap(overlay, null, new Rect(0, 0, item.getWidth(), item.getHeight()), null);
            } catch (IOException e) {
                // the bare thumbnail stands in
            }
        }
        holder.image.setImageBitmap(item);
        holder.image.setOnClickListener(v -> activity.showOverlay(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
