/*
 * Stateless one-argument function that forwards its argument to one of eight static methods chosen
 * by kind. Four of them take a RequestScope, one a lifecycle object, two an uncast value and the
 * last a NodeCoordinator.
 */
package androidx.compose.material3.internal;

import functions.Function1;

import node.NodeCoordinator;

import semantics.RequestScope;

// Merged function-object shells — dispatch on kind
public final class KindedFunction1Dispatch implements Function1 {
    public final int kind;

    public KindedFunction1Dispatch(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a(
                        (RequestScope) value);
            case 1:
                return AccessibilityServiceStateProvider_androidKt.c((androidx.lifecycle.o) value);
            case 2:
                return AccessibilityUtilKt.c((RequestScope) value);
            case 3:
                return AccessibilityUtilKt.a((RequestScope) value);
            case 4:
                // Kinds 4 and 5 pass the argument uncast, so a value of any type reaches
                // AnchoredDraggableState.
                return AnchoredDraggableState.b(value);
            case 5:
                return AnchoredDraggableState.d(value);
            case 6:
                return ChildParentSemanticsKt.a((RequestScope) value);
            // Kind 7 and every value outside 0 to 6 end here, where the argument must be a
            // NodeCoordinator.
            default:
                return ChildSemanticsNode.u0((NodeCoordinator) value);
        }
    }
}
