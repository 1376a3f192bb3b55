/*
 * Copies one Boolean preference from a Preferences snapshot into a shared BooleanRef, as the
 * predicate that BooleanPrefReader passes to first.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.jvm.internal.Ref

class  BooleanPrefCollector(
    private val result: Ref.BooleanRef,
    private val prefKey: String,
    private val defaultValue: Boolean,
) {

    /**
     * Returns true for every snapshot, so first stops at once.
     */
    suspend fun invoke(value: Preferences): Boolean {
        val key = booleanPreferencesKey(prefKey)
        result.element = value[key] ?: defaultValue
        return true
    }
}
