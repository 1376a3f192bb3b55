/*
 * Exercises the Home tab against the local server after a reader is registered and signed in,
 * optionally with a reading record for comic 102. Each launch first dismisses the pop-up dialog.
 * Tests then check the feed text, the view model's state, the home data cached in DataStoreUtils,
 * or the server's recorded requests and history. homeViewModel finds the tab's view model by
 * walking the view-model stores under the activity, so tests can read its state and call it
 * directly.
 */
package app.home

import androidx.collection.ScatterMap
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.DataStoreUtils
import app.start.LocalServerApp
import app.start.idleUntil
import app.start.startApp
import app.start.texts
import app.start.waitFor
import com.welbeno.en.flutter.comic_en.MainActivity
import com.welbeno.en.flutter.comic_en.network.bean.ReadMangaHome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Home (discover) tab from the app's start against the local server: its columns, the history
 * row and continue-reading bar of a reader with history, the pop-up, the rate-app dialog, the cache.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class HomeTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /**
     * Registers a reader (who has read comic 102, chapter 1, when [withHistory]) and signs the app in
     * as them; the token. Guest runs get 10007 from the shelf call, which sends the app home.
     */
    private fun reader(withHistory: Boolean = true): String {
        val token = app.signIn("home@example.com").token!!
        // The progress report for chapter 10201 of comic 102 is what gives the home feed a history
        // row.
        if (withHistory) app.post("cartoon/progress/report", mapOf("comicId" to "102", "chapterId" to "10201", "chapterName" to "1", "readIndex" to "0"), token)
        return token
    }

    /**
     * Returns the ids in the reader's server-side history, at most 100 from the first page.
     */
    private fun historyIds(token: String) =
        app.post("cartoon/history", mapOf("page" to "1", "pageSize" to "100"), token)!!.asJsonArray.map { it.asJsonObject["id"].asString }

    /** The home tab's view model, from the view-model stores under the activity (the nav entries'). */
    private fun homeViewModel(scenario: ActivityScenario<MainActivity>): HomeViewModel {
        fun find(store: ViewModelStore): HomeViewModel? {
            // Searches depth-first. Each view model in the store is checked first; then its fields
            // are read by reflection. Any map value that is a ViewModelStore, or holds one in a
            // field, is searched the same way, and the first HomeViewModel found is returned.
            for (key in store.keys()) {
                val vm = store[key]
                if (vm is HomeViewModel) return vm
                // The navigation's holder keeps one store per back-stack entry.
                for (field in vm?.javaClass?.declaredFields.orEmpty()) {
                    field.isAccessible = true
                    val held = field.get(vm)
                    // The field may hold an androidx ScatterMap or a plain Map; any other value
                    // yields no entries and is skipped.
                    for (entry in ((held as? ScatterMap<*, *>)?.asMap() ?: held as? Map<*, *>)?.values.orEmpty()) {
                        val inner = entry as? ViewModelStore ?: entry?.javaClass?.declaredFields
                            ?.firstOrNull { it.type == ViewModelStore::class.java }?.let { it.isAccessible = true; it.get(entry) as ViewModelStore }
                        inner?.let { s -> find(s)?.let { return it } }
                    }
                }
            }
            return null
        }
        var found: HomeViewModel? = null
        scenario.onActivity { found = find(it.viewModelStore) }
        // Throws if no store under the activity holds a HomeViewModel.
        return found!!
    }

    private fun closePopUp() {
        // The pop-up appears some time after launch, so dialog nodes are polled for before the
        // click.
        compose.idleUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
        // The image (first) may take the whole dialog before it loads, leaving the close icon no size
        // to tap: its click action is run directly.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[1].performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun homeShowsTheServersColumnsAndRanking() {
        reader(withHistory = false)
        compose.startApp().use {
            closePopUp()
            compose.waitFor("Popular Now")
            val texts = compose.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("More", "Moonlit Blade")))
            // Rankings (cartoon/customization/list) are appended last; the list is cached as homeData1.
            val vm = homeViewModel(it)
            // Polls until the view model's list ends with a column titled "Ranking". The next line
            // then checks that the same title reached the cached JSON.
            assertTrue(compose.idleUntil { (vm.currentState.list.lastOrNull() as? ReadMangaHome)?.columnTitle == "Ranking" })
            assertTrue(runBlocking { DataStoreUtils.readStringData("homeData1", "") }.contains("Ranking"))
        }
    }

    @Test
    fun readerWithHistorySeesHistoryRowAndContinueBar() {
        reader()
        compose.startApp().use {
            closePopUp()
            compose.waitFor("See All")
            compose.waitFor("Continue")
            println("Texts: " + compose.texts())
        }
    }

    @Test
    fun aHomeListOfOnlyTheHistoryStillShowsIt() {
        // With the server's home columns cleared, the reader's history row is the only content
        // left.
        app.server.clearHomeColumns()
        reader()
        compose.startApp().use {
            closePopUp()
            compose.waitFor("See All")
        }
    }

    @Test
    fun aLabelWithAnUnreadableColourStillShows() {
        reader(withHistory = false)
        // "#zz" cannot be parsed as a colour, yet the label text "Hot" must still render.
        app.server.setLabelColor("101", "#zz")
        compose.startApp().use {
            closePopUp()
            compose.waitFor("Hot")
        }
    }

    @Test
    fun deletingAHistoryItemRemovesItOnTheServer() {
        val token = reader()
        compose.startApp().use {
            closePopUp()
            compose.waitFor("See All")
            val vm = homeViewModel(it)
            val history = vm.currentState.list.filterIsInstance<ReadMangaHome>()
                .first { h -> h.columnType == 9999 }.readMangaColumnList!!
            vm.deleteManga(history)
            assertTrue(compose.idleUntil { historyIds(token).isEmpty() })
            // Once the history is gone on the server, the row and its "See All" link leave the
            // screen.
            assertTrue(compose.idleUntil { !compose.texts().contains("See All") })
        }
    }

    @Test
    fun popUpShowsOnceAndCloses() {
        reader(withHistory = false)
        compose.startApp().use {
            closePopUp()
            assertTrue(compose.idleUntil { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() })
            // The pop-up's show count is stored under a key built from the server base URL plus
            // the image path, with 0 as fallback. Reading 1 means the pop-up was counted exactly
            // once.
            assertEquals(1, runBlocking { DataStoreUtils.setData("HomePopUpCount_${app.server.baseUrl()}img/popup.png", 0) })
        }
    }

    @Test
    fun pullingTheListDownLoadsItAgain() {
        reader(withHistory = false)
        compose.startApp().use {
            closePopUp()
            compose.waitFor("Popular Now")
            val homeCalls = { app.server.requests().count { r -> r["path"] == "cartoon/home" } }
            val before = homeCalls()
            // The condition is never true, so this idles for the whole timeout, giving any
            // unprompted reload time to happen.
            compose.idleUntil(2) { false }
            assertEquals("no reload without the pull", before, homeCalls())
            compose.onAllNodes(hasScrollToIndexAction()).onFirst()
                .performTouchInput { swipeDown(startY = top + 20f, endY = bottom, durationMillis = 600) }
            assertTrue(compose.idleUntil { homeCalls() > before })
            compose.waitFor("Popular Now")
        }
    }

    @Test
    fun rateAppDialogShowsAfterAMinuteWhenTheServerOffersIt() {
        reader(withHistory = false)
        // Turns on the rate-app offer in the server's init response before the app starts.
        app.server.setInitField("evaluate_pop_status", 1)
        compose.startApp().use {
            closePopUp()
            compose.waitFor("Popular Now")
            assertTrue(!compose.texts().contains("Enjoying the app?"))
            // Advances the main looper's clock by 61 seconds, just past the minute after which the
            // dialog is expected.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
            compose.waitFor("Enjoying the app?")
            compose.onNodeWithText("Maybe later").performClick()
            assertTrue(compose.idleUntil { !compose.texts().contains("Enjoying the app?") })
        }
    }
}
