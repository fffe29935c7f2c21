// Stand-in for the calendar view of Haibin's calendarview library (not on Maven Central): shows
// today's month in the MonthView subclass it is given and reports a tapped day as selected.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private OnCalendarSelectListener listener;

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since its view takes no date range, while the library calls it
         * when a day outside its set range is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMonthView(Class<?> monthViewClass) {
        try {
            MonthView view = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
            view.setup(this, getCurYear(), getCurMonth());
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a MonthView with a (Context) constructor: " + monthViewClass, e);
        }
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    void onDaySelected(Calendar day) {
        if (listener != null) {
            listener.onCalendarSelect(day, true);
        }
    }
}
