package request

/**
 * The query of the hourly-weather request, which nothing sends.
 */
class AdManagerProvider
