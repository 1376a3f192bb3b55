package app.data

import datastore.MutablePreferences
import datastore.PreferencesKey
import kotlin.jvm.internal.Ref

class DoublePrefRead(private val result: Ref.DoubleRef, private val key: String, private val fallback: Double) {
    suspend operator fun invoke(prefs: MutablePreferences): Boolean {
        // A missing entry yields fallback, so result always holds a value afterwards.
        val stored = prefs.get(PreferencesKey<Double>(key)) as Double?
        result.element = stored ?: fallback
        return true
    }
}
