/*
 * Supplies one of two lazy-list item bodies, chosen by variant: a text button labelled from
 * open_immediately, or a bordered, clickable box with two lines of gray text. Both wrap the held
 * view model in a remembered ViewModelAction, with code 0 for the button and code 1 for the box.
 * invoke bridges a generic three-argument call to the chosen composable, passing the item scope,
 * composer and change flags through unchanged.
 */
package googlepay

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.screens.textButton
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R

class VipActivationItems(val viewModel: GooglePayUtil, val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    // The item bodies are composable lambdas; they are run with the item scope, composer and flags passed in.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // Any variant other than 0 selects the bordered box.
        val content = when (variant) {
            0 -> openButton
            else -> retryButton
        } as androidx.compose.runtime.internal.ComposableLambda
        // o2 must be the Composer and o3 the Int flags, otherwise these casts throw
        // ClassCastException.
        content(o1, o2 as androidx.compose.runtime.Composer, o3 as Int)
        return Unit
    }

    /**
     * Remembering the action keyed on viewModel keeps one click handler per view model across
     * recompositions.
     */
    private val openButton: @Composable LazyItemScope.() -> Unit = {
        val text = stringResource(R.string.open_immediately)
        textButton(
            text,
            Modifier.padding(start = 20.dp, top = 26.dp, end = 20.dp),
            onClick = remember(viewModel) { ViewModelAction(viewModel, 0) }
        )
    }

    /**
     * The 21dp corner radius is half the 42dp height, so the border forms a pill with fully round
     * ends.
     */
    private val retryButton: @Composable LazyItemScope.() -> Unit = {
        Column(
            NavigationHelper.withClick(
                Modifier
                    .padding(start = 20.dp, top = 26.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(42.dp)
                    .border(0.5.dp, Color(0xFFBABABA), RoundedCornerShape(21.dp)),
                remember(viewModel) { ViewModelAction(viewModel, 1) }
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.vip_activation),
                color = Color(0xFF7B7B7B),
                fontSize = 14.sp
            )
            // The second line uses the same gray at 8sp, well below the first line's 14sp.
            Text(
                stringResource(R.string.vip_retry_bt),
                color = Color(0xFF7B7B7B),
                fontSize = 8.sp
            )
        }
    }
}
