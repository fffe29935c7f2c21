/*
 * Keeps the sticker's place as left and top in view coordinates, drawn at the bitmap's own size. A
 * touch takes effect only if it starts inside the sticker, or on the delete corner while in edit
 * mode. The listener then hears onDelete, or onStickerSelected followed by onBringToFront. After a
 * press on the sticker, each move of that gesture drags it. setInEdit only switches the outline
 * and the red delete square on or off.
 */
package com.melvozo.handle.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the picture: draws its bitmap (centred at first); a touch on it selects it and
 * drags it. In edit mode it has an outline and a delete corner at its top left.
 */
public class StickerView extends View {
    private Bitmap bitmap;
    private boolean inEdit;
    private OperationListener listener;
    /**
     * NaN means the sticker is not placed yet; bounds() replaces it with a centred position, which
     * needs the view's size and so cannot be set in the constructor.
     */
    private float left = Float.NaN;
    private float top;
    private float lastX;
    private float lastY;
    private final float cornerSize;
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint corner = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OperationListener {
        void onStickerSelected(StickerView stickerView);

        void onDelete();

        void onBringToFront(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        // The delete square is 24 scaled by density, so it keeps the same physical size on every
        // screen.
        cornerSize = 24 * context.getResources().getDisplayMetrics().density;
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        outline.setColor(Color.WHITE);
        corner.setColor(Color.RED);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isInEdit() {
        return inEdit;
    }

    private RectF bounds() {
        if (Float.isNaN(left)) {
            // Centres the bitmap; a 1000-wide view and a 400-wide bitmap give left 300.
            left = (getWidth() - bitmap.getWidth()) / 2f;
            top = (getHeight() - bitmap.getHeight()) / 2f;
        }
        return new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    /** The delete corner, a square centred on the sticker's top left. */
    public RectF deleteCorner() {
        RectF b = bounds();
        return new RectF(b.left - cornerSize / 2, b.top - cornerSize / 2, b.left + cornerSize / 2, b.top + cornerSize / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        RectF b = bounds();
        canvas.drawBitmap(bitmap, b.left, b.top, null);
        if (inEdit) {
            canvas.drawRect(b, outline);
            canvas.drawRect(deleteCorner(), corner);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete corner is checked first because half of it overlaps the sticker; a
                // touch there deletes instead of starting a drag, and only in edit mode.
                if (inEdit && deleteCorner().contains(event.getX(), event.getY())) {
                    if (listener != null) listener.onDelete();
                    return true;
                }
                // Returning false outside the sticker lets other views take the touch, and no
                // further events of that gesture reach this view.
                if (!bounds().contains(event.getX(), event.getY())) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                if (listener != null) {
                    listener.onStickerSelected(this);
                    listener.onBringToFront(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The sticker moves by the finger's change since the last event; a finger going
                // from x 100 to 130 moves left by 30.
                left += event.getX() - lastX;
                top += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
