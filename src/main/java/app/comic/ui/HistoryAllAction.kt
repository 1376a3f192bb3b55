/*
 * Event that carries a list of strings into the historyAllList state field.
 */
package app.comic.ui

class HistoryAllAction(val historyAllList: List<String>) : ReaderEvent()
