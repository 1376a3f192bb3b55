/*
 * Like the other adapters, but the value is cast to String before the receiver gets it. A null or
 * non-String value makes the cast throw. Returns Unit.
 */
package app.util2

import kotlin.jvm.internal.FunctionReferenceImpl

class StringFunction1Reference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        ((receiver as Function1<String, Any?>).invoke(value as String))
        return Unit
    }
}
