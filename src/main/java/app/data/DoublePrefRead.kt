/*
 * Copies one stored double into a shared holder for DoublePrefLoader, using fallback when the key
 * is absent.
 */
package app.data

import androidx.datastore.preferences.core.Preferences as MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlin.jvm.internal.Ref

class DoublePrefRead(private val result: Ref.DoubleRef, private val key: String, private val fallback: Double) {
    suspend operator fun invoke(prefs: MutablePreferences): Boolean {
        val stored = prefs.get(doublePreferencesKey(key)) as Double?
        result.element = stored ?: fallback
        // Returning true makes first accept the initial snapshot, so only one read happens.
        return true
    }
}
