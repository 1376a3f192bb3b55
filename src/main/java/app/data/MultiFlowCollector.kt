/*
 * One FlowCollector that acts according to its type. Type 0 maps Preferences to a string, 1 tracks
 * interactions for an elevation animation, 2 reruns a Room query, and 3 turns scrolling changes
 * into reader intents. Type 4 follows back-gesture progress, 5 forwards values in another context,
 * and any other type sets a Boolean state. emitterCompat, param1 and param2 are cast per type, so
 * callers must pass matching kinds or emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.data

import androidx.activity.BackEventCompat
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.compose.material3.FloatingActionButtonElevationAnimatable as ElevationAnimatable
import app.reader.LoadAdjacentChapter as ReachEdge
import app.reader.ReadingUiState as ReaderState
import app.reader.ReadingViewModel as ReaderViewModel
import app.reader.HideMenu
import app.ui.InputSnapshot
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

class MultiFlowCollector(
    private val type: Int,
    private val emitterCompat: Any?,
    private val param1: Any?,
    private val param2: Any?,
) : FlowCollector<Any?> {

    /**
     * Type 5 stores the context, its thread context elements for withContextUndispatched, and a
     * lambda that emits into downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        5,
        emitContext,
        threadContextElements(emitContext),
        emitRef(downstream),
    )

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val downstream = emitterCompat as FlowCollector<String>
                val key = stringPreferencesKey(param1 as String)
                // A missing key emits param2 as the default string.
                downstream.emit((value as Preferences)[key] ?: param2 as String)
            }

            1 -> {
                val interaction = value as Interaction
                val interactions = emitterCompat as ArrayList<Interaction>
                // Each end event removes its matching start, so the list holds only interactions
                // still in progress; for example, Press, Hover Enter, Release leaves only the
                // Enter.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The newest open interaction, or null when none is left, picks the target
                // elevation.
                val lastInteraction = interactions.lastOrNull()
                val animatable = param2 as ElevationAnimatable
                (param1 as CoroutineScope).launch {
                    animatable.animateElevation(lastInteraction)
                }
            }

            2 -> {
                // Re-runs the read-only query for every invalidation
                val downstream = emitterCompat as FlowCollector<Any?>
                // Runs param2 on a read-only connection outside a transaction and emits what it
                // returns.
                val result = performSuspending(
                    param1 as RoomDatabase,
                    isReadOnly = true,
                    inTransaction = false,
                    block = param2 as (SQLiteConnection) -> Any?,
                )
                downstream.emit(result)
            }

            3 -> {
                val isScrolling = value as Boolean
                val gridState = emitterCompat as LazyGridState
                val viewModel = param1 as ReaderViewModel
                // When scrolling stops, each edge the grid can no longer scroll past sends
                // ReachEdge: false for the start, true for the end. A grid that cannot scroll
                // either way sends both.
                if (!isScrolling) {
                    if (!gridState.canScrollBackward) {
                        viewModel.sendIntent(ReachEdge(false))
                    }
                    if (!gridState.canScrollForward) {
                        viewModel.sendIntent(ReachEdge(true))
                    }
                }
                // Scrolling while the menu is visible hides it.
                if ((param2 as State<ReaderState>).value.isMenuVisible && isScrolling) {
                    viewModel.sendIntent(HideMenu)
                }
            }

            4 -> {
                val backEvent = value as BackEventCompat
                // Progress is followed only while the list in emitterCompat holds more than one
                // entry; otherwise the event changes nothing.
                if ((emitterCompat as MutableState<List<*>>).value.size > 1) {
                    (param1 as MutableState<Boolean>).value = true
                    (param2 as MutableFloatState).floatValue = backEvent.progress
                }
            }

            5 -> {
                // Emits in the collector's context without redispatching
                withContextUndispatched(
                    emitterCompat as CoroutineContext,
                    value,
                    param1 as Any,
                    param2 as suspend (Any?) -> Unit,
                )
            }

            else -> {
                // A false value makes the state false. Otherwise the state is the predicate's
                // answer for the source's current value and the snapshot's value state, read at
                // this moment.
                val enabled = value as Boolean
                val snapshot = param1 as InputSnapshot
                val predicate = param2 as State<(Any?, Any?) -> Boolean>
                (emitterCompat as MutableState<Boolean>).value =
                    if (enabled) predicate.value(snapshot.source.current(), snapshot.valueState.value) else false
            }
        }
    }

    private companion object {
        /**
         * Wraps downstream.emit as the block that withContextUndispatched calls.
         */
        fun emitRef(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
