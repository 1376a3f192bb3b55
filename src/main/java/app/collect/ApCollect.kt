package app.collect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.core2.contentSection

object ApCollect {
    /**
     * The forgot_password route: the form of app/core2 `contentSection`.
     */
    @Composable
    fun Content() {
        contentSection()
    }
}
