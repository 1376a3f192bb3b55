/*
 * SuspendTask is a single suspend function object whose invoke picks one of 29 numbered behaviours
 * by kind, with a default branch for every other value, reading its captured target and arg1
 * through unchecked casts. A kind paired with values of the wrong types therefore fails with
 * ClassCastException only when invoked, not when constructed. The secondary constructors fix kinds
 * 7, 16 and 19 so that callers cannot mismatch those pairs. Most kinds ignore the invoke argument,
 * while a few treat it as a CoroutineScope, a FlowCollector or a stream holder.
 */
package app.coroutine3

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.actions.InteractionCollector
import app.tasks2.SuspendActionRunner
import app.adcallback.AdCallbackHandler
import app.ads2.SuspendTask as AdSuspendTask
import app.ads3.BannerScarAd
import app.ads3.InterstitialScarAd
import app.ads3.NativeScarAd
import app.splash2.AnalyticsEvent
import app.ads.AnimatedColorState
import app.bounds.BoundsSource
import app.main.MainFlowCollector
import app.content.StreamingBody
import app.host.NavigationHost
import app.splash2.DelegatingLambda
import app.layout.BoundsTracker
import app.layout.ScrollState
import app.navigation.NavigationEvent
import app.navigation.NavigationFlows
import app.result.ActionResult
import app.ads3.RewardedScarAd
import app.room.TableInvalidator
import app.room.TransactionElement
import app.sheet.BannerScarAdLoader
import app.snapshot.SnapshotSource
import app.sqlite.ConnectionHandle
import app.ads.payload.AdController
import app.stream.StreamHandle
import app.util2.NavigationHelper
import app.coroutines.ResultCollector
import com.android.billingclient.api.Purchase
import googlepay.GooglePayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.gll.mvi.UiEvent

