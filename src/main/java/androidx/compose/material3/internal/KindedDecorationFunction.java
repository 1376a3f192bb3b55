/*
 * Wraps one State and a kind number as a one-argument function. Its argument is cast to DrawResult
 * and passed, with the state, to one of three static a methods for the placeholder, the prefix or
 * the suffix decoration.
 */
package androidx.compose.material3.internal;

import functions.Function1;

import graphics.DrawResult;

import runtime.State;

// kind=0 → TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1::a
// kind=1 → TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1::a
// otherwise → TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1::a
public final class KindedDecorationFunction implements Function1 {
    public final int kind;
    public final State state;

    public KindedDecorationFunction(final State state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object value) {
        // Kind 0 picks the placeholder, 1 the prefix, and every other value the suffix. An
        // argument that is not a DrawResult fails the cast with ClassCastException before any
        // call.
        return switch (kind) {
            case 0 -> TextFieldImplKt$CommonDecorationBox$3$decoratedPlaceholder$1.a(state, (DrawResult) value);
            case 1 -> TextFieldImplKt$CommonDecorationBox$3$decoratedPrefix$1.a(state, (DrawResult) value);
            default -> TextFieldImplKt$CommonDecorationBox$3$decoratedSuffix$1.a(state, (DrawResult) value);
        };
    }
}
