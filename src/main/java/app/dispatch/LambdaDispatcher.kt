/*
 * Holds one captured target and a kind number and, on invoke, casts the target and the single
 * argument to the types that kind expects and forwards them. Each kind is an independent branch
 * with its own callee. Most branches return Unit, while some return the callee's result, such as
 * kind 7's Boolean or kind 28's String. Kinds 16, 27 and the final branch fill an hr.a_2 with
 * named entries and leave its other fields to the callee.
 */
package app.dispatch

import app.ads.t2_2
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaColumnList
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomePopUp
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaSignInList
import com.inmobi.media.Ff
import com.inmobi.media.I2
import com.inmobi.media.Pe
import com.inmobi.media.gi_2
import com.inmobi.media.t5_2
import com.inmobi.media.t7_2
import com.inmobi.media.xa_2
import com.inmobi.media.zc_2
import com.ironsource.x8_2
import app.comic.pipeline.y0_2
import eo.f_2
import app.coroutine3.x3_2
import jr.s1_2
import qq.f2_2
import qq.w_2

/**
 * A class that can be used to dispatch lambda functions
 */
class LambdaDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * A target or argument of the wrong type throws ClassCastException. The argument may be null
     * only where the cast uses a nullable type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> t5_2.a(target as t5_2, p1 as Throwable?)

            1 -> t7_2.a(target as Ff, p1 as gi_2?)

            2 -> xa_2.a(target as xa_2, p1 as Pe?)

            3 -> zc_2.a(target as IntArray, p1 as I2?)

            4 -> com.ironsource.sdk.controller.v_2.c(target as com.ironsource.sdk.controller.v_2, p1 as x8_2?)

            5 -> {
                (target as d1.l0_2).a(p1 as t3.g_2?)
                Unit
            }

            // Uses target.e.z.value, or j2.b_2.e when that is null. If target.c.e() is null, it
            // logs "Required value was null." and throws instead of calling z0.h_2.e.
            6 -> {
                p1 as b3.b0_2?
                target as y0_2
                z0.h_2.e(
                    target.e.z.value as j2.b_2? ?: j2.b_2.e,
                    target.c.e()
                        ?: run {
                            j0.a_2.d("Required value was null.")
                            throw androidx.fragment.app.i0_2()
                        },

                    p1
                )
            }

            7 -> {
                p1 as g2.d_2
                target as d1.b1_2
                val clipDescription = p1.a.getClipDescription()
                // The list of accepted types comes from calling the target itself on every invoke.
                val mimeTypes = target.invoke() as Iterable<d0.a_2>
                // Supported mime types
                if (mimeTypes is Collection && mimeTypes.isEmpty()) {
                    false
                } else {
                    mimeTypes.any { mimeType ->
                        mimeType == d0.a_2.c || clipDescription.hasMimeType(mimeType.a)
                    }
                }
            }

            8 -> {
                da.h0_2.a(target as da.h0_2, p1 as List<*>?)
                Unit
            }

            9 -> {
                p1 as dd.q_2
                // Kinds 9 and 10 return dd.q_2.a's result and place the column list or the popup
                // in different argument slots.
                dd.q_2.a(p1, null, false, false, null, target as ReadMangaColumnList, null, 383)
            }

            10 -> {
                p1 as dd.q_2
                dd.q_2.a(p1, null, false, true, target as ReadMangaHomePopUp, null, null, 487)
            }

            11 -> {
                (target as mc.b_2).invoke(p1 as f_2)
                Unit
            }

            12 -> {
                (target as qq.m1_2).d0()
                Unit
            }

            13 -> {
                p1 as Throwable?
                target as f2_2
                // The log text depends on p1. An error is passed to qq.g0_2.i together with the
                // target, while a normal completion calls target.d0().
                eo.p0_2.a.m("Cancelling request because engine Job ${if (p1 != null) "failed with error: $p1" else "completed"}")
                if (p1 != null) qq.g0_2.i("Engine failed", p1, target) else target.d0()
                Unit
            }

            14 -> {
                (target as qq.t0_2).dispose()
                Unit
            }

            15 -> {
                p1 as Throwable?
                target as lo.c_2
                with(target.e as f2_2) {
                    // A null throwable completes through d0; otherwise O receives w_2(false, p1).
                    if (p1 == null) d0() else O(w_2(false, p1))
                }
                Unit
            }

            16 -> {
                target as fr.e_2
                p1 as hr.a_2
                com.facebook.appevents.j_2.D(String.Companion)
                // Adds "type" and "value" entries, where the value's name is built from
                // target.a.simpleName; a class Foo gives "kotlinx.serialization.Polymorphic<Foo>".
                // It then empties p1.b.
                hr.a_2.a(p1, "type", jr.r1_2.b)
                hr.a_2.a(
                    p1,
                    "value",
                    ie.i_2.p(
                        "kotlinx.serialization.Polymorphic<" + target.a.simpleName + ">",
                        hr.k_2.h,
                        arrayOf<hr.g_2>()
                    )
                )
                p1.b = emptyList()
                Unit
            }

            17 -> {
                p1 as j2.a_2
                target as x3_2
                // Returns a new j2.a_2 wrapping target.c applied to target.k, p1.a and target.j.
                j2.a_2(target.c(target.k, p1.a, target.j))
            }

            18 -> {
                (target as g9.r_2).i = p1 as q9.b_2
                Unit
            }

            19 -> {
                (target as g9.v_2).g(p1 as g9.a_2)
            }

            20 -> {
                p1 as lo.c_2
                target as gc.g_2
                qo.u_2.b
                // Sets p1.b from the "POST" call before handing gc.c_2(target, 1) to p1.f.
                p1.b = g1.l_2.n("POST", p1, "<set-?>")
                p1.f(
                    gc.c_2(
                        target,
                        1
                    )
                )
                Unit
            }

            21 -> {
                p1 as x2.w_2
                target as h1.k_2
                // p1.a() runs only when target.c accepts p1.c.
                if (target.c((p1).c)) p1.a()
                Unit
            }

            22 -> {
                p1 as io.c_2
                target as ho.e_2
                p1.b = fd.a0_2(24)
                p1.a = t2_2(target, null, 28)
                Unit
            }

            23 -> {
                p1 as id.o
                // Returns id.o.a's result with the sign-in list in its third slot.
                id.o.a(p1, null, target as ReadMangaSignInList, null, 11)
            }

            24 -> {
                (target as io.ktor.network.sockets.n).b0()
                Unit
            }

            25 -> {
                p1 as jc.d_2
                jc.d_2((target as jc.h_2).f)
            }

            26 -> {
                // Only strings that isDebugCode accepts reach jt.c_2.b with "debug"; any other
                // string does nothing.
                if (app.action.isDebugCode(p1 as String)) {
                    jt.c_2.b(target as t8.i_2, "debug")
                }
                Unit
            }

            27 -> {
                target as jr.b1_2
                p1 as hr.a_2
                p1.b = emptyList()
                Unit
            }

            28 -> {
                target as hr.g_2
                "${target.e(p1 as Int)}: ${
                    target.g(
                        p1
                    ).h()
                }"
            }

            else -> {
                // Every kind not listed above, including negative ones, lands here and adds
                // "first", "second" and "third" entries from target's descriptors.
                p1 as hr.a_2
                target as s1_2
                hr.a_2.a(p1, "first", target.a.descriptor)
                hr.a_2.a(p1, "second", target.b.descriptor)
                hr.a_2.a(p1, "third", target.c.descriptor)
                Unit
            }
        }
    }
}
