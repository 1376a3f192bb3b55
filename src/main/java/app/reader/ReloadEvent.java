package app.reader;

/**
 * Reload event without data; the shared INSTANCE is available for reuse.
 */
public final class ReloadEvent extends ComicUiEvent {
    public static final ReloadEvent INSTANCE = new ReloadEvent();

}
