/*
 * Holds a kind number and two untyped captured values. On invoke it casts them, together with the
 * single argument, to the types that one of four static methods expects. Kind 0 goes to an
 * accessibility-state method, 1 to a tooltip method, 2 to TextFieldImplKt.c and any other value to
 * TextFieldImplKt.h. The caller must pair each kind with matching first and second objects,
 * because nothing checks them until the casts run.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;

import coroutines.CoroutineScope;

import draw.Measured;

import functions.Function1;

import graphics.ScopeNode;
import graphics.SemanticsNode;
import graphics.TextFieldState;

import input.TooltipAnchor;

import paint.DrawTarget;

// AccessibilityServiceStateProvider_androidKt — kind=0
// BasicTooltipKt                          — kind=1
// TextFieldImplKt                         — kind=2 and otherwise
public final class KindedFunction1 implements Function1 {
    public final int kind;
    /**
     * Typed only as Object; its real type depends on kind, for example a Listener for kind 0 but a
     * CoroutineScope for kind 1.
     */
    public final Object first;
    public final Object second;

    public KindedFunction1(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.e(
                        (Listener) first,
                        (AccessibilityManager) second,
                        (androidx.lifecycle.o) value);
            case 1:
                return BasicTooltipKt.e(
                        (CoroutineScope) first,
                        (TooltipState) second,
                        (TooltipAnchor) value);
            case 2:
                return TextFieldImplKt.c(
                        (TextFieldState) first,
                        (SemanticsNode) second,
                        (Measured) value);
            // Kind 3, or any value outside 0 to 2, lands here and needs a ScopeNode, a
            // SemanticsNode and a DrawTarget argument.
            default:
                return TextFieldImplKt.h(
                        (ScopeNode) first,
                        (SemanticsNode) second,
                        (DrawTarget) value);
        }
    }
}
