package app.airquality

import android.content.Context
import app.common.R

/**
 * The tab's background for a weather code: clear, cloudy, rain, snow or fog; else the default.
 */
object BackgroundResolver {
    private val backgrounds = intArrayOf(R.drawable.bg_weather_clear, R.drawable.bg_weather_cloudy,
        R.drawable.bg_weather_rain, R.drawable.bg_weather_snow, R.drawable.bg_weather_fog)

    /** The kind of a weather code: 0 clear, 1 cloudy, 2 rain, 3 snow, 4 fog; -1 for another code. */
    fun kind(code: Int): Int = when (code) {
        0 -> 0
        1, 2 -> 1
        in 3..12, 19, in 21..25 -> 2
        in 13..17, in 26..28 -> 3
        18, 20, in 29..31, 53 -> 4
        else -> -1
    }

    fun getBackground(context: Context, code: Int): Int {
        val kind = kind(code)
        return if (kind < 0) getDefaultBackground() else backgrounds[kind]
    }

    fun getDefaultBackground(): Int = R.drawable.bg_weather_default
}
