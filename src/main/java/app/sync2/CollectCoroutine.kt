package app.sync2

import app.coroutine3.t2_2

import kotlinx.coroutines.coroutineScope

class CollectCoroutine(
    private val interactionSource: i0.m_2?,
    private val state: b0_2,
) : suspend (t2_2, j2.a_2) -> Unit {
    override suspend fun invoke(pressScope: t2_2, offset: j2.a_2) {
        val position = offset.a
        // With no interactionSource, no press tracking is launched at all.
        if (interactionSource != null) {
            coroutineScope(TransferCoroutine(pressScope, state, position, interactionSource))
        }
    }
}
