/*
 * Bundles many one-argument callbacks into one function class: opcodes 0 to 28 each select a
 * branch, and any other value runs the typeface cache branch. invoke casts the two captured values
 * and the argument to the types that branch expects, so a mismatched opcode fails at the first
 * cast that does not fit. The branches cover TLS setup and channel reads, navigation graph and
 * payment list building, layout placement, insets lifetime, lazy grid line measuring, reader and
 * chapter unlock state updates, recomposer shutdown, heartbeat preference writes, and typeface
 * loading and caching. Most branches return Unit. The others return what they build, the
 * DisposableEffectResult from onDispose, or null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package io.ktor.client.engine.cio

import app.ads3.InterstitialScarAd as AdShowRequest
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
import app.util2.launchRequest
import googlepay.PageComposables as GooglePayComposables
import googlepay.VipActivationItems as GooglePayItem
import googlepay.GooglePayState
import googlepay.GooglePayUtil as GooglePayViewModel
import googlepay.GooglePayEvent as PayEvent
import googlepay.ProtocolError as PayEvents
import googlepay.PayEvent as PayResult
import googlepay.PayLabelContent as RedeemItem
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.ServiceLoader
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import app.home.HomeItemContent2 as ListItemContent
import app.navigation.NavDestinationContent
import app.navigation.asComposable
import navigation.NavRouteRegistrar
import app.reader.ChangeChapter
import app.reader.Collect as DismissEvent
import app.reader.Collect as DismissWithCallback
import app.reader.ReadingViewModel
import reducer.StateReducer
import app.startup.AppHolder
import app.data.StartupTasks as BackgroundTask
import toast.ToastHelper
import ui.AppUiState
import app.tasks2.UserInfoTask
import user.UserRequest
import app.di.SetupLambda as StateChange
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.layout.OffsetPxNode
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerWrapperFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.platform.AndroidTypeface
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage
import io.ktor.network.tls.TLSConfigBuilder
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.launch
import androidx.collection.MutableScatterSet
import androidx.collection.LruCache
import kotlin.math.roundToInt

/**
 * Several small lambdas merged into one class: [opcode] selects the body that runs,
 * [captured1] and [captured2] hold the values that body captured.
 */
