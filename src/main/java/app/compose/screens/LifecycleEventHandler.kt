package app.compose.screens

import coroutines.ContentState
import app.lifecycle.SavedStateStore
import app.tracking.ReadMangaHolder2

/**
 * Lifecycle observer whose [kind] selects how the event is forwarded to [target].
 */
class LifecycleEventHandler(@JvmField val target: Any?, @JvmField val kind: Int) : androidx.lifecycle.v_2 {

    /**
     * Events are forwarded as they arrive. Nothing here filters duplicate events.
     */
    override fun onStateChanged(source: androidx.lifecycle.x_2, event: androidx.lifecycle.o) {

        when (kind) {
            0 -> {
                val callback = target as fq.k_2
                callback.invoke(event)
            }

            1 -> {
                val lifecycleObserver = target as ReadMangaHolder2
                // Only ON_START and ON_STOP change isStarted. All other events leave it as it was.
                if (event == androidx.lifecycle.o.ON_START) {
                    lifecycleObserver.isStarted = true
                } else if (event == androidx.lifecycle.o.ON_STOP) {
                    lifecycleObserver.isStarted = false
                }
            }

            else -> {
                val lifecycleObserver = target as SavedStateStore
                // The store's state is recorded even when host is null. Entries are notified only
                // once host is set.
                lifecycleObserver.lifecycleState = event.d()
                if (lifecycleObserver.host != null) {
                    // Iterate over a copy so entries may change while being notified
                    for (holderDefault in rp.u_2.N0(lifecycleObserver.entries)) {
                        val entry = holderDefault as ContentState
                        val lifecycleObserver2 = entry.lifecycleTracker
                        val adState = lifecycleObserver2.owner
                        val state = event.d()
                        // Both the owner and the tracker receive the new state before update runs,
                        // so update sees them in agreement.
                        adState.lifecycleState = state
                        val eventState = event.d()
                        lifecycleObserver2.state = eventState
                        lifecycleObserver2.update()
                    }
                }
            }
        }
    }
}
