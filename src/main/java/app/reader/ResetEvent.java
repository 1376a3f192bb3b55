package app.reader;

/**
 * Reset event without data; the shared INSTANCE is available for reuse.
 */
public final class ResetEvent extends ComicUiEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

}