class f_2(
    @JvmField val opcode: Int,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        // opcode is a val, so a given instance runs the same branch on every call. Only arg
        // changes between calls.
        return when (opcode) {
            // Copies the engine's TLS settings; the socket host name is the fallback server name.
            0 -> {
                val endpoint = captured1 as Endpoint
                val address = captured2 as io.ktor.network.sockets.InetSocketAddress
                val builder = arg as TLSConfigBuilder
                val other = endpoint.config.https
                val certificates = builder.certificates
                // Certificates are appended. Any the builder already holds stay in front of the
                // engine's.
                certificates.addAll(other.certificates)
                builder.random = other.random
                var serverName = other.serverName
                builder.serverName = serverName
                // With no configured server name and a socket address for host h, the builder ends
                // with serverName h. A configured name wins over the host.
                if (serverName == null) {
                    serverName = address.hostname
                }
                builder.serverName = serverName
                Unit
            }

            1 -> {
                val ref = captured1 as Ref.IntRef
                val channel = captured2 as ReadableByteChannel
                val byteBuffer = arg as ByteBuffer
                // Stores the byte count of this single read so the caller can inspect ref.element
                // after the callback returns. Under ReadableByteChannel rules, -1 means end of
                // stream and 0 means nothing was read.
                ref.element = channel.read(byteBuffer)
                Unit
            }

            // Registers every screen route; a generated registrar has to be on the classpath.
            2 -> {
                val navHostController = captured1 as NavHostController
                val screenState = captured2 as AppUiState
                val builder = arg as NavGraphBuilder
                val loader = ServiceLoader.load(NavRouteRegistrar::class.java)
                // firstOrNull runs the ServiceLoader lookup. An empty result throws before any
                // route is added to the builder.
                if (loader.firstOrNull() as NavRouteRegistrar? == null) {
                    throw IllegalStateException("No NavRouteRegistrar implementation found! Please ensure KSP annotation processing is enabled.")
                }
                // Braced segments are path arguments. Every route gets its own
                // NavDestinationContent built from the same controller and UI state, differing
                // only in the trailing number.
                builder.composable("reading/{comicId}/{chapterId}", content = asComposable(composableLambdaInstance(-1710952104, true, NavDestinationContent(navHostController, screenState, 0))))
                builder.composable("content_report/{comicId}/{chapterId}/{chapterName}/{readIndex}", content = asComposable(composableLambdaInstance(-1738807679, true, NavDestinationContent(navHostController, screenState, 17))))
                builder.composable("recommend/{id}/{title}/{activityType}", content = asComposable(composableLambdaInstance(-1871131424, true, NavDestinationContent(navHostController, screenState, 1))))
                builder.composable("web/{title}/{url}", content = asComposable(composableLambdaInstance(-2003455169, true, NavDestinationContent(navHostController, screenState, 2))))
                builder.composable("google_pay", content = asComposable(composableLambdaInstance(-2135778914, true, NavDestinationContent(navHostController, screenState, 3))))
                builder.composable("search", content = asComposable(composableLambdaInstance(2026864637, true, NavDestinationContent(navHostController, screenState, 4))))
                builder.composable("detail/{comicsId}", content = asComposable(composableLambdaInstance(1894540892, true, NavDestinationContent(navHostController, screenState, 5))))
                builder.composable("feedback", content = asComposable(composableLambdaInstance(1762217147, true, NavDestinationContent(navHostController, screenState, 6))))
                builder.composable("mine", content = asComposable(composableLambdaInstance(1629893402, true, NavDestinationContent(navHostController, screenState, 7))))
                builder.composable("setting", content = asComposable(composableLambdaInstance(1497569657, true, NavDestinationContent(navHostController, screenState, 8))))
                builder.composable("forgot_password", content = asComposable(composableLambdaInstance(-1691977203, true, NavDestinationContent(navHostController, screenState, 9))))
                builder.composable("discover", content = asComposable(composableLambdaInstance(-1824300948, true, NavDestinationContent(navHostController, screenState, 10))))
                builder.composable("main", content = asComposable(composableLambdaInstance(-1956624693, true, NavDestinationContent(navHostController, screenState, 11))))
                builder.composable("genres", content = asComposable(composableLambdaInstance(-2088948438, true, NavDestinationContent(navHostController, screenState, 12))))
                builder.composable("library", content = asComposable(composableLambdaInstance(2073695113, true, NavDestinationContent(navHostController, screenState, 13))))
                builder.composable("welfare_center", content = asComposable(composableLambdaInstance(1941371368, true, NavDestinationContent(navHostController, screenState, 14))))
                builder.composable("debug", content = asComposable(composableLambdaInstance(1809047623, true, NavDestinationContent(navHostController, screenState, 15))))
                builder.composable("splash", content = asComposable(composableLambdaInstance(1676723878, true, NavDestinationContent(navHostController, screenState, 16))))
                Unit
            }

            3 -> {
                val node = captured1 as OffsetNode
                val placeable = captured2 as Placeable
                val placementScope = arg as Placeable.PlacementScope
                // placeRelative mirrors the x position in right-to-left layouts, while place keeps
                // x as given. The Dp offsets are rounded to whole pixels using the scope's
                // density.
                if (node.rtlAware) {
                    with(placementScope) { placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx()) }
                } else {
                    with(placementScope) { placeable.place(node.x.roundToPx(), node.y.roundToPx(), 0.0f) }
                }
                Unit
            }

            4 -> {
                val node = captured1 as OffsetPxNode
                val placeable = captured2 as Placeable
                val placementScope = arg as Placeable.PlacementScope
                // The offset function runs here, during placement, with the scope as receiver. It
                // is evaluated again each time this placement block runs.
                val offset = (node.offset.invoke(placementScope) as IntOffset).packedValue
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits.
                if (node.rtlAware) {
                    // For example, packed value 0x0000000A_00000014 places at x 10, y 20. Masking
                    // the low word and then applying toInt keeps a negative y such as 0xFFFFFFFF
                    // as -1.
                    with(placementScope) { placeable.placeRelativeWithLayer((offset shr 32).toInt(), (0xffffffffL and offset).toInt()) }
                } else {
                    with(placementScope) { placeable.placeWithLayer((offset shr 32).toInt(), (0xffffffffL and offset).toInt()) }
                }
                Unit
            }

            5 -> {
                val node = captured1 as PaddingNode
                val placeable = captured2 as Placeable
                val placementScope = arg as Placeable.PlacementScope
                // Only the start and top padding move the child. With rtlAware, start is measured
                // from the right edge in right-to-left layouts.
                if (node.rtlAware) {
                    with(placementScope) { placeable.placeRelative(node.start.roundToPx(), node.top.roundToPx()) }
                } else {
                    with(placementScope) { placeable.place(node.start.roundToPx(), node.top.roundToPx(), 0.0f) }
                }
                Unit
            }

            6 -> {
                val insetsHolder = captured1 as WindowInsetsHolder
                val view = captured2 as View
                val effectScope = arg as DisposableEffectScope
                // The increment on entering composition is paired with the decrement in onDispose,
                // so the holder's count for this view drops back when the effect leaves. The
                // branch returns the result of onDispose.
                insetsHolder.incrementAccessors(view)
                effectScope.onDispose { insetsHolder.decrementAccessors(view) }
            }

            7 -> {
                val viewModel = captured1 as GooglePayViewModel
                val navController = captured2 as NavController
                val event = arg as PayEvent
                // Only PayResult carries a status. Status 0 refreshes user info, pops the payment
                // screen and shows the success toast. Status 1 and 2 show the failure and cancel
                // toasts, and any other status does nothing.
                if (event is PayResult) {
                    when (event.status) {
                        0 -> {
                            val userInfoManager = viewModel.userInfoManager
                            // The refresh is launched, not awaited, so popping the back stack and
                            // the toast happen right away.
                            userInfoManager.scope.launch { UserInfoTask(userInfoManager, 1).run() }
                            navController.popBackStack()
                            ToastHelper.shortToast(R.string.pay_success)
                        }
                        1 -> ToastHelper.shortToast(R.string.pay_fail)
                        2 -> ToastHelper.shortToast(R.string.pay_cancel)
                    }
                } else if (event != PayEvents.Disconnected && event != PayEvents.Unavailable) {
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }

            8 -> {
                val state = captured1 as State<*>
                val viewModel = captured2 as GooglePayViewModel
                val lazyListScope = arg as LazyListScope
                // The header row is emitted first so it sits above the products.
                lazyListScope.item(content = asComposable(GooglePayComposables.primaryLambda))
                // A null product list becomes an empty list, leaving only the fixed rows.
                val items: List<*> = (state.value as GooglePayState).list ?: ArrayList<Any?>()
                val count = items.size
                // The rows have no content type (the list's default).
                val itemType: (Int) -> Any? = { null }
                // The item count and the row content both use this one list, so they cannot
                // disagree about its size.
                val itemContent = ListItemContent(items, 1)
                val content = asComposable<@Composable LazyItemScope.(Int) -> Unit>(composableLambdaInstance(2039820996, true, itemContent))
                // The cast exposes the items overload that takes an explicit count, key function
                // and content type. The key is null, so rows are keyed by position.
                val listScope = lazyListScope as LazyListIntervalContent
                // Emission order is display order: header, products, two fixed GooglePayItem rows,
                // the announcement label when present, then the footer.
                listScope.items(count, null, itemType, content)
                listScope.item(content = asComposable(composableLambdaInstance(53548372, true, GooglePayItem(viewModel, 0))))
                listScope.item(content = asComposable(composableLambdaInstance(1235781107, true, GooglePayItem(viewModel, 1))))
                // The announcement row is added only when the current state has one. With a null
                // announcement, the footer follows the two fixed rows directly.
                val redeemProduct = (state.value as GooglePayState).announcement
                if (redeemProduct != null) {
                    listScope.item { RedeemItem(redeemProduct, 0)(this) }
                }
                listScope.item(content = asComposable(GooglePayComposables.secondaryLambda))
                Unit
            }

            // Pairs each item of a grid line with the constraints for its span.
            9 -> {
                val spanLayoutProvider = captured1 as LazyGridSpanLayoutProvider
                val measurePolicy = captured2 as LazyGridMeasuredLineProvider
                // For example, spans [2, 1] on a line whose first item is 4 yield item 4 with
                // constraints for slots 0 to 1 and item 5 with constraints for slot 2. startSlot
                // advances by each span so items sit side by side.
                val line = spanLayoutProvider.getLineConfiguration(arg as Int)
                var itemIndex = line.firstItemIndex
                val spans = line.spans
                val lineItems = ArrayList<Any?>(spans.size)
                val size = spans.size
                var startSlot = 0
                for (i in 0 until size) {
                    val span = (spans[i] as GridItemSpan).currentLineSpan
                    val constraints = measurePolicy.childConstraints(startSlot, span)
                    lineItems.add(Pair(itemIndex, constraints))
                    itemIndex++
                    startSlot += span
                }
                // The result is a list of (item index, constraints) pairs in slot order.
                lineItems
            }

            10 -> {
                val measurePolicy = captured1 as LazyGridMeasuredLineProvider
                val lineProvider = captured2 as LazyGridMeasuredItemProvider
                val index = arg as Int
                val spanLayoutProvider = measurePolicy.spanLayoutProvider
                spanLayoutProvider.slotsPerLine
                // The span is computed against the full slot count, and the constraints start at
                // slot 0. An item measured alone therefore gets the width of its span from the
                // line's start.
                val span = spanLayoutProvider.spanOf(index, spanLayoutProvider.slotsPerLine)
                val constraints = measurePolicy.childConstraints(0, span)
                // Lane 0 puts the item in the first slot. The measured item is the branch result.
                lineProvider.getAndMeasure(index, 0, span, constraints)
            }

            11 -> {
                val comicId = captured1 as String
                val chapterId = captured2 as Int
                // Both ids are stored as strings. Existing entries with these keys are replaced.
                val params = arg as MutableMap<String, Any?>
                params["comicId"] = comicId
                params["chapterId"] = chapterId.toString()
                Unit
            }

            12 -> {
                val viewModel = captured1 as ChapterChargeViewModel
                val mutableState = captured2 as MutableState<Boolean>
                val rewarded = arg as Boolean
                // The shown flag is cleared before either path runs, so it is reset whatever the
                // result.
                mutableState.value = false
                if (rewarded) {
                    // A rewarded result launches a UserRequest through the view model, with
                    // ChapterChargeCallback handling the outcome.
                    launchRequest(viewModel, UserRequest(viewModel, null, 6), null, ChapterChargeCallback(viewModel, 0))
                } else {
                    ReadMangaMyApp.instance
                    val app: android.content.Context? = AppHolder.getApp()
                    // With no application context held, the message is not shown at all.
                    if (app != null && !TextUtils.isEmpty("No ad resources. Retry or subscribe to VIP to unlock.")) {
                        // The toast has to be shown on the main thread.
                        if (Thread.currentThread() == Looper.getMainLooper().thread) {
                            ToastHelper.showToast("No ad resources. Retry or subscribe to VIP to unlock.")
                        } else {
                            Handler(app.mainLooper).post { ToastHelper.showToast("No ad resources. Retry or subscribe to VIP to unlock.") }
                        }
                    }
                }
                Unit
            }

            13 -> {
                val viewModel = captured1 as ReadingViewModel
                val mutableState = captured2 as MutableState<Boolean>
                val index = arg as Int
                // The flag is cleared before ChangeChapter with the chosen index is sent to the
                // view model.
                mutableState.value = false
                viewModel.handleEvent(ChangeChapter(index))
                Unit
            }

            14 -> {
                val dismissEvent = captured1 as DismissEvent
                val viewModel = captured2 as ReadingViewModel
                (dismissEvent as DismissWithCallback).onComplete.invoke()
                viewModel.viewModelScope.launch(block = BackgroundTask(2, null, 11) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                viewModel.updateState(StateChange(24))
                Unit
            }

            15 -> {
                val viewModel = captured1 as ReadingViewModel
                val activity = captured2 as Activity
                val model = arg as ReadMangaReadingAdModel?
                viewModel.updateState(StateReducer(model, 16))
                if (model != null) {
                    val exitReadStatus = model.exitReadStatus ?: 0
                    val nextChapterStatus = model.nextChapterStatus ?: 0
                    // A value of 1 or 2 in either field triggers the ad, and null fields count as
                    // 0. For example, a null exitReadStatus with nextChapterStatus 2 shows the ad,
                    // while 0 and 3 do not.
                    if (exitReadStatus == 1 || exitReadStatus == 2 || nextChapterStatus == 1 || nextChapterStatus == 2) {
                        // The activity is passed inside a WeakReference so the ad request does not
                        // keep it reachable. Nothing happens when adConfig is null.
                        viewModel.adConfig?.showAd(AdShowRequest(WeakReference(activity), "5", null))
                    }
                }
                Unit
            }

            16 -> {
                val viewModel = captured1 as ReadingViewModel
                val chapterId = captured2 as Int
                val params = arg as MutableMap<String, Any?>
                // comicId is read from the view model when the callback runs. The chapter id, by
                // contrast, is the captured value.
                params["comicId"] = viewModel.comicId
                params["chapterId"] = chapterId.toString()
                Unit
            }

            17 -> {
                val request = captured1 as o0.c_2
                val node = captured2 as o0.d_2
                arg as LayoutCoordinates
                // The layout coordinates are only cast. request.a is disposed and cleared, then
                // node.b is resumed with Unit and cleared, so a repeat call finds both null and
                // does nothing.
                val handle = request.a
                handle?.dispose()
                request.a = null
                val continuation = node.b
                continuation?.resumeWith(Result.success(Unit))
                node.b = null
                Unit
            }

            18 -> {
                val holder = captured1 as LazySaveableStateHolder
                val key = captured2
                val effectScope = arg as DisposableEffectScope
                // While this item is composed, its key is absent from previouslyComposedKeys, and
                // it is added back on dispose. A null key throws at the !!. The branch returns the
                // onDispose result.
                holder.previouslyComposedKeys.remove(key!!)
                effectScope.onDispose { holder.previouslyComposedKeys.add(key!!) }
            }

            19 -> {
                val registry = captured1 as SaveableStateRegistry
                val restorer = captured2 as SaveableStateHolder
                val map = arg as Map<String, List<Any?>>
                // The new holder is built from the passed map plus the captured registry and
                // holder, and it is the branch result.
                LazySaveableStateHolder(registry, map, restorer)
            }

            20 -> {
                val charge = captured1 as ReadMangaChapterCharge
                val intent = captured2 as ChapterChargeIntent
                val state = arg as ChapterChargeState
                val freeChapterCount = charge.freeChapterCount
                // If freeChapterCount lists the intent's chapter id, the state is copied with
                // false; otherwise, including when the list is null, it is copied with true. For
                // example, list [3, 5] with chapter 5 gives false. The UnlockChapter cast runs
                // only when the list is non-null.
                if (freeChapterCount != null && (freeChapterCount as Iterable<*>).contains((intent as UnlockChapter).chapterId)) {
                    ChapterChargeState.copyOf(state, null, false, 27)
                } else {
                    ChapterChargeState.copyOf(state, null, true, 27)
                }
            }

            21 -> {
                val viewModel = captured1 as ChapterChargeViewModel
                val onDone = captured2 as (() -> Any?)?
                val charge = arg as ReadMangaChapterCharge?
                viewModel.updateState(StateReducer(charge, 22))
                viewModel.chargeUpdated = true
                onDone?.invoke()
                Unit
            }

            22 -> {
                val mutableState = captured1 as MutableState<*>
                val placeables = captured2 as ArrayList<*>
                val placementScope = arg as Placeable.PlacementScope
                val placeAll: (Placeable.PlacementScope) -> Unit = { scope -> placeables.forEach { with(scope) { (it as Placeable).place(0, 0) } } }
                // Every child is placed at the origin with motionFrameOfReferencePlacement on. The
                // flag is reset afterwards so later placements in the same scope are unaffected.
                placementScope.motionFrameOfReferencePlacement = true
                placeAll.invoke(placementScope)
                placementScope.motionFrameOfReferencePlacement = false
                // Reading the state inside the placement block makes placement observe it, so a
                // change to the state reruns this block.
                mutableState.value
                Unit
            }

            // Snaps the pager to the page the fling distance points at.
            23 -> {
                val pagerScope = captured1 as PagerWrapperFlingBehavior
                val scrollScope = captured2 as ScrollScope
                val delta = arg as Float
                val pagerState = pagerScope.pagerState
                // For example, a delta of 900 with a page size of 400 gives 2.25, which rounds to
                // 2, so the target is the current page plus 2. A page size of 0 gives a delta of
                // 0, and the target stays on the current page.
                val pageDelta = (
                    if (pagerState.pageSizeWithSpacing != 0) delta / pagerState.pageSizeWithSpacing else 0.0f
                ).roundToInt()
                with(pagerState) {
                    scrollScope.updateTargetPage(currentPage + pageDelta)
                }
                Unit
            }

            24 -> {
                val composition = captured1 as ControlledComposition
                val tracker = captured2 as MutableScatterSet<Any>?
                composition.recordWriteOf(arg!!)
                tracker?.add(arg)
                Unit
            }

            25 -> {
                val recomposer = captured1 as Recomposer
                var cause = captured2 as Throwable?
                var throwable = arg as Throwable?
                synchronized(recomposer.stateLock) {
                    if (cause != null) {
                        if (throwable != null) {
                            // A CancellationException is dropped rather than attached. For
                            // example, cause IOException with throwable IllegalStateException
                            // closes with the IOException carrying the IllegalStateException as
                            // suppressed.
                            if (throwable is CancellationException) {
                                throwable = null
                            }
                            if (throwable != null) {
                                (cause as Throwable).addSuppressed(throwable)
                            }
                        }
                    } else {
                        cause = null
                    }
                    // With no captured cause, closeCause becomes null whatever throwable arrived.
                    recomposer.closeCause = cause
                    recomposer._state.value = Recomposer.State.ShutDown
                }
                Unit
            }

            26 -> {
                val store = captured1 as HeartBeatInfoStorage
                val value = captured2 as String
                val preferences = arg as MutablePreferences
                // Both the date write and removeStoredDate act on the same passed preferences, in
                // that order. The branch returns null rather than Unit.
                preferences[HeartBeatInfoStorage.LAST_STORED_DATE] = value
                store.removeStoredDate(preferences, value)
                null
            }

            27 -> {
                val handlerContext = captured1 as HandlerContext
                val runnable = captured2 as Runnable
                arg as Throwable?
                handlerContext.handler.removeCallbacks(runnable)
                Unit
            }

            28 -> {
                val resolver = captured1 as FontFamilyResolverImpl
                val request = captured2 as TypefaceRequest
                arg as (Any?) -> Any?
                val family = request.fontFamily
                val typefaceLoader = resolver.platformFamilyTypefaceAdapter.platformTypefaceResolver
                val style = request.fontStyle
                val weight = request.fontWeight
                var result: TypefaceResult? = null
                // The family decides how the typeface is built. Null or the default family uses
                // the default typeface, a generic family is created by name, and a loaded family
                // unwraps its Android typeface with the request's synthesis. Any other family type
                // leaves result null and throws below.
                if (family == null || family is DefaultFontFamily) {
                    result = TypefaceResult.Immutable(typefaceLoader.createDefault(weight, style))
                } else if (family is GenericFontFamily) {
                    result = TypefaceResult.Immutable(typefaceLoader.createNamed(family, weight, style))
                } else if (family is LoadedFontFamily) {
                    val androidTypeface = family.typeface as AndroidTypeface
                    // Each successful path wraps the platform typeface in
                    // TypefaceResult.Immutable. The passed callback is not used.
                    result = TypefaceResult.Immutable(androidTypeface.getNativeTypeface(weight, style, request.fontSynthesis) as Typeface)
                }
                if (result == null) {
                    throw IllegalStateException("Could not load font")
                }
                result
            }

            else -> {
                val cache = captured1 as TypefaceRequestCache
                val request = captured2 as TypefaceRequest
                val result = arg as TypefaceResult
                // Any opcode outside 0 to 28 lands here. Under the cache lock, a cacheable result
                // is stored for the request. A non-cacheable one removes any earlier entry for
                // that request, so the old result is not returned for it later.
                synchronized(cache.lock) {
                    if (result.cacheable) {
                        (cache.resultCache as LruCache<TypefaceRequest, TypefaceResult>).put(request, result)
                    } else {
                        (cache.resultCache as LruCache<TypefaceRequest, TypefaceResult>).remove(request)
                    }
                }
                Unit
            }
        }
    }
}
