package app.ads

import functions.NullaryFunction
import functions.UnaryFunction
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeSlots
import runtime.Effects

object AnimationVectors {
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
        return AnimatedValue(x, range3To20, threshold, 8)
    }

    @JvmStatic
    fun createFloatState(x: Float, y: Float, zIndex: Int): AnimationSnapshot {
        val velocity = if ((zIndex and 2) != 0) 0.0f else y
        return AnimationSnapshot(range3To20, x, AnimationVector1D(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
    }

    @JvmStatic
    fun rememberAnimatable(
        transition: TransitionHost,
        initial: Float,
        target: Float,
        spec: RepeatSpec?,
        composer: ComposeContext?
    ): TransitionAnimation {
        return rememberAnimatableImpl(transition, initial, target, range3To20, spec, composer, 33208, 0)
    }

    @JvmStatic
    fun rememberAnimatableImpl(
        transition: TransitionHost,
        initial: Number,
        target: Number,
        converter: ConverterPair,
        spec: RepeatSpec?,
        composer: ComposeContext?,
        changedFlags: Int,
        defaultFlags: Int
    ): TransitionAnimation {
        val r = composer as ComposeContextImpl
        var remembered = r.rememberedValue()
        val empty = ComposeSlots.EMPTY
        if (remembered === empty) {
            val created = TransitionAnimation(transition, initial, target, converter, spec)
            r.updateRememberedValue(created)
            remembered = created
        }
        val animation = remembered as TransitionAnimation

        val specChanged = ((0xe000 and changedFlags) xor 0x6000) > 16384 && r.changed(spec) ||
            (changedFlags and 0x6000) == 16384
        var updateEffect = r.rememberedValue()
        if (specChanged || updateEffect === empty) {
            updateEffect = AnimationUpdateEffect(initial, animation, target, spec)
            r.updateRememberedValue(updateEffect)
        }
        Effects.sideEffect(updateEffect as NullaryFunction, r)

        val transitionChanged = r.changed(transition)
        var disposeEffect = r.rememberedValue()
        if (transitionChanged || disposeEffect === empty) {
            disposeEffect = AnimationDisposeEffect(0, transition, animation)
            r.updateRememberedValue(disposeEffect)
        }
        Effects.disposableEffect(animation, disposeEffect as UnaryFunction, r)
        return animation
    }

    @JvmStatic
    fun decayTarget(spec: DecaySpec, initialValue: Float, initialVelocity: Float): Float {
        val floatSpec = (spec as FloatDecayWrapper).floatSpec
        val vector = AnimationVector1D(0.0f)
        val size = vector.b()
        for (i in 0 until size) {
            vector.e(
                floatSpec.targetValue(if (i == 0) initialValue else 0.0f, if (i == 0) initialVelocity else 0.0f),
                i
            )
        }
        return vector.a
    }

    @JvmStatic
    fun copyVector(t: AnimationVector): AnimationVector {
        val t1 = newVectorInstance(t)
        for (i in 0 until t1.b()) {
            t1.e(t.a(i), i)
        }
        return t1
    }

    @JvmStatic
    fun copyState(state: AnimationSnapshot, value: Float, velocity: Float, mask: Int): AnimationSnapshot {
        val newValue = if ((mask and 1) != 0) (state.valueState.value as Number).toFloat() else value
        val newVelocity = if ((mask and 2) != 0) (state.velocityVector as AnimationVector1D).a else velocity
        val lastFrame = state.lastFrameTimeNanos
        val finished = state.finishedTimeNanos
        val running = state.running
        return AnimationSnapshot(state.converter, newValue, AnimationVector1D(newVelocity), lastFrame, finished, running)
    }

    @JvmStatic
    fun createVelocityFloatSpec(): FloatDecayWrapper {
        val decay = ExponentialDecay()
        decay.velocityThreshold = Math.max(1e-07f, Math.abs(0.1f))
        decay.friction = Math.max(0.0001f, 1.0f) * -4.2f
        return FloatDecayWrapper(decay)
    }

    @JvmStatic
    fun createRestartFloatSpec(spec: DurationSpec): RepeatSpec {
        val repeatMode = RepeatBehavior.Restart
        return RepeatSpec(spec, 0)
    }

    @JvmStatic
    fun newVectorInstance(t: AnimationVector): AnimationVector {
        return t.c()
    }

    @JvmStatic
    fun rememberTransitionHost(composer: ComposeContext?): TransitionHost {
        val r = composer as ComposeContextImpl
        var remembered = r.rememberedValue()
        if (remembered === ComposeSlots.EMPTY) {
            remembered = TransitionHost()
            r.updateRememberedValue(remembered)
        }
        val host = remembered as TransitionHost
        host.run(r, 0)
        return host
    }

    @JvmStatic
    fun createDefaultVector(): InstantSpec {
        return InstantSpec(0)
    }

    @JvmStatic
    fun createSpringSpec(x: Float, y: Float, z: Any?, w: Int): SpringConfig {
        val p1 = if ((w and 1) != 0) 1.0f else x
        val p2 = if ((w and 2) != 0) 1500.0f else y
        val p3 = if ((w and 4) != 0) null else z
        return SpringConfig(p1, p3, p2)
    }

    @JvmStatic
    fun createTweenSpec(durationMillis: Int, mask: Int, easing: EasingCurve?): TweenConfig {
        val duration = if ((mask and 1) != 0) 300 else durationMillis
        val delay = if ((mask and 2) != 0) 0 else 90
        val curve = if ((mask and 4) != 0) EasingCurves.DEFAULT else easing
        return TweenConfig(duration, delay, curve)
    }
}
