package app.http

/**
 * Log switches: [enabled] gates the app's own log output (NavigationHelper), [logShow] the HTTP
 * log; the debug page writes logShow together with the IS_LOG_SHOW preference.
 */
object HttpConfig {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var logShow: Boolean = false
}
