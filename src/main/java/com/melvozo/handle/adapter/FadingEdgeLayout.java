package com.melvozo.handle.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.widget.FrameLayout;

/**
 * A frame whose children fade out towards each enabled edge, over that edge's size in pixels.
 */
public class FadingEdgeLayout extends FrameLayout {
    private final boolean[] edges = new boolean[4];
    private final int[] sizes = new int[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FadingEdgeLayout(Context context) {
        super(context);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Which edges fade: top, left, bottom, right. */
    public void setFadeEdges(boolean top, boolean left, boolean bottom, boolean right) {
        edges[0] = top;
        edges[1] = left;
        edges[2] = bottom;
        edges[3] = right;
        invalidate();
    }

    /** How far each edge fades, in pixels: top, left, bottom, right. */
    public void setFadeSizes(int top, int left, int bottom, int right) {
        sizes[0] = top;
        sizes[1] = left;
        sizes[2] = bottom;
        sizes[3] = right;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.dispatchDraw(canvas);
        if (edges[0] && sizes[0] > 0) {
            fade(canvas, 0, 0, w, sizes[0], 0, 0, 0, sizes[0]);
        }
        if (edges[1] && sizes[1] > 0) {
            fade(canvas, 0, 0, sizes[1], h, 0, 0, sizes[1], 0);
        }
        if (edges[2] && sizes[2] > 0) {
            fade(canvas, 0, h - sizes[2], w, h, 0, h, 0, h - sizes[2]);
        }
        if (edges[3] && sizes[3] > 0) {
            fade(canvas, w - sizes[3], 0, w, h, w, 0, w - sizes[3], 0);
        }
        canvas.restoreToCount(layer);
    }

    /** Keeps the rect's content in proportion to a ramp from transparent at (x0, y0) to opaque at (x1, y1). */
    private void fade(Canvas canvas, int left, int top, int right, int bottom, int x0, int y0, int x1, int y1) {
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
