// Stand-in for ktor-network-tls's merged "cio-tls-closer" coroutine body (not in the served ktor version).
// Only app.ui4.DispatchLambda kind 20 names it; the app never runs that kind.
package tlsclose

import kotlinx.coroutines.CoroutineScope

class TlsCloseBlock(
    val connection: Any?,
    val channel: Any?,
    val continuation: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
