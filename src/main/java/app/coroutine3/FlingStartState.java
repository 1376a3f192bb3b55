package app.coroutine3;

/**
 * Immutable signal carrying one x2.w_2 spec.
 */
public final class FlingStartState extends PointerSignal {
    public final x2.w_2 spec;

    public FlingStartState(x2.w_2 animationSpec) {
        this.spec = animationSpec;
    }
}
