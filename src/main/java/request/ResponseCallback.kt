package request

/**
 * The body of the weather-alarm request, which nothing sends.
 */
class ResponseCallback
