/*
 * Maps each integer id to one small job, so one class can stand in for many zero-argument
 * functions. The constructor fixes the payload and the id, and each invoke call casts the payload
 * to the type that id expects and then runs that job; a payload of the wrong type fails at the
 * cast. The jobs range from reading or writing fields on the payload, through delivering queued
 * state changes, to finding or creating a scope for an activity. Ids above 28, and any negative
 * id, fall to the final branch.
 */
package app.ads

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.c1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.u0_2
import app.callback.CallbackHost
import app.dicontext.ContainerAccess
import app.input.ConnectionHost
import app.comic.pipeline.FocusHandler
import app.input.InputProvider
import app.comic.pipeline.VariantHolder
import app.layout.Bounds
import app.layout.BoundsLocal
import app.layout.InsetsNode
import app.layout.MutableBounds
import app.node.NodeLocals
import app.qualifier.ByLazy
import app.query.SearchQuery
import app.scopeandroid.ScopeArchetypes
import app.scopeandroid.ScopeCallback
import app.scopeandroid.ScopeComponent
import app.scopeandroid.ScopeHolderViewModel
import app.scopeandroid.ScopeViewModelLambda
import app.scopeid.ScopeIds
import app.search.request.SearchRequest
import app.snapshot.ScopeMap
import app.snapshot.StateObserver
import app.state.SavedStateHolder
import app.state.ValueSlot
import app.tasks.BaseTask
import app.tasks.Task
import com.inmobi.media.A0
import com.inmobi.media.Gd
import com.inmobi.media.Kc
import com.inmobi.media.L0
import com.inmobi.media.U2
import com.inmobi.media.X5
import com.inmobi.media.a2_2
import com.inmobi.media.bn_2
import com.inmobi.media.db_2
import com.inmobi.media.hd_2
import com.inmobi.media.k3_2
import com.inmobi.media.la_2
import com.inmobi.media.y2_2
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity
import java.util.UUID

/**
 * Runs one of several small jobs on [payload], chosen by [id], and returns its result.
 */
class TaskDispatcher(val payload: Any?, val id: Int) : () -> Any? {

