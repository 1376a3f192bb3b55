/*
 * Suspend callback that ignores its collector and error and only sets the shared boolean flag to
 * true.
 */
package app.ui3

import kotlinx.coroutines.flow.FlowCollector as ChannelScope
import kotlin.jvm.internal.Ref

internal class MarkFlagSuspendLambda(
    private val flag: Ref.BooleanRef,
) : suspend (ChannelScope<*>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: ChannelScope<*>,
        error: Throwable?,
    ) {
        flag.element = true
    }
}
