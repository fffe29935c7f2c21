package app.airquality;

/**
 * The weekday of a forecast row's yyyy-MM-dd date.
 */
public class WeekFormatter {
    public static String formatWeek(int position, String date) {
        return AirQualityUtil.getWeekday(date);
    }
}
