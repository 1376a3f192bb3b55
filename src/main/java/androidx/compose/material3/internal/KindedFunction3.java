/*
 * Three-argument function that casts its arguments to a LayoutScope, a Constraints and a
 * Placeable. It hands them to AccessibilityUtilKt.f for kind 0 or to AccessibilityUtilKt.d
 * otherwise.
 */
package androidx.compose.material3.internal;

import functions.ComposeFunction3;

import geometry.Placeable;

import layout.Constraints;
import layout.LayoutScope;

// AccessibilityUtilKt — kind=0: f, otherwise: d
public final class KindedFunction3 implements ComposeFunction3 {
    public final int kind;

    public KindedFunction3(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object third) {
        final int kind = this.kind;
        // All three casts run before the switch, so wrong argument types throw whatever the kind
        // is.
        final LayoutScope layoutScope = (LayoutScope) first;
        final Constraints constraints = (Constraints) second;
        final Placeable placeable = (Placeable) third;
        switch (kind) {
            case 0:
                return AccessibilityUtilKt.f(layoutScope, constraints, placeable);
            default:
                return AccessibilityUtilKt.d(layoutScope, constraints, placeable);
        }
    }
}
