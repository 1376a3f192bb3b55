/*
 * Packs three captured values and a kind number into a one-argument function. Invoke casts the
 * captures and the argument to the types of one of five static methods and returns that method's
 * result. Kinds 0 and 1 run the same t0 step on DraggableAnchorsNode and on
 * DraggableAnchorsNodeV2, kinds 2 and 3 feed accessibility and tooltip helpers, and any other kind
 * calls TextFieldImplKt.i. The cast types must match kind, or invoke throws ClassCastException.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TextFieldLabelPosition;
import androidx.compose.material3.TooltipState;
import androidx.lifecycle.x_2;

import coroutines.CoroutineScope;

import functions.Function0;
import functions.Function1;

import layout.CloseableSession;
import layout.LayoutScope;
import layout.MeasureScope;

import offset.OffsetValue;

import runtime.ContentScope;
import runtime.MutableState;
import runtime.State;

import semantics.RequestScope;

// kind=0: DraggableAnchorsNode::t0, kind=1: DraggableAnchorsNodeV2::t0,
// kind=2: AccessibilityServiceStateProvider_androidKt::b, kind=3: BasicTooltipKt::d,
// otherwise: TextFieldImplKt::i
public final class KindedFunction1Five implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Unlike most sibling classes, this constructor takes kind last, after the three captures.
     */
    public KindedFunction1Five(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return DraggableAnchorsNode.t0(
                        (LayoutScope) first,
                        (DraggableAnchorsNode) second,
                        (CloseableSession) third,
                        (MeasureScope) value);
            case 1:
                return DraggableAnchorsNodeV2.t0(
                        (LayoutScope) first,
                        (DraggableAnchorsNodeV2) second,
                        (CloseableSession) third,
                        (MeasureScope) value);
            // The first capture must be an x_2. The second and third are themselves functions, one
            // taking an argument and one taking none.
            case 2:
                return AccessibilityServiceStateProvider_androidKt.b(
                        (x_2) first,
                        (Function1) second,
                        (Function0) third,
                        (ContentScope) value);
            // A String is expected as the first capture: a null passes the cast, but a non-String
            // value throws.
            case 3:
                return BasicTooltipKt.d(
                        (String) first,
                        (CoroutineScope) second,
                        (TooltipState) third,
                        (RequestScope) value);
            // Every kind from 4 upward, and any negative kind, reaches TextFieldImplKt.i with a
            // label position, a read-only state and a mutable state.
            default:
                return TextFieldImplKt.i(
                        (TextFieldLabelPosition) first,
                        (State) second,
                        (MutableState) third,
                        (OffsetValue) value);
        }
    }
}
