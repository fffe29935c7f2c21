package apiresponse

/**
 * The weather service's reply: its code, its reason and its result.
 */
class ApiResponse<T>(val error_code: String, val reason: String?, val result: T?)
