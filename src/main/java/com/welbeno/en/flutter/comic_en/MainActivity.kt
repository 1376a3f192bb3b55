package com.welbeno.en.flutter.comic_en

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.LocalNavController
import io.ktor.client.engine.cio.f_2
import ui.AppUiState

/**
 * The one activity: the whole UI is the Compose nav graph, starting at the splash route.
 */
class MainActivity : ComponentActivity() {

    companion object {
        /** Read by the analytics/VPN-check lambdas; nothing in the app sets it yet. */
        @JvmField
        var stateCode: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
                val navController = rememberNavController()
                val uiState = remember { AppUiState() }
                val graph = remember(navController) { navGraph(navController, uiState) }
                // The screens below the NavHost read the controller through LocalNavController.
                CompositionLocalProvider(LocalNavController provides navController) {
                    NavHost(navController = navController, startDestination = "splash", builder = graph)
                }
            }
        }
    }

    /** The route registration is io/ktor/client/engine/cio/f_2.kt kind 2 (every route and its screen). */
    @Suppress("UNCHECKED_CAST")
    private fun navGraph(navController: NavHostController, uiState: AppUiState): NavGraphBuilder.() -> Unit =
        f_2(2, navController, uiState) as NavGraphBuilder.() -> Unit
}
