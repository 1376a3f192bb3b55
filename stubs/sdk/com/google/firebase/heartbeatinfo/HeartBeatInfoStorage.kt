// Stands in for Firebase's com.google.firebase.heartbeatinfo.HeartBeatInfoStorage (firebase-common,
// not served): only the stored-date key and the clean-up that io/ktor/client/engine/cio/f_2.kt
// kind 26 calls when it writes the date, and the date format and count key that
// app/splash2/DelegatingLambda.kt's last kind (the post-heart-beat clean-up) uses.
package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class HeartBeatInfoStorage {
    /** Drops every stored heart-beat set except the one of [date]. */
    fun cleanUpStoredHeartBeats(preferences: MutablePreferences, date: String) {
        for (key in preferences.asMap().keys.toList()) {
            if (key.name != LAST_STORED_DATE.name && key.name != date) {
                preferences.remove(stringSetPreferencesKey(key.name))
            }
        }
    }

    /** The UTC day of [millis] as yyyy-MM-dd, the form heart-beat sets store their dates in. */
    fun getFormattedDate(millis: Long): String {
        val format = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.UK)
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return format.format(java.util.Date(millis))
    }

    companion object {
        @JvmField
        val LAST_STORED_DATE = stringPreferencesKey("fire-global")

        /** Number of stored heart-beats. */
        @JvmField
        val HEART_BEAT_COUNT_TAG = longPreferencesKey("fire-count")
    }
}
