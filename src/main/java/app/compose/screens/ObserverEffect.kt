/*
 * Builds a disposable effect that attaches an EventObserver to an optional lifecycle and returns a
 * DisposableAction holding that lifecycle and observer. An effectCase of 0 picks the pause
 * observer and action code 5; any other value picks the resume observer and code 6. With a null
 * lifecycle nothing is registered, but an action is still returned.
 */
package app.compose.screens

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle as LifecycleRegistry
import app.ads.DisposableAction
import androidx.compose.runtime.DisposableEffectScope

class ObserverEffect(
    lifecycle: LifecycleRegistry?,
    @JvmField val callback: () -> Unit,
    @JvmField val effectCase: Int,
) : (DisposableEffectScope) -> DisposableAction {

    @JvmField
    val lifecycle: Lifecycle? = lifecycle

    override fun invoke(scope: DisposableEffectScope): DisposableAction {
        when (effectCase) {
            0 -> {
                val onPauseObserver = EventObserver(eventCase = 0, callback = callback)

                lifecycle?.addObserver(onPauseObserver)
                return DisposableAction(5, lifecycle, onPauseObserver)
            }

            else -> {
                val onResumeObserver = EventObserver(eventCase = 1, callback = callback)
                lifecycle?.addObserver(onResumeObserver)
                return DisposableAction(6, lifecycle, onResumeObserver)
            }
        }
    }
}
