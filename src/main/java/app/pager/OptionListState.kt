package app.pager

/** The options a pager shows, one page each (PageStateLambda kind 1 counts the pages from [items]). */
class OptionListState(val items: List<Any?>)
