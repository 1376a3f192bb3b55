package app.data

import app.prefs.PrefKeys
import datastore.MutablePreferences

class LongPrefWriter(private val key: String, private val value: Long) {
    suspend operator fun invoke(editor: MutablePreferences) {
        val prefKey = PrefKeys.longKey(key)
        // Overwrites any long already stored under this key name.
        editor.set(prefKey, value)
    }
}
