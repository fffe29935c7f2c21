/*
 * Fetches calendar, weather alarm, hourly weather, today's weather and life guide data from the
 * inherited api. Each private fetch method awaits one endpoint call and passes the response to an
 * inherited helper that produces a BaseResult. The public load methods run the calendar, life
 * guide and today's weather fetches inside the inherited callSafely, together with an error
 * argument.
 */
package app.weather.repository

import request.AdManagerProvider
import request.ResponseCallback
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.WeatherHour
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.BaseResult
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.CalendarBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.GuideToLifeBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.ResAlarmBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.ToadyWeatherBean
import app.common.Strings
import ycyc.ljlj.mcmc.weather.base.ResultWrapper

/**
 * 天气与日历相关的数据仓库。
 *
 * 所有接口最终都会返回 [BaseResult]。
 */
class WeatherRepository : ResultWrapper() {
    /**
     * 获取日历数据。
     */
    private suspend fun fetchCalendar(time: String): BaseResult<CalendarBean> {
        val response = api.getCalendarDay(time)
        // The calendar, alarm and hourly fetches all pass their response to fetchWithFallback.
        return fetchWithFallback(response)
    }

    /**
     * 获取天气预警数据。
     */
    private suspend fun fetchAlarm(body: ResponseCallback): BaseResult<ResAlarmBean> {
        val response = api.postWeatherAlarm(body)
        return fetchWithFallback(response)
    }

    /**
     * 获取小时级天气数据。
     */
    private suspend fun fetchWeatherHour(map: AdManagerProvider): BaseResult<WeatherHour> {
        val response = api.getHourlyWeather(map)
        return fetchWithFallback(response)
    }

    /**
     * 获取今日天气数据。
     */
    private suspend fun fetchTodayWeather(build: String): BaseResult<ToadyWeatherBean> {
        val response = api.getTodayWeather(build)
        // Today's weather and the life guide pass their response to fetchWithFallback2 instead of
        // fetchWithFallback.
        return fetchWithFallback2(response)
    }

    /**
     * 获取生活指南数据。
     */
    private suspend fun fetchGuideToLife(build: String): BaseResult<GuideToLifeBean> {
        val response = api.getLifeGuide(build)
        return fetchWithFallback2(response)
    }

    /**
     * The url argument becomes the time parameter of fetchCalendar, which sends it to
     * getCalendarDay.
     */
    suspend fun loadCalendar(url: String) = callSafely(
        block = { fetchCalendar(url) },
        error = Strings.decryptString("", ""),
    )

    /**
     * The fetch is wrapped in a lambda, so it runs only when callSafely invokes the block.
     */
    suspend fun loadGuideToLife(build: String) = callSafely(
        block = { fetchGuideToLife(build) },
        error = Strings.decryptString("", ""),
    )

    suspend fun loadTodayWeather(build: String) = callSafely(
        block = { fetchTodayWeather(build) },
        error = Strings.decryptString("", ""),
    )

}
