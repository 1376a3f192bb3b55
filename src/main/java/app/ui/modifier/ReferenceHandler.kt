/*
 * A two-argument function reference whose behaviour is fixed by an integer variant at
 * construction; invoke casts the bound receiver and both arguments and runs that variant's branch.
 * Variants 0 and 1 react to focus-state changes on an attached node, 2 and 3 forward to se.f_2.i,
 * 4 computes and stores a flag on lr.k_2, and every other value maps a credential error type
 * string to an h5 object. The no-argument constructor binds that mapping as variant 5.
 */
package app.ui.modifier

import app.ads.ActionDispatcher
import app.ads.CoroutineTask
import d3.m_2
import d3.o
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

class ReferenceHandler : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {

    val variant: Int

    /**
     * Binds m5.c_2.c as receiver and describes the reference as the credential mapping function;
     * variant 5 reaches invoke's else branch.
     */
    constructor() : super(
        2,
        m5.c_2.c,
        m5.a_2::class.java,
        "getCredentialExceptionTypeToException",
        "getCredentialExceptionTypeToException\$credentials_play_services_auth_release(Ljava/lang/String;Ljava/lang/String;)Landroidx/credentials/exceptions/GetCredentialException;",
        0
    ) {
        variant = 5
    }

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        variant: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.variant = variant
    }

    /**
     * Each branch casts the receiver and both arguments to its own types, so a wrong type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(oldValue: Any?, newValue: Any?): Any? {

        // the bound receiver of this reference
        val receiver = this.receiver

        when (variant) {

            0 -> {

                oldValue as i2.z_2

                newValue as i2.z_2

                receiver as FocusableNode

                if (receiver.isAttached) {

                    val isNewlyFocused = (newValue as i2.a0_2).d()

                    // Reacts only to a change of the d() flag: old true and new true returns at
                    // once, so the callback and interactions fire only on transitions.
                    if (isNewlyFocused == (oldValue as i2.a0_2).d()) {

                        return Unit
                    }

                    val onFocusChanged = receiver.onFocusChanged

                    onFocusChanged?.invoke(isNewlyFocused)

                    if (isNewlyFocused) {

                        qq.g0_2.A(receiver.coroutineScope, null, null, CoroutineTask(receiver, null, 3), 3)

                        // The ActionDispatcher can fill this holder while o.m runs; a value found
                        // afterwards gets a() and is kept in ripple, so focus loss can call b() on
                        // it.
                        val local = Ref.ObjectRef<o0.i0_2>()

                        o.m(receiver, ActionDispatcher(4, local, receiver))

                        local.element?.a()

                        receiver.ripple = local.element

                        val hoverState = receiver.hoverState

                        if (hoverState?.n() == true) {

                            receiver.updateFocusedBounds()
                        }
                    } else {

                        // Focus loss releases the stored ripple and then always updates bounds,
                        // whereas gaining focus updates them only when hoverState.n() is true.
                        receiver.ripple?.b()

                        receiver.ripple = null

                        receiver.updateFocusedBounds()
                    }

                    m_2.g(receiver).E()

                    // With a source present, at most one focus interaction stays open. Gaining
                    // focus closes any pending one with i0.h_2 before emitting and storing a new
                    // i0.g_2; losing focus only closes the pending one.
                    receiver.interactionSource?.let { interactionSource ->

                        if (isNewlyFocused) {

                            receiver.focusInteraction?.let { focusInteraction ->

                                receiver.emitInteraction(interactionSource, i0.h_2(focusInteraction))

                                receiver.focusInteraction = null
                            }

                            val interaction = i0.g_2()

                            receiver.emitInteraction(interactionSource, interaction)

                            receiver.focusInteraction = interaction
                        } else {

                            receiver.focusInteraction?.let { focusInteraction ->

                                receiver.emitInteraction(interactionSource, i0.h_2(focusInteraction))

                                receiver.focusInteraction = null
                            }
                        }
                    }
                }

                return Unit
            }

            // Same transition check as variant 0, but only manages receiver.b through d4.x_2, with
            // no callback, bounds or interactions.
            1 -> {

                oldValue as i2.z_2

                newValue as i2.z_2

                receiver as d4.y_2

                if (receiver.isAttached) {

                    val isNewlyFocused = (newValue as i2.a0_2).d()

                    if (isNewlyFocused != (oldValue as i2.a0_2).d()) {

                        if (isNewlyFocused) {

                            val local = Ref.ObjectRef<o0.i0_2>()

                            o.m(receiver, d4.x_2(local, receiver))

                            local.element?.a()

                            receiver.b = local.element
                        } else {

                            receiver.b?.b()

                            receiver.b = null
                        }
                    }
                }

                return Unit
            }

            // Variants 2 and 3 are identical and return whatever se.f_2.i returns.
            2 -> {

                return se.f_2.i(

                    receiver as g9.v_2,

                    oldValue as (Any?) -> Any?,

                    newValue as Continuation<Any?>
                )
            }

            3 -> {

                return se.f_2.i(

                    receiver as g9.v_2,

                    oldValue as (Any?) -> Any?,

                    newValue as Continuation<Any?>
                )
            }

            4 -> {

                oldValue as hr.g_2

                newValue as Int

                receiver as lr.k_2

                // True only when i(newValue) is false and g(newValue).b() is true; when i returns
                // true, g is never called.
                receiver.b = !oldValue.i(newValue) && oldValue.g(newValue).b()

                return receiver.b
            }

            else -> {

                oldValue as String?

                newValue as String?

                receiver as m5.a_2

                // Matches the first string against three type names and builds an h5 object from
                // the second. Any other string, null included, gets h5.b_2 with 4;
                // "GET_INTERRUPTED" yields h5.b_2(newValue, 2).
                return when (oldValue) {

                    "GET_NO_CREDENTIALS" -> h5.d_2(newValue)

                    "GET_INTERRUPTED" -> h5.b_2(newValue, 2)

                    "GET_CANCELED_TAG" -> h5.b_2(newValue, 0)

                    else -> h5.b_2(newValue, 4)
                }
            }
        }
    }
}
