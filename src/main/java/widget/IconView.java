/*
 * Turns a numeric weather code into a kind through BackgroundResolver and shows that kind's icon.
 * A code that is not a number, or a negative kind, clears the image.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.airquality.BackgroundResolver;
import app.common.R;

/**
 * Shows the icon of a weather code's kind, or nothing for another code.
 */
public class IconView extends AppCompatImageView {
    /**
     * Indexed by kind, so the order must match the kinds BackgroundResolver.kind returns.
     */
    private static final int[] ICONS = {R.drawable.icon_weather_clear, R.drawable.icon_weather_cloudy,
            R.drawable.icon_weather_rain, R.drawable.icon_weather_snow, R.drawable.icon_weather_fog};

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageResourceName(String code) {
        int kind;
        try {
            kind = BackgroundResolver.INSTANCE.kind(Integer.parseInt(code));
        } catch (NumberFormatException e) {
            kind = -1;
        }
        if (kind < 0) {
            setImageDrawable(null);
        } else {
            setImageResource(ICONS[kind]);
        }
    }
}
