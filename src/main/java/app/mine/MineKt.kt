/*
 * Builds the Mine settings screen and its confirmation dialog in Compose. MineScreen owns the row
 * list and a show-dialog flag, and passes them, the navigator and the collected UI state to
 * SettingsContent. ShowMineDialog draws MineDialogContent only while that flag is true.
 */
package app.mine

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.action.ActionData
import app.action.SettingsContent
import app.compose.screens.Page
import app.navigation.LocalNavController as LocalNavigator
import app.widget.ToastHelper
import com.welbeno.en.flutter.comic_en.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun ShowMineDialog(show: MutableState<Boolean>) {
    val context = LocalContext.current
    val viewModel = koinViewModel<MineViewModel>()

    if (show.value) {
        // The dismiss callback is empty, so this function never resets the flag itself.
        ToastHelper.Dialog({}) {
            MineDialogContent(show, viewModel)
        }
    }
}

@Composable
fun MineScreen() {
    val viewModel = koinViewModel<MineViewModel>()
    val state = viewModel.uiState.collectAsState()
    val showDialog = remember {
        mutableStateOf(false)
    }
    // Remembered, so the list is built once and kept across recompositions; these titles are the
    // keys that MineItemClickAction branches on.
    val items = remember {
        mutableStateListOf<ActionData>().apply {
            add(ActionData(R.drawable.mine_service, "Forgot Password", true))
            add(ActionData(R.drawable.mine_service, "Delete Account", true))
            add(ActionData(R.drawable.mine_service, "Log out", false))
        }
    }
    val navigator = LocalNavigator.current
    Page() {
        SettingsContent(
            navigator = navigator,
            showDialog = showDialog,
            viewModel = viewModel,
            items = items,
            uiState = state
        )
    }
}
