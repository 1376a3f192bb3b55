/*
 * Writes one double under the given name into the preferences being edited, replacing any value
 * already stored there.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

class DoublePrefWriter(private val name: String, private val value: Double) {
    suspend operator fun invoke(editor: MutablePreferences) {
        val key = doublePreferencesKey(name)
        editor[key] = value
    }
}
