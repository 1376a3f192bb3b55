package app.reader.compose

import androidx.compose.ui.test.click
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import app.start.idleUntil
import app.start.waitFor
import localserver.LocalServer
import org.junit.Assert.assertTrue

/**
 * From the home feed, taps the Featured banner (the clickable above "Popular Now"; its first page
 * is Moonlit Blade, comic 101, whose action opens detail/{comicsId}) and waits for its info and chapters.
 */
fun ComposeTestRule.openFeaturedComic() {
    waitFor("Popular Now")
    val top = onNodeWithText("Popular Now").fetchSemanticsNode().boundsInRoot.top
    val banner = onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .indexOfLast { it.boundsInRoot.bottom <= top && it.boundsInRoot.width > 200 }
    onAllNodes(hasClickAction())[banner].performClick()
    waitFor("Ch.1 The Oath")
    // Its tags come with the comic (cartoon/detailedness); a tap while the page still recomposes
    // from the two answers can be lost, so the page is let settle.
    waitFor("Fantasy")
    idleUntil(2) { false }
}

/** Scrolls the detail page's chapter list (the innermost scroller holding chapter 1) to the chapter named name. */
fun ComposeTestRule.scrollToChapter(name: String) {
    onAllNodes(hasScrollToNodeAction()).filter(hasAnyDescendant(hasText("Ch.1 The Oath")))
        .onLast().performScrollToNode(hasText(name))
}

/**
 * Home -> reader at Ch.1 of Moonlit Blade: its first page shown and the reader's ad model loaded
 * (cartoon/ad/read_frequencycontrol on [server]), then a tap shows the bars.
 */
fun ComposeTestRule.openMoonlitBladeReader(server: LocalServer) {
    waitFor("Moonlit Blade")
    idleUntil(3) { false }
    onAllNodesWithText("Moonlit Blade").onFirst().performClick()
    assertTrue(idleUntil(20) {
        onAllNodesWithContentDescription("p10101_1.png", substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    })
    assertTrue(server.requests().map { it["path"] }.distinct().toString(), idleUntil(20) { server.requests().any { it["path"] == "cartoon/ad/read_frequencycontrol" } })
    idleUntil(2) { false }
    onAllNodes(isRoot()).onFirst().performTouchInput { click(center) }
    waitFor("Ch.1 The Oath")
}
