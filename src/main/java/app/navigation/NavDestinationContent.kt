/*
 * Renders one navigation destination's screen and sets up an effect object alongside it. The
 * navigation host calls invoke with the back stack entry and the current Composer. invoke picks a
 * branch from destinationId, which is fixed when the object is built, and reads that screen's
 * route arguments as strings, converting them with defaults. Each branch puts the arguments into
 * an ordered map and builds an ErrorPayload from the navigator, the action handler, that map and a
 * number specific to the branch. It caches the payload in the composer's remembered slot, passes
 * it to disposableEffect and then composes the screen through composeWith. The composer must be
 * non-null, because every branch dereferences it with !!.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.navigation.NavBackStackEntry
import app.action.UserInfoSection
import app.collect.ApCollect
import app.ads.enums.AppUtils
import app.comic.ui.MainScreen
import app.debug.DebugSettings
import app.guards.ChapterSwitchGuards
import app.home.HomeContent
import app.chapters.ComposeScreens
import googlepay.PageComposables
import app.ui.shared.AppUtil
import app.mine.MineScreen
import signin.showWelfarePage
import ui.AppUiState as ActionHandler
import app.reader.ReaderScreens
import app.reader.compose.DetailsScreen
import app.web.WebScreens
import app.ui.compose.searchScreen
import kotlin.jvm.functions.Function4
import screens.titledThemedScreen
import androidx.navigation.NavController as i_2
import feedback.SupportContent

/**
 * Content of a navigation destination; [destinationId] selects the screen, whose
 * route arguments are read from the back stack entry.
 */
