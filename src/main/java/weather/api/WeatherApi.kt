package weather.api

import airquality.AirQualityResponse
import apiresponse.ApiResponse
import request.AdManagerProvider
import request.ResponseCallback
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.WeatherHour
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.AirCityInfoBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.AirCityQuality
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.CalendarBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.GuideToLifeBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.ResAlarmBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.ToadyWeatherBean

/**
 * The weather service's calls. The code names no path or parameter: Retrofit rejects each call
 * as it is made, and the repositories' callSafely turns that into an Error.
 */
interface WeatherApi {
    suspend fun getCalendarDay(time: String): ApiResponse<CalendarBean>

    suspend fun postWeatherAlarm(body: ResponseCallback): ApiResponse<ResAlarmBean>

    suspend fun getHourlyWeather(map: AdManagerProvider): ApiResponse<WeatherHour>

    suspend fun getTodayWeather(city: String): AirQualityResponse<ToadyWeatherBean>

    suspend fun getLifeGuide(city: String): AirQualityResponse<GuideToLifeBean>

    suspend fun getAirQuality(city: String): ApiResponse<ArrayList<AirCityQuality>>

    suspend fun getAirCityInfo(city: String): ApiResponse<ArrayList<AirCityInfoBean>>
}
