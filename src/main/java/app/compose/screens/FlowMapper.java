/*
 * Adapts a no-argument supplier to a one-argument function whose input is cast according to kind
 * and otherwise ignored. Kinds 0 and 2 run the supplier for its effect and return Unit. Kinds 1
 * and 3 return the supplier's result. The default kind converts a numeric result into an integer
 * offset.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.math.MathKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;
import app.compose.JavaCompose;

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
                // The argument is cast but never read, so a kind 0 mapper discards the tap
                // position.
                Offset offset = (Offset) obj;
                this.supplier.invoke();
                return Unit.INSTANCE;
            }
            case 1:
                return this.supplier.invoke();
            case 2: {
                PointerInputChange event = (PointerInputChange) obj;
                this.supplier.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                Density density = (Density) obj;
                // The supplier must return an Offset here, or the cast throws ClassCastException.
                return (Offset) this.supplier.invoke();
            }
            // Example: a supplier returning 13.6f rounds to 14, and the packed value is 14L << 32
            // = 60129542144. A negative result such as -2.4f rounds to -2 and fills the high half
            // with its sign bits. roundToInt throws IllegalArgumentException on NaN.
            default: {
                Density density = (Density) obj;
                // rounded value in the high 32 bits, zero in the low 32 bits
                long packed = (long) MathKt.roundToInt(((Number) this.supplier.invoke()).floatValue()) << 32 | 0 & 0xffffffffL;
                return JavaCompose.intOffset(packed);
            }
        }
    }
}
