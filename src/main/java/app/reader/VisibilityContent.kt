package app.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The content ContentRenderer's last kind shows inside an AnimatedVisibility. Nothing in the app creates
 * that kind and its body was not recovered, so it lays out an empty box on the given modifier.
 */
object VisibilityContent {
    @Composable
    fun content(modifier: Modifier?) {
        Box(modifier ?: Modifier)
    }
}
