/*
 * PointerSignal subclass carrying one PointerInputChange set at construction.
 */
package app.coroutine3;

public final class FlingStartState extends PointerSignal {
    public final androidx.compose.ui.input.pointer.PointerInputChange spec;

    public FlingStartState(androidx.compose.ui.input.pointer.PointerInputChange animationSpec) {
        this.spec = animationSpec;
    }
}
