package app.airquality

/**
 * The weather tab's permission answers.
 */
class PermissionHelper {
    companion object {
        interface PermissionCallback {
            fun onGranted()

            fun onDenied()
        }
    }
}
