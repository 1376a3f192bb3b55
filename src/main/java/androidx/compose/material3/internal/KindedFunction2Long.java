/*
 * Stores a packed long, a TextStyleSpec, a content function and flags. On invoke it passes them in
 * that order, followed by the Composer and Integer arguments, to ProvideContentColorTextStyleKt.a
 * for kind 0 or to TextFieldImplKt.e for any other kind. Both targets take the same parameter
 * list, so the only difference between kinds is which method runs.
 */
package androidx.compose.material3.internal;

import functions.Function2;

import runtime.Composer;

import app.codec.TextStyleSpec;

// kind=0: ProvideContentColorTextStyleKt::a
// otherwise: TextFieldImplKt::e
public final class KindedFunction2Long implements Function2 {

    public final int kind;

    /**
     * Filled from the constructor parameter named value; the long is passed unchanged to either
     * target.
     */
    public final long color;

    public final TextStyleSpec style;

    public final Function2 content;

    public final int flags;

    public KindedFunction2Long(
            final long value, final TextStyleSpec style, final Function2 content, final int flags, final int kind) {
        this.kind = kind;
        this.color = value;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Only kind 0 is tested; 1, 2 or -1 all reach TextFieldImplKt.e.
        switch (kind) {
            case 0:
                return ProvideContentColorTextStyleKt.a(
                        color,
                        style,
                        content,
                        flags,
                        (Composer) first,
                        (Integer) second);
            default:
                return TextFieldImplKt.e(
                        color,
                        style,
                        content,
                        flags,
                        (Composer) first,
                        (Integer) second);
        }
    }
}
