package app.airquality

/**
 * Told when a page wants its ad shown.
 */
interface AdCallback {
    fun showAd()
}
