/*
 * Runs one of many unrelated suspend bodies, picked by the kind index, against a single target
 * object, so that one class can serve as the block for many launch and work sites. A caller builds
 * it with a target, an optional count and a kind, then invokes it as a suspend function; run casts
 * target to the type that branch expects and performs it. The three fields are read-only and are
 * the only state shared between calls. The kind must match the target's runtime type, or the cast
 * throws ClassCastException before any work starts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ads

import actions.ActionTask
import reducer.StateReducer
import androidx.work.CoroutineWorker
import androidx.work.future
import bookmarks.BookmarkViewModel
import od.ReadChapterState as CatalogViewModel
import io.ktor.utils.io.jvm.javaio.RawSourceChannel as SourceChannel
import kotlinx.coroutines.flow.internal.NopCollector as DefaultCollector
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import countdown.CountdownStatus
import countdown.CountdownViewModel
import app.splash2.Analytics as EventBus
import feedback.SupportViewModel as FeedbackViewModel
import flowcollect.FlowErrorHandler
import app.main.MainViewModel as ListViewModel
import app.main.MainFlowCollector as TargetCollector
import kotlinx.coroutines.flow.flow as LambdaFlow
import androidx.compose.runtime.monotonicFrameClock
import guard.CooldownGuard
import app.home.HomeViewModel as HistoryViewModel
import io.ktor.client.engine.okhttp.OkHttpEngine as ClientEngine
import java.io.EOFException
import wb.JsonUtils as JsonUtil
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.layout.Remeasurement as NodeRemeasurer
import androidx.compose.foundation.lazy.LazyListState as LazyScrollState
import okhttp3.OkHttpClient
import recent.RecentViewModel
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.relocation.bringIntoView
import app.data.DataStoreUtils as SettingsRepository
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses as SheetAnimation
import androidx.compose.foundation.text.input.internal.CursorAnimationState as SheetScope
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController as SheetState
import signin.SignInViewModel as ShelfViewModel
import app.data.DataStoreUtils as KeyValueStore
import storage.StoreTask
import sync.SyncHolder
import sync.SyncJob
import androidx.compose.foundation.MagnifierNode as InputController
import androidx.compose.foundation.PlatformMagnifier as InputHandleImpl
import androidx.compose.ui.node.DelegatableNode as InputSession
import kotlinx.coroutines.flow.drop
import app.util2.NavigationHelper as LogUtil
import androidx.compose.animation.core.SeekableTransitionState as AnimationJob
import androidx.compose.animation.core.AnimationState as AnimationValue
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * Suspend block that runs one of several coroutine bodies, chosen by [kind], on [target].
 * [count] is only used by the bodies that need an extra number.
 */
