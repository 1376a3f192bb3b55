package interceptor

import app.http.HttpConfig
import app.http.SignedParamsFunction
import app.util2.NavigationHelper
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.content.OutgoingContent

/** Settings of [RequestPlugin]: the log tag its request lines go under. */
class RequestPluginConfig {
    var tag: String = "RequestPlugin"
}

/**
 * The app's ktor client plugin: before each request is sent it logs the method and URL under
 * [RequestPluginConfig.tag] while the HTTP log ([HttpConfig.logShow]) is on, and each request body
 * goes through [SignedParamsFunction] (POST forms get send_time and signature).
 */
object RequestPlugin {
    @JvmField
    val plugin: ClientPlugin<RequestPluginConfig> = createClientPlugin("RequestPlugin", ::RequestPluginConfig) {
        val tag = pluginConfig.tag
        onRequest { request, _ ->
            if (HttpConfig.logShow) {
                NavigationHelper.logInfo("${request.method.value} ${request.url.buildString()}", tag)
            }
        }
        val sign = SignedParamsFunction()
        transformRequestBody { request, content, bodyType -> sign(this, request, content, bodyType) as OutgoingContent? }
    }
}
