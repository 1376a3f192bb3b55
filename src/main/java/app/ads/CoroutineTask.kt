@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads

import actions.ActionTask
import actions.StateReducer
import androidx.work.CoroutineWorker
import bookmarks.BookmarkViewModel
import catalog.CatalogViewModel
import io.ktor.utils.io.jvm.javaio.RawSourceChannel as SourceChannel
import collectors.DefaultCollector
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaReadingChapter
import com.welbeno.en.flutter.comic_en.page.pay.ReadMangaPayVerifyBean
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import countdown.CountdownStatus
import countdown.CountdownViewModel
import dispatch.MainThreadTask
import eventbus.EventBus
import feedback.FeedbackViewModel
import flowcollect.FlowErrorHandler
import flowcollect.ListViewModel
import flowcollect.TargetCollector
import flows.LambdaFlow
import frame.FrameCallback
import guard.CooldownGuard
import history.HistoryViewModel
import io.ktor.client.engine.okhttp.OkHttpEngine as ClientEngine
import java.io.EOFException
import json.JsonUtil
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import layoutnode.NodeRemeasurer
import lazylist.LazyScrollState
import okhttp3.OkHttpClient
import recent.RecentViewModel
import runtime.RuntimeFunctions
import session.SessionLauncher
import settings.SettingsRepository
import sheet.SheetAnimation
import sheet.SheetScope
import sheet.SheetState
import shelf.ShelfViewModel
import storage.KeyValueStore
import storage.StoreTask
import sync.SyncHolder
import sync.SyncJob
import textinput.InputController
import textinput.InputHandleImpl
import textinput.InputSession
import util.CollectorAdapter
import util.LogUtil

/**
 * Suspend block that runs one of several coroutine bodies, chosen by [kind], on [target].
 * [count] is only used by the bodies that need an extra number.
 */
