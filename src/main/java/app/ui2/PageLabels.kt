package app.ui2

/** The titles of the genres page's tabs, one per pager page. */
data class PageLabels(val labels: List<Any?>)
