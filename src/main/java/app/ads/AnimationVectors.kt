/*
 * Builds and remembers Compose animation objects for float values: infinite-bound vectors, float
 * converters, spring, tween, snap and decay specs, animation states and infinitely repeating
 * transition animations. The remember helpers read Composer slots in a fixed order (the animation,
 * then its update effect, then its dispose effect), so changing the sequence of rememberedValue
 * calls shifts every later slot. The other helpers only build or copy values, and several take a
 * mask whose bits swap in fixed defaults for the passed arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ads

import androidx.compose.runtime.Composer
import runtime.Effects
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.DecayAnimationSpecImpl
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FloatExponentialDecaySpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionRun
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** compose-animation-core's specs, states and decay over values of any type (the names this facade copy uses). */
private typealias AnimationSnapshot = AnimationState<Any?, AnimationVector>
private typealias TransitionAnimation = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
private typealias RepeatSpec = InfiniteRepeatableSpec<Any?>
private typealias DurationSpec = DurationBasedAnimationSpec<Any?>
private typealias DecaySpec = DecayAnimationSpec<Any?>
private typealias FloatDecayWrapper = DecayAnimationSpecImpl<Any?>
private typealias InstantSpec = SnapSpec<Any?>
private typealias SpringConfig = SpringSpec<Any?>
private typealias TweenConfig = TweenSpec<Any?>

object AnimationVectors {
    // Vectors with every component at positive or negative infinity, one for each dimension from
    // one to four.
    @JvmField
    val POS_INF_FLOAT_1D = AnimationVector1D(Float.POSITIVE_INFINITY)
    @JvmField
    val POS_INF_FLOAT_2D = AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField
    val POS_INF_FLOAT_3D = AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField
    val POS_INF_FLOAT_4D = AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField
    val NEG_INF_FLOAT_1D = AnimationVector1D(Float.NEGATIVE_INFINITY)
    @JvmField
    val NEG_INF_FLOAT_2D = AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField
    val NEG_INF_FLOAT_3D = AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField
    val NEG_INF_FLOAT_4D = AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    @JvmField
    val FLOAT_LOOKUP_TABLE = FloatArray(91)

    // range3To20 is the converter pair that createDefaultFloatSpec, createFloatState and
    // rememberAnimatable pass as the float type converter.
    @JvmField
    val range3To20 = ConverterPair(ConverterFunction(3), ConverterFunction(20))
    @JvmField
    val range4To5 = ConverterPair(ConverterFunction(4), ConverterFunction(5))
    @JvmField
    val range6To7 = ConverterPair(ConverterFunction(6), ConverterFunction(7))
    @JvmField
    val range8To9 = ConverterPair(ConverterFunction(8), ConverterFunction(9))
    @JvmField
    val range10To11 = ConverterPair(ConverterFunction(10), ConverterFunction(11))
    @JvmField
    val range12To13 = ConverterPair(ConverterFunction(12), ConverterFunction(13))
    @JvmField
    val range14To15 = ConverterPair(ConverterFunction(14), ConverterFunction(15))
    @JvmField
    val range16To17 = ConverterPair(ConverterFunction(16), ConverterFunction(17))
    @JvmField
    val range18To19 = ConverterPair(ConverterFunction(18), ConverterFunction(19))

    @JvmStatic
    fun createDefaultFloatSpec(x: Float): AnimatedValue {
        val threshold = 0.01f
        return AnimatedValue(x, range3To20, threshold)
    }

