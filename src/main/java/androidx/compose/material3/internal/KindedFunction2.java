/*
 * Stateless two-argument function. Kind 0 sends a SemanticsConfiguration and an
 * AnchoredDraggableState to a Companion method, while any other kind passes two Measurable values
 * to DropdownMenuPositionProvider.a.
 */
package androidx.compose.material3.internal;

import functions.Function2;

import geometry.Measurable;

import saver.SemanticsConfiguration;

// kind=0: AnchoredDraggableState.Companion::a
// otherwise: DropdownMenuPositionProvider::a
public final class KindedFunction2 implements Function2 {
    public final int kind;

    public KindedFunction2(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (kind) {
            case 0:
                return ((AnchoredDraggableState.Companion) null).a(
                        (SemanticsConfiguration) first,
                        (AnchoredDraggableState) second);
            default:
                // Kinds other than 0, including negative ones, take this path and keep the
                // argument order unchanged.
                return DropdownMenuPositionProvider.a((Measurable) first, (Measurable) second);
        }
    }
}
