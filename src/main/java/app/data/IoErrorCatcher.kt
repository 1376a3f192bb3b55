package app.data

import app.settings.PreferencesFactory
import flow.ChannelScope
import java.io.IOException

class IoErrorCatcher(private val failure: Throwable) {
    suspend operator fun invoke(collector: ChannelScope) {
        // Only I/O failures are absorbed, by emitting fresh preferences; anything else is
        // rethrown.
        if (failure is IOException) {
            failure.printStackTrace()
            val prefs = PreferencesFactory.create()
            collector.emit(prefs)
        } else {
            throw failure
        }
    }
}