    @JvmStatic
    fun createFloatState(x: Float, y: Float, zIndex: Int): AnimationSnapshot {
        // Bit 2 of zIndex replaces the given velocity with zero; the fling path passes 28, and 28
        // and 2 is 0, so its velocity is kept. Both frame times start at Long.MIN_VALUE and the
        // state is not running.
        val velocity = if ((zIndex and 2) != 0) 0.0f else y
        return AnimationSnapshot(range3To20, x, AnimationVector1D(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
    }

    @JvmStatic
    fun rememberAnimatable(
        transition: InfiniteTransition,
        initial: Float,
        target: Float,
        spec: RepeatSpec?,
        composer: Composer?
    ): TransitionAnimation {
        // 33208 is 0x81B8: masked with 0xE000 it gives 0x8000, xor 0x6000 gives 0xE000, above
        // 16384, so the spec test falls to composer.changed(spec); its 0x6000 bits are zero, so
        // the second spec test is false.
        return rememberAnimatableImpl(transition, initial, target, range3To20, spec, composer, 33208, 0)
    }

    @JvmStatic
    fun rememberAnimatableImpl(
        transition: InfiniteTransition,
        initial: Number,
        target: Number,
        converter: ConverterPair,
        spec: RepeatSpec?,
        composer: Composer?,
        changedFlags: Int,
        defaultFlags: Int
    ): TransitionAnimation {
        // composer and spec must not be null, since each non-null cast throws on null.
        val r = composer as Composer
        var remembered = r.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            val created = transition.TransitionAnimationState(initial, target, converter, spec as RepeatSpec, "FloatAnimation")
            r.updateRememberedValue(created)
            remembered = created
        }
        val animation = remembered as TransitionAnimation

        // The high flag bits either send the spec through composer.changed, or, when the 0x6000
        // bits equal 16384, mark it changed outright.
        val specChanged = ((0xe000 and changedFlags) xor 0x6000) > 16384 && r.changed(spec) ||
            (changedFlags and 0x6000) == 16384
        // Using or instead of || makes both changed calls run every time, so the composer sees the
        // same number of comparisons on each recomposition.
        val valuesChanged = r.changed(initial) or r.changed(target)
        var updateEffect = r.rememberedValue()
        // The update effect is rebuilt and its slot overwritten whenever initial, target or spec
        // changed or nothing was stored yet, so the side effect carries the latest values.
        if (valuesChanged || specChanged || updateEffect === empty) {
            updateEffect = AnimationUpdateEffect(initial, animation, target, spec)
            r.updateRememberedValue(updateEffect)
        }
        Effects.sideEffect(updateEffect as Function0<Unit>, r)

        val transitionChanged = r.changed(transition)
        var disposeEffect = r.rememberedValue()
        // The dispose effect depends only on the host transition, so it is recreated just when
        // that changes; the disposable effect itself is keyed on the animation.
        if (transitionChanged || disposeEffect === empty) {
            disposeEffect = AnimationDisposeEffect(0, transition, animation)
            r.updateRememberedValue(disposeEffect)
        }
        Effects.disposableEffect(animation, disposeEffect as Function1<DisposableEffectScope, DisposableEffectResult>, r)
        return animation
    }

    @JvmStatic
    fun decayTarget(spec: DecaySpec, initialValue: Float, initialVelocity: Float): Float {
        // spec must be a DecayAnimationSpecImpl or the cast throws. The vector has one component,
        // so the loop runs once with index 0 and the result is the float decay target for
        // initialValue and initialVelocity.
        val floatSpec = (spec as FloatDecayWrapper).floatDecaySpec
        val vector = AnimationVector1D(0.0f)
        val size = vector.size
        for (i in 0 until size) {
            vector.set(
                i,
                floatSpec.getTargetValue(if (i == 0) initialValue else 0.0f, if (i == 0) initialVelocity else 0.0f)
            )
        }
        return vector.value
    }

    @JvmStatic
    fun copyVector(t: AnimationVector): AnimationVector {
        // newVector gives a vector of the same dimension, and each component is then copied into
        // it one by one.
        val t1 = newVectorInstance(t)
        for (i in 0 until t1.size) {
            t1[i] = t[i]
        }
        return t1
    }

    @JvmStatic
    fun copyState(state: AnimationSnapshot, value: Float, velocity: Float, mask: Int): AnimationSnapshot {
        // Mask bit 1 keeps the state's own value and bit 2 its own velocity; mask 3 copies the
        // state as is, mask 0 takes both from the arguments. Converter, frame times and running
        // flag always carry over.
        val newValue = if ((mask and 1) != 0) (state.value as Number).toFloat() else value
        val newVelocity = if ((mask and 2) != 0) (state.velocityVector as AnimationVector1D).value else velocity
        val lastFrame = state.lastFrameTimeNanos
        val finished = state.finishedTimeNanos
        val running = state.isRunning
        return AnimationSnapshot(state.typeConverter, newValue, AnimationVector1D(newVelocity), lastFrame, finished, running)
    }

    @JvmStatic
    fun createVelocityFloatSpec(): FloatDecayWrapper {
        // Friction multiplier 1 and absolute velocity threshold 0.1.
        val decay = FloatExponentialDecaySpec(1.0f, 0.1f)
        return FloatDecayWrapper(decay)
    }

    @JvmStatic
    fun createRestartFloatSpec(spec: DurationSpec): RepeatSpec {
        val repeatMode = RepeatMode.Restart
        return RepeatSpec(spec, repeatMode)
    }

    @JvmStatic
    fun newVectorInstance(t: AnimationVector): AnimationVector {
        return t.newVector()
    }

    @JvmStatic
    fun rememberTransitionHost(composer: Composer?): InfiniteTransition {
        val r = composer as Composer
        var remembered = r.rememberedValue()
        // The host transition is created only once for this slot, but InfiniteTransitionRun.run is
        // called on every composition.
        if (remembered === Composer.Empty) {
            remembered = InfiniteTransition("InfiniteTransition")
            r.updateRememberedValue(remembered)
        }
        val host = remembered as InfiniteTransition
        InfiniteTransitionRun.run(host, r, 0)
        return host
    }

    @JvmStatic
    fun createDefaultVector(): InstantSpec {
        // A snap spec with zero delay.
        return InstantSpec(0)
    }

    @JvmStatic
    fun createSpringSpec(x: Float, y: Float, z: Any?, w: Int): SpringConfig {
        // Bit 1 forces damping ratio 1, bit 2 stiffness 1500 and bit 4 a null visibility
        // threshold; w = 7 yields SpringSpec(1, 1500, null) whatever x, y and z are.
        val p1 = if ((w and 1) != 0) 1.0f else x
        val p2 = if ((w and 2) != 0) 1500.0f else y
        val p3 = if ((w and 4) != 0) null else z
        return SpringConfig(p1, p2, p3)
    }

    @JvmStatic
    fun createTweenSpec(durationMillis: Int, mask: Int, easing: Easing?): TweenConfig {
        // Bit 1 forces 300 ms; the delay is 0 with bit 2 and 90 ms without, taking nothing from
        // the caller; bit 4 picks FastOutSlowInEasing, and without it a null easing throws.
        // durationMillis 200 with mask 6 gives 200 ms, no delay, FastOutSlowInEasing.
        val duration = if ((mask and 1) != 0) 300 else durationMillis
        val delay = if ((mask and 2) != 0) 0 else 90
        val curve = if ((mask and 4) != 0) FastOutSlowInEasing else easing!!
        return TweenConfig(duration, delay, curve)
    }
}
