/*
 * Keeps a local show flag driven by an analytics event stream and, while it is true, draws a modal
 * bottom sheet whose content comes from AppHolder.firstProvider. The host never clears the flag
 * directly. Dismissing only sends the hidden event, and the collector turns that back into false.
 */
package app.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import app.compose.screens.isDarkMode
import app.data.StartupTasks
import app.navigation.asComposable
import app.splash2.Analytics
import app.startup.AppHolder
import app.startup.firstProvider
import kotlinx.coroutines.launch

/**
 * The login bottom sheet over every screen: shown while the last value of the event
 * "read_manga_show_login_sheet" is true (StartupTasks.sendLoginSheetShown/Hidden), with the sheet
 * content AppHolder.firstProvider (ContentRenderer kind 0, loginPage). Dismissing it sends false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginSheetHost() {
    var show by remember { mutableStateOf(false) }
    // Keyed on Unit, this collector starts once when the host enters composition and lives as long
    // as it does. Any value other than true, including null, hides the sheet.
    LaunchedEffect(Unit) {
        Analytics.event("read_manga_show_login_sheet").sharedEvents.collect { show = it == true }
    }
    if (show) {
        // This scope sits inside the if, so it is remembered only while the sheet is shown.
        val scope = rememberCoroutineScope()
        ModalBottomSheet(
            onDismissRequest = { scope.launch { StartupTasks.sendLoginSheetHidden() } },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = if (isDarkMode()) Color(0xFF282828) else Color.White,
            content = asComposable<@Composable ColumnScope.() -> Unit>(AppHolder.firstProvider),
        )
    }
}
