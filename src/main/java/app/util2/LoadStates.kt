package app.util2

import app.mvi.MviViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The page state a view model's page-state flow starts with: PageState(false), not loading. */
typealias InitialState = PageState

/**
 * The page state sent to a request's load-event callback when the request has failed: loading
 * has ended.
 */
@JvmField
val SemanticsConfiguration = PageState(false)

/** NavigationHelper.createStateFlow for callers that import it from this package. */
fun MviViewModel<*>.createStateFlow(): MutableStateFlow<PageState> = NavigationHelper.pageStateFlow(this)
