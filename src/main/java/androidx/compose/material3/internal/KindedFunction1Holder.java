/*
 * Binds one captured target to a kind number and forwards the target plus the invoke argument to
 * one of four static methods. Kind 0 expects a DialogWrapper, 1 a TooltipState, and 2 a
 * RequestScope with a NodeCoordinator argument. Any other kind expects a CloseableSession with a
 * MeasureScope.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;

import functions.Function1;

import layout.CloseableSession;
import layout.MeasureScope;

import node.NodeCoordinator;

import runtime.ContentScope;

import semantics.RequestScope;

// BasicEdgeToEdgeDialog_androidKt — kind=0: b
// BasicTooltipKt                  — kind=1: g
// ChildSemanticsNode              — kind=2: t0
// TextFieldImplKt                 — otherwise: b
public final class KindedFunction1Holder implements Function1 {
    public final int kind;
    /**
     * Its type is fixed only by kind; a mismatch shows up as ClassCastException inside invoke, not
     * at construction.
     */
    public final Object target;

    public KindedFunction1Holder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return BasicEdgeToEdgeDialog_androidKt.b((DialogWrapper) target, (ContentScope) value);
            case 1:
                return BasicTooltipKt.g((TooltipState) target, (ContentScope) value);
            case 2:
                return ChildSemanticsNode.t0((RequestScope) target, (NodeCoordinator) value);
            default:
                return TextFieldImplKt.b((CloseableSession) target, (MeasureScope) value);
        }
    }
}
