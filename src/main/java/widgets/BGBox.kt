package widgets

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.screens.contentBox

/**
 * A full-size box with the app's page background (contentBox).
 */
@Composable
fun BGBox(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    contentBox(modifier.fillMaxSize(), content)
}
