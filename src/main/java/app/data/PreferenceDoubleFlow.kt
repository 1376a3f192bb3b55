/*
 * Maps each Preferences snapshot to the Double stored under key, or to defaultValue when that key
 * is absent, and emits the result to upstream.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * 取出 double 类型数据
 */
class PreferenceDoubleFlow(
        private val upstream: FlowCollector<Any?>,
        private val key: String,
        private val defaultValue: Double
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not Preferences makes this cast throw ClassCastException.
        val prefs = value as Preferences
        val name = key
        val db = prefs[doublePreferencesKey(name)]?.toDouble() ?: defaultValue
        upstream.emit(db)
    }
}
