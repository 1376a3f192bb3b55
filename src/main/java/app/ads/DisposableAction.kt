/*
 * Undoes one registration when a Compose disposable effect ends. dispose casts first and second
 * for its kind and then removes an animation, transition, lifecycle observer, component callback,
 * content observer, insets or key listener, or emits a cancel for a held press. ActionLambda
 * returns kinds 0 to 4 and 7, in most cases right after adding the object that the matching kind
 * here removes. Any kind outside 0 to 16 runs the final branch, which marks every back-stack entry
 * in the held list as transition complete.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ads

import android.content.Context
import android.os.Build
import android.view.View
import androidx.lifecycle.Lifecycle as q_2
import androidx.compose.foundation.layout.WindowInsetsHolder as ViewAttachCounter
import app.ads2.NativeAdViewModel as BannerController
import com.welbeno.en.flutter.comic_en.R
import com.unity3d.scar.adapter.common.h_2
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionChannel
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl as InteractionChannelImpl
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressRelease
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat as KeyEventListener
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleEventObserver as PageCallback
import androidx.navigation.compose.ComposeNavigator as PageNavigator
import androidx.navigation.NavBackStackEntry as PageEntry
import android.content.ComponentCallbacks2 as ConfigurationObserver
import android.content.ComponentCallbacks2 as MemoryObserver
import androidx.lifecycle.LifecycleOwner as StateProducer
import androidx.compose.runtime.DisposableEffectResult as EffectDisposal
import androidx.compose.runtime.MutableState as MutableValueHolder
import androidx.compose.runtime.State as ValueHolder
import app.ads3.BannerScarAd as ScarAdListener
import android.content.Context as ContentWatcher
import androidx.compose.foundation.text.TextLinkScope as KeyboardEventSource
import android.database.ContentObserver as SettingsObserver
import androidx.core.view.ViewCompat.Api28Impl as UnhandledKeyApi28
import androidx.core.view.ViewCompat.UnhandledKeyEventManager as UnhandledKeyTracker
import androidx.core.view.ViewCompat as ViewHelpers
import androidx.core.view.ViewCompat as ViewListeners
import java.lang.ref.WeakReference
import androidx.compose.animation.core.InfiniteTransition as TrackedState
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState as Observer
import androidx.lifecycle.LifecycleObserver
import androidx.compose.animation.core.Transition as EffectRegistry

/** Cleanup step whose behaviour is selected by [kind]. */
class DisposableAction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : EffectDisposal {
  override fun dispose() {
    when (kind) {
      0 -> {
        val state = first as TrackedState
        val observer = second as Observer<*, *>
        state.removeAnimation(observer)
        return
      }
      1 -> {
        val registry = first as EffectRegistry<Any?>
        val child = second as EffectRegistry<*>
        registry.removeTransition(child)
        return
      }
      2 -> {
        val registry = first as EffectRegistry<Any?>
        val holder = second as EffectRegistry<Any?>.DeferredAnimation<*, *>
        val value = holder.data
        // The holder's data may be null, and then nothing is removed.
        if (value != null) {
          val listener = value.animation
          registry.removeAnimation(listener)
        }
        return
      }
      3 -> {
        val registry = first as EffectRegistry<Any?>
        val listener = second as EffectRegistry<Any?>.TransitionAnimationState<*, *>
        registry.removeAnimation(listener)
        return
      }
      4 -> {
        // A null lifecycle is skipped, matching ActionLambda kind 7, which skips the registration
        // in that case; kinds 5 and 6 use the same check.
        val lifecycle = first as q_2?
        if (lifecycle != null) {
          lifecycle.removeObserver(second as app.compose.screens.LifecycleEventHandler)
        }
        return
      }
      5 -> {
        val lifecycle = first as q_2?
        if (lifecycle != null) {
          lifecycle.removeObserver(second as app.compose.screens.EventObserver)
        }
        return
      }
      6 -> {
        val lifecycle = first as q_2?
        if (lifecycle != null) {
          lifecycle.removeObserver(second as app.compose.screens.EventObserver)
        }
        return
      }
      7 -> {
        // The ad is looked up at dispose time, so whichever ad is current then is destroyed. The
        // listener in the ref has d cleared only if one was stored.
        val session = (first as BannerController).getCurrentAd()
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
        // With accessCount 2, the first dispose drops it to 1 and leaves the listeners in place.
        // The second drops it to 0 and clears the insets listener, the animation callback and the
        // counter's attach listener.
        val counter = first as ViewAttachCounter
        val view = second as View
        // Listeners are removed once the last attachment is released.
        if (--counter.accessCount == 0) {
          ViewListeners.setOnApplyWindowInsetsListener(view, null)
          ViewHelpers.setWindowInsetsAnimationCallback(view, null)
          view.removeOnAttachStateChangeListener(counter.insetsListener)
        }
        return
      }
      11 -> {
        val view = first as View
        val listener = second as KeyEventListener
        // From API 28 the platform removes the listener. Older versions keep listeners in a view
        // tag list; once that list is empty, the view's weak reference is taken out of the shared
        // tracker list while holding its lock.
        if (Build.VERSION.SDK_INT >= 28) {
          UnhandledKeyApi28.removeOnUnhandledKeyEventListener(view, listener)
        } else {
          val tag = view.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<Any?>?
          if (tag != null) {
            tag.remove(listener)
            if (tag.size == 0) {
              synchronized(UnhandledKeyTracker.sViewsWithListeners) {
                val views = UnhandledKeyTracker.sViewsWithListeners
                for (i in 0 until views.size) {
                  if ((views[i] as WeakReference<*>).get() === view) {
                    views.removeAt(i)
                    // Returning stops after the first matching entry, so at most one reference for
                    // this view is removed, and the lock is released on exit.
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
        (first as StateProducer).lifecycle.removeObserver(second as LifecycleObserver)
        return
      }
      13 -> {
        val watcher = first as ContentWatcher
        val observer = second as SettingsObserver
        watcher.contentResolver.unregisterContentObserver(observer)
        return
      }
      14 -> {
        val holder = first as MutableValueHolder<Any?>
        // A held press gets a cancel built from it, and the holder is cleared. With a null channel
        // nothing is emitted, but the holder is still cleared.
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
        (first as KeyboardEventSource).annotators.remove(second as Any?.() -> Unit)
        return
      }
      16 -> {
        (first as PageEntry).lifecycle.removeObserver(second as PageCallback)
        return
      }
      else -> {
        // Every entry in the held list is marked complete on the navigator's state, in list order.
        for (entry in (first as ValueHolder<*>).value as List<PageEntry>) {
          (second as PageNavigator).state.markTransitionComplete(entry)
        }
        return
      }
    }
  }
}
