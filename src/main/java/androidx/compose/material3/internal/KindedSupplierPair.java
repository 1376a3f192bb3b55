/*
 * Stores a kind number and two untyped captures. On each invoke it casts the captures for one of
 * four static methods and returns that method's result. Kind 0 pairs a listener with an
 * AccessibilityManager, 1 a draggable state with any value, and 2 a transform with a Shape. Any
 * other kind pairs a coroutine scope with a TooltipState.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;

import coroutines.CoroutineScope;

import functions.Function0;

import motion.Transform1;

import shapes.Shape;

// kind=0: AccessibilityServiceStateProvider_androidKt::g
// kind=1: AnchoredDraggableState::e
// kind=2: AnimatedShapeKt::a
// otherwise: BasicTooltipKt::c
public final class KindedSupplierPair implements Function0 {
    public final int kind;
    public final Object first;
    /**
     * Left uncast for kind 1, so any value, including null, reaches AnchoredDraggableState.e.
     */
    public final Object second;

    public KindedSupplierPair(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.g(
                        (Listener) first,
                        (AccessibilityManager) second);
            case 1:
                return AnchoredDraggableState.e(
                        (AnchoredDraggableState) first,
                        second);
            case 2:
                return AnimatedShapeKt.a(
                        (Transform1) first,
                        (Shape) second);
            // Reached by kind 3 and by every value outside 0 to 2.
            default:
                return BasicTooltipKt.c(
                        (CoroutineScope) first,
                        (TooltipState) second);
        }
    }
}
