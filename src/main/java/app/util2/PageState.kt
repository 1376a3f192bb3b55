package app.util2

/**
 * Page-level loading flag held in a screen's state; showPageState shows the loading dialog while
 * isLoading is true.
 */
data class PageState(val isLoading: Boolean)

/** The same flag under the name the pay page uses for its initial value. */
typealias LoadingFlag = PageState

object LoadState {
    /** The state of a page whose first request is still running. */
    val Loading = PageState(true)
}
