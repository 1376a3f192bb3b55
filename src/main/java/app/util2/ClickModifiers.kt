package app.util2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import app.common.appClickable

/**
 * Makes the element clickable without a ripple or other press indication (the app's appClickable).
 */
fun Modifier.click(onClick: () -> Unit): Modifier = appClickable(onClick)

/**
 * Makes a list row clickable as a whole, with the theme's press indication.
 */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
