/*
 * Packs many unrelated one-argument callbacks into one function class: each instance holds a
 * captured target and an integer kind, and invoke picks the branch for that kind, casting target
 * and arg to the types that branch needs. The branches cover navigation by slug, lazy list and
 * grid content and drag scrolling, Compose inspector and snapshot bookkeeping, recomposer
 * shutdown, state copies for reader and chapter screens, a paging flow for a screen list, and
 * pruning of stored heartbeat preferences. A kind outside 0 to 28 falls through to the heartbeat
 * branch. If a caller pairs a kind with the wrong target or argument type, the first cast in that
 * branch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.splash2

import androidx.lifecycle.viewModelScope

import b3.l1
import androidx.compose.ui.layout.Remeasurement as p1_2
import b3.y0_2

import com.welbeno.en.flutter.comic_en.network.bean.ComicAdQuery
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaChapterCharge
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingAdModel
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem


import androidx.compose.ui.node.LayoutNode as l0_2

import app.home.ColumnKeyContent as n

import androidx.compose.ui.platform.InspectorInfo as g2_2


import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.firebase.heartbeatinfo.HeartBeatInfoStorage

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.Objects

import androidx.compose.foundation.layout.PaddingValues as y1_2

import androidx.compose.ui.graphics.GraphicsLayerScope as d0_2
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope as s0_2

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.math.abs

import kr.m_2

import kotlin.reflect.KTypeProjection as z_2

import androidx.compose.foundation.lazy.LazyListState as a0_2
import androidx.compose.foundation.lazy.LazyListIntervalContent as g_2
import app.dialog.l_2
import androidx.compose.foundation.lazy.LazyListMeasureResult as o
import androidx.compose.foundation.lazy.LazyListScope as s_2
import androidx.compose.runtime.internal.composableLambdaInstance

import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult as p_2
import androidx.compose.foundation.internal.throwIllegalStateException
import kotlin.math.roundToInt
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider as y_2

import app.reader.ReadingUiState as z0_2

import o0.i0_2

import p1.a1_2
import p1.b1_2
import androidx.compose.runtime.Recomposer.State as c2_2
import p1.f1_2
import androidx.compose.runtime.Recomposer as f2_2
import androidx.compose.runtime.State as f3_2
import androidx.compose.runtime.ControlledComposition as g0_2
import androidx.compose.runtime.DisposableEffectScope as m0_2

import screens.ScreenViewModel as h_2


import kotlinx.coroutines.Job as k1


import androidx.navigation.NavController as i_2
import androidx.navigation.NavHostController as w_2
import app.navigation.navigateTo

import kotlinx.coroutines.flow.Flow as g1_2
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow as j_2

import androidx.paging.Pager as j0_2
import androidx.paging.cachedIn

/**
 * target and kind are fixed at construction and read on every call, so the caller must build each
 * instance with a target of the type its kind's branch casts to; branches that act by side effect
 * return Unit, mapping branches return their value, and the fall-through returns null.
 */
