/*
 * Dispatches a one-argument call on the bound receiver to one of three targets chosen by variant.
 * Variant 0 routes a t3.j_2 value against a k1 receiver, variant 1 calls c with a continuation,
 * and any other variant calls b with the argument.
 */
package d1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.AdaptedFunctionReference

// Function references merged into one class; [variant] selects the target.
class i1_2(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val variant: Int,
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags),
    (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val imeAction = (arg as t3.j_2).a
                val node = receiver as k1
                val handler = node.g
                // The values 0 and 1 always go to u0, as does any value when node.g is null. Other
                // values are wrapped in d1_2 and passed to the handler.
                if (imeAction != 0 && imeAction != 1 && handler != null) {
                    handler.a(d1_2(imeAction, 0, node))
                } else {
                    node.u0(imeAction)
                }
                return Unit
            }

            1 -> {
                val continuation = arg as Continuation<*>?
                val value = (receiver as ip.e_2).c(continuation)
                // Passes the suspended marker up so the caller suspends; any completed value is
                // replaced by Unit.
                return if (value !== COROUTINE_SUSPENDED) Unit else value
            }

            else -> {
                val argument = arg as k3.h_2?
                (receiver as r1.e_2).b(argument)
                return Unit
            }
        }
    }
}