class CoroutineTask(
    val target: Any?,
    val count: Int,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * count defaults to 0 for kinds that do not use it.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    /**
     * The (target, continuation, kind) form that the launch callers write; count is 0 and the
     * continuation is not kept.
     */
    constructor(target: Any?, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, 0, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            AnimationJob.run(target as AnimationJob)
            Unit
        }
        1 -> {
            val worker = target as CoroutineWorker
            // Catching Throwable also routes cancellation into the future, so the future is always
            // completed.
            try {
                val result = worker.doWork()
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
                engine.requestsJob.job.join()
            } finally {
                // This runs in finally so the clients are shut down even when the join is
                // cancelled.
                for (entry in clients.entries) {
                    val client = entry.value as OkHttpClient
                    client.connectionPool.evictAll()
                    client.dispatcher.executorService.shutdown()
                }
            }
            Unit
        }
        3 -> {
            SessionLauncher.start(target as InputSession, null)
            Unit
        }
        4 -> {
            val controller = target as InputController
            controller.requests?.j()
            // This loop never exits on its own; only cancellation or a throw ends it.
            while (true) {
                if (controller.handle != null) {
                    RuntimeFunctions.frameClock(coroutineContext)
                        .awaitFrame(FrameCallback(androidx.compose.material3.pulltorefresh.j_2(13), 1))
                    // The handle is read again after the frame because it may have been cleared
                    // while waiting.
                    controller.handle?.let { (it as InputHandleImpl).refresh() }
                }
                controller.requests?.j()
            }
        }
        5 -> {
            withContext(Dispatchers.Main, MainThreadTask(target as fq.k_2, null, 0))
            Unit
        }
        6 -> {
            withContext(Dispatchers.Main, MainThreadTask(target as fq.a_2, null, 1))
            Unit
        }
        7 -> {
            val viewModel = target as ListViewModel
            tq.t_2(LambdaFlow(FlowTask(viewModel, null, 6)), FlowErrorHandler(3, null, 0))
                .collect(TargetCollector(viewModel, 0))
            Unit
        }
        8 -> {
            KeyValueStore.put("USER_INFO", JsonUtil.toJson(target as ReadMangaUserInfo))
            Unit
        }
        9 -> {
            val sheetState = target as SheetState
            val flow = tq.o.p(RuntimeFunctions.snapshotFlowOf(StateReader(sheetState, 26)), 1)
            flow.collect(CollectorAdapter(TargetCollector(sheetState, 4), 3))
            Unit
        }
        10 -> {
            val viewModel = target as HistoryViewModel
            val flow = tq.o.n(KeyValueStore.observe("", viewModel.cacheKey))
            tq.o.k(flow, androidx.lifecycle.r_2(viewModel, null, 11))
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
            val prefs = tq.o.u((target as SettingsRepository).dataStore.data)
            // A null result gives an empty map, not null.
            prefs?.toMap() ?: emptyMap<Any?, Any?>()
        }
        // Returns the deferred's value, or rethrows its exception.
        14 -> (target as CompletableDeferred<*>).await()
        15 -> {
            val viewModel = target as ShelfViewModel
            viewModel.repository.state.a.collect(TargetCollector(viewModel, 6))
        }
        16 -> {
            val viewModel = target as CountdownViewModel
            val tag = viewModel.tag
            LogUtil.log("start countDown " + viewModel.uiState().value.remaining, tag)
            // The multiplication is done in Long, so 60 seconds becomes 60000 ms. If the delay is
            // cancelled, the count reset and the state update do not run.
            delay(viewModel.seconds * 1000L)
            CountdownStatus.count = 0
            viewModel.update(StateReducer(7))
            LogUtil.log("viewModel auto finish", tag)
            Unit
        }
        17 -> {
            // If the delay is cancelled, active stays true.
            delay(5000L)
            (target as CooldownGuard).active = false
            Unit
        }
        18 -> {
            val flow = tq.o.n(KeyValueStore.observe("", "readMangaFeedbackList"))
            tq.o.k(flow, androidx.lifecycle.r_2(target as FeedbackViewModel, null, 17))
            Unit
        }
        19 -> {
            KeyValueStore.put("payVerify", JsonUtil.toJson(target as ReadMangaPayVerifyBean))
            Unit
        }
        20 -> (target as io.ktor.utils.io.t_2).h(1)
        21 -> {
            val sourceChannel = target as SourceChannel
            val source = sourceChannel.source
            val buffer = sourceChannel.buffer
            var read = 0L
            // read starts at 0 so the loop runs at least once while the buffer is short; it stops
            // once the buffer holds count bytes or the source reports end. Example: count 8192
            // with 0 bytes buffered keeps reading until 8192 bytes are buffered or end of input.
            while (buffer.size < count && read >= 0L) {
                // Reset before every read so that an EOFException is treated the same as a -1
                // return.
                read = -1L
                try {
                    read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                } catch (e: EOFException) {
                    // end of input: read stays -1 and ends the loop
                }
            }
            // Only end of input closes the source and completes the reader job; filling the buffer
            // to count leaves the source open for later reads.
            if (read == -1L) {
                source.close()
                sourceChannel.job.complete()
                sourceChannel.closedToken = io.ktor.utils.io.CloseToken(null)
            }
            Unit
        }
        22 -> {
            val state = target as LazyScrollState
            val index = count
            val position = state.position
            // Prefetch is dropped only when the target differs from the current index or the
            // offset is nonzero, so scrolling to the same spot keeps it.
            if (position.indexHolder.get() != index || position.offsetHolder.get() != 0) {
                val prefetch = state.prefetch
                prefetch.cancel()
                prefetch.current = null
            }
            // The position is always set, with the offset forced to 0 and the last key cleared.
            position.update(index, 0)
            position.lastKey = null
            val remeasurement = state.remeasurement
            // With no remeasurement attached, the new position waits for the next measure pass.
            if (remeasurement != null) {
                (remeasurement as NodeRemeasurer).remeasure()
            }
            Unit
        }
        23 -> {
            (target as CoroutineScope).launch(block = StoreTask(count, null))
            Unit
        }
        24 -> {
            val eventChannel = EventBus.instance.channel("read_manga_reading_chapter_charge")
            val chapter = target as ReadMangaReadingChapter?
            eventChannel.post(chapter?.sectionId ?: 0)
            Unit
        }
        25 -> {
            val value = (target as SheetAnimation).offset as AnimationValue
            val spec = AnimationSpecs.spring(stiffness = 400.0f, threshold = 0.5f)
            AnimationRunner.animateTo(value, 0.0f, spec, true)
            Unit
        }
        26 -> {
            val viewModel = target as CatalogViewModel
            viewModel.repository.state.a.collect(TargetCollector(viewModel, 10))
        }
        27 -> {
            tq.t_2(LambdaFlow(ActionTask(target as RecentViewModel, null, 10)), FlowErrorHandler(3, null, 4))
                .collect(DefaultCollector)
            Unit
        }
        28 -> {
            val viewModel = target as BookmarkViewModel
            val flow = tq.o.n(KeyValueStore.observe("", viewModel.cacheKey))
            tq.o.k(flow, androidx.lifecycle.r_2(viewModel, null, 21))
            Unit
        }
        else -> {
            val scope = target as SheetScope
            qq.g0_2.l(androidx.lifecycle.r_2(scope, null, 5))
            Unit
        }
    }
}
