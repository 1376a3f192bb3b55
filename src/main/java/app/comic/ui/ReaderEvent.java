package app.comic.ui;

import pub.gll.mvi.UiEvent;

/**
 * Common base type for every bookshelf and reader UI event.
 */
public abstract class ReaderEvent implements UiEvent {
}
