/*
 * Runs one of three actions on a b0_2 owner, chosen by kind. Kind 0 reads the selected text from
 * owner.a, kind 1 passes owner.v's value to e, and any other kind calls r.
 */
package app.sync2

import app.comic.pipeline.x1_2

import app.codec.n0_2
import androidx.compose.ui.text.AnnotatedString

class StateCoroutine(
    private val owner: b0_2,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val textState: x1_2 = owner.a
                // Proceeds only when n0_2.d of the selection is false, owner.l() is true and
                // owner.e is false. The substring bounds come from n0_2.g and n0_2.f.
                if (!n0_2.d(textState.b().d) && owner.l() && !owner.e) {
                    val value = textState.b()
                    val selection = value.d
                    val start = n0_2.g(selection)
                    val end = n0_2.f(selection)
                    val selectedText = value.c.subSequence(start, end)
                    AnnotatedString(selectedText.toString())
                    throw NullPointerException()
                }
            }

            1 -> {
                // The value is cast to Boolean, so a non-Boolean value throws ClassCastException.
                val stateContentKnown = owner.v.value as Boolean
                owner.e(stateContentKnown)
            }

            else -> owner.r()
        }
    }
}
