package signin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope

/**
 * The welfare page body: the check-in banner and the daily task card. Opening the rule sheet is
 * handed to onShowRules.
 */
@Composable
fun WelfareContent(
    uiState: WelfareCenterState,
    viewModel: SignInViewModel,
    scope: CoroutineScope,
    onShowRules: () -> Unit,
) {
    val state = rememberUpdatedState(uiState)
    val showRuleSheet = remember { mutableStateOf(false) }
    LaunchedEffect(showRuleSheet.value) {
        if (showRuleSheet.value) {
            onShowRules()
            showRuleSheet.value = false
        }
    }
    CheckInSection(state, viewModel, scope, showRuleSheet).ScreenContent()
}

/** A progress dialog shown while show is true; back or an outside tap calls onDismiss. */
@Composable
fun LoadingDialog(show: Boolean, onDismiss: () -> Unit) {
    if (show) {
        Dialog(onDismissRequest = onDismiss) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
