/*
 * Moves a scroll controller's transition to a value at a given speed as a resumable coroutine
 * body. At label 0 it prepares the controller and animatable, may launch a frame task in the
 * captured scope, then waits for composition to follow the target change. Whether it resumes at
 * label 1 or the wait finishes at once, it then seeks to the stored fraction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ads

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition

class AnimateToValueSuspend(
    val initialValue: Any?,
    val targetValue: Any?,
    val owner: ScrollController,
    val animatable: AnimatableState,
    val speed: Float,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the value given to create; state 0 casts it to CoroutineScope to launch the frame
     * task.
     */
    var scope: Any? = null
    /**
     * Resume point: 0 for the first pass, 1 after the composition wait; any other value means
     * resume came before invoke.
     */
    var label: Int = 0

    /**
     * Each invoke copies the arguments into a new instance through create, so every run starts at
     * label 0 with its own scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as AnimateToValueSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = AnimateToValueSuspend(
            initialValue, targetValue, owner, animatable, speed, completion as Continuation<Any?>
        )
        instance.scope = value
        return instance as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val v = owner

        when (label) {
            0 -> {
                result.throwOnFailure()
                val s = scope as CoroutineScope
                val t = initialValue
                val u = targetValue

                if (t != u) {
                    v.moveAnimationToInitialState()
                } else {
                    // Equal values clear the running animation, and if the controller already
                    // shows that value the call ends with no seek and no wait.
                    v.currentAnimation = null
                    if (v.currentState == t) return Unit
                }

                val isChanged = t != u
                val x1 = speed
                // Set up animatable fresh
                if (isChanged) {
                    val w = animatable
                    w.updateTarget(t)
                    w.playTimeNanos = 0L
                    v.targetState = t
                    w.resetAnimationFraction(x1)
                }
                v.fraction = x1

                if (v.initialValueAnimations.isNotEmpty()) {
                    s.launch(block = CoroutineTask(v, null, 0))
                } else {
                    // Without initial-value animations no frame task starts and the last frame
                    // time is reset to Long.MIN_VALUE.
                    v.lastFrameTimeNanos = Long.MIN_VALUE
                }

                // The label is set before the wait so a suspended wait resumes into state 1; a
                // wait that completes at once falls through to the seek.
                label = 1
                if (suspend { v.waitForCompositionAfterTargetStateChange() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        v.seekToFraction()
        return Unit
    }
}
