package interceptor

import app.http.HttpConfig
import app.util2.NavigationHelper
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin

/** Settings of [RequestPlugin]: the log tag its request lines go under. */
class RequestPluginConfig {
    var tag: String = "RequestPlugin"
}

/**
 * The app's ktor client plugin: before each request is sent it logs the method and URL under
 * [RequestPluginConfig.tag] while the HTTP log ([HttpConfig.logShow]) is on.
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
    }
}
