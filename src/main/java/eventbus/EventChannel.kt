package eventbus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.splash2.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * One named event of the app's event bus seen as LiveData (the form AdShowController observes):
 * every value sent through `Analytics.event(name)` is set on [liveData] on the main thread.
 * Observers added with [addObserver] get only values sent after they were added.
 */
class EventChannel private constructor(val name: String) {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** The observer each caller added, mapped to the wrapper registered on [liveData]. */
    @JvmField
    val observerMap: HashMap<Observer<Any?>, Observer<Any?>> = HashMap()

    private val data = MutableLiveData<Any?>()

    @JvmField
    val liveData: LiveData<Any?> = data

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            Analytics.event(name).sharedEvents.collect { data.value = it }
        }
    }

    /** Registers [observer] for the values sent from now on; main thread only. */
    fun addObserver(observer: Observer<Any?>) {
        if (observerMap.containsKey(observer)) {
            return
        }
        val wrapper = NewValuesObserver(observer, data.isInitialized)
        observerMap[observer] = wrapper
        data.observeForever(wrapper)
    }

    /** Passes values on to [observer], skipping the one already held when it was added. */
    private class NewValuesObserver(
        private val observer: Observer<Any?>,
        private var skipCurrent: Boolean,
    ) : Observer<Any?> {
        override fun onChanged(value: Any?) {
            if (skipCurrent) {
                skipCurrent = false
                return
            }
            observer.onChanged(value)
        }
    }

    companion object {
        private val channels = ConcurrentHashMap<String, EventChannel>()

        /** The channel named [name]; the same instance for every call with that name. */
        @JvmStatic
        fun get(name: String): EventChannel = channels.getOrPut(name) { EventChannel(name) }
    }
}
