package airquality

/**
 * The weather service's reply for the today and life-guide calls: its code, its reason and its
 * result.
 */
class AirQualityResponse<T>(val error_code: String, val reason: String?, val result: T?)
