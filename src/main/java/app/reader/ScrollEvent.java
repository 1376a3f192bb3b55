package app.reader;

/**
 * Scroll event without data; the shared INSTANCE is available for reuse.
 */
public final class ScrollEvent extends ComicUiEvent {
    public static final ScrollEvent INSTANCE = new ScrollEvent();

}