public class NavDestinationContent(
    private val navigator: i_2,
    private val onAction: ActionHandler,
    private val destinationId: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Unit> {
    /**
     * This runs on every composition of the destination, so argument parsing, map building and the
     * change checks repeat each time. Between runs only the remembered payload is kept, and it is
     * replaced when navigator, onAction or the map reports a change.
     */
    public override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        n: Int,
    ) {
        // destinationId cannot change for an instance, so one instance always takes the same
        // branch. Values 0 to 16 have their own branch, and any other value, including a negative
        // one, falls through to the reader screen in else.
        when (destinationId) {
            0 -> {
                // getString gives null both when there is no arguments bundle and when the key is
                // missing, and either case becomes the empty string.
                val comicId = backStackEntry.arguments?.getString("comicId") ?: ""
                // Route arguments arrive as strings, so toIntOrNull turns "42" into 42. A missing
                // value, "abc" or " 42" with a leading space yields null and so becomes 0.
                val chapterId = backStackEntry.arguments?.getString("chapterId")?.toIntOrNull() ?: 0
                // The map holds the values after defaulting, in insertion order. It is created new
                // on every run, but LinkedHashMap equality compares entries, so a rerun with the
                // same arguments produces an equal map.
                val map = LinkedHashMap<String, Any?>()
                map.put("comicId", comicId)
                map.put("chapterId", chapterId)
                // The effect is remembered and only recreated when one of its inputs changed.
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                // On the first composition at this position the slot holds Composer.Empty, which
                // forces a payload to be built even when no input reported a change.
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    // Every branch passes a different number, covering 0 to 17 across the eighteen
                    // branches, and none equals its destinationId: destination 0 passes 11 here.
                    effect = ErrorPayload(navigator, onAction, map, 11)
                    // Storing the payload lets later runs reuse it while navigator, onAction and
                    // the map stay unchanged.
                    composer.updateRememberedValue(effect)
                }
                // Unit is passed as the first argument on every run, unlike the effect, which is a
                // new object whenever the block above rebuilt it.
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                // The screen receives the parsed values directly, not the map, so changing a
                // default above changes both what the payload holds and what the screen gets.
                composeWith(composer) { ComposeScreens.animateFloatState(comicId, chapterId) }
            }

            // This follows the same pattern as destination 0 with three arguments. activityType is
            // parsed like chapterId, so a missing or non-numeric value reaches the screen as 0.
            1 -> {
                val id = backStackEntry.arguments?.getString("id") ?: ""
                val title = backStackEntry.arguments?.getString("title") ?: ""
                val activityType = backStackEntry.arguments?.getString("activityType")?.toIntOrNull() ?: 0
                // A route with id "7" and no title or activityType gives the map {id=7, title=,
                // activityType=0}.
                val map = LinkedHashMap<String, Any?>()
                map.put("id", id)
                map.put("title", title)
                map.put("activityType", activityType)
                // The three changed calls are joined with or rather than ||, so all three always
                // run. Each one records its argument in the composer's slots, and skipping one
                // would shift which slot later calls compare against.
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 16)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { titledThemedScreen(id, title, activityType) }
            }

            // Both arguments stay strings, so nothing is parsed here, and a missing url reaches
            // WebScreens.WebPage as the empty string.
            2 -> {
                val title = backStackEntry.arguments?.getString("title") ?: ""
                val url = backStackEntry.arguments?.getString("url") ?: ""
                val map = LinkedHashMap<String, Any?>()
                map.put("title", title)
                map.put("url", url)
                // Changing either title or url, for example opening a different url with the same
                // title, makes the map unequal and rebuilds the payload.
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 13)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { WebScreens.WebPage(title, url) }
            }

            3 -> {
                // Destinations without route arguments still build a map, which is empty. Two
                // empty maps are equal, so after the first run only a change in navigator or
                // onAction rebuilds the payload.
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 17)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { PageComposables.LoadingPage() }
            }

            4 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 6)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { searchScreen() }
            }

            5 -> {
                // Unlike the other arguments, comicsId is not defaulted in the effect map; the
                // screen takes a String, so an absent argument reaches it as "".
                val comicsId = backStackEntry.arguments?.getString("comicsId")
                val map = LinkedHashMap<String, Any?>()
                // LinkedHashMap accepts the null value, so two runs that both lack comicsId
                // compare equal, while a run with an explicit empty string does not.
                map.put("comicsId", comicsId)
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 9)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { DetailsScreen(comicsId ?: "") }
            }

            // This branch and those after it, through 16, differ only in the number given to
            // ErrorPayload and the screen they compose. A change to the shared pattern has to be
            // repeated in each one.
            6 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 7)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { SupportContent() }
            }

            7 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 14)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { UserInfoSection() }
            }

            8 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 1)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { MineScreen() }
            }

            9 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 3)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { ApCollect.Content() }
            }

            10 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    // This is the branch that passes 0, while its own destinationId is 10.
                    effect = ErrorPayload(navigator, onAction, map, 0)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { HomeContent() }
            }

            11 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 4)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { AppUtil.showTaskScreen() }
            }

            12 -> {
                val map = LinkedHashMap<String, Any?>()
                // As in the other argument-free branches, the map compared here is empty on every
                // run.
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 8)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { ChapterSwitchGuards.Content() }
            }

            13 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 5)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { MainScreen() }
            }

            14 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 15)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { showWelfarePage() }
            }

            15 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 2)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { DebugSettings() }
            }

            // Destination 16 is the last explicit branch, so 17 or any larger value goes to else.
            16 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 12)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                composeWith(composer) { AppUtils.SplashScreen() }
            }

            else -> {
                // This branch is reached for every destinationId outside 0 to 16. The reader takes
                // four arguments: two are kept as strings and two are parsed to Int.
                val comicId = backStackEntry.arguments?.getString("comicId") ?: ""
                val chapterId = backStackEntry.arguments?.getString("chapterId")?.toIntOrNull() ?: 0
                val chapterName = backStackEntry.arguments?.getString("chapterName") ?: ""
                // readIndex falls back like chapterId: "3" becomes 3, while an absent or malformed
                // value becomes 0 and cannot be told apart from an explicit "0".
                val readIndex = backStackEntry.arguments?.getString("readIndex")?.toIntOrNull() ?: 0
                // LinkedHashMap keeps the order comicId, chapterId, chapterName, readIndex, so
                // anything iterating the map sees them in that order.
                val map = LinkedHashMap<String, Any?>()
                map.put("comicId", comicId)
                map.put("chapterId", chapterId)
                map.put("chapterName", chapterName)
                map.put("readIndex", readIndex)
                // A difference in any one argument, such as readIndex going from 0 to 5, makes the
                // new map unequal, reports a change and rebuilds the payload with the new values.
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 10)
                    composer.updateRememberedValue(effect)
                }
                disposableEffect(Unit, effect as (DisposableEffectScope) -> DisposableEffectResult, composer)
                // The reader receives the same defaulted values that were put into the map, in the
                // same order.
                composeWith(composer) { ReaderScreens.ReaderScreen(comicId, chapterId, chapterName, readIndex) }
            }
        }
    }
}
