/*
 * Runs one of seventeen single-argument bodies, chosen by caseIndex, against the captured e1_2
 * state. Most write the argument, or a value derived from it, into state.value; some call a
 * function stored in state.value; one draws a line; and others build a StateEffectResult or item
 * content from the same state. Case 3 returns a Float and cases 5 and 12 return a
 * StateEffectResult, while every other body returns Unit.
 */
package app.coroutine

import app.effect.StateEffectResult
import app.list.StateItemContent
import b3.b0_2
import app.dispatch2.y1_2
import app.dialog.s_2
import p1.e1_2

/**
 * Shared body for several one-argument callbacks over a captured state; [caseIndex] selects which one runs.
 */
class StateUpdateLambda(
    val state: e1_2?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Every case except 10 and the two StateEffectResult cases dereferences state with !!, so a
     * null state throws NullPointerException there; case 10 writes only when state is non-null.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> state!!.value = p1 as b0_2

            1 -> state!!.value = true

            // Cases 2, 3 and 11 treat state.value as a function and call it with the argument;
            // case 3 passes its Float result back to the caller.
            2 -> (state!!.value as Function1<Float, Unit>).invoke(p1 as Float)

            3 -> return (state!!.value as Function1<Float, Float>).invoke(p1 as Float)

            // Draws a line along the bottom edge, inset by half the stroke width
            4 -> {
                val drawScope = p1 as m2.e_2
                val color = (state!!.value as k2.t_2).a
                val lineLength = drawScope.e0(y1_2.a)
                val strokeWidth = drawScope.e0(y1_2.b)
                val halfStroke = strokeWidth / 2
                // Each point is packed into one Long, with x in the high 32 bits and y in the low
                // 32 bits as raw float bits. Start and end both take y from the low word of l0(),
                // so the line is horizontal; e.g. stroke width 4 and length 100 give x from 2 to
                // 98.
                val startY = Float.fromBits((drawScope.l0() and 0xffffffffL).toInt())
                val start = (halfStroke.toRawBits().toLong() shl 32) or
                        (startY.toRawBits().toLong() and 0xffffffffL)
                val endY = Float.fromBits((drawScope.l0() and 0xffffffffL).toInt())
                val endX = (lineLength - halfStroke).toRawBits().toLong()
                m2.e_2.T(
                    drawScope,
                    color,
                    start,
                    (0xffffffffL and endY.toRawBits().toLong()) or (endX shl 32),
                    strokeWidth,
                    1,
                    480
                )
            }

            // Cases 5 and 12 differ only in the second StateEffectResult argument and do not read
            // or write state themselves.
            5 -> return StateEffectResult(state, 0)

            6 -> state!!.value = p1 as String

            7 -> state!!.value = p1 as List<String>

            8 -> {
                val coordinates = p1 as b0_2
                val size = coordinates.o()
                state!!.value = a4.l_2(size)
            }

            9 -> {
                val selection = p1 as g1.h_2
                // Stores b when the selection's c flag is set, and a otherwise.
                state!!.value = if (selection.c) {
                    selection.b
                } else {
                    selection.a
                }
            }

            10 -> {
                val list = p1 as List<String>
                state?.value = list
            }

            11 -> (state!!.value as (Any?) -> Unit).invoke(p1)

            12 -> return StateEffectResult(state, 1)

            13 -> {
                val value = p1 as Boolean
                // Stores the negation of the argument, so receiving true sets false.
                state!!.value = !value
            }

            14 -> state!!.value = p1 as b0_2

            15 -> state!!.value = p1 as b0_2

            else -> {
                // Wraps a StateItemContent over this same state (its case 1) in x1.d_2 with a
                // fixed key and true, then passes it to s_2.d along with the scope.
                val scope = p1 as s_2
                val itemContent = StateItemContent(state, 1)
                s_2.d(scope, x1.d_2(1047884900, itemContent, true))
            }
        }
        return Unit
    }
}
