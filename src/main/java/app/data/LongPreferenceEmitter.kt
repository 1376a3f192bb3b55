/*
 * Maps each Preferences snapshot it receives to one Long preference and emits it downstream,
 * turning a Preferences flow into a Long flow.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceEmitter(
    private val downstream: FlowCollector<Long>,
    private val prefKey: String,
    private val defaultValue: Long,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val key = longPreferencesKey(prefKey)
        // A missing key emits defaultValue.
        val result = value[key] ?: defaultValue
        downstream.emit(result)
    }
}
