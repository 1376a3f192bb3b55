package app.ads

import functions.NullaryFunction
import kotlin.jvm.internal.Intrinsics

class AnimationFinishedCheck(owner: SeekableAnimation, kind: Int) : NullaryFunction {
    @JvmField
    val kind: Int = kind
    @JvmField
    val owner: SeekableAnimation = owner

    override fun invoke(): Any? {
        if (kind != 0) {
            return owner.resultValue()
        }
        val old = owner
        val running = if (!Intrinsics.areEqual(old.targetValueState.value, old.transitionState.currentValue()) ||
                   old.startTimeState.longValue() != Long.MIN_VALUE || (old.runningState.value as Boolean)) {
            true
        } else {
            false
        }
        return running
    }
}
