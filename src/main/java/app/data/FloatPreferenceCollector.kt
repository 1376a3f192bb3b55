/*
 * Adapts a Preferences flow to a Float flow by passing each snapshot's float under the key, or the
 * default, downstream.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class FloatPreferenceCollector(
    private val delegate: FlowCollector<Float>,          // 下游收集者
    private val key: String, // DataStore 里的 key
    private val defaultValue: Float   // 读不到时的默认值
) : FlowCollector<Preferences> {

    override suspend fun emit(prefs: Preferences) {
        // A missing key yields defaultValue, so downstream never receives null.
        delegate.emit(prefs[floatPreferencesKey(key)] ?: defaultValue)      // 仅此一行把 Preferences → Float
    }
}
