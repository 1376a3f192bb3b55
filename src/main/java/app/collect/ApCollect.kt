package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.composeScreen

object ApCollect {
    /**
     * The forgot_password route: the form of app/core2/AppHelpers.kt `contentSection`. That file is
     * not in the build yet, so it is composed through its compiled form; once it is, this calls
     * contentSection directly.
     */
    @Composable
    fun Content() {
        composeScreen(currentComposer, "app.core2.AppHelpersKt", "contentSection")
    }
}
