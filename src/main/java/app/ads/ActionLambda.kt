/*
 * Runs one of many small callbacks chosen by kind, each built from the two captured values first
 * and second and, in some kinds, the call argument obj. Several kinds add an observer, child or
 * listener to a shared object and return a DisposableAction whose kind undoes it later. The pairs
 * used here (0 to 0, 2 to 1, 3 to 2, 4 to 3, 7 to 4, 12 to 7) must stay aligned with
 * DisposableAction.dispose. Other kinds draw, emit interactions, forward drag and scroll deltas,
 * or fill header, layout, read-state and ad-event data.
 */
package app.ads

import adinfo.AdEventInfo
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.q_2
import appbar.BarComposables
import appbar.BarItemContent
import appbar.BarListState
import banners.BannerContainer
import banners.BannerController
import banners.BannerViewRegistry
import bundles.ValueBundle
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRedState
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hf
import com.inmobi.media.Jc
import com.inmobi.media.gi_2
import com.inmobi.media.lk_2
import com.inmobi.media.xa_2
import composables.TrackedComposable
import content.OutgoingBody
import core.NoResult
import drawing.DrawingDefaults
import functions.NoArgFunction
import functions.SingleArgFunction
import geometry.Offsets
import gestures.Axis
import gestures.DragController
import gestures.DragDelta
import gestures.DragEvents
import gestures.DragReceiver
import gestures.DragTask
import gestures.DraggableNode
import gestures.FrameDeltaAccumulator
import gestures.ScrollConfig
import gestures.ScrollDispatcher
import graphics.OutlinePath
import graphics.PaintBrush
import graphics.SolidPaint
import headers.HeaderListBuilder
import headers.HeaderValues
import interaction.InteractionChannel
import interaction.InteractionChannelImpl
import interaction.InteractionStop
import interaction.PressRelease
import io.ktor.utils.io.m_2
import io.ktor.utils.io.o0_2
import io.ktor.utils.io.r0_2
import keyboard.KeyboardController
import kotlin.jvm.internal.Ref
import lists.ListScope
import lists.ScrollPosition
import nodes.ContentDrawingScope
import app.compose.screens.LifecycleEventHandler
import readstate.ReadRedUiState
import readstate.ReadRedViewModel
import rewards.RewardAdLoader
import runtime.ValueHolder
import sheets.ClosableSheet
import tasks.TaskBuilders
import tasks.TaskScope
import tasks.TaskStart
import tracking.AdExtra
import vectors.ItemVector
import app.tasks.AttachStateListener

