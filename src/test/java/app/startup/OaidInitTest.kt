package app.startup

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.api.DeviceInfo
import app.data.DataStoreUtils
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * At the start the advertising id (stand-in: the all-zero id) is stored as "oaid", and DeviceInfo's
 * start-up reads take it up as the id the request headers send.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class OaidInitTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    @Test
    fun startStoresTheAdvertisingId() {
        val id = "00000000-0000-0000-0000-000000000000"
        compose.startApp().use {
            assertTrue(compose.idleUntil(10) { runBlocking { DataStoreUtils.readStringData("oaid", "") } == id })
            assertTrue(compose.idleUntil(10) { DeviceInfo.sessionKey == id })
        }
    }
}
