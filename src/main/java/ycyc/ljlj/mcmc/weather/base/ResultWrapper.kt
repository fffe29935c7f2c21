/*
 * Turns weather and air-quality API responses into BaseResult values, and wraps suspend calls so
 * that anything they throw becomes BaseResult.Error. Both fetch methods follow one rule: a
 * matching error_code runs fallback1 and yields Success, and any other code runs fallback2 and
 * wraps reason in an IOException.
 */
package ycyc.ljlj.mcmc.weather.base

import airquality.AirQualityResponse
import android.text.TextUtils
import apiresponse.ApiResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.service.ServiceLocator
import weather.api.WeatherApi
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.bean.BaseResult
import app.common.Strings

open class ResultWrapper {
    /**
     * Resolved from ServiceLocator on first access rather than at construction.
     */
    val api : WeatherApi by lazy { ServiceLocator.getService(WeatherApi::class.java) }

    /**
     * 请求返回值转为 BaseResult
     */
    suspend fun <T : Any> fetchWithFallback(
        response: ApiResponse<T>,
        fallback1: (suspend CoroutineScope.() -> Unit)? = null,
        fallback2: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> = coroutineScope {
        if (response.error_code.equals(Strings.decryptString("",""))) {
            // The hook runs inside coroutineScope, so the result returns only after the hook and
            // any coroutines it launches finish.
            fallback1?.let { it() }
            BaseResult.Success(response.result)
        } else {
            fallback2?.let { it() }
            BaseResult.Error(IOException(response.reason))
        }
    }

    suspend fun <T> fetchWithFallback2(
        response: AirQualityResponse<T>,
        fallback1: (suspend CoroutineScope.() -> Unit)? = null,
        fallback2: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> = coroutineScope {
        if (response.error_code.equals(Strings.decryptString("",""))) {
            fallback1?.let { it() }
            BaseResult.Success(response.result)
        } else {
            fallback2?.let { it() }
            BaseResult.Error(IOException(response.reason))
        }
    }

    /**
     * 安全调用 捕获到异常返回Error
     */
    suspend fun <T : Any> callSafely(
        block: suspend () -> BaseResult<T>,error :String
    ): BaseResult<T>  = try {
        block()
    } catch (e:Throwable){
        // When the exception has no message, the caller's error text is used instead, and the
        // exception stays attached as the cause.
        if (TextUtils.isEmpty(e.message)){
            BaseResult.Error(IOException(error,e))
        } else{
            BaseResult.Error(IOException(e.message,e))
        }
    }
}
