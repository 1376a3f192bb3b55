package androidx.compose.material3.carousel;

import androidx.compose.foundation.pager.PagerStateKt;

public final class o implements kotlin.jvm.functions.Function0 {
    public final int a;
    public final int b;
    public final kotlin.jvm.functions.Function0 c;

    /**
     * Index comes before kind in the arguments, but kind is stored in a.
     */
    public o(int index, int kind, kotlin.jvm.functions.Function0 supplier) {
        this.a = kind;
        this.b = index;
        this.c = supplier;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return new CarouselState(this.b, 0.0f, this.c); // body of the private rememberCarouselState lambda
            default:
                // The second argument is always 0.0f here. DefaultPagerState is private: its public factory.
                return PagerStateKt.PagerState(this.b, 0.0f, this.c);
        }
    }
}
