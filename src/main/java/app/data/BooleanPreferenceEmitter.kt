/*
 * Maps each Preferences snapshot it receives to one Boolean preference and emits it downstream,
 * turning a Preferences flow into a Boolean flow.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceEmitter(
    private val downstream: FlowCollector<Boolean>,
    private val prefKey: String,
    private val defaultValue: Boolean,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val key = booleanPreferencesKey(prefKey)
        // A missing key emits defaultValue.
        val result = value[key] ?: defaultValue
        downstream.emit(result)
    }
}
