/*
 * Captures every argument of a chip composable call so the call can be replayed later as a
 * two-argument function that takes a composer and an int. Kind 0 forwards the stored values to
 * ChipKt.h, and any other kind forwards them to ChipKt.i. Both receive the same arguments in the
 * same order.
 */
package androidx.compose.material3;

import d2.t_2;

public final class l1 implements fq.n {
    public final int a;
    public final fq.a_2 b;
    public final fq.n c;
    public final t_2 d;
    public final boolean e;
    public final fq.n f;
    public final fq.n g;
    public final k2.v0_2 h;
    public final ChipColors i;
    public final ChipElevation j;
    public final c0.w_2 k;
    public final i0.m_2 l;
    public final int m;
    public final int n;
    public final int o;

    /**
     * Unlike the carousel holders, kind is passed in by the caller rather than fixed by the choice
     * of constructor.
     */
    public l1(fq.a_2 function0, fq.n function2, t_2 modifier, boolean flag, fq.n secondFunction, fq.n thirdFunction, k2.v0_2 styleValue, ChipColors chipColors, ChipElevation chipElevation, c0.w_2 borderStroke, i0.m_2 actionSource, int intFirst, int intSecond, int intThird, int kind) {
        this.a = kind;
        this.b = function0;
        this.c = function2;
        this.d = modifier;
        this.e = flag;
        this.f = secondFunction;
        this.g = thirdFunction;
        this.h = styleValue;
        this.i = chipColors;
        this.j = chipElevation;
        this.k = borderStroke;
        this.l = actionSource;
        this.m = intFirst;
        this.n = intSecond;
        this.o = intThird;
    }

    @Override
    public final Object invoke(Object obj, Object o) {
        // Casting obj to the composer and unboxing o fails with ClassCastException or
        // NullPointerException if the caller passes other values.
        switch (this.a) {
            case 0: {
                p1.n composer = (p1.n) obj;
                int intValue = ((Integer) o).intValue();
                return ChipKt.h(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, composer, intValue);
            }
            default: {
                p1.n composer = (p1.n) obj;
                int intValue = ((Integer) o).intValue();
                return ChipKt.i(this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i, this.j, this.k, this.l, this.m, this.n, this.o, composer, intValue);
            }
        }
    }
}
