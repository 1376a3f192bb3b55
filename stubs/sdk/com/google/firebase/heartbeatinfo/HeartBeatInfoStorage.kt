// Stands in for Firebase's com.google.firebase.heartbeatinfo.HeartBeatInfoStorage (firebase-common,
// not served): only the stored-date key and the clean-up that io/ktor/client/engine/cio/f_2.kt
// kind 26 calls when it writes the date.
package com.google.firebase.heartbeatinfo

import androidx.datastore.preferences.core.MutablePreferences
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

    companion object {
        @JvmField
        val LAST_STORED_DATE = stringPreferencesKey("fire-global")
    }
}
