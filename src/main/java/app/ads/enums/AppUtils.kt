package app.ads.enums

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navigation.LocalNavController
import app.splash.SplashAdListener
import app.splash.SplashViewModel
import app.util2.NavigationHelper
import com.welbeno.en.flutter.comic_en.MainActivity
import com.welbeno.en.flutter.comic_en.R
import org.koin.androidx.compose.koinViewModel

/**
 * The splash screen of the "splash" route (the start destination).
 */
object AppUtils {

    /** An intent that opens the app's one activity with [extras] (a push message's data). */
    @JvmStatic
    fun createLaunchIntent(context: Context, extras: Bundle): Intent =
        Intent(context, MainActivity::class.java).putExtras(extras)

    /**
     * Shows the app icon while SplashViewModel waits for the splash ad. The ad's outcome reaches
     * the view model through a SplashAdListener on the requested ad model; once the state has a
     * status (anything but -1) the splash leaves: to "main" when it is the first screen, else back
     * to the screen it was shown over (d1/h1_2 variant 5).
     */
    @Composable
    fun SplashScreen() {
        val viewModel: SplashViewModel = koinViewModel()
        val state by viewModel.uiState.collectAsState()
        val navController = LocalNavController.current
        val activity = LocalContext.current as Activity
        val startTime = remember { System.currentTimeMillis() }

        DisposableEffect(viewModel) {
            val listener = SplashAdListener(viewModel, startTime, activity)
            val adModel = viewModel.adController
            if (adModel != null) {
                adModel.d = listener
            } else {
                // No ad was requested (VIP user, or no activity in front): the splash ends as for
                // an ad that did not load, after its 2 s minimum.
                listener.t()
            }
            // As DisposeHandle kind 7: the ad model stops reporting to this screen's view model.
            onDispose { viewModel.adController?.d = null }
        }

        LaunchedEffect(state) {
            NavigationHelper.logInfo("view change " + state.status, "SplashPage")
            if (state.status != -1) {
                if (navController.previousBackStackEntry?.destination?.route == null) {
                    // dispatch2/LambdaDispatcher kinds 4 and 5: single top, splash popped inclusive.
                    navController.navigate("main") {
                        launchSingleTop = true
                        popUpTo("splash") { inclusive = true }
                    }
                } else {
                    viewModel.adController?.c?.clear()
                    navController.popBackStack()
                }
            }
        }

        Box(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.mipmap.ic_launcher),
                contentDescription = null,
                modifier = Modifier.size(96.dp),
            )
        }
    }
}
