/*
 * Fetches air-quality readings and city air details for a city name: each public loader runs its
 * private fetcher inside callSafely with a decoded error message, and each fetcher passes the raw
 * api response to fetchWithFallback.
 */
package ycyc.ljlj.mcmc.viewmode

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.AirCityInfoBean
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.AirCityQuality
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.BaseResult
import app.common.Strings
import ycyc.ljlj.mcmc.weather.base.ResultWrapper

class AirQualityRepository : ResultWrapper() {

    /**
     * The city string goes to the api unchanged, with no check here for empty or blank input.
     */
    suspend fun loadAirQuality(city: String): BaseResult<ArrayList<AirCityQuality>> =
        callSafely(
            block = { fetchAirQuality(city) },
            error = Strings.decode("", "")
        )

    suspend fun loadAirCityInfo(city: String): BaseResult<ArrayList<AirCityInfoBean>> =
        callSafely(
            block = { fetchAirCityInfo(city) },
            error = Strings.decode("", "")
        )

    private suspend fun fetchAirQuality(city: String): BaseResult<ArrayList<AirCityQuality>> {
        val response = api.getAirQuality(city)

        return fetchWithFallback(response)
    }
    /**
     * Matches fetchAirQuality step for step and differs only in the api call and the element type.
     */
    private suspend fun fetchAirCityInfo(city: String): BaseResult<ArrayList<AirCityInfoBean>> {
        val response = api.getAirCityInfo(city)

        return fetchWithFallback(response)
    }
}
