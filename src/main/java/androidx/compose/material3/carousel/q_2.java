/*
 * Fills a KeylineListScope from an Arrangement's large, medium and small item counts and sizes.
 * The items sit between two anchor keylines of sizes start and end, which are added with true
 * while the items are added with false. Kind 0 lays the items out in one pass; any other kind
 * mirrors them around the large items.
 */
package androidx.compose.material3.carousel;

import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1 {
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
                // Body of KeylinesKt's private createLeftAlignedKeylineList lambda.
                keylineListScope.add(this.b, true);
                // Items go in grouped by size, all large first, then all medium, then all small,
                // each group repeated by its count; a zero count adds nothing for that size.
                for (int i = 0; i < this.c.getLargeCount(); i++) keylineListScope.add(this.c.getLargeSize(), false);
                for (int i = 0; i < this.c.getMediumCount(); i++) keylineListScope.add(this.c.getMediumSize(), false);
                for (int i = 0; i < this.c.getSmallCount(); i++) keylineListScope.add(this.c.getSmallSize(), false);
                keylineListScope.add(endValue, true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                float endValue = this.d;
                KeylineListScope keylineListScope = (KeylineListScope) obj;
                // Body of KeylinesKt's private createCenterAlignedKeylineList lambda.
                keylineListScope.add(this.b, true);
                // Integer division halves the small and medium counts for each side. For example,
                // with 3 small items each side gets 3 / 2 = 1, so 2 small keylines appear in
                // total, not 3.
                for (int i = 0; i < this.c.getSmallCount() / 2; i++) keylineListScope.add(this.c.getSmallSize(), false);
                for (int i = 0; i < this.c.getMediumCount() / 2; i++) keylineListScope.add(this.c.getMediumSize(), false);
                for (int i = 0; i < this.c.getLargeCount(); i++) keylineListScope.add(this.c.getLargeSize(), false);
                for (int i = 0; i < this.c.getMediumCount() / 2; i++) keylineListScope.add(this.c.getMediumSize(), false);
                for (int i = 0; i < this.c.getSmallCount() / 2; i++) keylineListScope.add(this.c.getSmallSize(), false);
                keylineListScope.add(endValue, true);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
