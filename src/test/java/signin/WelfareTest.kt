package signin

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.clickUntil
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The welfare center (the Rewards tab) from the app's start: sign-in week, check-in, tasks and their claims. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class, qualifiers = "w411dp-h891dp")
class WelfareTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /**
     * Registers a reader and signs the app in with it (check-in and task claims need an account), then
     * runs [before] with its token; the token.
     */
    private fun signIn(before: (String) -> Unit = {}): String = app.signIn().token!!.also(before)

    private fun week(token: String = "") = app.post("cartoon/sign_in/list", emptyMap(), token)!!.asJsonObject["list"].asJsonArray.map { it.asJsonObject }

    private fun taskStatus(token: String, taskId: Int) = app.post("cartoon/task/list", emptyMap(), token)!!.asJsonArray
        .map { it.asJsonObject }.first { it["task_id"].asInt == taskId }["status"].asInt

    private fun openRewards() = compose.clickUntil("Rewards", "Daily task")

    @Test
    fun theWeekShowsTheServersDays() {
        compose.startApp().use {
            compose.waitFor("Rewards")
            openRewards()
            // The days come before the button, "Check-in" or "Checked" (a JVM's earlier test may have left its
            // signed-in user, checked in today, in memory until the app refreshes it).
            val button = { t: List<String> -> t.indexOfFirst { it == "Check-in" || it == "Checked" } }
            assertTrue(compose.idleUntil(60) { button(compose.texts()) > 0 })
            val texts = compose.texts()
            val shown = texts.subList(texts.indexOf("Daily Check-in") + 1, button(texts))
            assertEquals(week().map { it["award"].asString }, shown)
        }
    }

    @Test
    fun theRuleSheetShowsTheServersRules() {
        compose.startApp().use {
            compose.waitFor("Rewards")
            openRewards()
            compose.clickUntil("RULE EXPLANATION", app.post("cartoon/sign_rule", emptyMap())!!.asString)
        }
    }

    @Test
    fun checkingInMarksToday() {
        // Signed in before the start, so the page loads once, for this user.
        val token = signIn()
        compose.startApp().use {
            compose.waitFor("Rewards")
            openRewards()
            compose.waitFor("Check-in")
            // The list reloads: today's cell shows its day name (a done cell) and the button "Checked"
            // (a tap while the page still reloads for the signed-in user is lost, so it is repeated).
            compose.clickUntil("Check-in", "Checked")
            val today: JsonObject = week(token).first { it["is_day"].asInt == 1 }
            assertEquals(1, today["sign_in_status"].asInt)
            assertTrue(compose.texts().contains(today["desc"].asString))
        }
    }

    @Test
    fun aTaskClaimReachesTheServer() {
        val token = signIn { app.post("cartoon/enshrine", mapOf("comic_id" to "101"), it) }
        compose.startApp().use {
            compose.waitFor("Rewards")
            openRewards()
            compose.waitFor("Add a comic to your shelf")
            // The shelf task (the second "Go") is done: its red button claims the reward.
            compose.onAllNodesWithText("Go")[1].performClick()
            assertTrue(compose.idleUntil { taskStatus(token, 3) == 2 })
            compose.waitFor("Done")
        }
    }

    @Test
    fun aRewardAdTaskReachesTheServer() {
        val token = signIn()
        compose.startApp().use {
            compose.waitFor("Rewards")
            openRewards()
            // The video task's button counts its 15 s down, then shows its label and plays the rewarded ad.
            compose.mainClock.advanceTimeBy(16_000)
            compose.waitFor("Watch")
            // The page's own rewarded ad (opened with the page) plays out first: two shows of one unit
            // at once leave the later listener unheard.
            compose.idleUntil(3) { false }
            compose.onNodeWithText("Watch").performClick()
            assertTrue(compose.idleUntil { taskStatus(token, 2) == 2 })
            compose.waitFor("Done")
        }
    }
}
