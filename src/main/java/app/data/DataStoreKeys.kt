package app.data

/** Names of the install-source values, as stored and as sent with the "install_source" event. */
object DataStoreKeys {
    const val INSTALL_SOURCE_UTM_SOURCE = "utm_source"
    const val INSTALL_SOURCE_UTM_MEDIUM = "utm_medium"
    const val INSTALL_SOURCE_UTM_CAMPAIGN = "utm_campaign"
    const val REFERRER_CLICK_TIMESTAMP_SECONDS = "referrer_click_timestamp_seconds"
    const val INSTALL_BEGIN_TIMESTAMP_SECONDS = "install_begin_timestamp_seconds"
    const val INSTANT_EXPERIENCE_LAUNCHED = "instant_experience_launched"
}
