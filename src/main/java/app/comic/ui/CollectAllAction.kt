/*
 * Event that carries a list of strings into the collectAllList state field.
 */
package app.comic.ui

class CollectAllAction(val collectAllList: List<String>) : ReaderEvent()
