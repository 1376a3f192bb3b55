/*
 * Captures every argument of a carousel composable call so the call can be replayed later as a
 * two-argument function that takes a composer and an int. The field a picks the target: the
 * constructor that takes size before modifier sets it to 0 and forwards to CarouselKt.b, and the
 * other constructor sets it to 1 and forwards to CarouselKt.o.
 */
package androidx.compose.material3.carousel;

import d2.t_2;

import fq.n;

import app.coroutine3.k4_2;

import k0.y1_2;

public final class c_2 implements n {
    public final int a;
    public final CarouselState b;
    public final float d;
    public final t_2 c;
    public final float e;
    public final k4_2 f;
    public final boolean g;
    public final float h;
    public final float i;
    public final y1_2 j;
    public final fq.p_2 k;
    public final int l;
    public final int m;

    /**
     * Size comes before modifier in this overload, and a is fixed at 0, so invoke routes to
     * CarouselKt.b.
     */
    public c_2(CarouselState state, float size, t_2 modifier, float spacing, k4_2 flingBehavior, boolean enabled, float startInset, float endInset, y1_2 extra, fq.p_2 content, int intFirst, int intSecond) {
        this.a = 0;
        this.b = state;
        this.d = size;
        this.c = modifier;
        this.e = spacing;
        this.f = flingBehavior;
        this.g = enabled;
        this.h = startInset;
        this.i = endInset;
        this.j = extra;
        this.k = content;
        this.l = intFirst;
        this.m = intSecond;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        // Both branches cast obj to the composer and unbox o, so passing other types throws
        // ClassCastException and a null o throws NullPointerException. They differ only in which
        // CarouselKt function receives the stored arguments, always in the same order.
        switch (this.a) {
            case 0: {
                p1.n composer = (p1.n) obj;
                int intValue = ((Integer) o).intValue();
                return CarouselKt.b(this.b, this.d, this.c, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, composer, intValue);
            }
            default: {
                p1.n composer = (p1.n) obj;
                int intValue = ((Integer) o).intValue();
                return CarouselKt.o(this.b, this.d, this.c, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, composer, intValue);
            }
        }
    }

    /**
     * Same fields as the first constructor, but modifier comes before size; a is fixed at 1, so
     * the default branch of invoke routes to CarouselKt.o.
     */
    public c_2(CarouselState state, t_2 modifier, float size, float spacing, k4_2 flingBehavior, boolean enabled, float startInset, float endInset, y1_2 extra, fq.p_2 content, int intFirst, int intSecond) {
        this.a = 1;
        this.b = state;
        this.c = modifier;
        this.d = size;
        this.e = spacing;
        this.f = flingBehavior;
        this.g = enabled;
        this.h = startInset;
        this.i = endInset;
        this.j = extra;
        this.k = content;
        this.l = intFirst;
        this.m = intSecond;
    }
}
