package app.data

import datastore.MutablePreferences
import datastore.PreferencesKey

class DoublePrefWriter(private val name: String, private val value: Double) {
    suspend operator fun invoke(editor: MutablePreferences) {
        val key = PreferencesKey<Double>(name)
        // Replaces any double already stored under this name.
        editor[key] = value
    }
}
