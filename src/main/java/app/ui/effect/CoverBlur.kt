package app.ui.effect

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

/** Blurs a cover drawn as a background. */
fun Modifier.coverBlur(): Modifier = blur(20.dp)
