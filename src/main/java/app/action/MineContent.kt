package app.action

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.api.DeviceInfo
import app.compose.screens.isDarkMode
import app.data.DataStoreUtils
import app.data.StartupTasks
import app.mine.MineViewModel
import app.mine.ToggleState
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.user.ReadMangaUserInfo
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.navigation.navigateTo
import se.InitDataHolder

/** The web route for [title] and [url], each encoded so slashes cannot split the route. */
fun webRoute(title: String, url: String): String = "web/${Uri.encode(title)}/${Uri.encode(url)}"

/**
 * The mine menu: "Setting" first and only for a signed-in user (non-empty token), then Feedback,
 * Terms of Service, Privacy Policy, Clear Cache (with the cache size), ChangeTheme (with a dark-mode
 * switch) and Version (with the app version, no arrow and no line).
 */
fun buildMineActions(userInfo: ReadMangaUserInfo?, uiState: ToggleState): List<ActionData> {
    val list = ArrayList<ActionData>()
    if (!userInfo?.token.isNullOrEmpty()) {
        list.add(ActionData(R.drawable.mine_setting, "Setting"))
    }
    list.addAll(
        listOf(
            ActionData(R.drawable.mine_feedback, "Feedback"),
            ActionData(R.drawable.mine_service, "Terms of Service"),
            ActionData(R.drawable.mine_private, "Privacy Policy"),
            ActionData(R.drawable.mine_clear, "Clear Cache", false, rightWidget = { CacheSizeText(uiState) }),
            ActionData(R.drawable.change_theme, "ChangeTheme", false, rightWidget = { ThemeSwitch() }),
            ActionData(R.drawable.mine_version, "Version", false, false, { VersionText() }),
        ),
    )
    return list
}

@Composable
private fun RowScope.CacheSizeText(uiState: ToggleState) {
    Text(uiState.cacheSize ?: "", fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
}

/**
 * Dark-mode switch: turning it stores the explicit choice and leaves the follow-the-system mode.
 */
@Composable
private fun RowScope.ThemeSwitch() {
    val scope = rememberCoroutineScope()
    val dark = isDarkMode()
    Switch(checked = dark, onCheckedChange = { checked ->
        scope.launch {
            DataStoreUtils.putData("is_auto_dark_pattern", false)
            DataStoreUtils.putData("is_dark_pattern", checked)
        }
    })
}

@Composable
private fun RowScope.VersionText() {
    Text(DeviceInfo.getVersionName(), fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
}

/**
 * The mine page: user header, VIP card and the menu. A row click remembers the row in pendingItem
 * and opens its page; Version counts taps in selectedIndex, and the fifth opens the route dialog
 * (showDialog).
 */
@Composable
fun MineContent(
    viewModel: MineViewModel,
    selectedIndex: MutableIntState,
    userInfo: ReadMangaUserInfo?,
    menuItems: List<ActionData>,
    pendingItem: MutableState<ActionData?>,
    showDialog: MutableState<Boolean>,
    navController: NavHostController,
) {
    val dark = isDarkMode()
    val lastVersionTap = remember { mutableStateOf<Long?>(null) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 15.dp),
    ) {
        val scope = rememberCoroutineScope()
        Row(
            // Signed out, the header asks for login: it opens the login bottom sheet.
            modifier = Modifier.fillMaxWidth().then(
                if (userInfo?.isLogin() == true) Modifier
                else Modifier.clickable { scope.launch { StartupTasks.sendLoginSheetShown() } },
            ).padding(vertical = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_launcher),
                contentDescription = null,
                modifier = Modifier.size(56.dp).clip(CircleShape),
            )
            Column(modifier = Modifier.padding(start = 12.dp)) {
                Text(
                    text = if (userInfo?.isLogin() == true) userInfo.userName ?: userInfo.email ?: "" else "Guest",
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                )
                if (userInfo?.isLogin() == true) {
                    Text("ID: ${userInfo.userId}", fontSize = 12.sp, color = MaterialTheme.colorScheme.secondary)
                }
            }
        }
        VipCard(
            isVip = userInfo?.isVip == 1,
            showTip = !userInfo?.vipRenewText.isNullOrEmpty(),
            tip = userInfo?.vipRenewText ?: "",
            vipExpireDate = userInfo?.vipExpireDate ?: "",
        )
        Spacer(modifier = Modifier.height(10.dp))
        menuItems.forEach { item ->
            MenuItem(item, dark) {
                pendingItem.value = item
                when (item.title) {
                    "Setting" -> navController.navigate("setting")
                    "Feedback" -> navController.navigate("feedback")
                    "Clear Cache" -> viewModel.clearCache()
                    // The agreement pages open in the web route with the cartoon/init links.
                    "Privacy Policy" -> navController.navigateTo(webRoute(item.title, InitDataHolder.initData?.privacyAgreement.orEmpty()))
                    "Terms of Service" -> navController.navigateTo(webRoute(item.title, InitDataHolder.initData?.userAgreement.orEmpty()))
                    "Version" -> {
                        // Taps within a second of each other count towards the dialog; a slower tap starts again at 1.
                        val now = System.currentTimeMillis()
                        val last = lastVersionTap.value
                        selectedIndex.intValue = if (last != null && now - last <= 1000L) selectedIndex.intValue + 1 else 1
                        lastVersionTap.value = now
                        if (selectedIndex.intValue >= 5) {
                            selectedIndex.intValue = 0
                            lastVersionTap.value = null
                            showDialog.value = true
                        }
                    }
                }
            }
        }
    }
}