/**
 * Suspend block whose behaviour is chosen by [kind]; [target] and [arg1] are the values it captured.
 * Some kinds work on the value the block is invoked with instead of [target].
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask(
   private val target: Any?,
   private val arg1: Any?,
   private val kind: Int
) : suspend (Any?) -> Any? {

   /**
    * Leaves target null, which suits only kinds that read nothing but arg1 and the receiver, such
    * as 0, 1, 5, 26 and the default branch.
    */
   constructor(arg1: Any?, kind: Int) : this(null, arg1, kind)

   /**
    * With a null classifier, kind 7 returns null without running the block.
    */
   constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(classifier, block, 7)

   /**
    * Stores the block as target and the connection as arg1, so kind 16 calls block(connection);
    * kind 15 does the same for any pair.
    */
   constructor(block: suspend (ConnectionHandle) -> Any?, connection: ConnectionHandle) : this(block, connection, 16)

   /**
    * The order is swapped: the value becomes target and the event becomes arg1, matching kind 19,
    * which emits target into the event's flow.
    */
   constructor(event: AnalyticsEvent, value: Any?) : this(value, event, 19)

   /**
    * Only kinds 0, 1, 5, 11, 18, 26 and the default branch read the receiver.
    */
   override suspend fun invoke(receiver: Any?): Any? {
      return when (this.kind) {
         0 -> {
            // The child is launched in the receiver scope before the wait, so it runs alongside
            // the receive below.
            val job = (receiver as CoroutineScope).launch(block = DelegatingLambda(2, null, 1) as suspend CoroutineScope.() -> Unit)
            try {
               (this.arg1 as Channel<ScrollDeltaEvent>).receive()
            } finally {
               // Cancelling in finally stops the child whether the receive returns, throws or is
               // cancelled; kind 0 returns the received event.
               job.cancel()
            }
         }

         1 -> {
            val logic = this.arg1 as MouseWheelScrollLogic
            val scope = receiver as CoroutineScope
            try {
               // Handle queued wheel deltas for as long as the scope stays active.
               while (scope.coroutineContext.isActive) {
                  val delta = logic.channel.receive()
                  // Both limits are converted from density on every delta rather than once before
                  // the loop.
                  val minDistance = logic.density.toPx(ScrollDistances.minDistance)
                  val maxDistance = logic.density.toPx(ScrollDistances.maxDistance)
                  MouseWheelScrollLogic.dispatchScroll(logic, logic.scrollingLogic, delta, minDistance, maxDistance)
               }
            } finally {
               // Runs even when cancellation interrupts the receive, so activeScroll does not keep
               // pointing at a finished scroll.
               logic.activeScroll = null
            }
            Unit
         }

         2 -> {
            (this.target as FlowSource).scroll(MutatePriority.UserInput, this.arg1 as suspend Any?.() -> Unit)
            Unit
         }

         3 -> {
            val fling = this.target as FlingVelocity
            // For example, a value of 3 with reverseDirection set scrolls by -3.
            val sign: Float = if (fling.reverseDirection) -1.0F else 1.0F
            (this.arg1 as MouseWheelScrollDelta).scrollLogic.scrollBy(fling.value * sign, false)
            Unit
         }

         4 -> {
            (this.target as Job).join()
            (this.arg1 as TaskGroup).finish()
            Unit
         }

         5 -> {
            // Checks the receiver's context rather than the caller's, so the block runs only when
            // a TransactionElement is present there.
            if ((receiver as CoroutineScope).coroutineContext[TransactionElement.Key] == null) {
               throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
            (this.arg1 as suspend () -> Any?).invoke()
         }

         6 -> {
            val onDone = this.arg1 as () -> Unit
            try {
               TableInvalidator.refreshInvalidatedTables(this.target as TableInvalidator)
            } finally {
               // onDone runs even if the refresh throws, and the exception still propagates
               // afterwards.
               onDone.invoke()
            }
            Unit
         }

         7 -> (this.target as TextClassifier?)?.let { (this.arg1 as suspend (TextClassifier) -> Any?).invoke(it) }

         8 -> {
            val storage = this.target as AdController
            val editing = storage.editing
            // A call made from inside an edit callback finds the flag still true and throws before
            // touching the data store.
            if (editing.get() == true) {
               throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            editing.set(true)
            try {
               storage.dataStore.edit { prefs -> (this.arg1 as (MutablePreferences) -> Unit).invoke(prefs) }
            } finally {
               // Clearing the flag in finally keeps a failed edit from blocking every later edit;
               // kind 8 returns the result of edit.
               editing.set(false)
            }
         }

         // Reads only the first emission and returns -1 when there is no emission or the key is
         // missing.
         9 -> (this.target as AdController).dataStore.data.firstOrNull()?.get(this.arg1 as Preferences.Key<Long>) ?: -1L

         10 -> {
            val channel = this.arg1 as io.ktor.utils.io.m_2
            (this.target as StreamingBody).writeTo(channel)
            // Reached only if writeTo returns normally; a throw from writeTo skips this call.
            channel.k()
            Unit
         }

         11 -> {
            (this.arg1 as StreamingBody).writeTo((receiver as io.ktor.utils.io.k1).a)
            Unit
         }

         12 -> {
            (this.target as ResultCollector).uiEvents.emit(this.arg1 as UiEvent)
            Unit
         }

         13 -> {
            val tracker = this.target as BoundsTracker
            val bounds = this.arg1 as ScrollState
            // All four edges are copied before applyBounds so that it sees a consistent rectangle.
            tracker.left = bounds.left
            tracker.top = bounds.top
            tracker.right = bounds.right
            tracker.bottom = bounds.bottom
            tracker.applyBounds()
            Unit
         }

         14 -> {
            (this.target as BoundsTracker).track(this.arg1 as BoundsSource)
            Unit
         }

         15 -> (this.target as suspend (Any?) -> Any?).invoke(this.arg1)

         // Behaves the same as kind 15; the two kinds differ only in which constructor fills them.
         16 -> (this.target as suspend (Any?) -> Any?).invoke(this.arg1)

         17 -> {
            val handle = this.arg1 as StreamHandle
            try {
               (this.target as Job).join()
            } finally {
               // The handle is closed even when join is cancelled.
               handle.close()
            }
            Unit
         }

         18 -> {
            val output = this.arg1 as io.ktor.utils.io.m_2
            // A limit of Long.MAX_VALUE leaves the copy bounded only by the source; output.g()
            // follows only after the copy completes.
            io.ktor.utils.io.j0_2.b((receiver as io.ktor.utils.io.h1_2).a, output, Long.MAX_VALUE)
            output.g()
            Unit
         }

         19 -> {
            (this.arg1 as AnalyticsEvent).events.value.emit(this.target)
            Unit
         }

         // Suspends for as long as collection lasts; kind 21 differs only in passing collector
         // kind 8.
         20 -> (this.target as AnalyticsEvent).sharedEvents.collect(MainFlowCollector(this.arg1, 7))

         21 -> (this.target as AnalyticsEvent).sharedEvents.collect(MainFlowCollector(this.arg1, 8))

         22 -> {
            val loader = this.target as BannerScarAdLoader
            val offset = loader.offset
            // Animates back to zero, so a value of 40 animates by -40, and suspends until the
            // animation ends, which means the host is hidden only afterwards.
            offset.animateBy(0.0F - offset.value)
            loader.host.isShowing.value = false
            (this.arg1 as Runnable).run()
            Unit
         }

         23 -> {
            val ad = this.target as com.unity3d.scar.adapter.common.h_2
            if (ad is BannerScarAd) {
               // Banner ads wait 1000 ms before the rest of this branch.
               delay(1000L)
            }

            // Native and interstitial ads skip the callback, while every other ad runs it on the
            // main dispatcher.
            if (ad !is NativeScarAd && ad !is InterstitialScarAd) {
               withContext(Dispatchers.Main, AdSuspendTask(this.arg1 as AdCallbackHandler, null, 7) as suspend CoroutineScope.() -> Any?)
            }

            // d is cleared for every ad type once the steps above finish.
            ad.d = null
            Unit
         }

         24 -> {
            // !! throws NullPointerException when arg1 is null, before any acknowledgement.
            GooglePayUtil.acknowledgePurchase(this.target as GooglePayUtil, (this.arg1 as Purchase?)!!)
            Unit
         }

         25 -> {
            // Suspends until the collected flow completes or the caller is cancelled.
            tq.o.n(snapshotFlow(SnapshotSource(this.target as RewardedScarAd, 6))).collect(MainFlowCollector(this.arg1, 9))
            Unit
         }

         26 -> {
            val helper = this.arg1 as NavigationHelper
            // The collector gets the receiver scope, so any work it launches belongs to that
            // scope.
            helper.interactionSource.interactions.collect(InteractionCollector(3, helper, receiver as CoroutineScope))
            Unit
         }

         27 -> {
            (this.target as AnimatedColorState).animatable.animateTo(0.0F, this.arg1 as AnimationSpec<Float>)
            Unit
         }

         28 -> {
            NavigationFlows.eventsOf(this.target as NavigationHost).emit(this.arg1 as NavigationEvent)
            Unit
         }

         else -> {
            // Default branch for any kind outside 0 to 28, where the receiver must be a
            // FlowCollector.
            val collector = receiver as FlowCollector<Any?>
            val result = try {
               (this.arg1 as SuspendActionRunner).invoke() as ActionResult
            } catch (e: Exception) {
               // Prints the stack trace and then rethrows, so nothing is emitted when the runner
               // fails.
               e.printStackTrace()
               throw e
            }

            // Emits the result's payload rather than the ActionResult itself.
            collector.emit(result.payload())
            Unit
         }
      }
   }
}
