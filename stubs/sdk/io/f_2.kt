// Stand-in for ktor-client-core's ResponseObserver hook handler (the R8-renamed suspend lambda
// ResponseObserverKt$ResponseObserver$2$1, here io.f_2), built by dispatch2 LambdaDispatcher kind 3:
// each received response that passes the observer's filter is handed to its response handler.
package io

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

class f_2(
    private val filter: ((HttpClientCall) -> Boolean)?,
    private val builder: ClientPluginBuilder<*>,
    private val handler: suspend (HttpResponse) -> Unit,
    continuation: Continuation<*>?,
) : suspend (Any, HttpResponse) -> Unit {

    // context is the hook's AfterReceiveHook.Context (a type private to ktor's file).
    override suspend fun invoke(context: Any, response: HttpResponse) {
        if (filter?.invoke(response.call) == false) return
        handler(response)
    }
}
