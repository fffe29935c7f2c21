// Stand-in for the month grid of Haibin's calendarview library (not on Maven Central): lays out
// the current month in 7 columns (weeks start on Sunday), draws each day through the subclass's
// hooks, and selects a tapped day; a tap on a blank cell changes nothing.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View {
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurMonthLunarTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private int year;
    private int month;
    private int firstColumn;
    private int days;
    private Calendar selected;
    private CalendarView owner;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mCurMonthTextPaint.setColor(Color.BLACK);
        mCurMonthTextPaint.setTextSize(16 * density);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthLunarTextPaint.setColor(Color.GRAY);
        mCurMonthLunarTextPaint.setTextSize(10 * density);
        mCurMonthLunarTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setColor(Color.WHITE);
        mSelectTextPaint.setTextSize(16 * density);
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedPaint.setColor(0xFF1E88E5);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    /** Draws the selection behind a day; true lets the day's text draw as selected. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    void setup(CalendarView owner, int year, int month) {
        this.owner = owner;
        this.year = year;
        this.month = month;
        java.util.Calendar first = new java.util.GregorianCalendar(year, month - 1, 1);
        firstColumn = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        selected = new Calendar(year, month, owner.getCurDay());
    }

    private int rows() {
        return (firstColumn + days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int itemHeight = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, itemHeight * rows());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = rows() == 0 ? 0 : h / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the month's own days are drawn, leaving the leading and trailing cells blank,
        // whereas the library by default fills them with the neighbouring months' days.
        for (int day = 1; day <= days; day++) {
            int cell = firstColumn + day - 1;
            int x = (cell % 7) * mItemWidth;
            int y = (cell / 7) * mItemHeight;
            Calendar calendar = new Calendar(year, month, day);
            // hasScheme is always false and onDrawScheme is never called in this stub, whereas the
            // library passes each day's scheme flag and calls onDrawScheme for days that carry a
            // scheme.
            boolean isSelected = calendar.equals(selected) && onDrawSelected(canvas, calendar, x, y, false);
            onDrawText(canvas, calendar, x, y, false, isSelected);
        }
    }

    /** The day drawn at (x, y), or null for a blank cell. */
    Calendar dayAt(float x, float y) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return null;
        }
        int column = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        int day = row * 7 + column - firstColumn + 1;
        return column < 7 && day >= 1 && day <= days ? new Calendar(year, month, day) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Calendar day = dayAt(event.getX(), event.getY());
            if (day != null) {
                selected = day;
                invalidate();
                owner.onDaySelected(day);
            }
        }
        return true;
    }
}
