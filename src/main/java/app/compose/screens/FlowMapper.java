package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Calls the supplier on every invoke. Kind decides whether the supplier's result, Unit or a packed
 * value is returned.
 */
public final class FlowMapper implements Function1 {
    public final int kind;
    public final Function0 supplier;

    public FlowMapper(int kind, Function0 supplier) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The input is only cast and otherwise ignored, so only its type matters.
                j2.a_2 offset = (j2.a_2) obj;
                this.supplier.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 returns the supplier's result unchanged.
                return this.supplier.invoke();
            case 2: {
                x2.w_2 event = (x2.w_2) obj;
                this.supplier.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                a4.c_2 density = (a4.c_2) obj;
                // The result must be a j2.a_2, or a ClassCastException is thrown.
                return (j2.a_2) this.supplier.invoke();
            }
            default: {
                a4.c_2 density = (a4.c_2) obj;
                // rounded value in the high 32 bits, zero in the low 32 bits
                long packed = (long) gq.a_2.t(((Number) this.supplier.invoke()).floatValue()) << 32 | 0 & 0xffffffffL;
                return new a4.j_2(packed);
            }
        }
    }
}
