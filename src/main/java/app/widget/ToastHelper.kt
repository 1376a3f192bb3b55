package app.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

/**
 * Compose dialogs of the app.
 */
object ToastHelper {
    /**
     * Shows content in a dialog window; onDismiss runs on back press or a tap outside.
     */
    @Composable
    fun Dialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
        Dialog(onDismissRequest = onDismiss, content = content)
    }
}
