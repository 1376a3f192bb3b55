/*
 * Acts as the predicate for FloatPreferenceLoader's first call, writing into the caller's shared
 * holder.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlin.jvm.internal.Ref

class PreferenceFloatUpdater(
    private val preferences: Preferences,
    private val result: Ref.FloatRef,
    private val key: String,
    private val defaultValue: Float
) {
    suspend fun update(): Boolean {
        result.element = preferences[floatPreferencesKey(key)] ?: defaultValue
        // Returning true makes first accept this snapshot, which ends the read.
        return true
    }
}
