/*
 * Packs many small one-argument callbacks into a single lambda class. id chooses the branch inside
 * invoke, first and second are the values that branch captured, and the call's argument arrives as
 * o. Most branches perform a side effect and return the shared UnitResult instance. A few return
 * something the caller uses: dispose results from the registration branches, a new text input
 * session, a matched node, or an updated load-state tracker. Every cast relies on whoever built
 * the lambda pairing id with captures of the right types; a mismatch throws ClassCastException
 * only when invoke runs.
 */
package app.callback

import activityresult.ActivityResultData
import android.content.Context
import android.view.Choreographer
import android.view.MotionEvent
import android.view.inputmethod.InputConnection
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.i0_2
import androidx.lifecycle.p_2
import androidx.lifecycle.q_2
import animation.AnimatedLayer
import channels.SendPort
import collection.ObjectVector
import com.facebook.internal.g_2
import com.facebook.login.t_2
import com.facebook.login.u_2
import common.EmptyDisposeResult
import common.SwitchDisposeResult
import coroutines.DeferredValue
import elements.ElementNode
import focus.FocusNode
import functions.BiCallback
import functions.UnaryCallback
import futures.FutureCompleter
import futures.SafeFuture
import graphics.LayerParams
import graphics.LayerState
import lambdas.ComposableBlock
import lang.UnitResult
import layout.IndexedLambda
import layout.PlaceScope
import layout.PlaceableItem
import modifiers.ModifierChain
import modifiers.ZIndexElement
import nodes.LayoutNodeRef
import nodes.WeakRefEntry
import paging.CombinedLoadStatesValue
import paging.LoadKind
import paging.LoadStateTracker
import paging.LoadStatesSnapshot
import platform.ChoreographerClock
import platform.ConfigurationTracker
import platform.ContentLambda
import platform.FrameCallbackWrapper
import platform.FrameDispatcher
import platform.InputRequestSource
import platform.InputServiceAdapter
import platform.ResourceTracker
import platform.TextInputSession
import platform.ViewTreeOwners
import platform.WrappedComposition
import popup.PopupLayout
import popup.PositionProvider
import predicates.NodePredicate
import refs.StateHolder
import runtime.CompositionImpl
import sending.ChannelSend
import text.RecordingConnection
import text.TextInputService
import touch.DispatchState
import touch.TouchInteropFilter
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

// One-argument lambda whose body is chosen by [id]; [first] and [second] are its captured values.
class SwitchLambda(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), UnaryCallback {

