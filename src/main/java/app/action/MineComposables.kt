/*
 * Draws a screen from a view model's UI state and user info. UserInfoSection collects both,
 * rebuilds the menu list with buildMineActions whenever either changes, and passes that list and
 * its remembered state holders to MineContent. MenuItem draws one ActionData row, and VipCard
 * draws a membership banner from plain arguments. ConfirmDialog reads a typed code that
 * isDebugCode checks before the debug route is opened. The dialog appears only while the shared
 * showDialog flag is true, and that flag is handed to MineContent.
 */
package app.action

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.compose.screens.ScreenContainer
import app.compose.screens.isDarkMode
import com.welbeno.en.flutter.comic_en.R
import app.navigation.LocalNavController
import app.util2.click
import app.mine.MineViewModel
import org.koin.androidx.compose.koinViewModel
import sb.DividerLine
import z.StatusBarColor
import java.security.MessageDigest

/** The debug page's code, kept only as the lowercase hex of its SHA-256 digest. */
private const val DEBUG_CODE_SHA256 = "e5be0eb15231c20e65fa95f9440ed2e1a63ca1ad70d92faec56d780b6f6e4256"

/** Whether input is the debug page's code. */
fun isDebugCode(input: String): Boolean =
    MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) } == DEBUG_CODE_SHA256

/**
 * Draws one tappable 55dp row, with an optional divider under it.
 */
@Composable
fun MenuItem(
    action: ActionData,
    enabled: Boolean,
    onItemClick: () -> Unit
) {
    Column {
        // The row's click fires whatever enabled is, because enabled only picks white or black for
        // the icon, title and arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
                .click { onItemClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(action.assetIcon),
                contentDescription = action.title,
                colorFilter = ColorFilter.tint(if (enabled) Color.White else Color.Black)
            )

            // weight(1f) lets the title take the free width, which pushes the right widget and
            // arrow to the row's end.
            Text(
                text = action.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 22.dp),
                color = if (enabled) Color.White else Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            // rightWidget gets this RowScope as its receiver, so it can use row modifiers such as
            // weight.
            action.rightWidget?.invoke(this)

            if (action.isShowNextBtn) {
                Icon(
                    painter = painterResource(R.drawable.mine_right),
                    contentDescription = "Next",
                    tint = if (enabled) Color.White else Color.Black
                )
            }
        }

        if (action.isShowLine) {
            DividerLine(thickness = 0.2.dp, color = Color(0xFFEAEAEA).copy(alpha = 0.4f))
        }
    }
}

/**
 * The remembered holders keep their values across recompositions and are passed as state objects,
 * so MineContent can read and change them.
 */
@Composable
fun UserInfoSection() {
    val viewModel: MineViewModel = koinViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val navController = LocalNavController.current

    StatusBarColor(if (isDarkMode()) Color(0xFF121212) else Color.White)

    // userInfo is null until the flow first emits, and buildMineActions receives that null.
    val userInfo by viewModel.userInfoManager.userInfoFlow.collectAsState(initial = null)
    // Starts empty, so the first frame has no menu rows until the effect below has run.
    var menuItems by remember { mutableStateOf(emptyList<ActionData>()) }
    val selectedIndex = remember { mutableIntStateOf(0) }
    val showDialog = remember { mutableStateOf(false) }
    val pendingItem = remember { mutableStateOf<ActionData?>(null) }

    // Keyed on both values: a change to either cancels the running effect and rebuilds the menu
    // list from the new pair.
    LaunchedEffect(userInfo, uiState) {
        menuItems = buildMineActions(userInfo, uiState)
    }

    // ConfirmDialog hides itself with its own remembered flag, so after OK or Cancel this flag
    // stays true. The dialog shows again only after this flag turns false and then true, which
    // drops the old dialog state and creates it afresh.
    if (showDialog.value) {
        // OK applies the check of dispatch/LambdaDispatcher kind 26 (out of the build): only its code opens "debug".
        ConfirmDialog(onConfirm = { input -> if (isDebugCode(input)) navController.navigate("debug") })
    }

    ScreenContainer(modifier = Modifier.fillMaxSize()) {
        MineContent(viewModel, selectedIndex, userInfo, menuItems, pendingItem, showDialog, navController)
    }
}

/**
 * Takes every value as an argument and reads no state, so the caller decides VIP status, tip and
 * expiry text.
 */
@Composable
fun VipCard(isVip: Boolean, showTip: Boolean, tip: String, vipExpireDate: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .click { },
        contentAlignment = Alignment.Center
    ) {
        // ContentScale.None draws the background at its own size, centred by the Box, without
        // scaling it to fit.
        Image(
            painter = painterResource(id = R.drawable.mine_vip_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.None
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "VIP Member",
                        color = Color(0xFFFE535B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(5.dp))

                    // The expiry text appears only for VIP users, and isVip alone decides this.
                    if (isVip) {
                        Text(
                            text = vipExpireDate,
                            color = Color(0xFF996B6B),
                            fontSize = 12.sp
                        )
                    }
                }
                // The weighted spacer pushes the badge to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .background(Color(0xFFFE535B), RoundedCornerShape(20.dp))
                        .padding(horizontal = 9.dp, vertical = 7.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Non-VIP users get the VIP icon and "ACTIVATE NOW", and VIP users get
                        // only "RENEW".
                        if (!isVip) {
                            Image(
                                painter = painterResource(id = R.drawable.icon_vip),
                                contentDescription = "VIP",
                                modifier = Modifier.size(16.dp)
                            )
                            Spacer(modifier = Modifier.width(7.dp))
                        }
                        Text(
                            text = if (isVip) "RENEW" else "ACTIVATE NOW",
                            color = Color.White,
                            fontSize = 8.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // Three cases: with showTip the tip is shown, a non-VIP user without a tip sees the
            // fixed ad-free text, and a VIP user without a tip gets no second line or spacer.
            if (isVip && !showTip) {
            } else {
                Spacer(modifier = Modifier.height(10.dp))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                    val text = if (showTip) {
                        tip
                    } else {
                        "With VIP protection, say goodbye to the sudden appearance of ad pop-ups and exclusively enjoy your comic time."
                    }
                    Text(
                        text = text,
                        color = Color(0xFF996B6B),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

@Composable
fun ConfirmDialog(
    onConfirm: (String) -> Unit
) {
    // Starts true, so the dialog shows as soon as it enters composition.
    var showDialog by remember { mutableStateOf(true) }
    // The typed text is kept only while this composable stays in composition.
    var input by remember { mutableStateOf("") }

    if (showDialog) {
        // Back press and outside taps are turned off, so in practice only the two buttons close
        // the dialog.
        AlertDialog(
            onDismissRequest = { showDialog = false },
            title = { Text("Confirm") },
            text = { TextField(value = input, onValueChange = { input = it }) },
            confirmButton = {
                Button(onClick = {
                    showDialog = false
                    onConfirm(input)
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text("Cancel")
                }
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }
}
