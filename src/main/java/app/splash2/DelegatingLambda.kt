package app.splash2

import androidx.lifecycle.u0_2

import b3.l1
import b3.p1_2
import b3.y0_2

import com.welbeno.en.flutter.comic_en.network.bean.ComicAdQuery
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingAdModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem

import app.comic.pipeline.w0_2

import d3.l0_2

import app.home.n

import e3.g2_2

import fq.k_2

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects

import k0.y1_2

import k2.d0_2
import k2.s0_2

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.abs

import kr.m_2

import app.ui.shared.z_2

import app.dialog.a0_2
import app.dialog.g_2
import app.dialog.l_2
import app.dialog.o
import app.dialog.s_2

import n0.p_2
import n0.y_2

import app.reader.z0_2

import o0.i0_2

import p1.a1_2
import p1.b1_2
import p1.c2_2
import p1.f1_2
import p1.f2_2
import p1.f3_2
import p1.g0_2
import p1.m0_2

import screens.h_2

import qp.c0_2

import qq.k1

import rp.u_2

import t8.i_2
import t8.w_2

import tq.g1_2
import tq.j_2

import x8.j0_2
import x8.r_2

@Suppress("UNCHECKED_CAST")
class DelegatingLambda(@JvmField val target: Any?, @JvmField val kind: Int) : k_2 {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val vm: i_2 = target as w_2
                val slug = arg as String
                // An empty slug calls vm.b() instead of passing the slug on.
                if (slug.isNotEmpty()) {
                    jt.c_2.b(vm, slug)
                } else {
                    vm.b()
                }
                return c0_2.a
            }
            1 -> {
                val vm = target as r1.e_2
                val id = arg as l1
                val controllers = vm.a
                // Only the first vm.c entries of vm.a are visited, not the whole array.
                for (index in 0 until vm.c) {
                    (controllers[index] as y0_2).b()
                }
                return c0_2.a
            }
            2 -> {
                val vm = target as y1_2
                val qb = arg as g2_2
                qb.a = "padding"
                qb.c.c(vm, "paddingValues")
                return c0_2.a
            }
            3 -> {
                val vm = target as f3_2
                val lb = arg as s_2
                // A null list becomes an empty one, so count is 0 and no items are emitted.
                val mangas = (vm.getValue() as kd.f_2).b ?: ArrayList<Any?>()
                val count = mangas.size
                val metrics = n(mangas, 1)
                val content = kd.e_2(vm, mangas, 0)
                val itemContent = x1.d_2(2039820996, content, true)
                val listScope = lb as g_2
                listScope.t(count, null, metrics, itemContent)
                s_2.d(listScope, kd.a_2.a)
                return c0_2.a
            }
            4 -> {
                val vm: gt.a_2 = target as kd.i_2
                val cfg = arg as String
                vm.c(bc.b_2(cfg, 8))
                return c0_2.a
            }
            5 -> {
                val question = arg as z_2
                return TypeReference.a(target as TypeReference, question)
            }
            6 -> {
                val feature = target as lr.o
                val fa = arg as m_2
                feature.O(u_2.t0(feature.a) as String, fa)
                return c0_2.a
            }
            7 -> {
                val iStep = arg as Int
                val state = target as l_2
                return state.w(iStep, state.d)
            }
            8 -> {
                val dragOffset = arg as Float
                val pagerState = target as a0_2
                // The drag is negated going in and again on return, so the caller gets back the
                // consumed part in its own sign. A clamped 0 means nothing was consumed.
                var dragInPx = -dragOffset
                if (dragInPx < 0 && !pagerState.getCanScrollForward()) {
                    dragInPx = 0.0f
                } else if (dragInPx > 0 && !pagerState.getCanScrollBackward()) {
                    dragInPx = 0.0f
                } else {
                    // h should be within half a pixel when a drag starts. A larger leftover is
                    // only reported; the drag still goes on.
                    if (!(abs(pagerState.h) <= 0.5f)) {
                        j0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    pagerState.d = true
                    pagerState.h += dragInPx
                    // A page step is tried only once the pending scroll passes half a pixel. It is
                    // rounded to whole pixels, so 1.6 becomes 2 and -0.7 becomes -1.
                    if (abs(pagerState.h) > 0.5f) {
                        val pendingScroll = pagerState.h
                        val wholeScrollPixels = Math.round(pendingScroll)
                        val nextPage =
                            (pagerState.f.getValue() as o).d(wholeScrollPixels, !pagerState.b)
                        var newPage: o? = nextPage
                        if (nextPage != null) {
                            val currentPage = pagerState.c
                            if (currentPage != null) {
                                val movedPage = currentPage.d(wholeScrollPixels, true)
                                // When the current page cannot move by the same amount, the
                                // computed page is discarded and the fallback path below runs.
                                if (movedPage != null) {
                                    pagerState.c = movedPage
                                } else {
                                    newPage = null
                                }
                            }
                        }
                        if (newPage != null) {
                            pagerState.b(newPage, pagerState.b, true)
                            pagerState.v.setValue(c0_2.a)
                            // Only the amount actually applied, the pending value minus what is
                            // left in h, is passed on.
                            pagerState.d(pendingScroll - pagerState.h, newPage)
                        } else {
                            val nr: p1_2? = pagerState.k
                            if (nr != null) {
                                (nr as l0_2).k()
                            }
                            pagerState.d(pendingScroll - pagerState.h, pagerState.c())
                        }
                    }
                    // If more than half a pixel is still pending after the page step, only the
                    // applied part counts as consumed and h is cleared. Example: dragInPx 10
                    // leaving h at 3 reports 7, returned as -7.
                    dragInPx = if (abs(pagerState.h) <= 0.5f) {
                        dragInPx
                    } else {
                        val scrollTaken = dragInPx - pagerState.h
                        pagerState.h = 0f
                        scrollTaken
                    }
                }
                return -dragInPx
            }
            9 -> {
                val pack = arg as MutableMap<String, String>
                pack["product"] =
                    (target as ReadMangaRechargeItem?)?.getGooglePayId().toString()
                return c0_2.a
            }
            10 -> {
                val hook = target as h.d_2
                return hook.invoke()
            }
            11 -> {
                val index = arg as Int
                return (target as y_2).c(index)
            }
            12 -> {
                val offset = arg as Float
                val y = target as n0.c0_2
                var deltaPx = -offset
                if (deltaPx < 0 && !y.getCanScrollForward()) {
                    deltaPx = 0.0f
                } else if (deltaPx > 0 && !y.getCanScrollBackward()) {
                    deltaPx = 0.0f
                } else {
                    // Same flow as kind 8, but h is g, the rounding goes through gq.a_2.t and no d
                    // flag is set.
                    if (!(Math.abs(y.g) <= 0.5f)) {
                        j0.a_2.c("entered drag with non-zero pending scroll")
                    }
                    y.g += deltaPx
                    if (Math.abs(y.g) > 0.5f) {
                        val pendingScroll = y.g
                        val wholeScrollPages = gq.a_2.t(pendingScroll)
                        val nextPage =
                            (y.e.getValue() as p_2).d(wholeScrollPages, !y.b)
                        var newPage: p_2? = nextPage
                        if (nextPage != null) {
                            val currentPage = y.c
                            if (currentPage != null) {
                                val movedPage = currentPage.d(wholeScrollPages, true)
                                if (movedPage != null) {
                                    y.c = movedPage
                                } else {
                                    newPage = null
                                }
                            }
                        }
                        if (newPage != null) {
                            y.a(newPage, y.b, true)
                            y.r.setValue(c0_2.a)
                            y.c(pendingScroll - y.g, newPage)
                        } else {
                            val nr: p1_2? = y.j
                            if (nr != null) {
                                (nr as l0_2).k()
                            }
                            y.c(pendingScroll - y.g, y.b())
                        }
                    }
                    deltaPx = if (Math.abs(y.g) <= 0.5f) {
                        deltaPx
                    } else {
                        val scrollTaken = deltaPx - y.g
                        y.g = 0f
                        scrollTaken
                    }
                }
                return -deltaPx
            }
            13 -> {
                val contentScale = arg as d0_2
                val fullContentScale =
                    (target as n1.i_2).e.g() - Float.fromBits((contentScale as s0_2).o.toInt())
                contentScale.B(fullContentScale)
                return c0_2.a
            }
            14 -> {
                val fetcher = arg as z0_2
                val page = (target as Ref.IntRef).element
                return z0_2.a(fetcher, null, null, page, null, false, false, false, false, false, null, false, null, false, null, 131055)
            }
            15 -> {
                val ad = target as ComicAdQuery?
                val fetcher = arg as z0_2
                return z0_2.a(fetcher, null, null, null, null, false, false, false, false, false, null, false, null, false, ad, 65535)
            }
            16 -> {
                val ad = target as ReadMangaReadingAdModel?
                val fetcher = arg as z0_2
                return z0_2.a(fetcher, null, null, null, null, false, false, false, false, false, ad, false, null, false, null, 129023)
            }
            17 -> {
                val adList = arg as Int
                return (target as nq.k_2).a(adList)
            }
            18 -> {
                val owner = target as o0.y_2
                val node = arg as m0_2
                return a1.i_2(owner, 8)
            }
            19 -> {
                val owner = target as i0_2
                val node = arg as m0_2
                return a1.i_2(owner, 10)
            }
            20 -> {
                val validator = target as a2.i_2?
                return if (validator != null) validator.b(arg) else true
            }
            21 -> {
                val source = target as od.c_2
                val state = arg as od.d_2
                val adapter = source as od.a_2
                return od.d_2.a(state, null, false, 27)
            }
            22 -> {
                val charge = target as ReadMangaChapterCharge?
                return od.d_2.a(arg as od.d_2, charge, false, 30)
            }
            23 -> {
                val buffered = target as a1_2
                val state = arg as b1_2
                return buffered.a.a(state.e)
            }
            24 -> {
                val owner = target as b1_2
                val compositionData = arg as f1_2
                return compositionData.b == owner
            }
            25 -> {
                ((target as g0_2) as p1.z_2).c(arg)
                return c0_2.a
            }
            26 -> {
                val recomposer = target as f2_2
                val it = arg as Throwable
                val error = qq.g0_2.a("Recomposer effect job completed", it)
                val lock = recomposer.c
                // Both the shutdown state and the job are changed under recomposer.c. With a live
                // job the state goes to ShuttingDown and the job is cancelled with the wrapped
                // error. Without one, the error is kept in e and the state goes straight to
                // ShutDown.
                synchronized(lock) {
                    val recomposerJob: k1? = recomposer.d
                    if (recomposerJob != null) {
                        recomposer.u.l(null, c2_2.ShuttingDown)
                        recomposerJob.cancel(error)
                        recomposer.r = null
                        // Registered after cancel, so the f_2 handler runs once the cancelled job
                        // completes.
                        recomposerJob.invokeOnCompletion(
                            io.ktor.client.engine.cio.f_2(
                                25,
                                recomposer,
                                it
                            )
                        )
                    } else {
                        recomposer.e = error
                        recomposer.u.l(null, c2_2.ShutDown)
                    }
                }
                return c0_2.a
            }
            27 -> {
                val loginDialog = target as x.s0_2
                val updatedSubscribe = arg
                // Only b2.c0_2 values get f(4) before being handed on. Others are passed
                // unchanged.
                if (updatedSubscribe is b2.c0_2) {
                    updatedSubscribe.f(4)
                }
                loginDialog.d(updatedSubscribe)
                return c0_2.a
            }
            28 -> {
                val viewModel = target as h_2
                val sorting = arg as pd.g_2
                val repository = viewModel.c
                val pagingConfig = i7.i_2(30, 1, 30)
                val sourceFactory = r0.g_2(repository, 2)
                val pages: j_2 = j0_2(w0_2(sourceFactory, null, 1), pagingConfig).e
                val list: g1_2 = r_2.b(tq.o.v(pages, xq.d_2.c), u0_2.i(viewModel))
                return pd.g_2(list)
            }
        }
        val gtmClient = target as pi.h_2
        val replay = arg as x5.b_2
        val fg: x5.d_2 = pi.h_2.c
        var updateCount = 0L
        // Only Set values are touched. Other entries stay as they are.
        for (entry in (replay.a() as Map<Any?, Any?>).entries) {
            val entryValue = entry.value
            if (entryValue is Set<*>) {
                val key = entry.key as x5.d_2
                // The stamp is computed again for each entry, so entries seen at different moments
                // can be checked against different values.
                val currentTime = gtmClient.b(System.currentTimeMillis())
                // Keep only entries stamped with the current value, drop the rest
                if (entryValue.contains(currentTime)) {
                    replay.e(
                        key,
                        Collections.unmodifiableSet(
                            HashSet<Any>(1).also {
                                // Null is rejected before the set is built. The stored set is
                                // unmodifiable and holds exactly one element.
                                Objects.requireNonNull(currentTime)
                                if (!it.add(currentTime)) {
                                    throw IllegalArgumentException("duplicate element: $currentTime")
                                }
                            }
                        )
                    )
                    updateCount++
                } else {
                    replay.d(key)
                }
            }
        }
        // fg holds the number of kept entries and is removed when none were kept.
        if (updateCount == 0L) {
            replay.d(fg)
        } else {
            replay.e(fg, updateCount)
        }
        return null
    }
}
