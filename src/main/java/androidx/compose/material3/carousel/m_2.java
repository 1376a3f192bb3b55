package androidx.compose.material3.carousel;

import java.util.List;

public final class m_2 implements fq.a_2 {
    public final int a;
    public final List b;

    public m_2(List items, int kind) {
        this.a = kind;
        this.b = items;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return Integer.valueOf(CarouselPagerState.i(this.b));
            default:
                return Integer.valueOf(CarouselState.b(this.b));
        }
    }
}
