/*
 * Gives a grid item's span; every index, including the 0 the screen passes, yields span 3, filling
 * a whole row of the three-column grid.
 */
package app.classify

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class PlaceholderItemFactory(val index: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(p1: LazyGridItemSpanScope): GridItemSpan {
        return when(index) {
            0 -> GridItemSpan(3)
            1 -> GridItemSpan(3)
            2 -> GridItemSpan(3)
            3 -> GridItemSpan(3)
            else -> GridItemSpan(3)
        }
    }
}
