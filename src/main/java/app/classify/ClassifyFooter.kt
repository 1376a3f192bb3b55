package app.classify

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The classify grid's last, full-width item (CarouselLayoutLambda's classify grid): space below the
 * last row so it is not drawn against the bottom edge (guess: a plain bottom spacer).
 */
val classifyLambda: @Composable LazyGridItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
}
