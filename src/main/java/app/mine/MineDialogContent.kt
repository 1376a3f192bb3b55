/*
 * Renders the delete-account confirmation card that a caller's dialog shows while show is true,
 * and both buttons set show to false first. Delete then sets loading on the view model's state and
 * starts the deletion in viewModelScope. Because the work runs there, it outlives this card's
 * composition. Failures other than cancellation go to MineErrorHandler instead of propagating.
 */
package app.mine

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ext.launchWithErrorHandler

/**
 * Body of the delete-account dialog: Cancel closes it; Delete closes it, marks the screen loading
 * and sends the request of MineActionCoroutine index 0.
 */
@Composable
fun MineDialogContent(show: MutableState<Boolean>, viewModel: MineViewModel) {
    // The rounded background and text colors come from MaterialTheme, so the card follows the
    // active theme.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp))
            .padding(20.dp),
    ) {
        Text(
            text = "Delete Account",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = "Your account and its data will be deleted and cannot be restored. Delete it?",
            modifier = Modifier.padding(top = 12.dp),
            fontSize = 14.sp,
            color = MaterialTheme.colorScheme.secondary,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Cancel only flips the shared state; the caller decides what that hides.
            TextButton(onClick = { show.value = false }) { Text("Cancel") }
            // Loading is set synchronously, before the coroutine is launched, so the screen never
            // shows an idle state between the tap and the request. The dialog is closed first so
            // the loading state is visible behind it.
            TextButton(onClick = {
                show.value = false
                viewModel.dispatchAction { copy(loading = true) }
                viewModel.launchWithErrorHandler(
                    mAction = { MineActionCoroutine(0, viewModel)() },
                    onError = MineErrorHandler(viewModel, 0),
                )
            }) { Text("Delete") }
        }
    }
}
