/*
 * Stores one string preference from a Preferences snapshot in a shared ObjectRef, falling back to
 * defaultValue when the key is absent; it returns true so first stops at once.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

class StringPrefCollector(
    private val result: Ref.ObjectRef<String>,
    private val prefKey: String,
    private val defaultValue: String,
) {

    suspend fun invoke(value: Preferences): Boolean {
        val key = stringPreferencesKey(prefKey)
        result.element = value[key] ?: defaultValue
        return true
    }
}
