package widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * A drawable resource at its own size, without a content description.
 */
@Composable
fun ResImage(@DrawableRes resId: Int, modifier: Modifier = Modifier) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = modifier)
}