    /**
     * Every branch returns a value. Branches with nothing to report return Unit, while id 3 and
     * the final branch return null when they find nothing.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> return MotionScale.scaleOf((payload as CoroutineScope).coroutineContext)

            1 -> {
                val controller = payload as ScrollController
                val transition = controller.transition
                // With no transition the duration falls back to 0. Otherwise the state's value is
                // read as any Number and widened to Long, so a stored Int 300 becomes 300L.
                controller.duration = if (transition != null) (transition.durationState.value as Number).toLong() else 0L
                return Unit
            }

            2 -> {
                val slot = payload as ValueSlot
                val handler = slot.handler
                // A null value stops the job before the handler is called, so resolve never
                // receives an unset slot.
                val value = slot.value ?: throw IllegalArgumentException("Value should be initialized")
                return handler.resolve(slot, value)
            }

            // Saves the state into a bundle and returns it unless nothing was written
            3 -> {
                val saver = (payload as SavedStateHolder).saver
                if (saver != null) {
                    rp.f0_2.j()
                    val bundle = com.facebook.appevents.n.g(*arrayOf<Pair<String, Any?>>())
                    saver.saveTo(bundle)
                    // The result is either a bundle that holds at least one entry or null, never
                    // an empty bundle.
                    if (!bundle.isEmpty) {
                        return bundle
                    }
                }
                return null
            }

            4 -> return u0_2.h(payload as i1_2)

            // Delivers pending changes of every scope map until no more changes are queued
            5 -> {
                val observer = payload as StateObserver
                do {
                    synchronized(observer.lock) {
                        // The sending flag is read and set under the lock. A call made from inside
                        // onChanged re-enters the lock but finds sending true, so it skips this
                        // pass and goes straight to drainChanges.
                        if (!observer.sending) {
                            observer.sending = true
                            try {
                                val scopeMaps = observer.scopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (i in 0 until size) {
                                    val scopeMap = content[i] as ScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Metadata is scanned as 64-bit words of eight slot bytes
                                    // each. lastGroup indexes the final word to read, and a
                                    // negative value (fewer than two words) means no slot is
                                    // scanned.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var word = metadata[group]
                                            // Each metadata byte below 0x80 marks an occupied slot
                                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                                // For every group before lastGroup, group minus
                                                // lastGroup is negative, its inversion is
                                                // non-negative and the shift gives 0, so 8 slots are
                                                // read. At lastGroup the difference is 0, its
                                                // inversion is -1 and the shift gives 1, so only 7
                                                // slots are read.
                                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // Slot s of group g holds the element at index
                                                        // g*8+s. For example, group 1 slot 3 is element 11.
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                // Fewer than 8 slots occur only at lastGroup, so
                                                // this ends the scan of this map.
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // The set is cleared only after all its callbacks have run,
                                    // whether or not any slot was found.
                                    invalidated.clear()
                                }
                            } finally {
                                // This runs even if onChanged throws, so a failed pass does not
                                // leave sending stuck at true for later calls.
                                observer.sending = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                return Unit
            }

            6 -> {
                (payload as CallbackHost).post(androidx.compose.material3.pulltorefresh.j_2(6))
                return Unit
            }

            7 -> {
                val request = payload as SearchRequest
                // Copies the request's three fields, in order, into a new query.
                return SearchQuery(request.first, request.second, request.third)
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                (payload as (String) -> Unit)("")
                return Unit
            }

            // The payload must be a BaseTask and not only a Task, or the second cast fails.
            9 -> return ((payload as Task) as BaseTask).result()

            10 -> {
                val node = payload as InsetsNode
                val bounds = NodeLocals.currentValueOf(node, BoundsLocal.key) as Bounds?
                node.bounds = bounds
                // The mutable copy is rebuilt from the four edges on each call, so it is a
                // separate object from bounds. With no bounds found, both fields become null.
                node.boundsCopy = if (bounds != null) MutableBounds(bounds.start, bounds.top, bounds.end, bounds.bottom) else null
                return Unit
            }

            // Each call yields a fresh random id, and the payload is not read.
            11 -> return UUID.randomUUID().toString()

            // Ids 12 to 23 each hand the payload to a static method of a class. Id 21 casts to U2
            // but calls a method on k3_2.
            12 -> return A0.b(payload as A0)
            13 -> return Gd.a(payload as Gd)
            14 -> return Kc.a(payload as Kc)
            15 -> return L0.a(payload as L0)
            16 -> return X5.a(payload as X5)
            17 -> return a2_2.e(payload as a2_2)
            18 -> return bn_2.a(payload as bn_2)
            19 -> return db_2.a(payload as db_2)
            20 -> return hd_2.a(payload as hd_2)
            21 -> return k3_2.b(payload as U2)
            22 -> return la_2.d(payload as la_2)
            23 -> return y2_2.a(payload as y2_2)

            // Returns the activity's scope, creating and registering it on first use
            24 -> {
                val activity = payload as ScopeActivity
                val collector = ContainerAccess.containerOf(activity)
                val scopeId = ScopeIds.scopeIdOf(activity)
                val registry = collector.registry
                // A scope already stored under the activity's id is returned as is. The branch
                // below runs only when none is stored.
                var existing = registry.scopes[scopeId]
                if (existing == null) {
                    val archetype = ScopeArchetypes.activityArchetype
                    val newCollector = ContainerAccess.containerOf(activity)
                    val newScopeId = ScopeIds.scopeIdOf(activity)
                    existing = newCollector.createScope(newScopeId, ByLazy(activity::class), activity, archetype)
                    // The component callback and the lifecycle observer are attached only to a
                    // newly made scope, so a found scope does not get them a second time.
                    existing.callbacks.add(ScopeComponent(activity))
                    activity.lifecycle.addObserver(ScopeCallback(existing))
                }
                return existing
            }

            // Returns the scope kept in the retained view model, creating it on first use
            25 -> {
                val activity = payload as RetainedScopeActivity
                // The three lambdas differ only in their index, 0, 1 and 2. The one with index 0
                // is passed in the third position as ownerProducer.
                val ownerProducer = ScopeViewModelLambda(activity, 0)
                val holder = c1_2(
                    ScopeHolderViewModel::class,
                    ScopeViewModelLambda(activity, 1),
                    ownerProducer,
                    ScopeViewModelLambda(activity, 2),
                ).value as ScopeHolderViewModel
                // The scope is made once per holder and kept on it, so later calls that get the
                // same holder reuse it. Unlike id 24, it is created with null in place of the
                // activity.
                if (holder.scope == null) {
                    val collector = ContainerAccess.containerOf(activity)
                    val scopeId = ScopeIds.scopeIdOf(activity)
                    holder.scope = collector.createScope(scopeId, ByLazy(activity::class), null, ScopeArchetypes.retainedArchetype)
                }
                // This is non-null here because the branch above sets it whenever it was null.
                return holder.scope!!
            }

            26 -> return (payload as InputProvider).provide()

            27 -> {
                // The view's context supplies the service by its name, and the cast fails if no
                // service comes back.
                val systemService = ((payload as VariantHolder).view as View).context.getSystemService("input_method")
                return systemService as InputMethodManager
            }

            // Passing false makes a connection that is not a full editor, as BaseInputConnection
            // defines that flag.
            28 -> return BaseInputConnection((payload as ConnectionHost).view, false)

            // Combines layout and coordinates once both are available
            else -> {
                val layoutState = (payload as FocusHandler).layoutState
                val layout = layoutState.layout.value
                // combine runs only when both layout and coordinates are set. If either is null,
                // the result is null.
                if (layout != null) {
                    val coordinates = layoutState.coordinates.value
                    if (coordinates != null) {
                        return layoutState.combine(layout, coordinates)
                    }
                }
                return null
            }
        }
    }
}
