package app.page

import androidx.compose.runtime.Composable
import app.compose.screens.ComicComposeDefaults

/**
 * Content shown by pageContent once a page has loaded with data. It starts as the shared default
 * content.
 */
object DefaultPageContent {
    var content: @Composable () -> Unit = ComicComposeDefaults.defaultContent
}
