/*
 * Binds one AnchoredDraggableState to a kind number so it can be handed out as a no-argument
 * function. Each invoke calls one of five static helpers on that same state and returns the
 * helper's result.
 */
package androidx.compose.material3.internal;

import functions.Function0;

// AnchoredDraggableState lambda dispatchers; dispatch on kind to correct static method.
public final class KindedStateSupplier implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public KindedStateSupplier(final AnchoredDraggableState state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 reach the anchoredDrag helpers, kinds 2 and 3 the a and f methods, and 4
        // or any other value reaches c.
        switch (kind) {
            case 0:
                return AnchoredDraggableState$anchoredDrag$2.c(state);
            case 1:
                return AnchoredDraggableState$anchoredDrag$4.c(state);
            case 2:
                return AnchoredDraggableState.a(state);
            case 3:
                return AnchoredDraggableState.f(state);
            default:
                return AnchoredDraggableState.c(state);
        }
    }
}
