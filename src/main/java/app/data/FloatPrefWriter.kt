/*
 * Either stores scale as a float preference under the key named by source when mode is 0, or
 * otherwise sets a held Dp state derived from scale.
 */
package app.data

import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.MutablePreferences
import androidx.compose.runtime.MutableState as ValueHolder
import androidx.compose.ui.unit.Dp as Dimension

class FloatPrefWriter(private val mode: Int, private val scale: Float, private val target: Any?, private val source: Any) {
    suspend operator fun invoke(receiver: Any) {
        if (mode == 0) {
            val prefs = receiver as MutablePreferences
            val key = floatPreferencesKey(source as String)
            prefs.set(key, scale)
        } else {
            // Publishes three quarters of the value to the held state
            val point = source as ValueHolder<Dimension>
            // For example, a scale of 40 sets the state to 30 dp.
            point.value = Dimension(scale * 0.75f)
        }
    }
}
