/*
 * Stateless no-argument function that returns AccessibilityServiceStateProvider_androidKt.d() for
 * kind 0 and BasicEdgeToEdgeDialog_androidKt.a() for every other kind. It calls nothing until
 * invoke runs.
 */
package androidx.compose.material3.internal;

import functions.Function0;

// kind=0: AccessibilityServiceStateProvider_androidKt::d
// otherwise: BasicEdgeToEdgeDialog_androidKt::a
public final class KindedSupplier implements Function0 {
    public final int kind;

    public KindedSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AccessibilityServiceStateProvider_androidKt.d();
            default:
                return BasicEdgeToEdgeDialog_androidKt.a();
        }
    }
}
