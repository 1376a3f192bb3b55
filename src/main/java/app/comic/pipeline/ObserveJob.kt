/*
 * Starts coroutine observers on the given scope, then passes an action built from the shared
 * store, cache and settings to the runner's collect call. The store observer launches first, the
 * sink observer only when a sink is given, and both launch before collect suspends run.
 */
package app.comic.pipeline

import app.api.ApiClient
import app.client.SessionSuspendLambda
import app.flow.FlowSource
import app.holder2.TaggedHolder
import app.layout.ContentSource
import app.layout.ModifierNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Launches the store observer and, when a sink is present, the sink observer,
 * then hands an [ObserveAction] to the runner, which never returns.
 */
class ObserveJob(
    private val scope: CoroutineScope
    ,
    private val sink: FlowSource?,
    private val store: StateHolder,
    private val cache: FocusHandler,
    private val settings: TaggedHolder,
    private val runner: ContentSource,
    private val api: ApiClient,
    private val mapper: Function1<Any?, Any?>
    ,
    private val policy: Function0<Any?>,
    private val timer: ModifierNode,
    private val provider: Function1<Any?, Any?>
) {
    suspend fun run() {
        // UNDISPATCHED runs the block on the caller's thread until its first suspension point, so
        // it starts before the code below continues.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = SessionSuspendLambda(store, settings, null, 10))
        if (sink != null) {
            val holder = settings
            scope.launch(block = SessionSuspendLambda(sink, holder, null, 11))
        }
        // The configuration and the action share the same store, cache and settings objects.
        val configuration = SemanticsConfiguration(store, cache, settings, scope)
        val action = ObserveAction(store, api, settings, mapper, configuration, cache, policy, timer, provider)
        runner.collect(action)
    }
}
