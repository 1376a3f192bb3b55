/*
 * Keeps an optional source config, a derived snapshot state computed by DispatchTask branch 0, and
 * a mutable pair of transition phases. Equality depends only on the source.
 */
package app.comic.pipeline

import app.layout.LayoutBounds
import app.layout.LayoutScope
import app.ui3.ComposeUpdater
import com.smaato.sdk.core.datacollector.d_2
import kotlinx.coroutines.suspendCancellableCoroutine

class StateHolder(
   diContainer: LayoutScope,
   val source: SourceConfig?
) {
   /**
    * The snapshot is null when source is null, so every snapshot?.value read below does nothing in
    * that case.
    */
   val snapshot = if (source != null) ComposeUpdater.derivedState(DispatchTask(this, source)) else null
   /**
    * Both phases begin at Start.
    */
   val phases = ComposeUpdater.mutableState(PhasePair(TransitionPhase.Start, TransitionPhase.Start))

   suspend fun awaitSample(collector: d_2): Nothing {
      return suspendCancellableCoroutine<Nothing> { throw NullPointerException() }
   }

   fun currentValue(): LayoutBounds {
      snapshot?.value
      throw NullPointerException()
   }

   /**
    * Returns the offset unchanged whatever the snapshot holds; getClampedScale behaves the same
    * way.
    */
   fun getClampedOffset(offset: Long): Long {
      snapshot?.value
      return offset
   }

   fun getClampedScale(offset: Long): Long {
      snapshot?.value
      return offset
   }

   fun applyOffset(offset: Long) {
      getClampedOffset(offset)
      throw NullPointerException()
   }

   /**
    * Snapshot and phases are ignored, so two holders with equal sources compare equal.
    */
   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is StateHolder) {
         return false
      }
      return source == other.source
   }

   override fun hashCode(): Int {
      throw NullPointerException()
   }

   override fun toString(): String {
      source.toString()
      snapshot.toString()
      throw NullPointerException()
   }

   companion object {
      @JvmStatic
      fun updateWithDefaults(holder: StateHolder, mask: Int) {
         throw NullPointerException()
      }

      @JvmStatic
      fun resetWithDefaults(holder: StateHolder, mask: Int) {
         throw NullPointerException()
      }
   }
}
