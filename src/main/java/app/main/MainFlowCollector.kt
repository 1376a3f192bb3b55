/*
 * Routes each value a flow emits to one of sixteen numbered handlers or a fallback, chosen by the
 * integer kind fixed at construction. The untyped source is cast in each branch to whatever that
 * handler needs: a view model, a session coordinator, an input-method holder, a paging list, a
 * channel, a callback or a state holder. Every cast is unchecked, so a source must be paired with
 * its matching kind, or the first emit throws ClassCastException. The secondary constructor fixes
 * kind 13, which passes each value straight into the given SendChannel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package app.main

import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.material3.bc_2
import app.ads.MultiCaseLambda
import od.ReadChapterState
import app.codec.DispatchFunction
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController as InputSessionOwner
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManagerImpl as VariantHolder
import app.common.SemanticsKey
import androidx.paging.compose.LazyPagingItems as ContentState
import app.coroutines.KeyForwarder as ResultCollector
import app.coroutines.SessionCoordinator
import com.google.firebase.sessions.SessionData
import app.coroutines.SessionReason
import app.data.SubscriptionManager
import app.foundation.concurrent.ResultConsumer
import androidx.paging.compose.LazyPagingItems as TaggedHolder
import androidx.paging.PageEvent as EventRecord
import kotlinx.coroutines.channels.ProducerScope as ListState
import androidx.paging.CombinedLoadStates as PageState
import app.reader.ReadingUiState
import app.scroll.Batcher
import app.scroll.ChannelEmitter
import signin.SignInViewModel
import app.splash2.DelegatingLambda
import app.widget.ViewEventSink
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHomeTabRed
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import pub.gll.mvi.UiState
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State as f3_2
import kotlinx.coroutines.channels.SendChannel as g_2
import kotlinx.coroutines.flow.MutableSharedFlow as l1

class MainFlowCollector(private val source: Any, private val kind: Int) : FlowCollector<Any?> {
    constructor(channel: SendChannel<Any?>) : this(source = channel, kind = 13)

    /**
     * Kind 14 lands here; if the producer's channel is already closed, the event is dropped rather
     * than thrown back into the upstream flow.
     */
    private suspend fun sendEvent(g: EventRecord<*>) {
        try {
            val b = source as ListState<Any?>
            b.channel.send(g)
        } catch (e: ClosedSendChannelException) {
            // The channel is closed; the event is dropped
        }
    }

    /**
     * The key is emitted to the shared flow first and only then handed to the consumer, so flow
     * subscribers get it before consume runs.
     */
    private suspend fun forward(s: SemanticsKey) {
        val b2 = source as ResultCollector
        val b = b2.flow as l1<Any?>
        b.emit(s)
        val b1 = b2.consumer as ResultConsumer
        b1.consume(s)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val b1 = value as ReadMangaHomeTabRed?
                val b = source as MainViewModel
                val _readMangaRedState = b1?.readMangaRedState
                // A null value makes the red state null and both flags false, since null == 1 is
                // false; each flag is applied as its own setState call.
                b.setState(MultiCaseLambda(_readMangaRedState, 17) as (UiState) -> UiState)
                val _showWelfare = b1?.isShowWelfare == 1
                b.setState(bc_2(_showWelfare, 4) as (UiState) -> UiState)
                val _showMineTask = b1?.isShowMineTask == 1
                b.setState(bc_2(_showMineTask, 3) as (UiState) -> UiState)
            }

            1 -> {
                val b1 = value as SessionData
                val b = source as SessionCoordinator
                b.sessionData = b1
                // sessionData is assigned before load is called, so anything reading it during the
                // load sees the new session.
                b.load(b1.sessionDetails.sessionId, SessionReason.GENERAL)
            }

            2 -> {
                val b = source as VariantHolder
                // Stylus handwriting is only available from API 34, so on older devices this kind
                // does nothing.
                if (Build.VERSION.SDK_INT >= 34) b.requireImm().startStylusHandwriting(b.view as View)
            }

            3 -> {
                // Guess: a paging list refreshed on every emit (LazyPagingItems.refresh).
                val b = source as TaggedHolder<*>
                b.refresh()
            }

            4 -> {
                val b1 = value as CursorAnchorInfo
                // Here the source is the cursor-anchor controller, and the input-method holder is
                // reached through its composeImm.
                val b = (source as InputSessionOwner).composeImm as VariantHolder
                b.requireImm().updateCursorAnchorInfo(b.view as View, b1)
            }

            5 -> {
                val f = (value as Number).toFloat()
                val b = source as ViewEventSink
                b.target.update(f)
            }

            6 -> {
                val b = source as SignInViewModel
                b.loadSignInRules()
                b.loadTaskList()
            }

            7 -> {
                try {
                    val b = source as DelegatingLambda
                    b.invoke(value)
                } catch (t: Exception) {
                    t.printStackTrace()
                    Log.e("GFlowBus", "FlowBus - Error:$t")
                }
            }

            8 -> {
                try {
                    val b = source as (Any?) -> Unit
                    b.invoke(value)
                } catch (t: Exception) {
                    t.printStackTrace()
                    Log.e("GFlowBus", "FlowBus - Error:$t")
                }
            }

            9 -> {
                val f = (value as Number).toInt()
                val b = source as f3_2<*>
                val size = (b.value as ReadingUiState).images?.size ?: 0
                if (size != 0) {
                    // Preload the image URLs of up to six pages starting at the current one
                    val r = if (size > f + 6) f + 6 else size
                    val _comicImgs = (b.value as ReadingUiState).images?.map { it.url }?.subList(f, r)
                        ?.ifEmpty { null }
                    if (_comicImgs != null) {
                        try {
                            SubscriptionManager.resubscribe(_comicImgs)
                        } catch (t: Exception) {
                            t.printStackTrace()
                        }
                    }
                }
            }

            10 -> {
                val u2 = value as ReadMangaUserInfo?
                val b = source as ReadChapterState
                val _vip = u2?.isVip
                // Only isVip == 1 counts as VIP; otherwise the chapter charge is reloaded if the
                // chapter id is known.
                if (u2 != null && _vip != null && _vip == 1) b.setState(DispatchFunction(9) as (UiState) -> UiState)
                else {
                    val rs: Int? = b.chapterId
                    if (rs != null) b.loadCharge(null)
                }
            }

            11 -> {
                val b = source as ChannelEmitter
                // Auto-scroll is stopped on every emit except while the controller is in the
                // Batcher state.
                if (b.controller.currentState() !is Batcher) b.stopAutoScroll(true)
            }

            12 -> forward(value as SemanticsKey)
            // This send suspends until the value is accepted, and unlike kind 14 a closed channel
            // makes it throw.
            13 -> (source as SendChannel<Any?>).send(value)
            14 -> sendEvent(value as EventRecord<*>)
            15 -> {
                val b = source as g_2<Unit>
                // The emitted value is ignored and only a Unit signal is offered; trySend never
                // suspends, and a failed offer is discarded.
                b.trySend(Unit)
            }

            else -> {
                // Any kind above 15 or below 0 ends up here, replacing the list's load states with
                // the emitted value.
                val adp2 = value as PageState
                val b = source as ContentState<*>
                b.loadState = adp2
            }
        }
    }

}
