/*
 * Handles a failure from the preferences flow: an IOException is printed and replaced by an empty
 * snapshot, so readers see no stored values, while any other error is rethrown.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class IoErrorCatcher(private val failure: Throwable) {
    suspend operator fun invoke(collector: FlowCollector<Preferences>) {
        if (failure is IOException) {
            failure.printStackTrace()
            val prefs = emptyPreferences()
            collector.emit(prefs)
        } else {
            throw failure
        }
    }
}
