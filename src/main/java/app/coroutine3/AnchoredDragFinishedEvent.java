/*
 * Cancellation exception whose message is fixed, so every instance carries the same text.
 */
package app.coroutine3;

public final class AnchoredDragFinishedEvent extends androidx.compose.foundation.internal.PlatformOptimizedCancellationException {
    public AnchoredDragFinishedEvent() {
        super("Anchored drag finished");
    }
}
