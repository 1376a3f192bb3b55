package androidx.compose.material3.carousel;

import p0.b_2;

public final class o implements fq.a_2 {
    public final int a;
    public final int b;
    public final fq.a_2 c;

    /**
     * Index comes before kind in the arguments, but kind is stored in a.
     */
    public o(int index, int kind, fq.a_2 supplier) {
        this.a = kind;
        this.b = index;
        this.c = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return CarouselStateKt.b(this.b, this.c);
            default:
                // The second b_2 argument is always 0.0f here.
                return new b_2(this.b, 0.0f, this.c);
        }
    }
}
