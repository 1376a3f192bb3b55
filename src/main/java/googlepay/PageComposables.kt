/*
 * Renders a screen of selectable recharge items, each showing a name, a price and an optional
 * description ribbon, plus a banner whose lazy list is built from the current UI state. Each
 * composable resolves GooglePayUtil through koinViewModel, so under one owner they share a view
 * model. Its uiState drives card highlighting, and its selectIndex call is how a tap changes the
 * selection. LoadingPage is the entry point: it shows the collected page state, binds the
 * side-effect flow to a remembered handler, then draws the body inside the page background.
 */
package googlepay

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.screens.isDarkMode
import app.compose.screens.contentBox as pageBackground
import app.compose.screens.showPageState
import app.util2.showPageState
import app.navigation.LocalNavController
import app.startup.ContentRenderer
import app.sync.SyncHelper
import app.theme.ThemeColors
import app.util2.LoadingFlag
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaRechargeItem
import org.koin.compose.viewmodel.koinViewModel

object PageComposables {
    @Composable
    fun LoadingPage() {
        val viewModel = koinViewModel<GooglePayUtil>()
        val navigator = LocalNavController.current

        // LoadingFlag(false) is the value shown until the page state flow first emits.
        showPageState(NavigationHelper.pageStateFlow(viewModel).collectAsState(LoadingFlag(false)).value)
        val sideEffects = viewModel.getSideEffects()
        // Keying on viewModel and navigator hands the same handler to bindFlow across
        // recompositions, rebuilding it only when either changes.
        val onSideEffect = remember(viewModel, navigator) {
            io.ktor.client.engine.cio.f_2(7, viewModel, navigator)
        }
        with(NavigationHelper) { sideEffects.bindFlow(block = onSideEffect) }
        // The background content's receiver is passed straight into a SyncHelper built with the
        // navigator.
        pageBackground { SyncHelper(navigator, 6)(this) }
    }

    @JvmStatic
    @Composable
    fun RechargeItemCard(index: Int, item: ReadMangaRechargeItem?) {
        val viewModel = koinViewModel<GooglePayUtil>()
        val currentState = viewModel.uiState().collectAsState()
        // The click handler and border come after the padding, so both cover the inner card and
        // not its 20dp side margins; a tap calls selectIndex with this card's index.
        Column(
            modifier = NavigationHelper.withClick(
                Modifier
                    .padding(start = 20.dp, top = 13.dp, end = 20.dp, bottom = 10.dp)
                    .fillMaxWidth()
            ) { viewModel.selectIndex(index) }
                .border(
                    width = if (currentState.value.selectIndex == index) 2.dp
                    else 0.5.dp,
                    color = if (currentState.value.selectIndex == index) {
                        if (isDarkMode())
                            ThemeColors.primaryColor
                        else
                            MaterialTheme.colorScheme.onBackground
                    } else {
                        Color(0xFFE4E4E4).copy(
                            alpha = if (isDarkMode()) 0.2f else 1f
                        )
                    },
                    shape = RoundedCornerShape(10.dp)
                )
        ) {
            // The row fill uses the same 10dp radius as the border so it stays inside the rounded
            // outline.
            Row(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.background,
                        RoundedCornerShape(10.dp)
                    )
                    .height(62.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    item?.name.toString(),
                    Modifier.padding(start = 18.dp),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // The weighted spacer takes all free width, pushing the price box to the row's
                // end.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    Modifier
                        .padding(end = 18.dp)
                        .fillMaxHeight()
                ) {
                    Text(
                        item?.showPrice.toString(),
                        Modifier.align(Alignment.CenterEnd),
                        color = Color(0xFFF30908),
                        fontSize = 24.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The ribbon appears only for a non-null, non-empty desc, and item is non-null inside
            // this block.
            if (item?.desc != null && item.desc != "") {
                // Only the top-end and bottom-start corners are rounded, giving a diagonal tab
                // across the card's full width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(15.dp)
                        .background(
                            Color(0xFFFF5D5C),
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 10.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 10.dp
                            )
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        item.desc,
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            }

        }
    }

    @Composable
    fun SubscriptionBanner() {
        val viewModel = koinViewModel<GooglePayUtil>()
        val currentState = viewModel.uiState().collectAsState()
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Keying on the State holder rather than its value keeps one builder across state
            // changes; the builder receives the State object, not a snapshot.
            val content = remember(currentState, viewModel) {
                io.ktor.client.engine.cio.f_2(8, currentState, viewModel)
            }
            // The LazyColumn's list builder simply delegates to the remembered content.
            LazyColumn(content = { content(this) })
        }
    }

    /**
     * These are created once as fields with tracking off, so every use shares one ComposableLambda
     * around its ContentRenderer.
     */
    @JvmField
    val primaryLambda = composableLambdaInstance(-419979733, false, ContentRenderer(24))

    @JvmField
    val secondaryLambda = composableLambdaInstance(-1876953454, false, ContentRenderer(25))
}
