package app.guards

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.classify.ClassifyScreen
import app.compose.screens.backTopBar
import app.navigation.LocalNavController
import widgets.BGBox

object ChapterSwitchGuards {
    /**
     * The genres route: the classify grid under a back bar. The route carries no key, so the grid
     * starts without a search key (all genres) and the sort selector picks the order.
     */
    @Composable
    fun Content() {
        val navigator = LocalNavController.current
        BGBox {
            Column {
                backTopBar(title = "Genres", onBack = { navigator.popBackStack() })
                ClassifyScreen()
            }
        }
    }
}
