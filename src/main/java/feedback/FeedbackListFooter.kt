package feedback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The item after the feedback entries in the compiled feedback list (app.splash2.DelegatingLambda
 * kind 3): a blank gap, so the entries don't touch the list's edge (guess: the compiled list adds
 * one fixed item there, the source-form SupportContent has none).
 */
object FeedbackListFooter {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }
}
