/*
 * Packs several unrelated one-argument actions into one function object: the kind fixed at
 * construction decides whether invoke copies a state, builds a fade, schedules nested prefetches
 * or subtracts, and value feeds each branch.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.home

import googlepay.GooglePayState as SelectionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.Snapshot

/**
 * 按 [kind] 分派的单参数函数，[value] 为构造时捕获的整数。
 */
class DiscoverStateAction(
    val value: Int,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The list state is not kept; this constructor only fixes kind 3, so value becomes the first
     * index to prefetch.
     */
    constructor(state: LazyListState, value: Int) : this(value, 3)

    override fun invoke(input: Any?): Any? = when (kind) {
        // Value 1 shows the dialog; any other value hides it.
        0 -> (input as DiscoverState).copy(isShowHomeGoodReputationDialog = value == 1)
        1 -> fadeIn(tween(value))
        2 -> fadeOut(tween(value))
        3 -> {
            val scope = input as NestedPrefetchScope
            val snapshot = Snapshot.currentThreadSnapshot
            val observer = snapshot?.readObserver
            Snapshot.restoreNonObservable(snapshot, Snapshot.makeCurrentNonObservable(snapshot), observer)
            var count = scope.nestedPrefetchItemCount
            // -1 means no explicit count was given
            if (count == -1) {
                count = 2
            }
            // Indices run upward from value, e.g. value 4 with the default count of 2 schedules 4
            // and 5.
            for (i in 0 until count) {
                scope.schedulePrefetch(value + i)
            }
            Unit
        }
        4 -> (input as SelectionState).copy(selectIndex = value)
        else -> (input as n0.v_2).a - value
    }
}
