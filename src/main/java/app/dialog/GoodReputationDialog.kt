/*
 * Draws a centered dialog card with a title and three stacked buttons. Each button handler calls
 * onDismiss before its own work, so the caller's visibility state is reset first. The rate button
 * sends an ACTION_VIEW intent for the store page to whichever app handles it, and the feedback
 * button pushes the "feedback" route on the controller from LocalNavController. The third button
 * is onDismiss itself. DialogButton gives all three the same size and shape; only the text,
 * background and action differ.
 */
package app.dialog

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.navigation.LocalNavController
import app.theme.AppColors
import com.welbeno.en.flutter.comic_en.R

/**
 * The rate-app ("good reputation") dialog of the home screen: rate the app on Google Play, send
 * feedback, or later; each choice closes it. The same dialog as app.util3.ImageUtils
 * DismissableDialog, whose content is app.compose.screens.UiLambda kind 9 (rate = a0/f_2 kind 22,
 * feedback = a0/f_2 kind 23, later = ActionRunner kind 17).
 */
@Composable
fun GoodReputationDialog(onDismiss: () -> Unit) {
    // Context and nav controller are read here, during composition, because the click lambdas
    // below run outside it and cannot read CompositionLocals themselves.
    val context = LocalContext.current
    val navController = LocalNavController.current
    // Tapping outside the card or pressing back also goes through onDismiss, so the caller alone
    // decides whether the dialog stays on screen.
    Dialog(onDismissRequest = onDismiss) {
        // The 50dp side padding keeps the card narrower than the dialog window, and the Box
        // centers it.
        Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 50.dp), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp))
                    .padding(horizontal = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(36.dp))
                Text(stringResource(R.string.good_reputation_dialog_title), fontSize = 14.sp, textAlign = TextAlign.Center)
                Spacer(Modifier.height(36.dp))
                // The dialog is closed before startActivity, so it is already gone when the user
                // comes back from the store page.
                DialogButton(stringResource(R.string.good_reputation_dialog_button_1), AppColors.accent) {
                    onDismiss()
                    val pkg = "com.welbeno.en.flutter.comic_en"
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pkg")))
                }
                Spacer(Modifier.height(20.dp))
                // Feedback and "later" share one fixed background, which sets them apart from the
                // rate button in AppColors.accent.
                DialogButton(stringResource(R.string.good_reputation_dialog_button_2), Color(0xFFBFBFBF)) {
                    onDismiss()
                    navController.navigate("feedback")
                }
                Spacer(Modifier.height(20.dp))
                // onDismiss is passed directly as the click handler, so this button only closes
                // the dialog.
                DialogButton(stringResource(R.string.good_reputation_dialog_button_3), Color(0xFFBFBFBF), onDismiss)
                Spacer(Modifier.height(47.dp))
            }
        }
    }
}

/** A full-width 40dp button with white text (DialogButtons.DialogButton / ImageUtils.ActionButton). */
@Composable
private fun DialogButton(text: String, background: Color, onClick: () -> Unit) {
    // With contentPadding 0 the label gets the full 40dp height. The 20dp corner radius is half of
    // that height, which gives the button fully rounded ends.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(40.dp),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = background, contentColor = Color.White),
        contentPadding = PaddingValues(0.dp),
    ) {
        Text(text)
    }
}
