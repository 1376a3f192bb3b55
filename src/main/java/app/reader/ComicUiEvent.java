package app.reader;

import pub.gll.mvi.UiEvent;

/**
 * Common parent that makes these reading events also UiEvent instances.
 */
public abstract class ComicUiEvent extends ReadingEvent implements UiEvent {
    public ComicUiEvent() {
    }

}
