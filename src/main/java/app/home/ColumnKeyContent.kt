package app.home

/**
 * The content-type lambda of a lazy list built from [items] (what `LazyListScope.items(list)`
 * makes of its default `contentType = { null }`): the item at the index is looked up, and every
 * item has the same, null, content type. Kind 0 is the home column list (HomeLazyContent), kind 1
 * the feedback list (app.splash2.DelegatingLambda kind 3); both behave alike.
 */
class ColumnKeyContent(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws, as the list lookup does in the library's lambda.
        items[index]
        return null
    }
}
