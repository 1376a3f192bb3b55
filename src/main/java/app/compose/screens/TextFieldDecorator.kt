/*
 * Supplies the decoration lambda for a Material3 text field. Given the inner text field, a
 * composer and change flags, it opens a layout node and writes that node's measure policy, locals,
 * key hash and modifier. It then places TextFieldDefaults.DecorationBox inside, using the values
 * held in the fields. Content padding is four zero values, so the box adds none of its own.
 */
package app.compose.screens

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults

class TextFieldDecorator(
    @JvmField val hint: String,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val visualTransformation: t3.h0_2,
    @JvmField val interactionSource: i0.m_2,
    @JvmField val label: fq.n?,
    @JvmField val leadingIcon: fq.n?,
    @JvmField val shape: k2.v0_2,
    @JvmField val colors: TextFieldColors
) : fq.o {

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val innerTextField = o1 as fq.n
        val composerArg = o2 as p1.n
        var changed = o3 as Int
        // When bits 1 and 2 are both clear, 4 is set if i returns true for the inner text field
        // and 2 otherwise; for example changed 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composerArg as p1.r_2).i(innerTextField)) 4 else 2)
        }
        val composer = composerArg as p1.r_2
        // The second argument is false only when changed has bits 2 and 16 set and bit 1 clear, as
        // with 18; with changed 4 it is true.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val alignment = d2.c_2.k
            val rowMeasure = k0.g2_2.a(k0.m_2.a, alignment, composer, 48)
            val hashCodeVal = java.lang.Long.hashCode(composer.T)
            val currentCompVal = composer.m()
            val rowMod = d2.a_2.c(d2.q_2.a, composer)
            val applierVal = d3.i_2.b
            composer.e0()

            if (composer.S) {
                composer.l(applierVal)
            } else {
                composer.o0()
            }
            p1.h_2.B(d3.i_2.f, rowMeasure, composer)
            p1.h_2.B(d3.i_2.e, currentCompVal, composer)
            p1.h_2.t(composer, hashCodeVal, d3.i_2.g)
            p1.h_2.x(composer, d3.i_2.h)
            p1.h_2.B(d3.i_2.d, rowMod, composer)
            val defaultCell = TextFieldDefaults.INSTANCE
            val zeroDp = 0f
            val padVal = k0.a2_2(zeroDp, zeroDp, zeroDp, zeroDp)
            // Flags are shifted left by 3 and masked with 0x70, so changed 4 passes 32 and changed
            // 6 passes 48.
            defaultCell.DecorationBox(hint, innerTextField, enabled, singleLine, visualTransformation,
                interactionSource, false, null, label, leadingIcon, null, null, null,
                null, shape, colors, padVal, null, composer, changed shl 3 and 0x70, 102236160, 131072)
            composer.r(true)
        } else {
            composer.V()
        }
        return qp.c0_2.a
    }
}
