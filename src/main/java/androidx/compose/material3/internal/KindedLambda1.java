/*
 * Captures a session and an integer. When invoked with a MeasureScope, it passes all three values
 * to AccessibilityUtilKt.e for kind 0 or to AccessibilityUtilKt.b for any other kind.
 */
package androidx.compose.material3.internal;

import functions.Function1;

import layout.CloseableSession;
import layout.MeasureScope;

// kind=0: AccessibilityUtilKt::e
// otherwise: AccessibilityUtilKt::b
public final class KindedLambda1 implements Function1 {
    public final int kind;
    public final CloseableSession owner;
    /**
     * Passed as-is to both targets; nothing here checks its range.
     */
    public final int index;

    public KindedLambda1(final CloseableSession owner, final int index, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0:
                return AccessibilityUtilKt.e(owner, index, (MeasureScope) value);
            default:
                return AccessibilityUtilKt.b(owner, index, (MeasureScope) value);
        }
    }
}
