package androidx.compose.material3.carousel;

import java.util.List;

public final class m_2 implements kotlin.jvm.functions.Function0 {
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
                return Integer.valueOf((Integer) this.b.get(2)); // body of the private CarouselPagerState Saver restore lambda
            default:
                return Integer.valueOf((Integer) this.b.get(2)); // body of the private CarouselState Saver restore lambda
        }
    }
}