/** One-argument callback whose behaviour is selected by [kind]. */
class ActionLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : SingleArgFunction {
  /**
   * Each branch casts first, second and obj to the types it expects, so a mismatched value throws
   * ClassCastException. Kinds 0 to 4, 6 to 8, 11, 12 and 24 ignore obj, and any kind outside 0 to
   * 28 runs the ad-event branch at the end.
   */
  override fun invoke(obj: Any?): Any? {
    // Branches with no value to give back return this shared result.
    val done = NoResult.INSTANCE
    when (kind) {
      0 -> {
        val state = first as TrackedState
        val observer = second as Observer
        state.observers.add(observer)
        // The state is flagged active only after the observer is in its list; DisposableAction
        // kind 0 later removes this same observer.
        state.active.value = true
        return DisposableAction(0, state, observer)
      }
      1 -> {
        val scope = first as TaskScope
        val registry = second as EffectRegistry
        // Unlike the registering kinds, this one returns NoOpDisposable(0) instead of a
        // DisposableAction.
        TaskBuilders.launchDefault(scope, null, TaskStart.UNDISPATCHED, NativeLaunch(registry, null), 1)
        return NoOpDisposable(0)
      }
      2 -> {
        val registry = first as EffectRegistry
        val child = second as EffectRegistry
        registry.children.add(child)
        // DisposableAction kind 1 removes this same child from the registry on dispose.
        return DisposableAction(1, registry, child)
      }
      3 -> {
        val registry = first as EffectRegistry
        val holder = second as ActionHolder
        // Nothing is added here. The returned DisposableAction of kind 2 only removes the
        // animation in the holder's data, if any, when disposed.
        return DisposableAction(2, registry, holder)
      }
      4 -> {
        val registry = first as EffectRegistry
        val listener = second as ActionListener
        registry.listeners.add(listener)
        // Paired with DisposableAction kind 3, which removes this listener.
        return DisposableAction(3, registry, listener)
      }
      5 -> {
        val values = first as HeaderValues
        val body = second as OutgoingBody
        val builder = obj as HeaderListBuilder
        // The captured values go in before the body's own headers, so the built list has them
        // first.
        builder.appendAll(values)
        builder.appendAll(body.headers())
        return done
      }
      6 -> {
        val onAction = first as NoArgFunction
        val controller = second as KeyboardController
        // The action runs before the keyboard is hidden.
        onAction.invoke()
        KeyboardController.hide(controller)
        return done
      }
      7 -> {
        val lifecycle = first as q_2?
        val onEvent = second as SingleArgFunction
        val handler = LifecycleEventHandler(onEvent, 0)
        // With a null lifecycle the handler is never added, yet it is still handed to
        // DisposableAction kind 4, whose dispose also skips a null lifecycle.
        if (lifecycle != null) {
          lifecycle.a(handler)
        }
        return DisposableAction(4, lifecycle, handler)
      }
      8 -> {
        val channel = first as InteractionChannel
        val release = second as PressRelease
        (channel as InteractionChannelImpl).tryEmit(release)
        return done
      }
      9 -> {
        val brush = first as PaintBrush
        val path = second as OutlinePath
        val scope = obj as ContentDrawingScope
        // The node's own content is drawn first so the outline path lands on top of it; kind 10
        // does the same with the brush of a SolidPaint.
        scope.drawContent()
        DrawingDefaults.drawPathDefault(scope, brush, path, 0.0f, null, 60)
        return done
      }
      10 -> {
        val paint = first as SolidPaint
        val path = second as OutlinePath
        val scope = obj as ContentDrawingScope
        scope.drawContent()
        DrawingDefaults.drawPathDefault(scope, paint.brush, path, 0.0f, null, 60)
        return done
      }
      11 -> {
        val channel = first as InteractionChannel
        val stop = second as InteractionStop
        (channel as InteractionChannelImpl).tryEmit(stop)
        return done
      }
      12 -> {
        val controller = first as BannerController
        val latestListener = second as Ref.ObjectRef<*>
        // Only the disposer is returned. On dispose it destroys the controller's current ad and
        // clears the listener the ref holds at that moment.
        return DisposableAction(7, controller, latestListener)
      }
      13 -> {
        val registry = first as BannerViewRegistry
        val key = second as String
        val context = obj as Context
        val layout = FrameLayout(context)
        // The container is stored under key before the attach listener is added, and the new
        // FrameLayout is returned as the view.
        registry.containers.put(key, BannerContainer(layout))
        layout.addOnAttachStateChangeListener(AttachStateListener(2, registry, key))
        return layout
      }
      14 -> {
        val module = first as String
        val viewModel = second as ReadRedViewModel
        val uiState = obj as ReadRedUiState
        // Clears the red dot of the opened module and keeps the others.
        val state = ReadMangaRedState()
        // Each field is 0 when module names it; otherwise it is copied from the view model's
        // current redState, or is null when that is null. The read uses viewModel.uiState, not
        // obj, whose other fields survive the copy. Example: "classify" gives classify 0 and home,
        // welfare and book from the view model, while "bookshelf" clears book.
        state.home = if (module == "home") 0 else (viewModel.uiState.value as ReadRedUiState).redState?.home
        state.classify = if (module == "classify") 0 else (viewModel.uiState.value as ReadRedUiState).redState?.classify
        state.welfare = if (module == "welfare") 0 else (viewModel.uiState.value as ReadRedUiState).redState?.welfare
        state.book = if (module == "bookshelf") 0 else (viewModel.uiState.value as ReadRedUiState).redState?.book
        return uiState.copy(redState = state)
      }
      // Kinds 15 to 18 hand both captured values and obj to a static a overload and return its
      // result as is.
      15 -> return Jc.a(first as Jc, second as AdMetaInfo, obj as InMobiNative)
      16 -> return Jc.a(first as Jc, second as lk_2, obj as InMobiNative)
      17 -> return Jc.a(first as Jc, second as InMobiAdRequestStatus, obj as InMobiNative)
      18 -> return xa_2.a(first as xa_2, second as Hf, obj as gi_2)
      19 -> {
        // The loaded list is passed on together with the panel, and the branch returns
        // NoResult.INSTANCE.
        RewardAdLoader.onAdsLoaded(first as RewardPanel, second as RewardAdLoader, obj as List<*>)
        return done
      }
      20 -> {
        val barsState = first as ValueHolder<*>
        val position = second as ScrollPosition
        val scope = obj as ListScope
        // The item count is read from the bar list state once, when the scope is filled. That many
        // items share one BarItemContent, and the header entry is added after them.
        val size = ((barsState.value as BarListState).items as Collection<*>).size
        val content = BarItemContent(position, barsState, 0)
        ListScope.addItems(scope, size, TrackedComposable(-1264281524, content, true))
        ListScope.addItem(scope, BarComposables.header)
        return done
      }
      21 -> {
        val reader = first as o0_2
        val writer = second as m_2
        val error = obj as Throwable?
        if (error != null) {
          r0_2.e(reader, error)
          r0_2.e(writer, error)
        }
        return done
      }
      22 -> {
        val reader = first as m_2
        val writer = second as m_2
        val error = obj as Throwable?
        if (error != null) {
          reader.a(error)
          writer.a(error)
        }
        return done
      }
      23 -> {
        val controller = first as DragController
        val events = second as DragEvents
        val offset = (obj as DragDelta).offset
        // Reverse direction negates the whole packed offset before one axis is taken.
        val scaled = if (controller.isReverseDirection()) {
          Offsets.scale(offset, -1.0f)
        } else {
          Offsets.scale(offset, 1.0f)
        }
        // The packed offset keeps y in the low and x in the high 32 bits.
        val distance = Float.fromBits(
            (if (controller.orientation == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt())
        // A Vertical orientation takes the y half and any other orientation takes the x half. For
        // example, a drag of (3, -8) on a vertical controller gives -8, or 8 when reversed, and
        // the mapper converts that value before dispatch.
        DragEvents.dispatch(events, controller.mapper.map(distance))
        return done
      }
      24 -> {
        val bundle = first as ValueBundle
        val task = second as DragTask
        (bundle.payload as ItemVector).remove(task)
        return done
      }
      25 -> {
        val receiver = first as DragReceiver
        val node = second as DraggableNode
        val offset = (obj as DragDelta).offset
        val scaled = if (node.reverseDirection) {
          Offsets.scale(offset, -1.0f)
        } else {
          Offsets.scale(offset, 1.0f)
        }
        val axis = node.orientation
        // Same axis choice as kind 23, but the value goes straight to receiver.dragBy with no
        // mapper step.
        receiver.dragBy(Float.fromBits((if (axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()))
        return done
      }
      26 -> {
        val dispatcher = first as ScrollDispatcher
        val config = second as ScrollConfig
        val delta = obj as DragDelta
        // One component is set to 0.0f first, index 1 for a Horizontal config and index 2
        // otherwise. The result is then scaled by -1 when the delta is inverted.
        val sign = if (delta.inverted) -1.0f else 1.0f
        val offset = delta.offset
        dispatcher.dispatch(
            1,
            Offsets.scale(
                if (config.orientation == Axis.Horizontal) Offsets.replaceComponent(offset, 1, 0.0f)
                else Offsets.replaceComponent(offset, 2, 0.0f),
                sign))
        return done
      }
      27 -> {
        val accumulator = first as FrameDeltaAccumulator
        val onFrame = second as SingleArgFunction
        obj as Long
        val pending = accumulator.pendingDelta
        // The pending delta is reset before onFrame runs, so anything added during the callback
        // waits for the next frame. For example, 12.5 pending gives onFrame 12.5 and leaves 0.0.
        accumulator.pendingDelta = 0.0f
        onFrame.invoke(pending)
        return done
      }
      28 -> {
        val onAction = first as NoArgFunction
        val canClose = second as NoArgFunction?
        val sheet = obj as ClosableSheet
        onAction.invoke()
        // onAction always runs first. A null canClose closes the sheet; otherwise the sheet closes
        // only when canClose returns true.
        if (if (canClose != null) canClose.invoke() as Boolean else true) {
          sheet.close()
        }
        return done
      }
      else -> {
        val extra = first as AdExtra
        val info = second as AdEventInfo
        val map = obj as MutableMap<Any?, Any?>
        // Six keys are written, replacing earlier values. Revenue is always the string "0.0" and
        // adStatus the integer 0, whatever the event.
        map.put("extra", extra)
        map.put("pagerName", info.pagerName)
        map.put("requestId", info.requestId)
        map.put("revenue", "0.0")
        map.put("adType", info.adType)
        map.put("adStatus", 0)
        return done
      }
    }
  }
}
