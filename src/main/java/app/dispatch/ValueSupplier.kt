/*
 * A zero-argument supplier whose invoke maps dispatchType to one call. Values 0 to 5 forward to
 * static calls on z5_2, and 7 to 9, 11 to 28 and any other value forward to l0_2. Value 6 returns
 * the current time, and 10 returns a Boolean from a reflection check on d0_2.
 */
package app.dispatch

import com.inmobi.media.z5_2
import app.split.d0_2
import app.split.l0_2
import java.lang.reflect.Modifier

class ValueSupplier(
    @JvmField val dispatchType: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // The cases are not in numeric order, so check the full list before adding a value to
        // avoid shadowing an existing one.
        return when (dispatchType) {

            1 -> {
                z5_2.D()
            }

            2 -> {
                z5_2.d()
            }

            3 -> {
                z5_2 .b()
            }

            11 -> {
                l0_2.X()
            }

            12 -> {
                l0_2.J()
            }

            0 -> {
                z5_2.a()
            }

            13 -> {
                l0_2.A()
            }

            15 -> {
                l0_2.T()
            }

            16 -> {
                l0_2.w()
            }

            17 -> {
                l0_2.t()
            }

            7 -> {
                l0_2.m()
            }

            18 -> {
                l0_2.E()
            }

            8 -> {
                l0_2.x()
            }

            21 -> {
                l0_2.j()
            }

            28 -> {
                l0_2.D()
            }

            27 -> {
                l0_2.u()
            }

            23 -> {
                l0_2.S()
            }

            22 -> {
                l0_2.q()
            }

            24 -> {
                l0_2.o()
            }

            6 -> {
                // Returns the wall-clock time in epoch milliseconds as a boxed Long.
                System.currentTimeMillis()
            }

            14 -> {
                l0_2.F()
            }

            19 -> {
                l0_2.v()
            }

            4 -> {
                z5_2.C()
            }

            20 ->{ l0_2.y() }
            
            25 -> {
                l0_2.n()
            }

            26 -> {
                l0_2.p()
            }

            5 -> {
                z5_2.c()
            }

            9 -> {
                l0_2.M()
            }

            10 -> {
                // the looked-up method must be public and return a String
                val method = d0_2::class.java.getMethod("a")
                Modifier.isPublic(method.modifiers) && method.returnType == String::class.java
            }

            else -> {
                // Any value outside 0..28, negatives included, ends up here.
                l0_2 .N()
            }
        }
    }
}
