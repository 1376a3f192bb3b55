/*
 * Holds a density value, size, carousel state, spacing and offset; when invoked with two Float
 * arguments, it forwards them after these stored values to one of two CarouselKt functions.
 */
package androidx.compose.material3.carousel;

import fq.n;

public final class j_2 implements n {
    public final int a;
    public final a4.c_2 b;
    public final float c;
    public final CarouselState d;
    public final float e;
    public final float f;

    public j_2(a4.c_2 density, float size, CarouselState state, float spacing, float offset, int kind) {
        this.a = kind;
        this.b = density;
        this.c = size;
        this.d = state;
        this.e = spacing;
        this.f = offset;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        // Kind 0 selects CarouselKt.i and any other kind selects CarouselKt.n; both unbox the two
        // arguments first, so a null one throws NullPointerException.
        switch (this.a) {
            case 0: {
                float firstValue = ((Float) obj).floatValue();
                float secondValue = ((Float) o).floatValue();
                return CarouselKt.i(this.b, this.c, this.d, this.e, this.f, firstValue, secondValue);
            }
            default: {
                float firstValue = ((Float) obj).floatValue();
                float secondValue = ((Float) o).floatValue();
                return CarouselKt.n(this.b, this.c, this.d, this.e, this.f, firstValue, secondValue);
            }
        }
    }
}