    override fun invoke(o: Any?): Any? {
        return when (id) {
            // Settles a future completer from a finished Deferred. A null error means success,
            // with the value read from second. A CancellationException marks the completer as
            // attempted and cancels the backing future, clearing tag, future and
            // cancellationFuture only if that cancel succeeded. Any other error completes the
            // future exceptionally.
            0 -> {
                val error = o as Throwable?
                val completer = first as FutureCompleter
                if (error != null) {
                    if (error is CancellationException) {
                        completer.attemptedSetting = true
                        val future: SafeFuture? = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.setException(error)
                    }
                } else {
                    completer.set((second as DeferredValue).completedValue())
                }
                UnitResult.INSTANCE
            }
            1 -> {
                val result = o as ActivityResultData
                // -1 is Activity.RESULT_OK. Only then are the result code and data passed on to
                // the login handler; any other code finishes the activity held in second.
                if (result.resultCode == -1) {
                    val loginManager: t_2 = (first as u_2).b()
                    val companion = com.facebook.u_2.a_5
                    g_2.n()
                    loginManager.i(com.facebook.u_2.i, result.resultCode, result.data)
                } else {
                    (second as FragmentActivity).finish()
                }
                UnitResult.INSTANCE
            }
            2 -> {
                (o as PlaceScope).place(first as PlaceableItem, 0, 0, (second as ZIndexElement).zIndex)
                UnitResult.INSTANCE
            }
            3 -> {
                val modifier = o as ModifierChain
                (first as LayoutNodeRef).setModifier(modifier.then(second as ModifierChain))
                UnitResult.INSTANCE
            }
            4 -> {
                val context = first as Context
                // Callbacks are registered on the application context rather than on the given
                // one. The returned dispose result carries both the context and the callbacks.
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigurationTracker
                applicationContext.registerComponentCallbacks(callbacks)
                SwitchDisposeResult(8, context, callbacks)
            }
            5 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ResourceTracker
                // Same registration pattern as branch 4, but with a ResourceTracker and a
                // different id on the dispose result.
                applicationContext.registerComponentCallbacks(callbacks)
                SwitchDisposeResult(9, context, callbacks)
            }
            6 -> TextInputSession(first as InputRequestSource, IndexedLambda(second as InputServiceAdapter, 5))
            // Under the session lock, marks the session disposed, then closes and detaches the
            // delegate of every connection still reachable through its weak reference; entries
            // already collected are skipped. Only after the list is cleared and the lock released
            // does the service drop its current session and stop platform input.
            7 -> {
                val session = first as TextInputSession
                synchronized(session.lock) {
                    session.disposed = true
                    val vector: ObjectVector = session.connections
                    val content = vector.content
                    val size = vector.size
                    for (index in 0 until size) {
                        val connection = (content[index] as WeakRefEntry).get() as RecordingConnection?
                        if (connection != null) {
                            val delegate: InputConnection? = connection.delegate
                            if (delegate != null) {
                                connection.closeDelegate(delegate)
                                // Setting delegate to null after closing means the null check
                                // above skips the close if this connection is processed again.
                                connection.delegate = null
                            }
                        }
                    }
                    session.connections.clear()
                }
                val service: TextInputService = (second as InputServiceAdapter).service
                service.currentSession.set(null)
                service.platformService.stopInput()
                UnitResult.INSTANCE
            }
            8 -> {
                val dispatcher = first as FrameDispatcher
                val callback = second as FrameCallbackWrapper
                // The removal happens under the dispatcher's lock, which guards pendingCallbacks.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.remove(callback)
                }
                UnitResult.INSTANCE
            }
            9 -> {
                ((first as ChoreographerClock).choreographer as Choreographer).removeFrameCallback(second as FrameCallbackWrapper)
                UnitResult.INSTANCE
            }
            10 -> {
                // Does nothing once the composition is disposed. In every other case the new
                // content is stored in lastContent. On the first call the lifecycle is recorded
                // and the composition is passed to lifecycle.a, and content is not set yet. On
                // later calls content is set right away only when the lifecycle's state check
                // against CREATED passes.
                val owners = o as ViewTreeOwners
                val content = second as BiCallback
                val composition = first as WrappedComposition
                if (!composition.disposed) {
                    val lifecycle: q_2 = owners.lifecycleOwner.lifecycle
                    composition.lastContent = content
                    if (composition.addedToLifecycle == null) {
                        composition.addedToLifecycle = lifecycle
                        lifecycle.a(composition)
                    } else if ((lifecycle as androidx.lifecycle.z_2).d.a(p_2.CREATED)) {
                        val original: CompositionImpl = composition.original
                        val block = ContentLambda(composition, content, 1)
                        original.setContent(ComposableBlock(1330788943, block, true))
                    }
                }
                UnitResult.INSTANCE
            }
            11 -> {
                val popup = first as PopupLayout
                // The position is refreshed right after swapping the provider so the new provider
                // takes effect at once. The returned dispose result holds no captures.
                popup.setPositionProvider(second as PositionProvider)
                popup.refreshPosition()
                EmptyDisposeResult(1)
            }
            12 -> {
                val focusNode = o as FocusNode
                // Returns the element in second when the predicate accepts the focus node, and
                // null otherwise.
                if ((first as NodePredicate).invoke(focusNode) as Boolean) second as ElementNode else null
            }
            13 -> {
                // Branches 13 and 14 differ only in where the z-index comes from: layer parameters
                // here, layer state in the next branch.
                PlaceScope.placeWithDefaults(o as PlaceScope, first as PlaceableItem, 0, 0, (second as LayerParams).zIndex, 4)
                UnitResult.INSTANCE
            }
            14 -> {
                PlaceScope.placeWithDefaults(o as PlaceScope, first as PlaceableItem, 0, 0, (second as LayerState).zIndex, 4)
                UnitResult.INSTANCE
            }
            15 -> {
                val unit = UnitResult.INSTANCE
                // Sends Unit to the port only when the incoming name equals the file's name.
                // File.getName never returns null, so a null argument never matches.
                if ((o as String?) == (first as File).name) {
                    ChannelSend.offer(second as SendPort, unit)
                }
                unit
            }
            16 -> {
                val event = o as MotionEvent
                val filter = second as TouchInteropFilter
                // Only ACTION_DOWN (0) decides whether the gesture counts as dispatching, storing
                // the handler's boolean result in the state holder. For every later event the
                // handler still runs, but its result is ignored.
                if (event.actionMasked == 0) {
                    val state = first as StateHolder
                    state.value = if (filter.onTouchEvent.invoke(event) as Boolean) DispatchState.Dispatching else DispatchState.NotDispatching
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                UnitResult.INSTANCE
            }
            17 -> {
                val states = o as CombinedLoadStatesValue?
                val loadType = first as LoadKind
                // A null states value falls back to an idle source and a null mediator.
                val source: LoadStatesSnapshot = states?.source ?: LoadStatesSnapshot.IDLE
                val mediator: LoadStatesSnapshot? = states?.mediator
                // The load kind's ordinal picks which copyDefault variant rebuilds the source. Any
                // ordinal above 2 throws. The tracker in second then receives the original states,
                // the rebuilt source and the mediator.
                val updated: LoadStatesSnapshot = when (loadType.ordinal) {
                    0 -> LoadStatesSnapshot.copyDefault(source, 6)
                    1 -> LoadStatesSnapshot.copyDefault(source, 5)
                    2 -> LoadStatesSnapshot.copyDefault(source, 3)
                    else -> throw i0_2()
                }
                LoadStateTracker.withStates(second as LoadStateTracker, states, updated, mediator)
            }
            else -> {
                (o as PlaceScope).place(first as PlaceableItem, 0, 0, (second as AnimatedLayer).zIndexState.floatValue())
                UnitResult.INSTANCE
            }
        }
    }
}
