package net.misarex

import androidx.compose.material3.pulltorefresh.j_2
import app.client.CallExecutor
import app.client.EngineFactory

object OkHttpEngine : EngineFactory {
    /**
     * The default builderConfig is set before block runs, so block can replace it.
     */
    override fun create(block: ErrorPayload.() -> Unit): CallExecutor = OkHttpExecutor(ErrorPayload().apply { builderConfig = j_2(8) }.apply(block))

    /**
     * Every instance is equal, so hashCode is a constant.
     */
    override fun equals(other: Any?) = other is OkHttpEngine

    override fun hashCode() = -1133440277

    override fun toString() = "OkHttp"
}
