/*
 * Builds the splash navigation graph as a restartable composable and shares one CompositionLocal
 * for the nav controller. splashNavGraph either skips when its inputs are unchanged or resolves
 * its arguments, then provides the controller through defaultSaver and composes SplashNavContent
 * with the resolved values. When default values are built, the passed controller and transitions
 * are replaced by a remembered controller and two remembered FadeTransition objects made from
 * pageCount. A restart calls the function again with the resolved values and bit 0 of changed set.
 */
package app.splash2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf as g3

import androidx.navigation.compose.rememberNavController

import androidx.compose.ui.Modifier as t_2

import app.navigation.asComposable
import app.navigation.composeWith

import app.splash2.FadeTransition as u_2
import app.splash2.NavTransition as k_2
import app.splash2.SplashNavContent as d_2

import app.ui3.DefaultProvider

import androidx.compose.runtime.Composer.Companion as m_2
import androidx.compose.runtime.Composer as n
import androidx.compose.runtime.Composer as r_2
import androidx.compose.runtime.ScopeUpdateScope as z1_2

import androidx.navigation.NavHostController as w_2

/**
 * defaultSaver is built once and shared by every call of splashNavGraph. Despite its name it is
 * the nav-controller CompositionLocal (app.navigation.LocalNavController) that splashNavGraph provides.
 */
object SplashNavigation {
    /**
     * A static local, so providing a different controller recomposes everything under the
     * provider, not just its readers; the factory runs only when no value is provided.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val defaultSaver: ProvidableCompositionLocal<w_2> = g3(DefaultProvider(22) as () -> w_2)

    /**
     * changed carries Compose's per-argument change flags; bit 0 marks a call that already holds
     * resolved arguments, and the restart lambda sets it.
     */
    @JvmStatic
    fun t_2.splashNavGraph(
        navController: w_2,
        pageCount: Int,
        enableZoom: k_2,
        preSplashRead: k_2,
        splashImg: k_2,
        splashUrl: k_2,
        imagePreload: @Composable () -> Unit,
        composer: n,
        changed: Int
    ) {
        val restartComposer = composer as r_2
        restartComposer.startRestartGroup(844743550)
        val controller: w_2
        val enableZoomArg: k_2
        val preSplashReadArg: k_2
        val splashImgArg: k_2
        val splashUrlArg: k_2
        // Skip recomposition when none of the inputs changed
        if (((changed or 0x492010 or (if (restartComposer.changed(imagePreload)) 67108864 else 33554432)) and 0x2492493) == 38347922 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            controller = navController
            enableZoomArg = enableZoom
            preSplashReadArg = preSplashRead
            splashImgArg = splashImg
            splashUrlArg = splashUrl
        } else {
            restartComposer.startDefaults()
            // With bit 0 of changed set and defaultsInvalid false, the given arguments are kept instead of
            // building defaults.
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                controller = navController
                enableZoomArg = enableZoom
                preSplashReadArg = preSplashRead
                splashImgArg = splashImg
                splashUrlArg = splashUrl
            } else {
                val empty = m_2.Empty
                // rememberNavController(), whose body R8 had inlined here.
                var created: w_2? = null
                composeWith(restartComposer) { created = rememberNavController() }
                controller = created!!
                // The passed navController and transitions are not used here. The two remembered
                // slots, read in order, hold FadeTransition objects made from pageCount, and
                // splashImg and splashUrl reuse those same two objects.
                var firstCallback = restartComposer.rememberedValue()
                // Empty means the slot is new; the stored object is reused on later compositions
                // even if pageCount changes, as the slot is not keyed on it.
                if (firstCallback === empty) {
                    firstCallback = u_2(pageCount, 1)
                    restartComposer.updateRememberedValue(firstCallback)
                }
                enableZoomArg = firstCallback as k_2
                var secondCallback = restartComposer.rememberedValue()
                if (secondCallback === empty) {
                    secondCallback = u_2(pageCount, 2)
                    restartComposer.updateRememberedValue(secondCallback)
                }
                preSplashReadArg = secondCallback as k_2
                splashImgArg = enableZoomArg
                splashUrlArg = preSplashReadArg
            }
            restartComposer.endDefaults()
            // The controller is provided before SplashNavContent composes, so anything inside that
            // reads defaultSaver gets this controller.
            composeWith(restartComposer) { CompositionLocalProvider(
                defaultSaver provides controller,
                asComposable(
                    d_2(controller, this, enableZoomArg, preSplashReadArg, splashImgArg, splashUrlArg, imagePreload)
                )
            ) }
        }
        // Null means there is no scope to restart; otherwise a restart recomposes with the
        // resolved values and changed or 1, which takes the kept-arguments path.
        val scope: z1_2? = restartComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> splashNavGraph(
                controller,
                pageCount,
                enableZoomArg,
                preSplashReadArg,
                splashImgArg,
                splashUrlArg,
                imagePreload,
                c,
                changed or 1
            ) }
        }
    }
}
