/*
 * Builds a debug screen out of uniform rows. DebugRow lays out a clickable 55dp row with a title
 * on the left and either caller-supplied trailing content or a forward arrow on the right.
 * DebugSettings stacks these rows under a back top bar. Each setting is read from DataStoreUtils
 * by a string key as a flow and turned into Compose state with collectAsState, so a row recomposes
 * whenever its stored value emits.
 */
package app.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.screens.backTopBar
import app.data.DataStoreUtils
import app.navigation.LocalNavController
import app.util2.clickableItem
import app.api.DeviceInfo

/**
 * content is nullable rather than given an empty default so the arrow appears only when no
 * trailing slot is passed; an empty lambda, as the device id row uses, hides the arrow and leaves
 * the right side blank.
 */
@Composable
fun DebugRow(title: String, click: () -> Unit, content: (@Composable () -> Unit)? = null) {
    // The outer Box lets the divider Spacer be aligned to the bottom edge on top of the Row,
    // independent of the Row's own layout.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableItem { click() }
            .height(55.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                title,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(start = 20.dp),
            )
            // weight(1f) gives this Box all width left after the title, so aligning the inner Row
            // to CenterEnd pins trailing content to the right edge, inset by 20dp.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (content != null) {
                        content()
                    } else {
                        Icon(
                            imageVector = Icons.Filled.ArrowForwardIos,
                            contentDescription = null
                        )
                    }
                }
            }
        }
        // Thin divider along the bottom edge of the row
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(0.5.dp)
                .background(MaterialTheme.colorScheme.outline)
        )
    }

}

@Composable
fun DebugSettings() {
    val navController = LocalNavController.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        backTopBar("DebugPage", {
            // Popping the back stack returns to whichever destination opened this screen.
            navController.popBackStack()
        })

        DebugRow(DeviceInfo.getDeviceId(), { }) {
        }
        // Both the getData argument and the collectAsState initial are false, so the switch
        // renders off until the stored value emits.
        val isIgnoreVpnCheck by DataStoreUtils.getData(false, "IS_IGNORE_VPN_CHECK").collectAsState(false)
        DebugRow("VPN", { }) {
            Switch(checked = isIgnoreVpnCheck, onCheckedChange = null)
        }
        val isLogShow by DataStoreUtils.getData(false, "IS_LOG_SHOW").collectAsState(false)
        DebugRow("日誌開關", { }) {
            Switch(checked = isLogShow, onCheckedChange = null)
        }
        // With no trailing lambda this row falls back to the arrow icon.
        DebugRow("廣告測試", { })
        val isDebugUrl by DataStoreUtils.getData(false, "IS_DEBUG_URL").collectAsState(false)
        DebugRow("測試地址", { }) {
            Switch(checked = isDebugUrl, onCheckedChange = null)
        }
        // The field and its DEBUG_URL collection exist only while isDebugUrl is true; when the
        // flag turns false the field leaves composition and that collection stops.
        if (isDebugUrl) {
            val debugUrl by DataStoreUtils.getData("http://pre-server.example/", "DEBUG_URL")
                .collectAsState("http://pre-server.example/")
            TextField(
                value = debugUrl,
                onValueChange = { },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
            )
        }
        // DeviceInfo.getVersionName() is both the value passed to getData and the initial state, so a
        // version always shows before APP_VERSION emits.
        val appVersion by DataStoreUtils.getData(DeviceInfo.getVersionName(), "APP_VERSION")
            .collectAsState(DeviceInfo.getVersionName())
        DebugRow("APP版本号", { }) {
            Text(appVersion)
        }

    }
}
