package screens

import androidx.lifecycle.ViewModel
import app.state.SearchState

/**
 * List-screen view model built by ServiceDefinition 17 over [SearchState], with two strings
 * and an int passed as Koin parameters.
 */
class ScreenViewModel(
    val searchState: SearchState,
    val first: String,
    val second: String,
    val number: Int,
) : ViewModel()
