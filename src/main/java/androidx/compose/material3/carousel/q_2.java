package androidx.compose.material3.carousel;

import fq.k_2;

public final class q_2 implements k_2 {
    public final int a;
    public final float b;
    public final Arrangement c;
    public final float d;

    public q_2(float start, Arrangement arrangement, float end, int kind) {
        this.a = kind;
        this.b = start;
        this.c = arrangement;
        this.d = end;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                float endValue = this.d;
                KeylineListScope keylineListScope = (KeylineListScope) obj;
                return KeylinesKt.a(this.b, this.c, endValue, keylineListScope);
            }
            default: {
                float endValue = this.d;
                KeylineListScope keylineListScope = (KeylineListScope) obj;
                return KeylinesKt.b(this.b, this.c, endValue, keylineListScope);
            }
        }
    }
}
