package app.util2

/** The page state a view model's page-state flow starts with: PageState(false), not loading. */
typealias InitialState = PageState

/**
 * The page state sent to a request's load-event callback when the request has failed: loading
 * has ended.
 */
@JvmField
val SemanticsConfiguration = PageState(false)
