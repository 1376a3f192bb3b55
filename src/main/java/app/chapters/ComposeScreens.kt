package app.chapters

import androidx.compose.runtime.Composable
import app.navigation.LocalNavController
import app.reader.ReadComposables
import app.reader.ReadingViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** Screens of the "reading/{comicId}/{chapterId}" route. */
object ComposeScreens {
    /**
     * The reader for [comicId], opened at [chapterId]: the Koin view model takes both as
     * parameters; back leaves through the view model's exit-ad check.
     */
    @Composable
    fun animateFloatState(comicId: String, chapterId: Int) {
        val navController = LocalNavController.current
        val viewModel = koinViewModel<ReadingViewModel> { parametersOf(comicId, chapterId) }
        // Leaving (the back arrow or the system back) goes through the exit-ad check.
        androidx.activity.compose.BackHandler { viewModel.checkExitShow(navController) }
        ReadComposables.ReadingScreen(viewModel, { viewModel.checkExitShow(navController) }, {})
    }
}
