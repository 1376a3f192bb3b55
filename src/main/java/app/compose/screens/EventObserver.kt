/*
 * Runs a callback when a lifecycle owner pauses (eventCase 0) or resumes (any other eventCase),
 * and ignores every other lifecycle event; ObserverEffect registers these observers.
 */
package app.compose.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EventObserver(
    @JvmField val eventCase: Int,
    @JvmField val callback: () -> Unit,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (eventCase) {
            0 -> {
                if (event == Lifecycle.Event.ON_PAUSE) callback()
            }

            else -> {
                if (event == Lifecycle.Event.ON_RESUME) callback()
            }
        }
    }
}
