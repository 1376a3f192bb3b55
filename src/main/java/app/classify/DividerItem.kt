/*
 * Grid item content drawing an empty vertical gap of spacing dp, used as the grid's leading
 * full-width item.
 */
package app.classify

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class DividerItem(val spacing: Float) {
    @Composable
    operator fun invoke(p1: LazyGridItemScope) {
        Spacer(modifier = Modifier.height(spacing.dp))
    }
}
