/*
 * Draws progress as a 270-degree open ring with its gap at the bottom, painting only the arc up to
 * the current progress in a sweep gradient from the start colour to the end colour. The colour
 * setters store a colour and invalidate, and onDraw rebuilds the gradient from both colours on
 * each pass.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar drawn as an open ring, its arc shaded from the start colour to the end colour.
 */
public class CircleProgressBar extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int startColor = Color.LTGRAY;
    private int endColor = Color.LTGRAY;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // The horizontal style keeps the bar determinate, so getProgress and getMax drive the arc.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setProgressStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        endColor = color;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        SweepGradient shader = new SweepGradient(bounds.centerX(), bounds.centerY(),
                new int[] {startColor, endColor}, new float[] {0f, 270f / 360f});
        Matrix rotation = new Matrix();
        rotation.setRotate(135, bounds.centerX(), bounds.centerY());
        shader.setLocalMatrix(rotation);
        paint.setShader(shader);
        // super.onDraw is not called, so this arc is all that is drawn. The sweep is 270 ×
        // progress ÷ max; for example, 40 of 100 gives 108 degrees.
        canvas.drawArc(bounds, 135, 270f * getProgress() / getMax(), false, paint);
    }
}
