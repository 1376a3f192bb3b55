/*
 * Runs the bodies of many separate suspend lambdas through one class. The immutable kind picks the
 * body, and label picks where that body resumes; each branch advances label before every call that
 * may suspend. Constructors put the captured values into the four Arg slots. For each call, invoke
 * asks create for a copy built from those slots and runs invokeSuspend on it with the unit value.
 * While a body is suspended it parks the locals it still needs in the Arg slots, so only the copy
 * is overwritten and the original keeps its captured values. Kinds 20 to 22 are handled by private
 * helpers, and every kind above 22 runs the TLS record-writing body.
 */
package app.ads

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import java.io.OutputStreamWriter
import java.nio.channels.spi.AbstractSelector
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Shared body of several suspend lambdas: [kind] selects the lambda, [label] its resume point.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStateMachine : wp.i_2, fq.n {

    /**
     * Resume point within the chosen body. It is 0 on first entry and is set just before each call
     * that may suspend, so the next invokeSuspend jumps past that call. Each body throws
     * IllegalStateException for a label it does not expect.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the lambda body in both create and invokeSuspend. It is fixed at construction; 0 to
     * 22 are matched explicitly and every other value is handled as the TLS record-writing body.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a captured value in most kinds. Bodies that park state across a suspension reuse it
     * for a local, such as the owner in kind 9, the manager in kind 19 or the channel iterator in
     * kinds 21 and 23, and clear it to null when it is no longer needed.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Holds the third captured value. Kinds 19, 20 and 22 also use it across a suspension for the
     * active selector, the collector or the current handshake message.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * The only slot declared as a val. No body overwrites it, so it always keeps the block,
     * callback, owner or state object it was constructed with.
     */
    @JvmField
    val fourthArg: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * Kind 7. The factory is invoked with the scope to build the holder's second part, and current
     * is swapped to the new holder. The scope itself arrives later as create's value.
     */
    constructor(factory: fq.k_2, current: AtomicReference<Any?>, block: fq.n, completion: up.d_2?) : super(2, completion) {
        kind = 7
        secondArg = factory
        thirdArg = current
        fourthArg = block
    }

    /**
     * Kind 9. The owner supplies the mutex in its e field and a cached classifier in its f field.
     * Block receives the classifier after the lock has been released.
     */
    constructor(owner: h1.o, block: fq.n, completion: up.d_2?) : super(2, completion) {
        kind = 9
        thirdArg = owner
        fourthArg = block
    }

    /**
     * Kind 10 stores its arguments out of parameter order: third goes to secondArg, and first and
     * second go to thirdArg and fourthArg. Create and invokeSuspend read them back using the same
     * mapping.
     */
    constructor(
        source: i1.w_2,
        first: p1.e1_2,
        second: p1.e1_2,
        third: p1.e1_2,
        completion: up.d_2?
    ) : super(2, completion) {
        kind = 10
        firstArg = source
        thirdArg = first
        fourthArg = second
        secondArg = third
    }

    /**
     * General four-slot constructor used by kinds 0, 3, 6 and 11 to 14, whose bodies read all four
     * captured values without waiting for create's value.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: up.d_2?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Three-slot constructor for kinds 1, 2, 4, 5, 8 and 18. FirstArg stays null until create
     * fills it with the invocation value.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: up.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Single-slot constructor for kinds 19, 20 and 22. Kinds 20 and 22 take their remaining input
     * through firstArg from create.
     */
    constructor(fourth: Any?, completion: up.d_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        fourthArg = fourth
    }

    /**
     * Kind 15 reshuffles the slots: done goes to thirdArg, scrollState to firstArg and target to
     * secondArg, which matches the reads in invokeSuspend and create.
     */
    constructor(
        done: p1.e1_2,
        scrollState: m0.a0_2,
        target: nd.y0_2,
        state: p1.f3_2,
        completion: up.d_2?
    ) : super(2, completion) {
        kind = 15
        thirdArg = done
        firstArg = scrollState
        secondArg = target
        fourthArg = state
    }

    /**
     * Kind 16 receives shared typed as tq.e1_2 but stores it cast to uq.b_2. Create casts it back
     * through the same two types when copying.
     */
    constructor(upstream: tq.j_2, shared: tq.e1_2, value: Any?, completion: up.d_2?) : super(2, completion) {
        kind = 16
        secondArg = upstream
        thirdArg = shared as uq.b_2
        fourthArg = value
    }

    /**
     * Kind 21. Collector receives the forwarded elements, and block is handed, together with a
     * fresh channel, to qq.g0_2.A, whose returned job is cancelled once the channel is drained.
     */
    constructor(collector: tq.k_2, block: fq.n, completion: up.d_2?) : super(2, completion) {
        kind = 21
        thirdArg = collector
        fourthArg = block
    }

    /**
     * Kind 17. Started decides when upstream is collected into shared, and initial is passed on to
     * the kind 16 instances this body creates for each command.
     */
    constructor(
        started: tq.p1_2,
        upstream: tq.j_2,
        shared: tq.e1_2,
        initial: Any?,
        completion: up.d_2?
    ) : super(2, completion) {
        kind = 17
        secondArg = started
        thirdArg = upstream
        fourthArg = shared as uq.b_2
        firstArg = initial
    }

    /**
     * Kind 23 holds the TLS session state and the Ktor output writer. The input channel arrives
     * later as create's value.
     */
    constructor(tls: xo.z_2, output: io.ktor.utils.io.o0_2, completion: up.d_2?) : super(2, completion) {
        kind = 23
        thirdArg = tls
        fourthArg = output
    }

    /**
     * Returns a fresh instance of the same kind, rebuilt from this instance's slots, so each call
     * starts at label 0 with the captured values. When a branch sets copy.firstArg, value is the
     * lambda's incoming argument, such as a scope, stream or channel. Kinds 0, 3, 6, 9 to 15, 17
     * and 19 ignore value.
     */
    override fun create(value: Any?, completion: up.d_2): up.d_2 {
        when (kind) {
            0 -> return CoroutineStateMachine(
                firstArg, secondArg as a0.d_2, thirdArg as p1.e1_2, fourthArg as p1.e1_2, completion, 0
            )
            1 -> {
                val copy = CoroutineStateMachine(secondArg as n2.d_2, thirdArg as bl.a_2, fourthArg as d3.o0_2, completion, 1)
                copy.firstArg = value
                return copy
            }
            2 -> {
                val copy = CoroutineStateMachine(secondArg as String?, thirdArg as fq.a_2, fourthArg as fq.a_2, completion, 2)
                copy.firstArg = value
                return copy
            }
            3 -> return CoroutineStateMachine(
                firstArg as Int?, secondArg as String?, thirdArg as fq.a_2, fourthArg as fq.a_2, completion, 3
            )
            4 -> {
                val copy = CoroutineStateMachine(secondArg as Charset, thirdArg as cp.e_2, fourthArg, completion, 4)
                copy.firstArg = value
                return copy
            }
            5 -> {
                val copy = CoroutineStateMachine(secondArg as fq.k_2, thirdArg as d1.b_2, fourthArg as d1.c0_2, completion, 5)
                copy.firstArg = value
                return copy
            }
            6 -> return CoroutineStateMachine(
                firstArg as d1.k1, secondArg as e1.b0_2, thirdArg as x2.z_2, fourthArg as a0.f_2, completion, 6
            )
            7 -> {
                val copy = CoroutineStateMachine(
                    secondArg as fq.k_2, thirdArg as AtomicReference<Any?>, fourthArg as fq.n, completion
                )
                copy.firstArg = value
                return copy
            }
            8 -> {
                val copy = CoroutineStateMachine(secondArg as g9.v_2, thirdArg as qq.m_2, fourthArg as g0.l2_2, completion, 8)
                copy.firstArg = value
                return copy
            }
            9 -> return CoroutineStateMachine(thirdArg as h1.o, fourthArg as fq.n, completion)
            10 -> return CoroutineStateMachine(
                firstArg as i1.w_2, thirdArg as p1.e1_2, fourthArg as p1.e1_2, secondArg as p1.e1_2, completion
            )
            11 -> return CoroutineStateMachine(
                firstArg as k3.d_2,
                secondArg as ScrollCaptureSession,
                thirdArg as Rect,
                fourthArg as Consumer<Any?>,
                completion,
                11
            )
            12 -> return CoroutineStateMachine(
                firstArg as kc.k_2, secondArg as Int?, thirdArg as String?, fourthArg as kc.a_2, completion, 12
            )
            13 -> return CoroutineStateMachine(
                firstArg as kc.k_2,
                secondArg as com.unity3d.scar.adapter.common.h_2,
                thirdArg as List<Any?>,
                fourthArg as qq.k1,
                completion,
                13
            )
            14 -> return CoroutineStateMachine(
                firstArg as kc.k_2,
                secondArg as com.unity3d.scar.adapter.common.h_2,
                thirdArg as List<Any?>,
                fourthArg as com.unity3d.scar.adapter.common.h_2,
                completion,
                14
            )
            15 -> return CoroutineStateMachine(
                thirdArg as p1.e1_2, firstArg as m0.a0_2, secondArg as nd.y0_2, fourthArg as p1.f3_2, completion
            )
            16 -> {
                val copy = CoroutineStateMachine(secondArg as tq.j_2, (thirdArg as uq.b_2) as tq.e1_2, fourthArg, completion)
                copy.firstArg = value
                return copy
            }
            17 -> return CoroutineStateMachine(
                secondArg as tq.p1_2, thirdArg as tq.j_2, (fourthArg as uq.b_2) as tq.e1_2, firstArg, completion
            )
            18 -> {
                val copy = CoroutineStateMachine(secondArg as a0.q1_2, thirdArg as t8.e_2, fourthArg as a0.p2_2, completion, 18)
                copy.firstArg = value
                return copy
            }
            19 -> return CoroutineStateMachine(fourthArg as wo.d_2, completion, 19)
            20 -> {
                val copy = CoroutineStateMachine(fourthArg as x8.w0_2, completion, 20)
                copy.firstArg = value
                return copy
            }
            21 -> {
                val copy = CoroutineStateMachine(thirdArg as tq.k_2, fourthArg as fq.n, completion)
                copy.firstArg = value
                return copy
            }
            22 -> {
                val copy = CoroutineStateMachine(fourthArg as xo.z_2, completion, 22)
                copy.firstArg = value
                return copy
            }
            else -> {
                // Kind 23 and any unmatched kind are rebuilt through the TLS constructor, which
                // sets kind to 23 on the copy.
                val copy = CoroutineStateMachine(thirdArg as xo.z_2, fourthArg as io.ktor.utils.io.o0_2, completion)
                copy.firstArg = value
                return copy
            }
        }
    }

    /**
     * Starts one call: the copy from create runs from label 0 with the unit value as its first
     * result, and its return value is passed through for every kind except 5.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        if (kind == 5) {
            // This body never completes normally.
            (create(value, completion as up.d_2) as CoroutineStateMachine).invokeSuspend(qp.c0_2.a)
            // For kind 5 the caller always receives COROUTINE_SUSPENDED here, whatever the body
            // returned.
            return vp.a_2.COROUTINE_SUSPENDED
        }
        return (create(value, completion as up.d_2) as CoroutineStateMachine).invokeSuspend(qp.c0_2.a)
    }

    /**
     * Dispatches on kind and then resumes at label. Result is the value of the call that last
     * suspended, or unit on the first entry from invoke. Whenever a branch returns
     * COROUTINE_SUSPENDED, its label and parked slots must stay unchanged until the next resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = qp.c0_2.a
        val suspended = vp.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val target = firstArg
                val state = secondArg as a0.d_2
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        // If the state's current value already equals target, the body ends
                        // without calling the suspending function or the callback.
                        if (target == state.e.value) {
                            return unit
                        }
                        val specState = thirdArg as p1.e1_2
                        val spec = specState.value as a0.n
                        label = 1
                        // The call suspends with label 1 set, so a resume goes straight to
                        // invoking the callback.
                        if (a0.d_2.c(state, target, spec, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The callback is read from its state holder only after the suspending call, so a
                // callback replaced in the meantime is the one invoked, and a null callback is
                // skipped.
                val callbackState = fourthArg as p1.e1_2
                val callback = callbackState.value as fq.k_2?
                callback?.invoke(state.d())
                return unit
            }
            1 -> {
                val graphicsLayer = secondArg as n2.d_2
                val controller = thirdArg as bl.a_2
                val onResult = controller.a
                val cachedBitmap = controller.b
                // Only labels 0 to 2 are valid. Label 1 resumes with the image from
                // graphicsLayer.i, and label 2 resumes with the rendered bitmap.
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    rp.f0_2.U(result)
                }
                // Every completing path below, whether successful, reported or rethrown, hands
                // graphicsLayer to graphicsContext.b. A return for suspension leaves the layer
                // held until a later resume completes.
                try {
                    val captured: Any?
                    if (label == 2) {
                        rp.f0_2.U(result)
                        captured = result
                    } else {
                        val scope = firstArg as qq.e0_2
                        val image: Any?
                        if (label == 1) {
                            rp.f0_2.U(result)
                            image = result
                        } else {
                            // The scope is parked in firstArg because the rendering step still
                            // needs it after graphicsLayer.i resumes.
                            firstArg = scope
                            label = 1
                            image = graphicsLayer.i(this)
                            if (image === suspended) {
                                return suspended
                            }
                        }
                        // The captured image is converted and copied as a mutable ARGB_8888
                        // bitmap, which becomes the source for the rendering step.
                        val bitmap = k2.c0_2.k(image as k2.f0_2).copy(Bitmap.Config.ARGB_8888, true)
                        // The cached bitmap is reused only when its size matches the capture.
                        val target: Bitmap
                        if (cachedBitmap.value != null &&
                            (cachedBitmap.value as Bitmap?)?.width == bitmap.width &&
                            (cachedBitmap.value as Bitmap?)?.height == bitmap.height
                        ) {
                            target = cachedBitmap.value as Bitmap
                        } else {
                            // On a size mismatch or an empty cache, a new bitmap with the
                            // capture's config replaces the cache. For example, a 100x200 capture
                            // after a cached 100x100 bitmap allocates once, and later 100x200
                            // captures reuse it.
                            target = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config!!)
                            cachedBitmap.value = target
                        }
                        val rendering = re.d_2.u(scope, bitmap, target)
                        // FirstArg is cleared before the last suspension because nothing after it
                        // needs the scope.
                        firstArg = null
                        label = 2
                        captured = rendering.r(this)
                        if (captured === suspended) {
                            return suspended
                        }
                    }
                    // A null bitmap becomes a RuntimeException, which the Exception handler below
                    // reports through onResult instead of letting it propagate.
                    val capturedBitmap = captured as Bitmap?
                        ?: throw RuntimeException("Couldn't capture a bitmap from the composable tree")
                    m2.e_2.j(fourthArg as d3.o0_2, k2.f_2(capturedBitmap), null, 62)
                    onResult.invoke(bl.f_2(capturedBitmap))
                } catch (e: Exception) {
                    // An Exception is reported to onResult as a failure value. If that report
                    // itself throws, the layer is still handed back before the throwable is
                    // rethrown.
                    try {
                        onResult.invoke(bl.d_2(e))
                    } catch (t: Throwable) {
                        (d3.m_2.h(controller) as e3.x_2).graphicsContext.b(graphicsLayer)
                        throw t
                    }
                } catch (t: Throwable) {
                    (d3.m_2.h(controller) as e3.x_2).graphicsContext.b(graphicsLayer)
                    throw t
                }
                (d3.m_2.h(controller) as e3.x_2).graphicsContext.b(graphicsLayer)
                return unit
            }
            2 -> {
                val enabled = firstArg as Boolean?
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val mainDispatcher = vq.o.a
                        val block = cc.h_2(secondArg as String?, enabled, thirdArg as fq.a_2, fourthArg as fq.a_2, null, 0)
                        // Enabled has already been captured into block, so firstArg is cleared
                        // before suspending.
                        firstArg = null
                        label = 1
                        // Block runs in the context held by vq.o.a through qq.g0_2.K, and this
                        // body finishes with unit once that call returns.
                        if (qq.g0_2.K(mainDispatcher, block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            3 -> {
                val onDone = fourthArg as fq.a_2
                val message = secondArg as String?
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val request = a1.c_2(firstArg as Int?, message, null, 1)
                        // The success callback is a kind 2 instance with no completion, carrying
                        // message and both callbacks. Its create later puts the callback's
                        // argument into firstArg, where kind 2 reads it as enabled.
                        val onResult = CoroutineStateMachine(message, thirdArg as fq.a_2, onDone, null, 2)
                        val onError = a0.l1(onDone, null, 6)
                        label = 1
                        if (oc.n.i(request, onResult, onError, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            4 -> {
                val output = firstArg as java.io.OutputStream
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        // The writer wraps the stream from firstArg with the captured charset.
                        // FirstArg is then cleared because the writer already holds the stream.
                        val writer = OutputStreamWriter(output, secondArg as Charset)
                        val serializer = thirdArg as cp.e_2
                        val flow = fourthArg as tq.j_2
                        firstArg = null
                        label = 1
                        // The captured fourth value is cast to a flow here, while create passes it
                        // through without a cast.
                        if (cp.e_2.a(serializer, flow, writer, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            5 -> {
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val scope = firstArg as e3.s0_2
                        val block = a0.i1_2(scope, secondArg as fq.k_2, thirdArg as d1.b_2, fourthArg as d1.c0_2, null, 1)
                        label = 1
                        if (qq.g0_2.l(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw androidx.fragment.app.i0_2()
            }
            6 -> {
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val node = firstArg as d1.k1
                        val interactionSource = node.i
                        val handler = secondArg as e1.b0_2
                        val view = thirdArg as x2.z_2
                        val source = fourthArg as a0.f_2
                        val onHandled = d1.b1_2(node, 5)
                        // Label is set before the pieces are built because none of them suspends;
                        // only the qq.g0_2.l call can.
                        label = 1
                        val start = e1.d0_2(interactionSource, handler, null)
                        val action = a0.a_2(source, handler, onHandled, 6)
                        val viewWrapper = g0.w2_2(view)
                        if (qq.g0_2.l(a0.i1_2(view, start, action, viewWrapper, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Each call swaps its own holder into current, cancels and joins any previous holder's
            // job, and then calls block. On exit it clears current only if current still points at
            // its own holder.
            7 -> {
                val current = thirdArg as AtomicReference<Any?>
                val holder: d2.w_2
                val resumedFromBlock: Boolean
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val scope = firstArg as qq.e0_2
                        // The holder pairs a value from qq.g0_2.r on the scope's context with the
                        // factory's result for that scope.
                        holder = d2.w_2(qq.g0_2.r(scope.coroutineContext), (secondArg as fq.k_2).invoke(scope))
                        // GetAndSet publishes the new holder and returns the one it replaced in a
                        // single atomic step, so two racing calls each see a different previous
                        // holder.
                        val previous = current.getAndSet(holder) as d2.w_2?
                        if (previous != null) {
                            // The previous run is cancelled and awaited before the new one starts.
                            val job = previous.a
                            // The new holder is parked so that the join resume can find it,
                            // because current may have changed by then.
                            firstArg = holder
                            label = 1
                            job.cancel(null)
                            if (job.join(this) === suspended) {
                                return suspended
                            }
                        }
                        // Without a previous holder, execution falls through with label still 0
                        // and holder set, straight to the block call.
                        resumedFromBlock = false
                    }
                    1 -> {
                        holder = firstArg as d2.w_2
                        rp.f0_2.U(result)
                        resumedFromBlock = false
                    }
                    // Label 2 resumes with block's result rather than after a join, so that result
                    // is taken as the outcome in the try below.
                    2 -> {
                        holder = firstArg as d2.w_2
                        resumedFromBlock = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val outcome = try {
                    if (resumedFromBlock) {
                        rp.f0_2.U(result)
                        result
                    } else {
                        val block = fourthArg as fq.n
                        val argument = holder.b
                        firstArg = holder
                        label = 2
                        val value = block.invoke(argument, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value
                    }
                } catch (e: Throwable) {
                    // The loop ends once the compare-and-set succeeds or current holds a different
                    // holder, so a newer call's holder is never cleared. The same cleanup runs on
                    // both normal and exceptional exit.
                    while (!current.compareAndSet(holder, null) && current.get() === holder) {
                    }
                    throw e
                }
                while (!current.compareAndSet(holder, null) && current.get() === holder) {
                }
                return outcome
            }
            8 -> {
                val continuation: up.d_2
                val outcome: Any?
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        // The not-null assertion throws if the scope's context has no element for
                        // the key up.e_2.a.
                        val element = (firstArg as qq.e0_2).coroutineContext.get(up.e_2.a)!!
                        val interceptor = element as up.f_2
                        val database = secondArg as g9.v_2
                        val context = (interceptor as up.a_2).plus(g9.d0_2(interceptor))
                        val threadLocal = database.i
                        val boundContext = context.plus(vq.v_2(context, threadLocal))
                        continuation = thirdArg as qq.m_2
                        val block = fourthArg as g0.l2_2
                        // The continuation is parked because the resume path reads it back from
                        // firstArg rather than from thirdArg.
                        firstArg = continuation
                        label = 1
                        outcome = qq.g0_2.K(boundContext, block, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        continuation = firstArg as up.d_2
                        rp.f0_2.U(result)
                        outcome = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The continuation captured at construction receives block's outcome, whether it
                // was returned directly or after a resume, and this lambda itself finishes with
                // unit.
                continuation.resumeWith(outcome)
                return unit
            }
            // Takes owner's lock, reuses owner.f if it is not destroyed or else obtains one by
            // passing 300L and a loader to qq.m2_2.c, releases the lock, and finally passes 200L
            // and a block that wraps the classifier to the same function.
            9 -> {
                val mutex: ar.a_2
                val classifier: TextClassifier?
                if (label == 2) {
                    mutex = firstArg as ar.a_2
                    classifier = try {
                        rp.f0_2.U(result)
                        result as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.e(null)
                        throw e
                    }
                } else {
                    val owner: h1.o
                    when (label) {
                        0 -> {
                            rp.f0_2.U(result)
                            owner = thirdArg as h1.o
                            val lock = owner.e
                            mutex = lock
                            firstArg = mutex
                            secondArg = owner
                            label = 1
                            if (lock.a(this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            owner = secondArg as h1.o
                            mutex = firstArg as ar.a_2
                            rp.f0_2.U(result)
                        }
                        // Label 3 resumes from the final call, whose result becomes this body's
                        // result.
                        3 -> {
                            rp.f0_2.U(result)
                            return result
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    classifier = try {
                        val current = owner.f
                        // A cached classifier is used only while it is not destroyed; otherwise a
                        // new one is loaded while the lock is still held.
                        if (current != null && !current.isDestroyed) {
                            current
                        } else {
                            val loader = cc.g_2(owner, null, 4)
                            firstArg = mutex
                            // The owner is cleared from secondArg because only the mutex is needed
                            // after loading.
                            secondArg = null
                            label = 2
                            val loaded = qq.m2_2.c(300L, loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.e(null)
                        throw e
                    }
                }
                // No path that reaches here has called mutex.e yet, and each failing path above
                // calls it once before rethrowing. As a result, the final call always runs outside
                // the locked section.
                mutex.e(null)
                val block = g0.l2_2(classifier, fourthArg as fq.n, null)
                firstArg = null
                secondArg = null
                label = 3
                // The result of qq.m2_2.c is returned directly: either the final value or
                // COROUTINE_SUSPENDED with label 3 already set.
                return qq.m2_2.c(200L, block, this)
            }
            10 -> {
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val source = firstArg as i1.w_2
                        val flow = p1.h_2.C(i1.q_2(source, 6))
                        // The slots are read as thirdArg, fourthArg, secondArg, which restores
                        // first, second and third in the order given to the constructor.
                        val collector = e1.z_2(thirdArg as p1.e1_2, fourthArg as p1.e1_2, secondArg as p1.e1_2, null)
                        label = 1
                        if (tq.o.k(flow, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            11 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val delegate = firstArg as k3.d_2
                        val session = secondArg as ScrollCaptureSession
                        val rect = thirdArg as Rect
                        // The platform Rect is converted into an a4.k_2 with the same left, top,
                        // right and bottom.
                        val bounds = a4.k_2(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captured = k3.d_2.a(delegate, session, bounds, this)
                        if (captured === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        rp.f0_2.U(result)
                        captured = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The bounds returned by the delegate are converted by k2.c0_2.x and handed to the
                // Consumer captured in fourthArg.
                val bounds = captured as a4.k_2
                (fourthArg as Consumer<Any?>).accept(k2.c0_2.x(bounds))
                return unit
            }
            12 -> {
                val handler = fourthArg as kc.a_2
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val request = g0.u_2(firstArg as kc.k_2, secondArg as Int?, thirdArg as String?, null, 3)
                        val onResult = androidx.lifecycle.r_2(handler, null, 16)
                        val onError = cc.g_2(handler, null, 6)
                        label = 1
                        // Both callbacks wrap the captured handler, and this body waits only for
                        // oc.n.i to return before finishing.
                        if (oc.n.i(request, onResult, onError, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val loader = firstArg as kc.k_2
                        val request = secondArg as com.unity3d.scar.adapter.common.h_2
                        val items = thirdArg as List<Any?>
                        val job = fourthArg as qq.k1
                        // The callback captures job, loader, request and items. It is wrapped
                        // again with loader and request before loader.e is called with 0 as its
                        // first argument.
                        val callback = a1.e_2(3, job, loader, request, items)
                        label = 1
                        val outcome = loader.e(0, request, items, be.k_2(loader, request, callback, 7), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val loader = firstArg as kc.k_2
                        val request = secondArg as com.unity3d.scar.adapter.common.h_2
                        val items = thirdArg as List<Any?>
                        val other = fourthArg as com.unity3d.scar.adapter.common.h_2
                        // Unlike kind 13, the inner callback targets the other request from
                        // fourthArg instead of a job, while loader.e still runs for request.
                        val callback = be.k_2(loader, other, items, 8)
                        label = 1
                        val outcome = loader.e(0, request, items, be.k_2(loader, request, callback, 7), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            15 -> {
                val scrollState = firstArg as m0.a0_2
                val done = thirdArg as p1.e1_2
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        // Done short-circuits repeated calls: once it is true, later runs return
                        // unit immediately without collecting.
                        if (done.value as Boolean) {
                            return unit
                        }
                        val flow = tq.o.p(p1.h_2.C(dd.c_2(scrollState, 7)), 1)
                        val collector = de.f0_2(scrollState, secondArg as nd.y0_2, fourthArg as p1.f3_2, 3)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Done is set only after the collection returns normally. A failure propagates and
                // leaves done false, so a later run collects again.
                done.value = true
                return unit
            }
            16 -> {
                val shared = thirdArg as uq.b_2
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        // Acts on one command from firstArg, chosen by its ordinal. Ordinal 0
                        // collects upstream into shared, 1 does nothing, 2 calls a method on
                        // shared, and any other ordinal throws.
                        when ((firstArg as tq.n1_2).ordinal) {
                            0 -> {
                                val upstream = secondArg as tq.j_2
                                label = 1
                                if (upstream.collect(shared as tq.k_2, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                            }
                            2 -> {
                                // Ordinal 2 calls g on shared when fourthArg is identical to
                                // tq.o.c, and otherwise calls b with fourthArg.
                                if (fourthArg === tq.o.c) {
                                    (shared as tq.e1_2).g()
                                } else {
                                    (shared as tq.e1_2).b(fourthArg)
                                }
                            }
                            else -> throw androidx.fragment.app.i0_2()
                        }
                    }
                    1 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            17 -> {
                val upstream = thirdArg as tq.j_2
                val shared = fourthArg as uq.b_2
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val started = secondArg as tq.p1_2
                        // When started is tq.o1_2.a, upstream is collected into shared immediately
                        // under label 1.
                        if (started === tq.o1_2.a) {
                            label = 1
                            if (upstream.collect(shared as tq.k_2, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Any started other than tq.o1_2.b turns the value from shared.i() into a
                        // command flow. Each command is handled by a kind 16 instance that carries
                        // the initial value from firstArg.
                        if (started !== tq.o1_2.b) {
                            val commands = tq.o.n(started.a(shared.i()))
                            val action = CoroutineStateMachine(upstream, shared as tq.e1_2, firstArg, null)
                            label = 4
                            if (tq.o.k(commands, action, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Wait for the first subscriber before collecting.
                        val subscriptionCount = shared.i()
                        val predicate = de.q0_2(2, null, 19)
                        label = 2
                        if (tq.o.r(subscriptionCount, predicate, this) === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1, 3 and 4 each resume after the body's final call, so they only
                    // finish.
                    1, 3, 4 -> {
                        rp.f0_2.U(result)
                        return unit
                    }
                    2 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 3 marks the collection that follows the wait, kept apart from label 1 for
                // the immediate case even though both end the same way.
                label = 3
                if (upstream.collect(shared as tq.k_2, this) === suspended) {
                    return suspended
                }
                return unit
            }
            18 -> {
                val target = thirdArg as t8.e_2
                val controller = secondArg as a0.q1_2
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val scope = firstArg as qq.e0_2
                        val current = controller.c
                        val progress = controller.h
                        // If the controller's current value differs from target, the transition in
                        // controller.e runs through a0.d1_2.a. A null transition ends the body
                        // immediately.
                        if (current.value != target) {
                            label = 1
                            val transition = controller.e
                            val outcome = if (transition == null) {
                                unit
                            } else {
                                a0.d1_2.a(controller.k, a0.j1(transition, controller, target, null), this)
                            }
                            if (outcome !== suspended) {
                                return unit
                            }
                        } else {
                            // The stored value is divided by 1,000,000, so 300,000,000 becomes
                            // 300. Progress times that gives the spec's length; for example,
                            // progress 0.5 gives 150.
                            val durationMillis = ((fourthArg as a0.p2_2).l.value as Number).toLong() / 1000000
                            val start = progress.g()
                            val spec = a0.e_2.n((progress.g() * durationMillis).toInt(), 6, null)
                            val onFrame = be.k_2(scope, controller, target, 13)
                            label = 2
                            // The run goes from the current progress down to 0.0f and calls
                            // onFrame along the way. A result other than COROUTINE_SUSPENDED ends
                            // the body immediately.
                            if (a0.d2_2.c(start, 0.0f, spec, onFrame, this, 4) !== suspended) {
                                return unit
                            }
                        }
                        // Both branches reach here only when their call suspended, with label 1 or
                        // 2 already set.
                        return suspended
                    }
                    1, 2 -> rp.f0_2.U(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Opens a selector from manager.a and registers it with the manager, then runs
            // wo.d_2.a with the queue manager.f. On every exit it clears the manager's selector,
            // fails queued interests, and passes the selector to se.f_2.h.
            19 -> {
                var manager = fourthArg as wo.d_2
                val selector: AbstractSelector
                val activeSelector: AbstractSelector
                var failure: Throwable? = null
                if (label == 0) {
                    rp.f0_2.U(result)
                    // A null from openSelector becomes an IllegalStateException before the
                    // selector is given to the manager.
                    activeSelector = manager.a.openSelector()
                        ?: throw IllegalStateException("openSelector() = null")
                    wo.d_2.k(manager, activeSelector)
                    selector = activeSelector
                    try {
                        val queue = manager.f
                        // The selector is parked in two slots and the manager in a third; all
                        // three are restored on label 1.
                        firstArg = activeSelector
                        secondArg = manager
                        thirdArg = activeSelector
                        label = 1
                        if (wo.d_2.a(manager, queue, activeSelector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // A failure from the call is kept rather than thrown, so the cleanup below
                        // still runs and the failure is passed on to wo.d_2.m.
                        failure = e
                    }
                } else {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    activeSelector = thirdArg as AbstractSelector
                    manager = secondArg as wo.d_2
                    selector = firstArg as AbstractSelector
                    try {
                        rp.f0_2.U(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                try {
                    // With a failure, the cleanup first runs with the failure passed to wo.d_2.m.
                    // If that cleanup throws, the failure-free cleanup runs before rethrowing;
                    // otherwise it runs again below.
                    if (failure != null) {
                        try {
                            wo.d_2.e(manager)
                            manager.f.b()
                            wo.d_2.m(activeSelector, failure)
                        } catch (e: Throwable) {
                            wo.d_2.e(manager)
                            manager.f.b()
                            wo.d_2.k(manager, null)
                            wo.d_2.m(activeSelector, null)
                            throw e
                        }
                    }
                    // The failure-free cleanup runs on every path that did not throw, including
                    // after a kept failure, so a kept failure ends in unit rather than an
                    // exception.
                    wo.d_2.e(manager)
                    manager.f.b()
                    wo.d_2.k(manager, null)
                    wo.d_2.m(activeSelector, null)
                    // Interests still queued can no longer be applied once the selector is closed.
                    while (true) {
                        val pending = manager.f.d() as wo.o? ?: break
                        // Each pending interest taken from manager.f is passed to wo.d_2.r with a
                        // value built from the closed-selector message, until manager.f.d()
                        // returns null.
                        wo.d_2.r(pending, sq.r_2("Failed to apply interest: selector closed"))
                    }
                } catch (e: Throwable) {
                    // Any throw during cleanup passes the selector and the error to se.f_2.h
                    // before rethrowing; the normal path passes null instead.
                    se.f_2.h(selector, e)
                    throw e
                }
                se.f_2.h(selector, null)
                return unit
            }
            // Kinds 20 to 22 keep their bodies in private helpers that follow the same label and
            // slot conventions.
            20 -> return emitStoreState(result)
            21 -> return forwardChannel(result)
            22 -> return readHandshakes(result)
            else -> {
                // Reads TLS records from the input channel in firstArg and writes each one to the
                // Ktor output, decrypting records once a ChangeCipherSpec has been seen. Any
                // failure hands the error to the input's h and ends normally.
                val tls = thirdArg as xo.z_2
                val input = firstArg as sq.b_2
                val iterator: sq.d_2
                when (label) {
                    0 -> {
                        rp.f0_2.U(result)
                        val channel = (input as sq.l_2).d
                        // The iterator is built over the channel in the input's d field and is
                        // parked in secondArg at each suspension.
                        iterator = sq.d_2(channel)
                    }
                    1 -> {
                        iterator = secondArg as sq.d_2
                        rp.f0_2.U(result)
                    }
                    // Label 2 resumes after a write. A failed write hands the error to the input's
                    // h and ends with unit instead of throwing.
                    2 -> {
                        iterator = secondArg as sq.d_2
                        try {
                            rp.f0_2.U(result)
                        } catch (e: Throwable) {
                            val failed: sq.y_2 = input as sq.l_2
                            failed.h(e)
                            return unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                var hasNext: Any? = result
                // Label 1 already carries hasNext in result, while labels 0 and 2 must ask the
                // iterator first.
                if (label != 1) {
                    firstArg = input
                    secondArg = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    if (!(hasNext as Boolean)) {
                        return unit
                    }
                    val record = iterator.c() as xo.g0_2
                    val written = try {
                        // After ChangeCipherSpec every record is decrypted before it is written.
                        val decoded = if (tls.i) (tls.g.value as yo.e_2).b(record) else record
                        // The flag is set only after the current record has been decoded, so the
                        // ChangeCipherSpec record itself is written as received.
                        if (record.a == xo.i0_2.ChangeCipherSpec) {
                            tls.i = true
                        }
                        val writer = fourthArg as io.ktor.utils.io.o0_2
                        firstArg = input
                        secondArg = iterator
                        label = 2
                        // The write's return value, which may be COROUTINE_SUSPENDED, becomes
                        // written and is checked after the try.
                        gq.a_2.E(writer, decoded, this)
                    } catch (e: Throwable) {
                        val failed: sq.y_2 = input as sq.l_2
                        failed.h(e)
                        return unit
                    }
                    if (written === suspended) {
                        return suspended
                    }
                    firstArg = input
                    secondArg = iterator
                    label = 1
                    hasNext = iterator.a(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
            }
        }
    }

    /**
     * Kind 20 takes the holder's lock, reads a snapshot through holder.b.j.F(), releases the lock
     * in a finally block, and then emits the snapshot wrapped in x8.f0_2 to the collector taken
     * from firstArg.
     */
    private fun emitStoreState(result: Any?): Any? {
        val suspended = vp.a_2.COROUTINE_SUSPENDED
        val collector: tq.k_2
        val mutex: ar.a_2
        val holder: x8.x0_2
        when (label) {
            0 -> {
                rp.f0_2.U(result)
                collector = firstArg as tq.k_2
                holder = (fourthArg as x8.w0_2).h
                val lock = holder.a
                // The holder, lock and collector are parked in the first, second and third slots
                // across the lock call.
                firstArg = holder
                secondArg = lock
                thirdArg = collector
                label = 1
                if (lock.a(this) === suspended) {
                    return suspended
                }
                mutex = lock
            }
            1 -> {
                collector = thirdArg as tq.k_2
                mutex = secondArg as ar.d_2
                holder = firstArg as x8.x0_2
                rp.f0_2.U(result)
            }
            // Label 2 resumes after the emit, which is the last step, so it only returns unit.
            2 -> {
                rp.f0_2.U(result)
                return qp.c0_2.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The finally block releases the lock even when the snapshot read throws, so the lock is
        // never held across the emit.
        val snapshot = try {
            holder.b.j.F()
        } finally {
            mutex.e(null)
        }
        val event = x8.f0_2(snapshot, null)
        // All slots are cleared before emitting because nothing is needed after label 2.
        firstArg = null
        secondArg = null
        thirdArg = null
        label = 2
        if (collector.emit(event, this) === suspended) {
            return suspended
        }
        return qp.c0_2.a
    }

    /**
     * Kind 21 creates a channel and passes it with block to qq.g0_2.A to get a job. It then emits
     * each received element to the collector in thirdArg until the iterator reports no next
     * element.
     */
    private fun forwardChannel(result: Any?): Any? {
        val suspended = vp.a_2.COROUTINE_SUSPENDED
        val job: qq.k1
        val iterator: sq.d_2
        when (label) {
            0 -> {
                rp.f0_2.U(result)
                val scope = firstArg as qq.e0_2
                val channel = android.support.v4.media.session.a_2.a(0, 6, null)
                job = qq.g0_2.A(scope, null, null, op.o(channel, fourthArg as fq.n, null), 3)
                iterator = sq.d_2(channel)
            }
            1 -> {
                iterator = secondArg as sq.d_2
                job = firstArg as qq.k1
                rp.f0_2.U(result)
            }
            // Label 2 resumes after an emit, so the iterator is asked again below, whereas label 1
            // resumes with hasNext already in result.
            2 -> {
                iterator = secondArg as sq.d_2
                job = firstArg as qq.k1
                rp.f0_2.U(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        var hasNext: Any? = result
        if (label != 1) {
            firstArg = job
            secondArg = iterator
            label = 1
            hasNext = iterator.a(this)
            if (hasNext === suspended) {
                return suspended
            }
        }
        while (true) {
            if (!(hasNext as Boolean)) {
                // The job from qq.g0_2.A is cancelled once the iterator reports that the channel
                // has no further element.
                job.cancel(null)
                return qp.c0_2.a
            }
            val element = iterator.c()
            // The collector is read from thirdArg on each pass because that slot is never reused
            // for parking in this kind.
            val collector = thirdArg as tq.k_2
            firstArg = job
            secondArg = iterator
            label = 2
            if (collector.emit(element, this) === suspended) {
                return suspended
            }
            firstArg = job
            secondArg = iterator
            label = 1
            hasNext = iterator.a(this)
            if (hasNext === suspended) {
                return suspended
            }
        }
    }

    /**
     * Kind 22 receives records from tls.h and splits each Handshake payload into messages. It
     * passes each non-Finished, non-HelloRequest message to xo.d_2.e with tls.d, sends every
     * message except HelloRequest to the output, and stops after sending a Finished message.
     */
    private fun readHandshakes(result: Any?): Any? {
        val tls = fourthArg as xo.z_2
        val output = firstArg as sq.v_2
        val suspended = vp.a_2.COROUTINE_SUSPENDED
        var handshake: xo.e0_2? = null
        var packet: cr.k_2? = null
        var received: Any? = result
        // Step is the local resume point. Step 0 receives a record, step 1 checks a received
        // record, and step 2 checks the message just sent. On entry it mirrors label.
        var step: Int
        when (label) {
            0 -> {
                rp.f0_2.U(result)
                step = 0
            }
            1 -> {
                rp.f0_2.U(result)
                step = 1
            }
            2 -> {
                handshake = thirdArg as xo.e0_2
                packet = secondArg as cr.k_2
                rp.f0_2.U(result)
                step = 2
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        outer@ while (true) {
            val source: cr.k_2
            when (step) {
                0 -> {
                    val records = tls.h
                    // Only the output is kept across receiving a record; the message slots are
                    // cleared because no message is in progress.
                    firstArg = output
                    secondArg = null
                    thirdArg = null
                    label = 1
                    received = records.d.j(this)
                    if (received === suspended) {
                        return suspended
                    }
                    step = 1
                    continue@outer
                }
                1 -> {
                    val record = received as xo.g0_2
                    source = record.c
                    // A record that is not a Handshake record has its payload closed, and the body
                    // throws an error naming the received type.
                    if (record.a != xo.i0_2.Handshake) {
                        source.close()
                        throw IllegalStateException("TLS handshake expected, got ${record.a}")
                    }
                }
                else -> {
                    source = packet!!
                    // After Finished has been sent, the current payload is closed and the body
                    // ends, ignoring any bytes left in it.
                    if (handshake!!.a == xo.f0_2.Finished) {
                        source.close()
                        return qp.c0_2.a
                    }
                }
            }
            while (true) {
                // An exhausted payload sends control back to step 0 to receive the next record.
                if (source.exhausted()) {
                    step = 0
                    continue@outer
                }
                val message = xo.e0_2()
                val helloRequest = xo.f0_2.HelloRequest
                message.a = helloRequest
                message.b = lp.a_2.a
                // The high byte holds the handshake type, the low three bytes the body length.
                val header = source.readInt()
                // For a header of 0x14000010, typeCode is 0x14 and the body length is 0x10, which
                // is 16 bytes.
                val typeCode = header ushr 24
                // Ushr 24 of an Int always yields 0 to 255, so the range check always passes and
                // only a null table entry rejects a code.
                val type = if (typeCode >= 0 && typeCode < 256) xo.f0_2.c[typeCode] else null
                if (type == null) {
                    throw IllegalArgumentException(
                        com.mbridge.msdk.advanced.manager.e_2.g(typeCode, "Invalid TLS handshake type code: ")
                    )
                }
                message.a = type
                val body = cr.a_2()
                // Exactly as many bytes as the header's low 24 bits give are read from the payload
                // into the body buffer.
                val bytes = cr.m_2.b(source, header and 0xffffff)
                lp.a_2.h(body, bytes, 0, bytes.size)
                message.b = body
                val messageType = message.a
                // HelloRequest messages are dropped: they are neither given to the digest step nor
                // sent, and the inner loop reads the next header.
                if (messageType != helloRequest) {
                    if (messageType != xo.f0_2.Finished) {
                        val digest = tls.d
                        val recordType = message.a
                        if (recordType == helloRequest) {
                            throw IllegalStateException("Check failed.")
                        }
                        val encoded = cr.a_2()
                        // The encoded form starts with the type and the body size from lp.a_2.c,
                        // and is followed by message.b.peek() only when the body is not empty.
                        gq.a_2.F(encoded, recordType, lp.a_2.c(message.b).toInt())
                        if (lp.a_2.c(message.b) > 0L) {
                            lp.a_2.j(encoded, message.b.peek())
                        }
                        xo.d_2.e(digest, encoded)
                    }
                    // Output, payload and message are parked so that step 2 can check the message
                    // and continue reading the same payload.
                    val sender = output as sq.u_2
                    firstArg = output
                    secondArg = source
                    thirdArg = message
                    label = 2
                    // After sender.d.m returns, step 2 checks whether the sent message was
                    // Finished and otherwise keeps reading the payload.
                    if (sender.d.m(message, this) === suspended) {
                        return suspended
                    }
                    handshake = message
                    packet = source
                    step = 2
                    continue@outer
                }
            }
        }
    }
}
