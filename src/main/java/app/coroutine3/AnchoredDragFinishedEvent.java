package app.coroutine3;

public final class AnchoredDragFinishedEvent extends a3.b_2 {
    public AnchoredDragFinishedEvent() {
        // Fixed message, so every instance reports the same text.
        super("Anchored drag finished", 1);
    }
}
