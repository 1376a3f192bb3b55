/*
 * Suspend block that waits a time chosen by mode and then sets the caller's loading flag to false,
 * so the reset shows wherever that flag is observed.
 */
package signin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as e1_2

class DelayedLoadingReset(private val mode: Int, private val loadingState: e1_2<Boolean>) : suspend (CoroutineScope) -> Unit {
    /** The form SignInCollector builds: the flag, the (unused) continuation, then the mode. */
    constructor(loadingState: e1_2<Boolean>, completion: kotlin.coroutines.Continuation<*>?, mode: Int) : this(mode, loadingState)

    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 0 waits 10000 ms; any other mode, such as 1, waits 6000 ms.
        val delayMillis = if (mode == 0) 10000L else 6000L
        delay(delayMillis)
        loadingState.value = false
    }
}
