/*
 * Draws a top-half gauge: a translucent track, a white arc for progress ÷ max, and the title
 * centred on the circle's middle. setProgress also turns an attached pointer image, so setPointer
 * must come first for the pointer to follow.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * A semicircle gauge: a track, an arc for the progress, a title in its middle, and a pointer image
 * turned to the progress.
 */
public class SemicircleProgressView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ImageView pointer;
    private String title = "";
    private int progress;
    private int max = 100;

    public SemicircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(12 * getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(40 * getResources().getDisplayMetrics().density);
    }

    public void setPointer(ImageView pointer) {
        this.pointer = pointer;
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        if (pointer != null) {
            // Maps the progress to a rotation from -90 to 90 degrees. For example, 25 of 100 gives
            // -90 + 45 = -45.
            pointer.setRotation(-90f + 180f * progress / max);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth();
        // Both sides use the width, so the circle is as wide as the view and only its top half,
        // from 180 to 360 degrees, is drawn.
        bounds.set(inset, inset, getWidth() - inset, getWidth() - inset);
        // This is white with 0x66 alpha, which makes the full track a faint band under the
        // progress arc.
        arcPaint.setColor(0x66FFFFFF);
        canvas.drawArc(bounds, 180, 180, false, arcPaint);
        arcPaint.setColor(Color.WHITE);
        // The sweep is 180 × progress ÷ max; for example, 30 of 100 gives 54 degrees.
        canvas.drawArc(bounds, 180, 180f * progress / max, false, arcPaint);
        canvas.drawText(title, getWidth() / 2f, bounds.centerY(), textPaint);
    }
}
