package app.splash2

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The app's in-process event bus: one named event per name, each carrying one value at a time.
 * Observers get the values sent after they start observing.
 */
object Analytics {
    private val events = ConcurrentHashMap<String, AnalyticsEvent>()

    /** The event named name; the same instance for every call with that name. */
    fun event(name: String): AnalyticsEvent = events.getOrPut(name) { AnalyticsEvent(name) }

    fun channel(name: String): AnalyticsEvent = event(name)

    fun track(name: String): AnalyticsEvent = event(name)

    fun with(name: String): AnalyticsEvent = event(name)
}

class AnalyticsEvent(val name: String) {
    /** Values sent under this name; a small buffer lets send return without waiting for slow observers. */
    val events: Lazy<MutableSharedFlow<Any?>> = lazy { MutableSharedFlow(extraBufferCapacity = 64) }

    val sharedEvents: SharedFlow<Any?>
        get() = events.value.asSharedFlow()

    /** The last value sent, until takeLatest takes it: for a receiver that starts after it was sent. */
    @Volatile
    private var latest: Any? = null

    fun takeLatest(): Any? = latest.also { latest = null }

    suspend fun send(value: Any?) {
        latest = value
        events.value.emit(value)
    }

    fun post(scope: CoroutineScope, value: Any?) {
        scope.launch { send(value) }
    }

    /** Calls onEvent with every value sent from now on, until scope ends. */
    fun observe(scope: CoroutineScope, onEvent: (Any?) -> Any?): Job =
        scope.launch { sharedEvents.collect { onEvent(it) } }

    fun listenEventFlow(scope: CoroutineScope, onEvent: (Any?) -> Any?): Job = observe(scope, onEvent)
}
