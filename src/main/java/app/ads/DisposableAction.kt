package app.ads

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.q_2
import attach.ViewAttachCounter
import banners.BannerController
import com.welbeno.en.flutter.comic_en.R
import com.unity3d.scar.adapter.common.h_2
import functions.SingleArgFunction
import interaction.InteractionChannel
import interaction.InteractionChannelImpl
import interaction.PressRelease
import interaction.PressStart
import keys.KeyEventListener
import kotlin.jvm.internal.Ref
import pagehost.PageCallback
import pagehost.PageNavigator
import pages.PageEntry
import platform.ConfigurationObserver
import platform.MemoryObserver
import producers.StateProducer
import runtime.EffectDisposal
import runtime.MutableValueHolder
import runtime.ValueHolder
import scar.ScarAdListener
import text.ContentWatcher
import text.KeyboardEventSource
import text.SettingsObserver
import viewcompat.UnhandledKeyApi28
import viewcompat.UnhandledKeyTracker
import viewcompat.ViewHelpers
import viewcompat.ViewListeners
import java.lang.ref.WeakReference

/** Cleanup step whose behaviour is selected by [kind]. */
class DisposableAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : EffectDisposal {
  /**
   * Kinds 0, 1, 2, 3, 4 and 7 undo what ActionLambda kinds 0, 2, 3, 4, 7 and 12 set up.
   */
  override fun dispose() {
    when (kind) {
      0 -> {
        val state = first as TrackedState
        val observer = second as Observer
        state.observers.remove(observer)
        return
      }
      1 -> {
        val registry = first as EffectRegistry
        val child = second as EffectRegistry
        registry.children.remove(child)
        return
      }
      2 -> {
        val registry = first as EffectRegistry
        val holder = second as ActionHolder
        // The entry is read at disposal time; with no entry nothing is removed.
        val value = holder.entry.value as ActionEntry?
        if (value != null) {
          val listener = value.listener
          registry.listeners.remove(listener)
        }
        return
      }
      3 -> {
        val registry = first as EffectRegistry
        val listener = second as ActionListener
        registry.listeners.remove(listener)
        return
      }
      4 -> {
        val lifecycle = first as q_2?
        if (lifecycle != null) {
          lifecycle.b(second as app.compose.screens.LifecycleEventHandler)
        }
        return
      }
      5 -> {
        val lifecycle = first as q_2?
        if (lifecycle != null) {
          lifecycle.b(second as observers.LifecycleCallback)
        }
        return
      }
      6 -> {
        val lifecycle = first as q_2?
        if (lifecycle != null) {
          lifecycle.b(second as observers.LifecycleCallback)
        }
        return
      }
      7 -> {
        // The session is destroyed first, then the listener's d field is cleared; either may be
        // null and is then skipped.
        val session = (first as BannerController).session
        if (session != null) {
          session.destroy()
        }
        val element: h_2? = (second as Ref.ObjectRef<*>).element as ScarAdListener?
        if (element != null) {
          element.d = null
        }
        return
      }
      8 -> {
        (first as Context).applicationContext.unregisterComponentCallbacks(second as ConfigurationObserver)
        return
      }
      9 -> {
        (first as Context).applicationContext.unregisterComponentCallbacks(second as MemoryObserver)
        return
      }
      10 -> {
        val counter = first as ViewAttachCounter
        val view = second as View
        // Listeners are removed once the last attachment is released.
        if (--counter.attachCount == 0) {
          ViewListeners.setListener(view, null)
          ViewHelpers.setCallback(view, null)
          view.removeOnAttachStateChangeListener(counter.attachListener)
        }
        return
      }
      11 -> {
        val view = first as View
        val listener = second as KeyEventListener
        // API 28 and later use the platform removal; older versions keep listeners in a list
        // stored as a view tag.
        if (Build.VERSION.SDK_INT >= 28) {
          UnhandledKeyApi28.removeListener(view, listener)
        } else {
          val tag = view.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<Any?>?
          if (tag != null) {
            tag.remove(listener)
            // Once the tag list is empty, the view leaves the tracked list: only the first weak
            // reference to this exact view is removed, under the list's lock.
            if (tag.size == 0) {
              synchronized(UnhandledKeyTracker.trackedViews) {
                val views = UnhandledKeyTracker.trackedViews
                for (i in 0 until views.size) {
                  if ((views[i] as WeakReference<*>).get() === view) {
                    views.removeAt(i)
                    return
                  }
                }
              }
            }
          }
        }
        return
      }
      12 -> {
        (first as StateProducer).registry.unregister(second)
        return
      }
      13 -> {
        val watcher = first as ContentWatcher
        val observer = second as SettingsObserver
        watcher.resolver.unregisterContentObserver(observer)
        return
      }
      14 -> {
        val holder = first as MutableValueHolder<Any?>
        val value = holder.value as PressStart?
        if (value != null) {
          val release = PressRelease(value)
          val channel = second as InteractionChannel?
          if (channel != null) {
            (channel as InteractionChannelImpl).tryEmit(release)
          }
          holder.value = null
        }
        return
      }
      15 -> {
        (first as KeyboardEventSource).listeners.remove(second as SingleArgFunction)
        return
      }
      16 -> {
        (first as PageEntry).host.callbacks.remove(second as PageCallback)
        return
      }
      else -> {
        // Every entry in the holder's current list is released through the navigator's state.
        for (entry in (first as ValueHolder<*>).value as List<PageEntry>) {
          (second as PageNavigator).state().release(entry)
        }
        return
      }
    }
  }
}
