/*
 * Reads a float preference from the first DataStore snapshot, or the default when the key is
 * unset.
 */
package app.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class FloatPreferenceLoader(
    private val key: String,
    private val defaultValue: Float
) {
    suspend fun load(): Float {
        val result = Ref.FloatRef()
        val data = DataStoreUtils.dataStore.data
        // The updater returns true, so first stops at the first snapshot.
        data.first { preferences ->
            PreferenceFloatUpdater(preferences, result, key, defaultValue).update()
        }
        return result.element
    }
}
