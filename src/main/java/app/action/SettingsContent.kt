/*
 * Draws the settings screen from the ActionData list the caller passes in. Each row's click is a
 * MineItemClickAction built from the shared view model, navigator and showDialog flag.
 * ShowMineDialog reads that same flag, so the caller must pass the one MutableState both are meant
 * to share. The spinner follows the loading field of the ToggleState passed in as a State.
 * SettingRow draws each row from the item's title, arrow flag and line flag alone.
 */
package app.action

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.compose.screens.backTopBar
import app.mine.MineItemClickAction
import app.mine.MineViewModel
import app.mine.ShowMineDialog
import app.mine.ToggleState
import com.welbeno.en.flutter.comic_en.R

/**
 * The settings page: a back bar, one row per item (a click runs MineItemClickAction for it), the
 * delete-account dialog while showDialog is set, and a spinner while a request runs.
 */
@Composable
fun SettingsContent(
    navigator: NavController,
    showDialog: MutableState<Boolean>,
    viewModel: MineViewModel,
    items: List<ActionData>,
    uiState: State<ToggleState>,
) {
    // The Box stacks the spinner on top of the whole column, so it stays centred on the page
    // rather than on the list.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            backTopBar("Setting", { navigator.popBackStack() })
            LazyColumn(modifier = Modifier.padding(horizontal = 15.dp)) {
                itemsIndexed(items) { _, item ->
                    val onClick = remember(item, viewModel, navigator) {
                        // The remember keys are item, viewModel and navigator, so a row keeps one
                        // click action across recompositions. The action holds the showDialog
                        // object it was first built with.
                        MineItemClickAction(item, viewModel, showDialog, navigator)
                    }
                    SettingRow(item, onClick)
                }
            }
        }
        // Reading .value inside the Box makes only this part react when the view model flips
        // loading.
        if (uiState.value.loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
    // The dialog is composed after the Box, outside it, so its presence does not depend on the
    // loading state.
    ShowMineDialog(showDialog)
}

/**
 * One settings row: the title takes the width left of the optional arrow, and the optional divider
 * runs below it.
 */
@Composable
private fun SettingRow(item: ActionData, onClick: () -> Unit) {
    // The clickable sits on the outer Box, so the row's vertical padding and its divider are part
    // of the touch area.
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the title all the width the arrow leaves, which keeps the arrow
                // at the right edge for any title length.
                Box(modifier = Modifier.weight(1f)) {
                    Text(
                        item.title,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                if (item.isShowNextBtn) {
                    Image(
                        painter = painterResource(R.drawable.mine_right),
                        contentDescription = "Next",
                        modifier = Modifier.width(7.dp).height(13.dp),
                    )
                }
            }
            if (item.isShowLine) {
                HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = Color(0xFFEAEAEA))
            }
        }
    }
}
