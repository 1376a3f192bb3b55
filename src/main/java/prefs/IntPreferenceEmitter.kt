package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each preferences snapshot to the Int stored under prefKey, or defaultValue when missing.
 */
class IntPreferenceEmitter(
    private val downstream: FlowCollector<Int>,
    private val prefKey: String,
    private val defaultValue: Int,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        downstream.emit(value[intPreferencesKey(prefKey)] ?: defaultValue)
    }
}
