@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.compose.screens

import androidx.navigation.NavBackStackEntry as ContentState
import androidx.navigation.internal.NavControllerImpl as SavedStateStore
import androidx.savedstate.internal.SavedStateRegistryImpl as ReadMangaHolder2

/**
 * Lifecycle observer whose [kind] selects how the event is forwarded to [target].
 */
class LifecycleEventHandler(@JvmField val target: Any?, @JvmField val kind: Int) : androidx.lifecycle.LifecycleEventObserver {

    /**
     * Events are forwarded as they arrive. Nothing here filters duplicate events.
     */
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {

        when (kind) {
            0 -> {
                val callback = target as (androidx.lifecycle.Lifecycle.Event) -> Unit
                callback.invoke(event)
            }

            1 -> {
                val lifecycleObserver = target as ReadMangaHolder2
                // Only ON_START and ON_STOP change isAllowingSavingState. All other events leave it as it was.
                if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
                    lifecycleObserver.isAllowingSavingState = true
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
                    lifecycleObserver.isAllowingSavingState = false
                }
            }

            else -> {
                val lifecycleObserver = target as SavedStateStore
                // The store's state is recorded even when host is null. Entries are notified only
                // once host is set.
                lifecycleObserver.hostLifecycleState = event.targetState
                if (lifecycleObserver._graph != null) {
                    // Iterate over a copy so entries may change while being notified
                    for (holderDefault in lifecycleObserver.backQueue.toMutableList()) {
                        val entry = holderDefault as ContentState
                        val lifecycleObserver2 = entry
                        val adState = lifecycleObserver2
                        val state = event.targetState
                        // Both the owner and the tracker (one entry in this navigation version) receive the
                        // new state before update runs, so update sees them in agreement.
                        adState.hostLifecycleState = state
                        val eventState = event.targetState
                        lifecycleObserver2.hostLifecycleState = eventState
                        lifecycleObserver2.updateState()
                    }
                }
            }
        }
    }
}
