/*
 * Plots one forecast day in a row of day charts. The week's low-to-high range sets the scale, this
 * day's midpoint temperature is the point, and its neighbours' midpoints are the line ends. The
 * low and high are parsed from the day's "low/high℃" text, which also becomes the label drawn
 * under the chart.
 */
package widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.airquality.RangeIndicatorView;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.FutureInfo;

/**
 * A forecast day on the week's temperature range: its point joined to its neighbours', and its
 * "low/high℃" text.
 */
public class TempChartView extends RangeIndicatorView {
    private static final int LINE_COLOR = 0xFF24C3F1;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TempChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
        setPointPaintColor(LINE_COLOR);
        setLeftGradientColors(LINE_COLOR, LINE_COLOR);
        setRightGradientColors(LINE_COLOR, LINE_COLOR);
    }

    public void setTemperatureData(int start, int end, FutureInfo last, FutureInfo current, FutureInfo next) {
        setMinValue(start);
        setMaxValue(end);
        setCurrentValue(middle(current));
        // The first day has no previous day and the last has no next one, so a null neighbour
        // turns that side's line off.
        setDrawLeftLine(last != null);
        if (last != null) {
            setLastValue(middle(last));
        }
        setDrawRightLine(next != null);
        if (next != null) {
            setNextValue(middle(next));
        }
        text = low(current) + "/" + high(current) + "℃";
        invalidate();
    }

    /** The low of a "low/high℃" temperature. */
    public static int low(FutureInfo info) {
        return Integer.parseInt(parts(info)[0]);
    }

    /** The high of a "low/high℃" temperature. */
    public static int high(FutureInfo info) {
        String[] parts = parts(info);
        // A text with no "/" gives a single part, so "20℃" has low and high both equal to 20.
        return Integer.parseInt(parts[parts.length - 1]);
    }

    private static String[] parts(FutureInfo info) {
        return info.getTemperature().replace("℃", "").split("/");
    }

    private static int middle(FutureInfo info) {
        // Integer division truncates toward zero: "18/25℃" gives 21, and "-3/2℃" gives 0.
        return (low(info) + high(info)) / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The baseline sits at height minus descent, so the label's descenders stay inside the
        // view.
        canvas.drawText(text, getWidth() / 2f, getHeight() - textPaint.descent(), textPaint);
    }
}
