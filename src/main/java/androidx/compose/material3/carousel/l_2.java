/*
 * A no-argument function that passes the stored page size to CarouselKt$Carousel$2.a when kind is
 * 0, or to CarouselKt$Carousel$4.a for any other kind, and returns that result.
 */
package androidx.compose.material3.carousel;

public final class l_2 implements fq.a_2 {
    public final int a;
    public final CarouselPageSize b;

    public l_2(CarouselPageSize pageSize, int kind) {
        this.a = kind;
        this.b = pageSize;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return CarouselKt$Carousel$2.a(this.b);
            default:
                return CarouselKt$Carousel$4.a(this.b);
        }
    }
}
