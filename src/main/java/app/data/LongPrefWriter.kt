/*
 * Writes one long under the given key into the preferences being edited, overwriting any earlier
 * value for that key.
 */
package app.data

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences

class LongPrefWriter(private val key: String, private val value: Long) {
    suspend operator fun invoke(editor: MutablePreferences) {
        val prefKey = longPreferencesKey(key)
        editor.set(prefKey, value)
    }
}