@Suppress("UNCHECKED_CAST")
class DelegatingLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Every matched branch of the when returns, so only kinds with no branch reach the code after
     * it.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val vm: i_2 = target as w_2
                val slug = arg as String
                // An empty slug calls vm.navigateUp() instead of passing the slug on.
                if (slug.isNotEmpty()) {
                    vm.navigateTo(slug)
                } else {
                    vm.navigateUp()
                }
                return Unit
            }
            1 -> {
                // Each entry is cast to y0_2 and its b() is called in index order.
                val vm = target as androidx.compose.runtime.collection.MutableVector<Any?>
                val id = arg as l1
                val controllers = vm.content
                // Only the first vm.size entries of vm.content are visited, not the whole array.
                for (index in 0 until vm.size) {
                    (controllers[index] as y0_2).b()
                }
                return Unit
            }
            2 -> {
                val vm = target as y1_2
                val qb = arg as g2_2
                // Fills inspector info for a padding modifier, so tooling shows the name padding
                // and the PaddingValues held in target under paddingValues.
                qb.name = "padding"
                qb.properties.set("paddingValues", vm)
                return Unit
            }
            3 -> {
                val vm = target as f3_2<*>
                val lb = arg as s_2
                // A null feedbackList becomes an empty list, which gives count 0, so items adds no
                // rows and only the footer item is emitted.
                val mangas = (vm.value as feedback.FeedbackUiState).feedbackList ?: ArrayList<Any?>()
                val count = mangas.size
                val metrics = n(mangas, 1)
                val content = feedback.ReportItemContent(vm, mangas, 0)
                // Wraps the row content as a tracked composable lambda under a fixed key, so rows
                // can recompose on their own.
                val itemContent = composableLambdaInstance(2039820996, true, content)
                val listScope = lb as g_2
                // No key function is given, so rows are keyed by position; the n instance fills
                // the content type slot and every row index is drawn by the ReportItemContent
                // lambda.
                listScope.items(count, null, metrics, itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                listScope.item(content = feedback.FeedbackListFooter.content)
                return Unit
            }
            4 -> {
                val vm: app.mvi.MviViewModel<*> = target as feedback.SupportViewModel
                // The string is the only input; setState gets a reducer built from it, so it is
                // applied to whatever state the view model holds at that moment.
                val cfg = arg as String
                // ActionDispatcher 8 copies a feedback.FeedbackState, the other name of the
                // FeedbackUiState SupportViewModel holds (content = description, list = feedbackList).
                vm.setState(app.startup.ActionDispatcher(cfg, 8) as (pub.gll.mvi.UiState) -> pub.gll.mvi.UiState)
                return Unit
            }
            5 -> {
                val question = arg as z_2
                // Returns the text form of the projection; the TypeReference only supplies the
                // receiver scope for asString.
                return with(target as TypeReference) { question.asString() }
            }
            6 -> {
                val feature = target as lr.o
                val fa = arg as m_2
                // first() throws NoSuchElementException when feature.a is empty, and the element
                // must be a String.
                feature.O(feature.a.first() as String, fa)
                return Unit
            }
            7 -> {
                val iStep = arg as Int
                val state = target as l_2
                return state.w(iStep, state.d)
            }
            8 -> {
                val dragOffset = arg as Float
                val pagerState = target as a0_2
                // A drag arrives with the opposite sign to scroll distance, so it is negated here
                // and negated back on return.
                var dragInPx = -dragOffset
                // Dragging toward an end the pager can no longer move to consumes nothing: the
                // delta is zeroed and zero is returned.
                if (dragInPx < 0 && !pagerState.canScrollForward) {
                    dragInPx = 0.0f
                } else if (dragInPx > 0 && !pagerState.canScrollBackward) {
                    dragInPx = 0.0f
                } else {
                    // Pending scroll above half a pixel means an earlier drag was not settled, and
                    // entering again is treated as a state error.
                    if (!(abs(pagerState.scrollToBeConsumed) <= 0.5f)) {
                        throwIllegalStateException("entered drag with non-zero pending scroll")
                    }
                    pagerState.executeRequestsInHighPriorityMode = true
                    pagerState.scrollToBeConsumed += dragInPx
                    // Only pending scroll above half a pixel is applied; a smaller amount stays in
                    // scrollToBeConsumed for the next drag.
                    if (abs(pagerState.scrollToBeConsumed) > 0.5f) {
                        val pendingScroll = pagerState.scrollToBeConsumed
                        // Example: a pending -10.4 rounds to -10 whole pixels, which is the shift
                        // applied to the last layout.
                        val wholeScrollPixels = Math.round(pendingScroll)
                        // The fast path shifts the last measure result by the whole-pixel delta
                        // and gives null when that can't be done without a new measure pass.
                        val nextPage =
                            (pagerState.layoutInfoState.value as o).copyWithScrollDeltaWithoutRemeasure(wholeScrollPixels, !pagerState.hasLookaheadOccurred)
                        var newPage: o? = nextPage
                        if (nextPage != null) {
                            // An existing approach layout must shift as well; if it can't, newPage
                            // is cleared so the whole scroll falls back to remeasure and the two
                            // layouts stay in step.
                            val currentPage = pagerState.approachLayoutInfo
                            if (currentPage != null) {
                                val movedPage = currentPage.copyWithScrollDeltaWithoutRemeasure(wholeScrollPixels, true)
                                if (movedPage != null) {
                                    pagerState.approachLayoutInfo = movedPage
                                } else {
                                    newPage = null
                                }
                            }
                        }
                        if (newPage != null) {
                            // pendingScroll minus what remains in scrollToBeConsumed after
                            // applying is the distance reported to prefetch.
                            pagerState.applyMeasureResult(newPage, pagerState.hasLookaheadOccurred, true)
                            pagerState.placementScopeInvalidator.invalidateScope()
                            pagerState.notifyPrefetchOnScroll(pendingScroll - pagerState.scrollToBeConsumed, newPage)
                        } else {
                            // Fallback path: the layout node behind the remeasurement handle is
                            // forced to remeasure, and prefetch is told using the current
                            // layoutInfo.
                            val nr: p1_2? = pagerState.remeasurement
                            if (nr != null) {
                                (nr as l0_2).forceRemeasure()
                            }
                            pagerState.notifyPrefetchOnScroll(pendingScroll - pagerState.scrollToBeConsumed, pagerState.layoutInfo)
                        }
                    }
                    // Any leftover above half a pixel counts as unconsumed: it is taken off the
                    // drag and cleared. Example: a drag of -10 with -4 left gives -6, so 6 is
                    // returned.
                    dragInPx = if (abs(pagerState.scrollToBeConsumed) <= 0.5f) {
                        dragInPx
                    } else {
                        val scrollTaken = dragInPx - pagerState.scrollToBeConsumed
                        pagerState.scrollToBeConsumed = 0f
                        scrollTaken
                    }
                }
                return -dragInPx
            }
            9 -> {
                val pack = arg as MutableMap<String, String>
                // A null item or a null googlePayId still writes a value, because toString on null
                // yields the text null under product.
                pack["product"] =
                    (target as ReadMangaRechargeItem?)?.googlePayId.toString()
                return Unit
            }
            10 -> {
                // target must be a no-argument function, and its result is returned as is.
                val hook = target as () -> Any?
                return hook.invoke()
            }
            11 -> {
                val index = arg as Int
                // Maps an item index to the grid line that holds it, using the span layout
                // provider in target.
                return (target as y_2).getLineIndexOfItem(index)
            }
            12 -> {
                val offset = arg as Float
                val y = target as androidx.compose.foundation.lazy.grid.LazyGridState
                var deltaPx = -offset
                if (deltaPx < 0 && !y.canScrollForward) {
                    deltaPx = 0.0f
                } else if (deltaPx > 0 && !y.canScrollBackward) {
                    deltaPx = 0.0f
                } else {
                    // Same flow as kind 8, but h is scrollToBeConsumed, the rounding goes through roundToInt and no d
                    // flag is set.
                    if (!(Math.abs(y.scrollToBeConsumed) <= 0.5f)) {
                        throwIllegalStateException("entered drag with non-zero pending scroll")
                    }
                    y.scrollToBeConsumed += deltaPx
                    if (Math.abs(y.scrollToBeConsumed) > 0.5f) {
                        val pendingScroll = y.scrollToBeConsumed
                        // roundToInt rounds halves up, so a pending 2.6 becomes 3 and -2.5 becomes
                        // -2.
                        val wholeScrollPages = pendingScroll.roundToInt()
                        val nextPage =
                            (y.layoutInfoState.value as p_2).copyWithScrollDeltaWithoutRemeasure(wholeScrollPages, !y.hasLookaheadOccurred)
                        var newPage: p_2? = nextPage
                        if (nextPage != null) {
                            val currentPage = y.approachLayoutInfo
                            if (currentPage != null) {
                                val movedPage = currentPage.copyWithScrollDeltaWithoutRemeasure(wholeScrollPages, true)
                                if (movedPage != null) {
                                    y.approachLayoutInfo = movedPage
                                } else {
                                    newPage = null
                                }
                            }
                        }
                        if (newPage != null) {
                            y.applyMeasureResult(newPage, y.hasLookaheadOccurred, true)
                            y.placementScopeInvalidator.invalidateScope()
                            y.notifyPrefetchOnScroll(pendingScroll - y.scrollToBeConsumed, newPage)
                        } else {
                            val nr: p1_2? = y.remeasurement
                            if (nr != null) {
                                (nr as l0_2).forceRemeasure()
                            }
                            y.notifyPrefetchOnScroll(pendingScroll - y.scrollToBeConsumed, y.layoutInfo)
                        }
                    }
                    deltaPx = if (Math.abs(y.scrollToBeConsumed) <= 0.5f) {
                        deltaPx
                    } else {
                        // Example: a delta of 8 with 3 still pending has taken 5, so -5 is
                        // returned to the caller.
                        val scrollTaken = deltaPx - y.scrollToBeConsumed
                        y.scrollToBeConsumed = 0f
                        scrollTaken
                    }
                }
                return -deltaPx
            }
            13 -> {
                val contentScale = arg as d0_2
                // The low 32 bits of the packed size hold the height, so translationY becomes
                // e.g() minus the layer height; for example 800 minus a 300-tall layer gives 500.
                val fullContentScale =
                    (target as n1.i_2).e.g() - Float.fromBits((contentScale as s0_2).size.packedValue.toInt())
                (contentScale as d0_2).translationY = fullContentScale
                return Unit
            }
            14 -> {
                val fetcher = arg as z0_2
                // Only currentPage changes, and the IntRef is read when invoke runs, so the page
                // held at that moment is used, not the one at construction.
                val page = (target as Ref.IntRef).element
                return fetcher.copy(currentPage = page)
            }
            15 -> {
                val ad = target as ComicAdQuery?
                val fetcher = arg as z0_2
                // A null target clears adQuery in the copy; every other field is kept.
                return fetcher.copy(adQuery = ad)
            }
            16 -> {
                val ad = target as ReadMangaReadingAdModel?
                val fetcher = arg as z0_2
                // A null target clears adModel in the copy; every other field is kept.
                return fetcher.copy(adModel = ad)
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
                // Without a registry, every value counts as saveable; otherwise canBeSaved
                // decides, and the cast then throws if arg is null.
                val validator = target as androidx.compose.runtime.saveable.SaveableStateRegistry?
                return if (validator != null) validator.canBeSaved(arg as Any) else true
            }
            21 -> {
                val source = target as od.c_2
                val state = arg as od.d_2
                val adapter = source as chapter.UnlockChapter
                return od.d_2.copyOf(state, null, false, 27)
            }
            22 -> {
                val charge = target as ReadMangaChapterCharge?
                return od.d_2.copyOf(arg as od.d_2, charge, false, 30)
            }
            23 -> {
                val buffered = target as a1_2
                val state = arg as b1_2
                return buffered.a.a(state.e)
            }
            24 -> {
                val owner = target as b1_2
                val compositionData = arg as f1_2
                // True only when the argument's b equals target under equals.
                return compositionData.b == owner
            }
            // The ControlledComposition must be a CompositionImpl, because recordReadOf is called
            // on that class directly; the argument is recorded as read by that composition.
            25 -> {
                ((target as g0_2) as androidx.compose.runtime.CompositionImpl).recordReadOf(arg as Any)
                return Unit
            }
            26 -> {
                val recomposer = target as f2_2
                val it = arg as Throwable
                // The throwable that ended the effect job becomes the cause, so it stays attached
                // to the shutdown.
                val error = kotlinx.coroutines.CancellationException("Recomposer effect job completed", it)
                val lock = recomposer.stateLock
                // All the reads and writes below run under stateLock, so the state, job,
                // continuation and close cause change as one step.
                synchronized(lock) {
                    val recomposerJob: k1? = recomposer.runnerJob
                    // With a runner job still present, the recomposer moves to ShuttingDown,
                    // cancels it, and registers the final step on its completion; without one, it
                    // goes straight to ShutDown with the error kept as closeCause.
                    if (recomposerJob != null) {
                        recomposer._state.value = c2_2.ShuttingDown
                        recomposerJob.cancel(error)
                        recomposer.workContinuation = null
                        recomposerJob.invokeOnCompletion(
                            io.ktor.client.engine.cio.f_2(
                                25,
                                recomposer,
                                it
                            ) as (Throwable?) -> Unit
                        )
                    } else {
                        recomposer.closeCause = error
                        recomposer._state.value = c2_2.ShutDown
                    }
                }
                return Unit
            }
            27 -> {
                val loginDialog = target as androidx.collection.MutableScatterSet<Any?>
                val updatedSubscribe = arg
                // Only StateObjectImpl values get recordReadIn(4) before being handed on. Others are passed
                // unchanged.
                if (updatedSubscribe is androidx.compose.runtime.snapshots.StateObjectImpl) {
                    updatedSubscribe.recordReadIn(androidx.compose.runtime.snapshots.ReaderKind(4))
                }
                // Every argument is added whatever its type, and the set ignores an object already
                // present.
                loginDialog.add(updatedSubscribe)
                return Unit
            }
            28 -> {
                val viewModel = target as h_2
                // A new state is built on every call from searchState as read now.
                val sorting = arg as pd.ScreenListState
                val repository = viewModel.searchState
                // Pages of 30, a prefetch distance of 1 and a first load of 30.
                val pagingConfig = androidx.paging.PagingConfig(30, 1, initialLoadSize = 30)
                val sourceFactory = r0.ScreenPagingSourceFactory(repository, 2)
                val pages: j_2<*> = j0_2(pagingConfig, null, sourceFactory).flow
                // Loading runs on Dispatchers.IO, and cachedIn ties the cache to viewModelScope,
                // so collectors share loaded pages while the view model lives.
                val list: g1_2<*> = (pages as j_2<androidx.paging.PagingData<Any>>).flowOn(Dispatchers.IO).cachedIn(viewModel.viewModelScope)
                return pd.ScreenListState(list as g1_2<androidx.paging.PagingData<Any>>)
            }
        }
        // Works on heartbeat preferences: each Set-valued entry either shrinks to the current
        // formatted date or is removed, other entries are left alone, and the count key records
        // how many sets remain.
        val gtmClient = target as HeartBeatInfoStorage
        val replay = arg as MutablePreferences
        val fg: Preferences.Key<Long> = HeartBeatInfoStorage.HEART_BEAT_COUNT_TAG
        var updateCount = 0L
        for (entry in (replay.asMap() as Map<Any?, Any?>).entries) {
            val entryValue = entry.value
            if (entryValue is Set<*>) {
                val key = entry.key as Preferences.Key<Any>
                val currentTime = gtmClient.getFormattedDate(System.currentTimeMillis())
                // Keep only entries stamped with the current value, drop the rest
                if (entryValue.contains(currentTime)) {
                    // Example: a set holding the current date and two older ones is replaced by a
                    // read-only set of just the current date, and updateCount rises by one.
                    replay.set(
                        key,
                        Collections.unmodifiableSet(
                            HashSet<Any>(1).also {
                                Objects.requireNonNull(currentTime)
                                if (!it.add(currentTime)) {
                                    throw IllegalArgumentException("duplicate element: $currentTime")
                                }
                            }
                        )
                    )
                    updateCount++
                } else {
                    replay.remove(key)
                }
            }
        }
        // When no set is kept, the count key is removed instead of being stored as zero; otherwise
        // it holds the number kept, such as 2 when two keys still hold the current date.
        if (updateCount == 0L) {
            replay.remove(fg)
        } else {
            replay.set(fg, updateCount)
        }
        // The preferences are changed in place on arg, so nothing is returned.
        return null
    }
}
