package validation

import app.util2.NavigationHelper
import io.ktor.client.request.HttpRequest
import kotlin.coroutines.Continuation

/**
 * The HttpCallValidator's response-exception handler: logs which request failed and why. The
 * exception is not swallowed: ktor rethrows it to the caller after the handler returns. The
 * constructor keeps the R8 suspend-lambda shape (kind, continuation, arity).
 */
class ResponseExceptionHandler(
    val kind: Int,
    continuation: Continuation<*>?,
    arity: Int,
) : suspend (Throwable, HttpRequest) -> Unit {

    override suspend fun invoke(cause: Throwable, request: HttpRequest) {
        NavigationHelper.logInfo("${request.method.value} ${request.url} failed: ${cause.message}", "HttpClient")
    }
}
