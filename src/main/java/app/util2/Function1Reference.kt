/*
 * Adapts a one-argument receiver to a two-argument call. The second argument is ignored, the
 * receiver's result is discarded and Unit is returned.
 */
package app.util2

import kotlin.jvm.internal.FunctionReferenceImpl

class Function1Reference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        ((receiver as Function1<Any?, Any?>).invoke(value))
        return Unit
    }
}
