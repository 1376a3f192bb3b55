package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navigation.LocalNavController
import app.navigation.navigateTo
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.R

/**
 * The main screen's "mine" button at the top end: opens the mine page, as TabActionHandler kind 1
 * does (navigate to "mine").
 */
@Composable
fun MineButton() {
    val navController = LocalNavController.current
    Box(modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 15.dp, vertical = 6.dp)) {
        Image(
            painter = painterResource(R.drawable.icon_login_person),
            contentDescription = "Mine",
            modifier = NavigationHelper.noRippleClick(Modifier.align(Alignment.CenterEnd).size(24.dp)) {
                navController.navigateTo("mine")
            },
        )
    }
}
