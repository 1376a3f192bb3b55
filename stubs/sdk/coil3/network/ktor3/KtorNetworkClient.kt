// Stand-in for coil3's coil-network-ktor3 (io.coil-kt.coil3:coil-network-ktor3, not served):
// only asNetworkClient(), the adapter that lets coil's NetworkFetcher load images through a
// ktor HttpClient.
package coil3.network.ktor3

import coil3.network.NetworkClient
import coil3.network.NetworkHeaders
import coil3.network.NetworkRequest
import coil3.network.NetworkResponse
import coil3.network.NetworkResponseBody
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.readRawBytes
import io.ktor.http.HttpMethod
import okio.Buffer
import okio.BufferedSink
import okio.FileSystem
import okio.Path

/**
 * Sends coil's request through ktor with its method, headers and whole body, then reads the entire
 * response into memory before block runs, unlike coil-network-ktor3, which streams the response
 * body.
 */
fun HttpClient.asNetworkClient(): NetworkClient = KtorNetworkClient(this)

private class KtorNetworkClient(private val client: HttpClient) : NetworkClient {
    override suspend fun <T> executeRequest(
        request: NetworkRequest,
        block: suspend (response: NetworkResponse) -> T,
    ): T {
        val response = client.request(request.url) {
            method = HttpMethod.parse(request.method)
            request.headers.asMap().forEach { (name, values) -> values.forEach { headers.append(name, it) } }
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                setBody(buffer.readByteArray())
            }
        }
        val headers = NetworkHeaders.Builder()
        response.headers.forEach { name, values -> headers.set(name, values) }
        return block(
            NetworkResponse(
                response.status.value,
                response.requestTime.timestamp,
                response.responseTime.timestamp,
                headers.build(),
                BytesBody(response.readRawBytes()),
                response,
            )
        )
    }
}

private class BytesBody(private val bytes: ByteArray) : NetworkResponseBody {
    override suspend fun writeTo(sink: BufferedSink) {
        sink.write(bytes)
    }

    override suspend fun writeTo(fileSystem: FileSystem, path: Path) {
        fileSystem.write(path) { write(bytes) }
    }

    override fun close() {}
}
