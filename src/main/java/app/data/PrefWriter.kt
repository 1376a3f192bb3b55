/*
 * Writes one preference, either into the given MutablePreferences under an Int key or through
 * DataStoreUtils.putData.
 */
package app.data

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

class PrefWriter(
    private val key: String,
    private val value: Any?,
    private val mutablePrefs: MutablePreferences?,
    private val useMutable: Boolean,
) {

    suspend operator fun invoke() {
        if (useMutable) {
            // Needs a non-null mutablePrefs and an Int value, or this throws.
            mutablePrefs!![intPreferencesKey(key)] = value as Int
        } else {
            DataStoreUtils.putData(key, value)
        }
    }
}
