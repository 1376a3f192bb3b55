package com.welbeno.en.flutter.comic_en

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.login.LoginSheetHost
import app.navigation.LocalNavController
import app.splash2.Analytics2
import app.splash2.FadeTransition
import app.startup.DeferredFactory
import app.startup.oaidInitCoroutine
import app.splash2.SplashNavigation.splashNavGraph
import app.theme.AppTheme
import io.ktor.client.engine.cio.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.AppUiState

/**
 * The one activity: the whole UI is the Compose nav graph, starting at the splash route.
 */
class MainActivity : ComponentActivity() {

    companion object {
        /** Read by the analytics/VPN-check lambdas; nothing in the app sets it yet. */
        @JvmField
        var stateCode: Int = 0

        /** The themed content (AppTheme's, through ComposeDispatcher kind 7): the NavHost inside splashNavGraph. */
        @Composable
        fun NavRoot() {
            val enter = remember { FadeTransition(700, 1) }
            val exit = remember { FadeTransition(700, 2) }
            Modifier.splashNavGraph(rememberNavController(), 700, enter, exit, enter, exit, {
                val navController = LocalNavController.current
                SideEffect { Analytics2.navController = navController }
                val uiState = remember { AppUiState() }
                val graph = remember(navController) { navGraph(navController, uiState) }
                NavHost(navController = navController, startDestination = "splash", builder = graph)
                LoginSheetHost()
            }, currentComposer, 0)
        }

        /** The route registration is io/ktor/client/engine/cio/f_2.kt kind 2 (every route and its screen). */
        @Suppress("UNCHECKED_CAST")
        private fun navGraph(navController: NavHostController, uiState: AppUiState): NavGraphBuilder.() -> Unit =
            f_2(2, navController, uiState) as NavGraphBuilder.() -> Unit
    }

    /**
     * The activity's service, resolved from Koin on first read (DeferredFactory kind 0: the activity's
     * scope if it has one, else the root scope); ActivityLifecycleAction's last kind reads it.
     * Guess: that this lazy is the one DeferredFactory kind 0 initialises.
     */
    val configureFlutterEngine: Lazy<Any?> = lazy(DeferredFactory(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme.ThemeContent() }
        // The advertising id, fetched once and stored as "oaid" (it logs under this activity's tag).
        lifecycleScope.launch(Dispatchers.IO) { oaidInitCoroutine() }
    }
}
