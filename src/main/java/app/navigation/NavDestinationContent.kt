package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.action.UserInfoSection
import app.ads.enums.AppUtils
import app.chapters.ComposeScreens
import app.collect.ApCollect
import app.comic.ui.MainScreen
import app.debug.DebugSettings
import app.guards.ChapterSwitchGuards
import ui.AppUiState as ActionHandler
import app.home.HomeContent
import app.mine.MineScreen
import app.reader.ReaderScreens
import app.reader.compose.DetailsScreen
import app.ui.compose.searchScreen
import app.ui.shared.AppUtil
import app.web.WebScreens
import feedback.SupportScreens
import fq.k_2
import googlepay.PageComposables
import kotlin.jvm.functions.Function4
import p1.h_2
import screens.titledThemedScreen
import signin.showWelfarePage
import t8.i_2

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
     * Every branch asserts composer is non-null, so calling this with a null composer throws
     * NullPointerException. Each branch registers its effect first and then composes its screen.
     */
    public override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer?,
        n: Int,
    ) {
        // Ids 0 to 16 each pick one screen. Any other value, including a negative one, falls
        // through to the reader screen in the else branch.
        when (destinationId) {
            0 -> {
                // A missing comicId becomes "". A missing or non-numeric chapterId becomes 0, so
                // "abc" and an absent argument both yield 0.
                val comicId = backStackEntry.arguments?.getString("comicId") ?: ""
                val chapterId = backStackEntry.arguments?.getString("chapterId")?.toIntOrNull() ?: 0
                // A new map is built on each pass, but changed() compares it by equals. Two
                // LinkedHashMaps with the same entries are equal, so the effect is rebuilt only
                // when a route argument value differs. A new map instance alone does not trigger
                // it.
                val map = LinkedHashMap<String, Any?>()
                map.put("comicId", comicId)
                map.put("chapterId", chapterId)
                // The effect is remembered and only recreated when one of its inputs changed.
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                // Composer.Empty means nothing has been remembered at this position yet, as on
                // first composition. The effect is then created even though none of the inputs
                // reported a change.
                if (changed || effect === Composer.Empty) {
                    // Each branch passes a different number, from 0 to 17, along with its argument
                    // map. This one passes 11 for the chapter destination.
                    effect = ErrorPayload(navigator, onAction, map, 11)
                    composer.updateRememberedValue(effect)
                }
                // The remembered value is cast to k_2, so only a k_2 may ever be stored in this
                // slot.
                h_2.c(Unit, effect as k_2, composer)
                ComposeScreens.animateFloatState(comicId, chapterId, composer, 0)
            }

            1 -> {
                val id = backStackEntry.arguments?.getString("id") ?: ""
                val title = backStackEntry.arguments?.getString("title") ?: ""
                // A non-numeric activityType such as "x1" yields 0, the same as when the argument
                // is absent.
                val activityType = backStackEntry.arguments?.getString("activityType")?.toIntOrNull() ?: 0
                val map = LinkedHashMap<String, Any?>()
                map.put("id", id)
                map.put("title", title)
                map.put("activityType", activityType)
                // The checks are joined with the non-short-circuit "or" so that every changed()
                // call runs on every pass. Compose reads one slot per changed() call, so skipping
                // a call after an earlier true would shift the slots that later calls read.
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 16)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                titledThemedScreen(id, title, activityType, composer, 0)
            }

            2 -> {
                val title = backStackEntry.arguments?.getString("title") ?: ""
                // A missing url becomes "", and the web page is still composed with that empty
                // url.
                val url = backStackEntry.arguments?.getString("url") ?: ""
                val map = LinkedHashMap<String, Any?>()
                map.put("title", title)
                map.put("url", url)
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 13)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                WebScreens.WebPage(title, url, composer, 0)
            }

            3 -> {
                // Destinations without route arguments use an empty map. It equals the previous
                // empty map, so only a change of navigator or onAction rebuilds their effect.
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 17)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                PageComposables.LoadingPage(composer, 0)
            }

            4 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 6)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                searchScreen(composer, 0)
            }

            5 -> {
                // Unlike the other arguments, comicsId is not defaulted. DetailsScreen receives
                // null when the argument is absent.
                val comicsId = backStackEntry.arguments?.getString("comicsId")
                val map = LinkedHashMap<String, Any?>()
                map.put("comicsId", comicsId)
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 9)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                DetailsScreen(comicsId, composer, 0)
            }

            6 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 7)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                SupportScreens.ProvideImageLoader(composer, 0)
            }

            7 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 14)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                UserInfoSection(composer, 0)
            }

            8 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 1)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                MineScreen(composer, 0)
            }

            9 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 3)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                ApCollect.Content(composer, 0)
            }

            10 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 0)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                HomeContent(composer, 0)
            }

            11 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 4)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                AppUtil.showTaskScreen(composer, 0)
            }

            12 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 8)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                ChapterSwitchGuards.Content(composer, 0)
            }

            13 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 5)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                MainScreen(composer, 0)
            }

            14 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 15)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                showWelfarePage(composer, 0)
            }

            15 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 2)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                DebugSettings(composer, 0)
            }

            16 -> {
                val map = LinkedHashMap<String, Any?>()
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 12)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                AppUtils.SplashScreen(composer, 0)
            }

            else -> {
                // The reader destination reads four arguments, and any missing one takes the same
                // defaults as elsewhere: "" for text and 0 for numbers.
                val comicId = backStackEntry.arguments?.getString("comicId") ?: ""
                val chapterId = backStackEntry.arguments?.getString("chapterId")?.toIntOrNull() ?: 0
                val chapterName = backStackEntry.arguments?.getString("chapterName") ?: ""
                // readIndex has no lower bound here. "-3" parses to -3 and is passed on unchanged,
                // while a non-numeric value yields 0.
                val readIndex = backStackEntry.arguments?.getString("readIndex")?.toIntOrNull() ?: 0
                val map = LinkedHashMap<String, Any?>()
                map.put("comicId", comicId)
                map.put("chapterId", chapterId)
                map.put("chapterName", chapterName)
                // The map keys repeat the argument names, and insertion order follows the reader
                // screen's parameter order.
                map.put("readIndex", readIndex)
                val changed = composer!!.changed(navigator) or composer.changed(onAction) or composer.changed(map)
                var effect = composer.rememberedValue()
                if (changed || effect === Composer.Empty) {
                    effect = ErrorPayload(navigator, onAction, map, 10)
                    composer.updateRememberedValue(effect)
                }
                h_2.c(Unit, effect as k_2, composer)
                // The screen is composed after the effect for this entry has been registered.
                ReaderScreens.ReaderScreen(comicId, chapterId, chapterName, readIndex, composer, 0)
            }
        }
    }
}
