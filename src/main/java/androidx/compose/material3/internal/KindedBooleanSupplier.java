/*
 * Adapts a stored state object into a no-argument function: each invoke picks one of two static
 * TextFieldImplKt methods by the kind number and returns that method's result.
 */
package androidx.compose.material3.internal;

import functions.Function0;

import runtime.State;

import state.StateHolder;

// kind=0: TextFieldImplKt::k  → Boolean
// otherwise: TextFieldImplKt::f  → Boolean
public final class KindedBooleanSupplier implements Function0 {
    public final int kind;
    public final State state;

    public KindedBooleanSupplier(final StateHolder state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls to the default branch, so values 1, 7 or -1 all call f.
        return switch (kind) {
            case 0 -> TextFieldImplKt.k(state);
            default -> TextFieldImplKt.f(state);
        };
    }
}
