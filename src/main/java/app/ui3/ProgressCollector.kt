/*
 * Passes block a CatchingFlow over the progress channel, paired with a flag-setting callback, and
 * afterwards throws IllegalStateException unless that callback has run. Nothing happens when the
 * checker is disabled.
 */
package app.ui3

import flow.CatchingFlow
import androidx.activity.OnBackPressedCallback as FeatureChecker
import kotlinx.coroutines.flow.consumeAsFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel as TaskGroup

internal class ProgressCollector(
    private val checker: FeatureChecker,
    private val block: suspend (CatchingFlow<*>) -> Unit,
    private val progress: TaskChunk,
) {
    suspend fun CoroutineScope.collect() {
        if (!checker.isEnabled) return
        val refFlag = Ref.BooleanRef()
        // A consumeAsFlow flow can be collected only once, and it cancels the channel when that
        // collection ends.
        block(
            CatchingFlow(
                (progress.taskGroup as TaskGroup<*>).consumeAsFlow(),
                MarkFlagSuspendLambda(refFlag),
            ),
        )
        if (!refFlag.element) {
            error("You must collect the progress flow")
        }
    }
}
