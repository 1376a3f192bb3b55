// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package d1

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Suspend lambdas over one e1.b0_2 merged into one class; [variant] selects the body that runs.
class j1(
    @JvmField val viewModel: e1.b0_2,
    completion: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, completion),
    (Any?, Any?) -> Any? {
    /**
     * This is the resume label. It is 0 before the first run, 1 once the main suspending call has
     * started, and, in the last branch only, 2 once handler.c has been reached. Any other value
     * makes invokeSuspend throw.
     */
    @JvmField
    var state: Int = 0

    /**
     * Each call returns a new instance with state 0 that shares the same viewModel; the scope
     * argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        when (variant) {
            0 -> return j1(viewModel, continuation, 0) as Continuation<Unit>
            1 -> return j1(viewModel, continuation, 1) as Continuation<Unit>
            2 -> return j1(viewModel, continuation, 2) as Continuation<Unit>
            else -> return j1(viewModel, continuation, 3) as Continuation<Unit>
        }
    }

    /**
     * Variants 0 to 2 go through create. The last branch builds its instance directly, which also
     * yields a fresh state-0 copy before the body runs.
     */
    override fun invoke(arg: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> return (create(arg as CoroutineScope?, completion as Continuation<*>) as j1)
                .invokeSuspend(Result.success(Unit))

            1 -> return (create(arg as CoroutineScope?, completion as Continuation<*>) as j1)
                .invokeSuspend(Result.success(Unit))

            2 -> return (create(arg as CoroutineScope?, completion as Continuation<*>) as j1)
                .invokeSuspend(Result.success(Unit))

            else -> return j1(viewModel, completion as Continuation<Any?>?, 3)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Variants 0 to 2 share one pattern. On first entry they set state to 1 before the suspending
     * call, so a later resume skips that call and only rethrows a failed result. A
     * COROUTINE_SUSPENDED return is passed straight up.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    state = 1
                    if (viewModel.w(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            1 -> {
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    state = 1
                    // Collects e1.l_2(viewModel, 2), passed through tq.o.o with tq.o.a and the
                    // e1.u_2.b predicate and then through tq.o.p with 1, into e1.v_2(viewModel,
                    // 0). This call returns only after collection ends.
                    val source = p1.h_2.C(e1.l_2(viewModel, 2))
                    val keySelector = tq.o.a
                    val value = tq.o.p(
                        tq.o.o(source, keySelector, e1.u_2.b as (Any?, Any?) -> Boolean),
                        1,
                    ).collect(e1.v_2(viewModel, 0), this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            2 -> {
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    state = 1
                    // Same shape as the branch above, but with selector ck.n0_2(17) and tq.o.b,
                    // collected into e1.v_2(viewModel, 1).
                    val value = tq.o.o(p1.h_2.C(e1.l_2(viewModel, 1)), ck.n0_2(17), tq.o.b)
                        .collect(e1.v_2(viewModel, 1), this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            else -> {
                // This branch has two resume points. At state 1 it falls through to the handler
                // step, and at state 2 it only checks the result and ends.
                val current = state
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.throwOnFailure()
                        return Unit
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    state = 1
                    // x() runs only on first entry, and its return value is not used.
                    viewModel.x()
                }
                val handler = viewModel.h
                val textState = viewModel.a
                // With no handler the body ends right after x(). Otherwise the text and selection
                // are read from the current value of viewModel.a and passed to c, and state is set
                // to 2 first so that a resume lands at the final check.
                if (handler != null) {
                    val text = textState.b().c
                    val selection = textState.b().d
                    state = 2
                    val value = handler.c(text, selection, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
