package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Load state of a page: still loading, failed, or loaded (possibly with nothing to show).
 */
object Page {
    sealed class PageState

    object Loading : PageState()

    class Error(val error: Throwable? = null) : PageState()

    class Success(val isEmpty: Boolean = false) : PageState()
}

/** Click without the ripple indication. */
fun Modifier.appClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}
