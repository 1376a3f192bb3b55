package download

import interceptor.RequestPluginConfig

/**
 * Config block of the app's ktor request plugin (`install(RequestPlugin.plugin){ ... }`);
 * [kind] 18 is the one the HTTP client installs: its requests are logged under "HttpClient".
 */
class PluginConfigLambda(val kind: Int) : (RequestPluginConfig) -> Unit {
    override fun invoke(config: RequestPluginConfig) {
        config.tag = "HttpClient"
    }
}
