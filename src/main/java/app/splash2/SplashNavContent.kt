package app.splash2

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.composeWith

/** A navigation transition of splashNavGraph: an EnterTransition or an ExitTransition. */
typealias NavTransition = (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any

/**
 * splashNavGraph's default transitions, [durationMillis] long: kind 1 fades the entering screen
 * in, kind 2 fades the leaving one out.
 */
class FadeTransition(private val durationMillis: Int, private val kind: Int) : NavTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any =
        if (kind == 1) fadeIn(animationSpec = tween(durationMillis))
        else fadeOut(animationSpec = tween(durationMillis))
}

/**
 * The content of splashNavGraph, composed inside its LocalNavController provider: [content]
 * (the app's NavHost) laid out with [modifier]. The controller and the four transitions are
 * the ones splashNavGraph resolved in that pass.
 */
class SplashNavContent(
    val controller: NavHostController,
    private val modifier: Modifier,
    val enterTransition: NavTransition,
    val exitTransition: NavTransition,
    val popEnterTransition: NavTransition,
    val popExitTransition: NavTransition,
    private val content: @Composable () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer) { Box(modifier) { content() } }
    }
}
