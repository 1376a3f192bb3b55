package io.ktor.client.engine.cio

import adshow.AdShowRequest
import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import chapter.ChapterChargeCallback
import chapter.ChapterChargeIntent
import chapter.ChapterChargeState
import chapter.ChapterChargeViewModel
import chapter.UnlockChapter
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingAdModel
import common.Extensions
import googlepay.GooglePayComposables
import googlepay.GooglePayItem
import googlepay.GooglePayState
import googlepay.GooglePayViewModel
import googlepay.PayEvent
import googlepay.PayEvents
import googlepay.PayResult
import googlepay.RedeemItem
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.ServiceLoader
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import listitems.ListItemContent
import listitems.ListItemType
import app.navigation.NavDestinationContent
import navigation.NavRouteRegistrar
import app.reader.ChangeChapter
import app.reader.DismissEvent
import reader.DismissWithCallback
import app.reader.ReadingViewModel
import reducer.StateReducer
import app.startup.AppHolder
import tasks.BackgroundTask
import toast.Toasts
import ui.AppUiState
import user.RefreshUserInfo
import user.UserRequest
import viewstate.StateChange

/**
 * Several small lambdas merged into one class: [opcode] selects the body that runs,
 * [captured1] and [captured2] hold the values that body captured.
 */
class f_2(
    @JvmField val opcode: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : fq.k_2<Any?, Any?> {
    /**
     * Each branch casts captured1, captured2 and arg to the types its body expects, so pairing an
     * opcode with other values throws ClassCastException. Most branches return Unit; the rest
     * return their last expression.
     */
    override fun invoke(arg: Any?): Any? {
        return when (opcode) {
            // Copies the engine's TLS settings; the socket host name is the fallback server name.
            0 -> {
                val endpoint = captured1 as l_2
                val address = captured2 as io.ktor.network.sockets.j_2
                val builder = arg as xo.c0_2
                val other = endpoint.e.b
                val certificates = builder.a
                rp.s_2.V(other.a, certificates)
                builder.b = other.b
                var serverName = other.c
                builder.c = serverName
                // A configured server name always wins; the socket address's host name is used
                // only when it is null.
                if (serverName == null) {
                    serverName = address.a.hostName
                }
                builder.c = serverName
                Unit
            }

            1 -> {
                val ref = captured1 as Ref.IntRef
                val channel = captured2 as ReadableByteChannel
                val byteBuffer = arg as ByteBuffer
                // Stores the byte count of this read. ReadableByteChannel returns -1 at end of
                // stream and can return 0 when nothing was read.
                ref.element = channel.read(byteBuffer)
                Unit
            }

            // Registers every screen route; a generated registrar has to be on the classpath.
            2 -> {
                val navHostController = captured1 as t8.w_2
                val screenState = captured2 as AppUiState
                val builder = arg as t8.u_2
                // This only checks that a registrar exists; the routes below are registered here
                // directly. Startup fails at once when none is on the classpath.
                val loader = ServiceLoader.load(NavRouteRegistrar::class.java)
                if (rp.u_2.m0(loader) as NavRouteRegistrar? == null) {
                    throw IllegalStateException("No NavRouteRegistrar implementation found! Please ensure KSP annotation processing is enabled.")
                }
                // Braced segments are path arguments. The last argument of NavDestinationContent
                // picks the screen and must stay paired with its route; the numbers do not follow
                // route order, since content_report uses 17.
                com.facebook.appevents.h_2.r(builder, "reading/{comicId}/{chapterId}", x1.d_2(-1710952104, NavDestinationContent(navHostController, screenState, 0), true))
                com.facebook.appevents.h_2.r(builder, "content_report/{comicId}/{chapterId}/{chapterName}/{readIndex}", x1.d_2(-1738807679, NavDestinationContent(navHostController, screenState, 17), true))
                com.facebook.appevents.h_2.r(builder, "recommend/{id}/{title}/{activityType}", x1.d_2(-1871131424, NavDestinationContent(navHostController, screenState, 1), true))
                com.facebook.appevents.h_2.r(builder, "web/{title}/{url}", x1.d_2(-2003455169, NavDestinationContent(navHostController, screenState, 2), true))
                com.facebook.appevents.h_2.r(builder, "google_pay", x1.d_2(-2135778914, NavDestinationContent(navHostController, screenState, 3), true))
                com.facebook.appevents.h_2.r(builder, "search", x1.d_2(2026864637, NavDestinationContent(navHostController, screenState, 4), true))
                com.facebook.appevents.h_2.r(builder, "detail/{comicsId}", x1.d_2(1894540892, NavDestinationContent(navHostController, screenState, 5), true))
                com.facebook.appevents.h_2.r(builder, "feedback", x1.d_2(1762217147, NavDestinationContent(navHostController, screenState, 6), true))
                com.facebook.appevents.h_2.r(builder, "mine", x1.d_2(1629893402, NavDestinationContent(navHostController, screenState, 7), true))
                com.facebook.appevents.h_2.r(builder, "setting", x1.d_2(1497569657, NavDestinationContent(navHostController, screenState, 8), true))
                com.facebook.appevents.h_2.r(builder, "forgot_password", x1.d_2(-1691977203, NavDestinationContent(navHostController, screenState, 9), true))
                com.facebook.appevents.h_2.r(builder, "discover", x1.d_2(-1824300948, NavDestinationContent(navHostController, screenState, 10), true))
                com.facebook.appevents.h_2.r(builder, "main", x1.d_2(-1956624693, NavDestinationContent(navHostController, screenState, 11), true))
                com.facebook.appevents.h_2.r(builder, "genres", x1.d_2(-2088948438, NavDestinationContent(navHostController, screenState, 12), true))
                com.facebook.appevents.h_2.r(builder, "library", x1.d_2(2073695113, NavDestinationContent(navHostController, screenState, 13), true))
                com.facebook.appevents.h_2.r(builder, "welfare_center", x1.d_2(1941371368, NavDestinationContent(navHostController, screenState, 14), true))
                com.facebook.appevents.h_2.r(builder, "debug", x1.d_2(1809047623, NavDestinationContent(navHostController, screenState, 15), true))
                com.facebook.appevents.h_2.r(builder, "splash", x1.d_2(1676723878, NavDestinationContent(navHostController, screenState, 16), true))
                Unit
            }

            3 -> {
                val node = captured1 as k0.s1_2
                val placeable = captured2 as b3.m1_2
                val placementScope = arg as b3.l1
                if (node.c) {
                    b3.l1.s(placementScope.C(node.a), placeable, placementScope.C(node.b), placementScope)
                } else {
                    placementScope.n(placeable, placementScope.C(node.a), placementScope.C(node.b), 0.0f)
                }
                Unit
            }

            4 -> {
                val node = captured1 as k0.u1_2
                val placeable = captured2 as b3.m1_2
                val placementScope = arg as b3.l1
                val offset = (node.a.invoke(placementScope) as a4.j_2).a
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
                if (node.b) {
                    // With offset 0x0000000A_00000014 the placeable goes to x = 10, y = 20. A low
                    // half of 0xFFFFFFFF becomes y = -1 because toInt keeps the sign.
                    b3.l1.t(placementScope, placeable, (offset shr 32).toInt(), (0xffffffffL and offset).toInt(), null, 12)
                } else {
                    b3.l1.y(placementScope, placeable, (offset shr 32).toInt(), (0xffffffffL and offset).toInt(), null, 12)
                }
                Unit
            }

            5 -> {
                val node = captured1 as k0.x1_2
                val placeable = captured2 as b3.m1_2
                val placementScope = arg as b3.l1
                if (node.e) {
                    b3.l1.s(placementScope.C(node.a), placeable, placementScope.C(node.b), placementScope)
                } else {
                    placementScope.n(placeable, placementScope.C(node.a), placementScope.C(node.b), 0.0f)
                }
                Unit
            }

            6 -> {
                val insetsHolder = captured1 as k0.d3_2
                val view = captured2 as View
                arg as p1.m0_2
                insetsHolder.a(view)
                a0.u0_2(10, insetsHolder, view)
            }

            7 -> {
                val viewModel = captured1 as GooglePayViewModel
                val navController = captured2 as t8.i_2
                val event = arg as PayEvent
                // Only codes 0, 1 and 2 give feedback; any other code is ignored. On success the
                // user info refresh is launched before the pay screen is left.
                if (event is PayResult) {
                    when (event.code) {
                        0 -> {
                            val userInfoManager = viewModel.userInfoManager
                            qq.g0_2.A(userInfoManager.scope, null, null, RefreshUserInfo(userInfoManager, null, 1), 3)
                            Extensions.popBack(navController)
                            Toasts.show(R.string.pay_success)
                        }
                        1 -> Toasts.show(R.string.pay_fail)
                        2 -> Toasts.show(R.string.pay_cancel)
                    }
                } else if (event != PayEvents.loading && event != PayEvents.idle) {
                    throw androidx.fragment.app.i0_2()
                }
                Unit
            }

            8 -> {
                val state = captured1 as p1.f3_2
                val viewModel = captured2 as GooglePayViewModel
                val lazyListScope = arg as m0.s_2
                m0.s_2.d(lazyListScope, GooglePayComposables.header)
                // A null item list counts as empty, so count is 0 and no product rows are emitted.
                val items: List<*> = (state.getValue() as GooglePayState).items ?: ArrayList<Any?>()
                val count = items.size
                val itemType = ListItemType(items, 3)
                val itemContent = ListItemContent(items, 1)
                val content = x1.d_2(2039820996, itemContent, true)
                val listScope = lazyListScope as m0.g_2
                // Emission order is display order: header, products, two fixed GooglePayItem rows,
                // the redeem row when present, then the footer.
                listScope.t(count, null, itemType, content)
                m0.s_2.d(listScope, x1.d_2(53548372, GooglePayItem(viewModel, 0), true))
                m0.s_2.d(listScope, x1.d_2(1235781107, GooglePayItem(viewModel, 1), true))
                val redeemProduct = (state.getValue() as GooglePayState).redeemProduct
                if (redeemProduct != null) {
                    m0.s_2.d(listScope, x1.d_2(2118920011, RedeemItem(redeemProduct, 0), true))
                }
                m0.s_2.d(listScope, GooglePayComposables.footer)
                Unit
            }

            // Pairs each item of a grid line with the constraints for its span.
            9 -> {
                val spanLayoutProvider = captured1 as n0.y_2
                val measurePolicy = captured2 as n0.n
                // Slots add up along the line. With line.a = 5 and spans 2, 1, 3, items 5, 6 and 7
                // get constraints for slots 0–1, 2 and 3–5.
                val line = spanLayoutProvider.b(arg as Int)
                var itemIndex = line.a
                val spans = line.b
                val lineItems = ArrayList<Any?>(spans.size)
                val size = spans.size
                var startSlot = 0
                for (i in 0 until size) {
                    val span = (spans[i] as n0.b_2).a.toInt()
                    val constraints = measurePolicy.a(startSlot, span)
                    lineItems.add(qp.l_2(itemIndex, a4.a_2(constraints)))
                    itemIndex++
                    startSlot += span
                }
                lineItems
            }

            10 -> {
                val measurePolicy = captured1 as n0.n
                val lineProvider = captured2 as n0.m_2
                val index = arg as Int
                val spanLayoutProvider = measurePolicy.e
                spanLayoutProvider.i
                val span = spanLayoutProvider.e(index)
                val constraints = measurePolicy.a(0, span)
                // The item gets a line of its own, starting at slot 0 with its full span.
                lineProvider.w(index, 0, span, lineProvider.d, constraints)
            }

            11 -> {
                val comicId = captured1 as String
                val chapterId = captured2 as Int
                val params = arg as MutableMap<String, Any?>
                params["comicId"] = comicId
                // Map values are strings, so the numeric id is converted.
                params["chapterId"] = chapterId.toString()
                Unit
            }

            12 -> {
                val viewModel = captured1 as ChapterChargeViewModel
                val mutableState = captured2 as p1.e1_2
                val rewarded = arg as Boolean
                // The flag is cleared whether or not the ad was rewarded.
                mutableState.setValue(false)
                if (rewarded) {
                    Extensions.request(viewModel, UserRequest(viewModel, null, 6), null, ChapterChargeCallback(viewModel, 0), 6)
                } else {
                    ReadMangaMyApp.instance
                    val app = AppHolder.current()
                    // No toast appears when there is no current app instance.
                    if (app != null && !TextUtils.isEmpty("No ad resources. Retry or subscribe to VIP to unlock.")) {
                        // The toast has to be shown on the main thread.
                        if (Thread.currentThread() == Looper.getMainLooper().thread) {
                            Toasts.showNoAd(app)
                        } else {
                            Handler(app.mainLooper).post(com.vungle.ads.internal.b_2(app, 5))
                        }
                    }
                }
                Unit
            }

            13 -> {
                val viewModel = captured1 as ReadingViewModel
                val mutableState = captured2 as p1.e1_2
                val index = arg as Int
                // The flag is cleared before the chapter change is dispatched.
                mutableState.setValue(false)
                viewModel.dispatch(ChangeChapter(index))
                Unit
            }

            14 -> {
                val dismissEvent = captured1 as DismissEvent
                val viewModel = captured2 as ReadingViewModel
                (dismissEvent as DismissWithCallback).onDismiss.invoke()
                qq.g0_2.A(androidx.lifecycle.u0_2.i(viewModel), null, null, BackgroundTask(2, null, 11), 3)
                viewModel.updateState(StateChange(24))
                Unit
            }

            15 -> {
                val viewModel = captured1 as ReadingViewModel
                val activity = captured2 as Activity
                val model = arg as ReadMangaReadingAdModel?
                viewModel.updateState(StateReducer(model, 16))
                if (model != null) {
                    // A missing status counts as 0. An ad is requested only when either status is
                    // 1 or 2.
                    val exitReadStatus = model.exitReadStatus ?: 0
                    val nextChapterStatus = model.nextChapterStatus ?: 0
                    if (exitReadStatus == 1 || exitReadStatus == 2 || nextChapterStatus == 1 || nextChapterStatus == 2) {
                        // The activity goes in through a WeakReference, so the ad request holds no
                        // strong reference to it.
                        viewModel.adManager?.show(AdShowRequest(WeakReference(activity), "5", null))
                    }
                }
                Unit
            }

            16 -> {
                val viewModel = captured1 as ReadingViewModel
                val chapterId = captured2 as Int
                val params = arg as MutableMap<String, Any?>
                params["comicId"] = viewModel.comicId
                params["chapterId"] = chapterId.toString()
                Unit
            }

            17 -> {
                val request = captured1 as o0.c_2
                val node = captured2 as o0.d_2
                arg as m3.c_2
                // The handle is cancelled and cleared before the continuation resumes. Both fields
                // end up null, so a second call does nothing.
                val handle = request.a
                handle?.b()
                request.a = null
                val continuation = node.b
                continuation?.O(Unit)
                node.b = null
                Unit
            }

            18 -> {
                val holder = captured1 as o0.z0_2
                val key = captured2
                arg as p1.m0_2
                holder.c.i(key)
                a0.u0_2(12, holder, key)
            }

            19 -> {
                val registry = captured1 as a2.i_2
                val restorer = captured2 as a2.e_2
                val map = arg as Map<*, *>
                o0.z0_2(registry, map, restorer)
            }

            20 -> {
                val charge = captured1 as ReadMangaChapterCharge
                val intent = captured2 as ChapterChargeIntent
                val state = arg as ChapterChargeState
                val freeChapterCount = charge.freeChapterCount
                // freeChapterCount is searched for the chapter id being unlocked. A match copies
                // the state with false; a miss or a null freeChapterCount copies it with true.
                if (freeChapterCount != null && rp.u_2.g0(freeChapterCount as Iterable<*>, (intent as UnlockChapter).chapterId)) {
                    ChapterChargeState.copyOf(state, null, false, 27)
                } else {
                    ChapterChargeState.copyOf(state, null, true, 27)
                }
            }

            21 -> {
                val viewModel = captured1 as ChapterChargeViewModel
                val onDone = captured2 as fq.a_2<*>?
                val charge = arg as ReadMangaChapterCharge?
                viewModel.updateState(StateReducer(charge, 22))
                // The flag is set after the state update and before onDone, which may be null.
                viewModel.chargeUpdated = true
                onDone?.invoke()
                Unit
            }

            22 -> {
                val mutableState = captured1 as p1.e1_2
                val placeables = captured2 as ArrayList<*>
                val placementScope = arg as b3.l1
                val placeAll = bq.l_2(placeables, 2)
                placementScope.a = true
                placeAll.invoke(placementScope)
                placementScope.a = false
                mutableState.getValue()
                Unit
            }

            // Snaps the pager to the page the fling distance points at.
            23 -> {
                val pagerScope = captured1 as p0.n0_2
                val scrollScope = captured2 as g0.c3_2
                val delta = arg as Float
                val pagerState = pagerScope.b
                val pageDelta = gq.a_2.t(
                    if (pagerState.pageSizeWithSpacing != 0) delta / pagerState.pageSizeWithSpacing else 0.0f
                )
                with(pagerState) {
                    scrollScope.updateTargetPage(currentPage + pageDelta)
                }
                Unit
            }

            24 -> {
                val composition = captured1 as p1.g0_2
                val tracker = captured2 as x.s0_2?
                (composition as p1.z_2).A(arg)
                tracker?.d(arg)
                Unit
            }

            25 -> {
                val recomposer = captured1 as p1.f2_2
                var cause = captured2 as Throwable?
                var throwable = arg as Throwable?
                synchronized(recomposer.c) {
                    // A CancellationException is never added to the cause, but any other throwable
                    // is. With no cause the throwable is dropped and e is set to null.
                    if (cause != null) {
                        if (throwable != null) {
                            if (throwable is CancellationException) {
                                throwable = null
                            }
                            if (throwable != null) {
                                com.facebook.appevents.n.e(cause, throwable)
                            }
                        }
                    } else {
                        cause = null
                    }
                    recomposer.e = cause
                    // The stored cause and the ShutDown state are both written inside the lock, so
                    // code holding recomposer.c sees them together.
                    recomposer.u.l(null, p1.c2_2.ShutDown)
                }
                Unit
            }

            26 -> {
                val store = captured1 as pi.h_2
                val value = captured2 as String
                val preferences = arg as x5.b_2
                // The value is written into the preferences before store.d receives them. This
                // branch returns null, not Unit.
                preferences.e(pi.h_2.d, value)
                store.d(preferences, value)
                null
            }

            27 -> {
                val handlerContext = captured1 as rq.d_2
                val runnable = captured2 as net.pubnative.lite.sdk.utils.a_2
                arg as Throwable?
                handlerContext.c.removeCallbacks(runnable)
                Unit
            }

            28 -> {
                val resolver = captured1 as s3.f_2
                val request = captured2 as s3.s_2
                arg as fq.k_2<*, *>
                val family = request.a
                val typefaceLoader = resolver.e.a as s3.q_2
                val style = request.c
                val weight = request.b
                var result: s3.t_2? = null
                // A null family loads the same way as s3.b_2. A family of any other kind than the
                // three handled leaves result null and ends in the exception below.
                if (family == null || family is s3.b_2) {
                    result = s3.t_2(typefaceLoader.g(weight, style))
                } else if (family is s3.m_2) {
                    result = s3.t_2(typefaceLoader.c(family, weight, style))
                } else if (family is s3.n) {
                    val androidTypeface = family.f as r9.c_2
                    result = s3.t_2(androidTypeface.a as Typeface)
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                result
            }

            else -> {
                val cache = captured1 as pa.g_2
                val request = captured2 as s3.s_2
                val result = arg as s3.t_2
                synchronized(cache.a as oj.a_2) {
                    // A result whose b is false is removed instead of cached, so the next lookup
                    // for the same request loads it again.
                    if (result.b) {
                        (cache.b as x.a0_2).put(request, result)
                    } else {
                        (cache.b as x.a0_2).remove(request)
                    }
                }
                Unit
            }
        }
    }
}
