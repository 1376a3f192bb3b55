package eventbus

import androidx.lifecycle.Observer

/**
 * An [EventChannel] change posted to the main thread: kind 0 adds [observer], any other kind
 * removes it (with the wrapper it was registered under).
 */
class EventChannelTask(
    private val channel: EventChannel,
    private val observer: Observer<Any?>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        if (kind == 0) {
            channel.addObserver(observer)
        } else {
            val target = channel.observerMap.remove(observer) ?: observer
            channel.liveData.removeObserver(target)
        }
    }
}
