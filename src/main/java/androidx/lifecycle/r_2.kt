package androidx.lifecycle

import android.graphics.Bitmap
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaDetailChapters
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import com.skydoves.cloudy.internals.render.RenderScriptToolkit
import java.util.concurrent.CancellationException
import p1.f3_2
import qq.i2_2
import qq.k1

/** Suspend lambda of arity two whose body is selected by [caseIndex]. */
class r_2 : wp.i_2, fq.n {

    /**
     * caseIndex picks the branch of invokeSuspend, and in create it decides which constructor
     * builds the copy.
     */
    val caseIndex: Int
    var receiver: Any? = null
    val captured: Any?

    constructor(block: fq.n, continuation: up.d_2<Any?>?) : super(2, continuation) {
        // Case 14 always goes through this constructor; create sets receiver afterwards.
        caseIndex = 14
        captured = block
    }

    constructor(
        receiver: Any?, captured: Any?, continuation: up.d_2<Any?>?, caseIndex: Int
    ) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.captured = captured
    }

    constructor(captured: Any?, continuation: up.d_2<Any?>?, caseIndex: Int) : super(2, continuation) {
        this.caseIndex = caseIndex
        this.captured = captured
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pp = captured
        when (caseIndex) {
            0 -> {
                rp.f0_2.U(result)
                val e = receiver as qq.e0_2
                val s = pp as LifecycleCoroutineScopeImpl
                val lifecycle = s.lifecycle
                // Observe the lifecycle only while it is alive, otherwise cancel the scope
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(s)
                } else {
                    qq.g0_2.k(e.coroutineContext, null)
                }
                return qp.c0_2
            }

            1 -> {
                val e = receiver
                rp.f0_2.U(result)
                // True whenever a receiver was supplied; only a null receiver falls through to i()
                // on the captured object.
                return e != null || (pp as io.ktor.utils.io.t_2).i()
            }

            2 -> {
                rp.f0_2.U(result)
                val s = receiver as fq.k_2
                s.invoke(cc.i_2.c?.get(pp as String))
                return qp.c0_2
            }

            3 -> {
                val e = receiver as ReadMangaUserInfo?
                rp.f0_2.U(result)
                if (e != null) (pp as ce.h_2).c(e)
                return qp.c0_2
            }

            4 -> {
                rp.f0_2.U(result)
                val s = receiver as Bitmap
                val bitmap = pp as Bitmap
                // One pass with 1, then IntRange(0, 0) has exactly one element, so the fold adds
                // one more pass with 25: two calls in total.
                return RenderScriptToolkit.a(s, bitmap, 1).let { lastBlur ->
                    IntRange(0, 0).fold(lastBlur) { acc, _ ->
                        RenderScriptToolkit.a(acc, bitmap, 25)
                    }
                }
            }

            5 -> {
                rp.f0_2.U(result)
                val s = receiver as qq.e0_2
                val a = pp as d1.p_2
                val ref = a.b
                // getAndSet empties the slot, so a concurrent caller reads null and cannot take
                // the same previous value.
                val previous = ref.getAndSet(null) as k1?
                val job = qq.g0_2.A(s, null, null, ao.c_2(previous, a, null, 12), 3)
                // Publish the new job unless another one was stored meanwhile
                while (!ref.compareAndSet(null, job)) {
                    // Returns false once another value is in the slot.
                    if (ref.get() != null) return false
                }
                return true
            }

            6 -> {
                rp.f0_2.U(result)
                val s = receiver as qq.e0_2
                throw NullPointerException()
            }

            7 -> {
                rp.f0_2.U(result)
                val s = receiver as qq.e0_2
                qq.g0_2.A(s, null, null, dd.l_2(pp as p0.j0_2, null, 0), 3)
                return qp.c0_2
            }

            8 -> {
                val e = pp as gt.a_2
                val s = receiver as String
                rp.f0_2.U(result)
                // An empty receiver sends ck.n0_2(11) instead of the wrapped string.
                if (s.length > 0) e.c(bc.b_2(s, 2))
                else e.c(ck.n0_2(11))
                return qp.c0_2
            }

            9 -> {
                rp.f0_2.U(result)
                val e = receiver as gt.a_2
                e.c(ck.j1(pp as ReadMangaHomePopUp, 10))
                return qp.c0_2
            }

            10 -> {
                rp.f0_2.U(result)
                val e = receiver as qq.e0_2
                val j = pp as e1.b0_2
                // Both jobs start in the same scope; only the second is returned.
                qq.g0_2.A(e, null, null, d1.j1(j, null, 1), 3)
                return qq.g0_2.A(e, null, null, d1.j1(j, null, 2), 3)
            }

            11 -> {
                val e = receiver as String
                rp.f0_2.U(result)
                // An empty string skips the call; any exception from c is printed and swallowed,
                // so the branch still returns normally.
                if (e.length > 0) try {
                    (pp as ed.i_2).c(bc.b_2(e, 3))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return qp.c0_2
            }

            12 -> {
                rp.f0_2.U(result)
                val s = receiver as p0.b_2
                ((pp as f3_2).value as fd.w_2).i = s.currentPage
                return qp.c0_2
            }

            13 -> {
                rp.f0_2.U(result)
                val s = receiver as fc.b_2
                val m = pp as hc.d_2
                com.facebook.appevents.n.E("ad_load", a0.t0_2(29, s, m))
                return qp.c0_2
            }

            14 -> {
                rp.f0_2.U(result)
                // The context must hold an interceptor; without one the !! throws.
                val h = (receiver as qq.e0_2).coroutineContext.get(up.e_2.a)!! as up.f_2
                val a = qq.t_2()
                // UNDISPATCHED starts the block on the current thread at once, before the blocking
                // wait below.
                qq.g0_2.z(qq.e1_2, h, qq.f0_2.UNDISPATCHED, i1.t_2(a, pp as fq.n, null))
                // Block on the interceptor until the undispatched coroutine has completed
                while (!a.isCompleted) {
                    try {
                        return qq.g0_2.E(h, a0.l1(a, null, 14))
                    } catch (e: InterruptedException) {
                        // An interrupt during the wait retries the wait instead of ending it.
                        continue
                    }
                }
                // Reached only once a is completed.
                return a.B()
            }

            15 -> {
                rp.f0_2.U(result)
                val l = jt.b_2.a.a("g_nav_event")
                val s = receiver as LifecycleOwner
                val action = jt.e_2(pp as t8.w_2, 0)
                qq.g0_2.A(s.lifecycleScope, null, null, g0.l2_2(l, action, null, 20), 3)
                return qp.c0_2
            }

            16 -> {
                val e = receiver as Boolean?
                rp.f0_2.U(result)
                (pp as kc.a_2).invoke(e ?: false)
                return qp.c0_2
            }

            17 -> {
                val e = pp as gt.a_2
                val s = receiver as String
                rp.f0_2.U(result)
                // Same empty-string rule as case 8, with its own fallback value.
                if (s.length > 0) e.c(bc.b_2(s, 9))
                else e.c(i1.k1(17))
                return qp.c0_2
            }

            18 -> {
                val e = pp as gt.a_2
                val s = receiver as String
                rp.f0_2.U(result)
                if (s.length > 0) e.c(bc.b_2(s, 14))
                else e.c(mc.b_2(10))
                return qp.c0_2
            }

            19 -> {
                val e = receiver as ReadMangaDetailChapters
                rp.f0_2.U(result)
                (pp as nd.y0_2).c(nd.u0_2(e, 1))
                return qp.c0_2
            }

            20 -> {
                rp.f0_2.U(result)
                val c = (receiver as qq.e0_2).coroutineContext
                val a = pp as fq.a_2
                try {
                    // Interrupt the running thread when the job of the context is cancelled
                    val t = i2_2()
                    t.f = qq.g0_2.u(qq.g0_2.r(c), t)
                    val updater = i2_2.g
                    while (true) {
                        val current = updater.get(t)
                        // Only states 0, 2 and 3 let the call go ahead; any other state throws.
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                i2_2.l(current)
                                throw NullPointerException()
                            }
                        } else if (!updater.compareAndSet(t, current, 0)) {
                            continue
                        }
                        try {
                            return a.invoke()
                        } finally {
                            // k() runs after invoke whether it returns or throws.
                            t.k()
                        }
                    }
                } catch (e: InterruptedException) {
                    // The interrupt is kept as the cause of the cancellation.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation")
                        .initCause(e)
                }
            }

            21 -> {
                val e = pp as gt.a_2
                val s = receiver as String
                rp.f0_2.U(result)
                if (s.length > 0) e.c(bc.b_2(s, 18))
                else e.c(rc.g_2(28))
                return qp.c0_2
            }

            22 -> {
                rp.f0_2.U(result)
                val s = receiver as t5.f1_2
                // True only for a t5.d_2 receiver whose a does not exceed the captured value's a.
                return s is t5.d_2 && s.a <= (pp as t5.f1_2).a
            }

            else -> {
                rp.f0_2.U(result)
                val keys = (receiver as x5.b_2).a().keys
                val names = keys.map { it.a }
                val set = pp as Set<*>
                // True for the sentinel set or when some requested name is not present yet
                return set === w5.j_2.a || set.any { qualifiedName -> qualifiedName !in names }
            }
        }
    }

    override fun create(obj: Any?, completion: up.d_2<*>): up.d_2<qp.c0_2> {
        val continuation = completion as up.d_2<Any?>
        return when (caseIndex) {
            // These cases copy the stored receiver and ignore obj; the others take obj as the new
            // receiver.
            2, 4, 7, 9, 12, 13, 15 -> r_2(receiver, captured, continuation, caseIndex)
            14 -> r_2(captured as fq.n, continuation).also { it.receiver = obj }
            else -> r_2(captured, continuation, caseIndex).also { it.receiver = obj }
        }
    }

    /**
     * create always returns a new instance, so repeated calls never share receiver state.
     */
    override fun invoke(obj: Any?, completion: Any?): Any? =
        (create(obj, completion as up.d_2<*>) as r_2)
            .invokeSuspend(qp.c0_2)
}
