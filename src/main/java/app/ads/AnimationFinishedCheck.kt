/*
 * Wraps a Compose Transition as a zero-argument function whose answer depends on kind: kind 0
 * reports whether the transition is still in motion, and any other kind returns its total duration
 * in nanoseconds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Intrinsics

/** Compose animation-core's Transition, whatever its state type. */
private typealias SeekableAnimation = Transition<Any?>
private typealias NullaryFunction = Function0<Any?>

class AnimationFinishedCheck(owner: SeekableAnimation, kind: Int) : NullaryFunction {
    @JvmField
    val kind: Int = kind
    @JvmField
    val owner: SeekableAnimation = owner

    override fun invoke(): Any? {
        if (kind != 0) {
            return owner.calculateTotalDurationNanos()
        }
        val old = owner
        // In motion when the target state differs from the current one, a start time is set
        // (Long.MIN_VALUE means none), or children still await an update.
        val running = if (!Intrinsics.areEqual(old.targetState, old.transitionState.currentState) ||
                   old.startTimeNanos != Long.MIN_VALUE || old.updateChildrenNeeded) {
            true
        } else {
            false
        }
        return running
    }
}
