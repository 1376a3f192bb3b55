package app.reader;

/**
 * Retry event without data; the shared INSTANCE is available for reuse.
 */
public final class RetryEvent extends ComicUiEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();

}