class CoroutineTask<R>(
    val target: Any?,
    val count: Int,
    val kind: Int,
) : suspend (Any?) -> R {

    /**
     * Count is 0 here, so branches that read it behave as follows: kind 21 skips its read loop
     * because buffer.size < 0 is never true, and kind 22 scrolls to index 0.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    /**
     * The (target, continuation, kind) form that the launch callers write; count is 0 and the
     * continuation is not kept.
     */
    constructor(target: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, 0, kind)

    /**
     * The receiver argument is ignored; only kind decides which branch runs and what is returned.
     */
    suspend fun run(receiver: Any?): Any? = when (kind) {
        0 -> {
            (target as AnimationJob<*>).runAnimations()
            Unit
        }
        1 -> {
            val worker = target as CoroutineWorker
            try {
                val result = worker.doWork()
                // Every Throwable from doWork, cancellation included, goes to setException, so the
                // worker's future is completed on both paths.
                worker.future.set(result)
            } catch (e: Throwable) {
                worker.future.setException(e)
            }
            Unit
        }
        2 -> {
            val engine = target as ClientEngine
            val clients = engine.clientCache
            // Once the engine's job has finished, shut down every cached client.
            try {
                // The finally block shuts the clients down even when this join is cancelled, not
                // only after the job ends normally.
                engine.requestsJob.job.join()
            } finally {
                for (entry in clients.entries) {
                    val client = entry.value as OkHttpClient
                    // evictAll closes the pooled connections and shutdown stops the dispatcher's
                    // executor from taking new calls, done for each cached client.
                    client.connectionPool.evictAll()
                    client.dispatcher.executorService.shutdown()
                }
            }
            Unit
        }
        3 -> {
            (target as InputSession).bringIntoView(null)
            Unit
        }
        4 -> {
            val controller = target as InputController
            // Waits for the first draw signal before the loop starts; a null channel skips the
            // wait.
            controller.drawSignalChannel?.receive()
            while (true) {
                if (controller.magnifier != null) {
                    // The empty frame callback only suspends until the next frame, so
                    // updateContent runs after that frame is produced.
                    coroutineContext.monotonicFrameClock
                        .withFrameNanos { }
                    controller.magnifier?.let { (it as InputHandleImpl).updateContent() }
                }
                controller.drawSignalChannel?.receive()
            }
        }
        5 -> {
            // Kind 5 expects a suspend lambda and kind 6 a plain one; both run on the main
            // dispatcher and their results are discarded.
            withContext(Dispatchers.Main) { (target as suspend () -> Any?).invoke() }
            Unit
        }
        6 -> {
            withContext(Dispatchers.Main) { (target as () -> Any?).invoke() }
            Unit
        }
        7 -> {
            val viewModel = target as ListViewModel
            // The home tab red dots (api.fetchHomeTabRed) go to MainFlowCollector kind 0. Guess: the
            // merged catch lambda (kind 0 of the R8 class) only prints the error.
            LambdaFlow { emit(viewModel.api.fetchHomeTabRed().data) }.catch { it.printStackTrace() }
                .collect(TargetCollector(viewModel, 0))
            Unit
        }
        8 -> {
            // Serialises the user info to JSON and stores it under "USER_INFO", replacing any
            // earlier value.
            KeyValueStore.putData("USER_INFO", JsonUtil.toJson(target as ReadMangaUserInfo))
            Unit
        }
        9 -> {
            val sheetState = target as SheetState
            // drop(1) skips the value snapshotFlow emits at once, so only later changes reach the
            // input method, and filterNotNull drops null infos.
            val flow = snapshotFlow { sheetState.calculateCursorAnchorInfo() }.drop(1)
            flow.filterNotNull().collect { sheetState.composeImm.updateCursorAnchorInfo(it) }
            Unit
        }
        10 -> {
            val viewModel = target as HistoryViewModel
            // distinctUntilChanged ignores repeats of an equal cached value; collectLatest cancels
            // an unfinished onHomeCacheLoaded when a newer value arrives.
            val flow = KeyValueStore.getData("", viewModel.homeDataKey).distinctUntilChanged()
            flow.collectLatest { viewModel.onHomeCacheLoaded(it) }
            Unit
        }
        11 -> {
            (target as SyncHolder).worker.run()
            Unit
        }
        12 -> {
            (target as SyncJob).run()
            Unit
        }
        13 -> {
            // firstOrNull reads only the current preferences snapshot; an empty flow gives null
            // and the branch returns an empty map.
            val prefs = (target as SettingsRepository).dataStore.data.firstOrNull()
            prefs?.asMap() ?: emptyMap<Any?, Any?>()
        }
        // Returns the deferred's value, or rethrows the exception it completed with.
        14 -> (target as CompletableDeferred<*>).await()
        15 -> {
            val viewModel = target as ShelfViewModel
            // Suspends for as long as userInfoFlow keeps emitting, passing each value to the
            // collector built with 6.
            viewModel.signInRepository.userInfoFlow.collect(TargetCollector(viewModel, 6))
        }
        16 -> {
            val viewModel = target as CountdownViewModel
            val tag = viewModel.tag
            LogUtil.log("start countDown " + viewModel.uiState().value.remaining, tag)
            // Waits seconds × 1000 ms, for example 3 seconds gives a 3000 ms delay; if cancelled
            // first, the status reset and reducer update below never run.
            delay(viewModel.seconds * 1000L)
            CountdownStatus.count = 0
            viewModel.update(StateReducer(7))
            LogUtil.log("viewModel auto finish", tag)
            Unit
        }
        17 -> {
            // The guard is cleared only if the coroutine survives the full 5000 ms; cancellation
            // before then leaves active unchanged.
            delay(5000L)
            (target as CooldownGuard).active = false
            Unit
        }
        18 -> {
            val flow = KeyValueStore.getData("", "readMangaFeedbackList").distinctUntilChanged()
            flow.collectLatest(androidx.lifecycle.r_2(target as FeedbackViewModel, null, 17))
            Unit
        }
        19 -> {
            KeyValueStore.putData("payVerify", JsonUtil.toJson(target as ReadMangaPayVerifyBean))
            Unit
        }
        // Suspends until at least one byte can be read or the channel closes, and returns what
        // awaitContent returns.
        20 -> (target as io.ktor.utils.io.ByteReadChannel).awaitContent(1)
        21 -> {
            val sourceChannel = target as SourceChannel
            val source = sourceChannel.source
            val buffer = sourceChannel.buffer
            var read = 0L
            // Reads until the buffer holds count bytes or the source ends; with count 8192, an
            // empty buffer and 4096-byte reads, it loops twice.
            while (buffer.size < count && read >= 0L) {
                // read is set to -1 before each try so that an EOFException leaves -1 and stops
                // the loop.
                read = -1L
                try {
                    read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                } catch (e: EOFException) {
                    // end of input: read stays -1 and ends the loop
                }
            }
            // Only an exhausted source closes things, in order: the source, then the job, then the
            // channel; reaching count leaves all three open.
            if (read == -1L) {
                source.close()
                sourceChannel.job.complete()
                sourceChannel.closeNormally()
            }
            Unit
        }
        22 -> {
            val state = target as LazyScrollState
            val index = count
            val position = state.scrollPosition
            // The animator and cache window are reset only when the target differs: with count 5,
            // position (5,0) skips the reset but (5,12) does it.
            if (position.index != index || position.scrollOffset != 0) {
                val prefetch = state.itemAnimator
                prefetch.reset()
                (state.prefetchStrategy as? androidx.compose.foundation.lazy.layout.CacheWindowLogic)?.resetStrategy()
            }
            // The offset is always set to 0 and the remembered first-item key is cleared, so the
            // next measure uses the new index.
            position.update(index, 0)
            position.lastKnownFirstItemKey = null
            val remeasurement = state.remeasurement
            // Remeasure is forced only when the state has a remeasurement attached; otherwise the
            // new position waits for the next layout.
            if (remeasurement != null) {
                (remeasurement as NodeRemeasurer).forceRemeasure()
            }
            Unit
        }
        // Starts StoreTask with count in the target scope and returns without waiting for it.
        23 -> {
            (target as CoroutineScope).launch(block = StoreTask(count, null))
            Unit
        }
        24 -> {
            val eventChannel = EventBus.channel("read_manga_reading_chapter_charge")
            val chapter = target as ReadMangaReadingChapter?
            eventChannel.send(chapter?.sectionId ?: 0)
            Unit
        }
        25 -> {
            val value = (target as SheetAnimation)._scrollDeltaBetweenPasses as AnimationValue<Float, *>
            // A spring with stiffness 400 that treats a remaining delta under 0.5 as settled
            // brings the scroll delta back to 0.
            val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
            value.animateTo(0.0f, spec, true)
            Unit
        }
        26 -> {
            val viewModel = target as CatalogViewModel
            viewModel.userInfoManager.userInfoFlow.collect(TargetCollector(viewModel, 10))
        }
        27 -> {
            // Errors are handled by FlowErrorHandler and values go to a collector that discards
            // them, so the flow runs only for its side effects.
            LambdaFlow(ActionTask(target as RecentViewModel, null, 10)).catch(FlowErrorHandler(3, null, 4))
                .collect(DefaultCollector)
            Unit
        }
        28 -> {
            val viewModel = target as BookmarkViewModel
            val flow = KeyValueStore.getData("", viewModel.cacheKey).distinctUntilChanged()
            flow.collectLatest(androidx.lifecycle.r_2(viewModel, null, 21))
            Unit
        }
        else -> {
            // Any kind not listed above, including negative values or values above 28, ends up
            // here.
            val scope = target as SheetScope
            scope.snapToVisibleAndAnimate()
            Unit
        }
    }

    /** The body above as the function type: R is Unit for the launch callers, Any? for a value-returning kind. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): R = run(receiver) as R
}
