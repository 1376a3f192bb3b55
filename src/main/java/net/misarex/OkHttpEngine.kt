/*
 * Supplies a Ktor client engine factory backed by OkHttp. Each create call builds a fresh
 * OkHttpConfig, seeds its client-builder block with the value from j_2(8), then applies the
 * caller's block, so the caller can still replace that seed. The result is wrapped in a new OkHttp
 * engine. Equality is by type, so every reference to the object compares equal with a fixed hash.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package net.misarex

import androidx.compose.material3.pulltorefresh.j_2
import io.ktor.client.engine.HttpClientEngine as CallExecutor
import io.ktor.client.engine.okhttp.OkHttpConfig as ErrorPayload
import io.ktor.client.engine.okhttp.OkHttpEngine as OkHttpExecutor

private typealias EngineFactory = io.ktor.client.engine.HttpClientEngineFactory<ErrorPayload>

// builderConfig is the name the app uses for OkHttpConfig's internal OkHttpClient.Builder block.
private var ErrorPayload.builderConfig: okhttp3.OkHttpClient.Builder.() -> Unit
    get() = this.config
    set(value) {
        this.config = value
    }

object OkHttpEngine : EngineFactory {
    override fun create(block: ErrorPayload.() -> Unit): CallExecutor = OkHttpExecutor(ErrorPayload().apply { builderConfig = j_2(8) }.apply(block))

    override fun equals(other: Any?) = other is OkHttpEngine

    override fun hashCode() = -1133440277

    override fun toString() = "OkHttp"
}
