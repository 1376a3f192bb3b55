package app.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welbeno.en.flutter.comic_en.R

/**
 * The button labels of VipDialogContent (the reader's VIP dialog) under their compiled name:
 * [b] the ad card's button, [c] the VIP button (its "Get VIP now" string). The ad label's words
 * are a guess matching the card's "Watch an advertisement ..." text.
 */
object ComposableSingletons {
    @JvmField
    val b: @Composable RowScope.() -> Unit = { Text("Watch") }

    @JvmField
    val c: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.open_immediately)) }
}
