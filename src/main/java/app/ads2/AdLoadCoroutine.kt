/*
 * Suspending shortcuts that throw a NullPointerException when their injected holder is empty.
 */
package app.ads2

import app.remote.RemoteConfigHolder

suspend fun loadAdConfig()=AdManager.configState.let { api ->
    api.value
}!!.getAdConfig()

suspend fun loadAlternateConfig()=RemoteConfigHolder.api.let { flow ->
    flow.value
}!!.loadConfig()
