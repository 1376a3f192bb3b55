package app.compose.screens;

import kotlin.jvm.functions.Function2;
import p1.Composer;
import kotlin.Unit;

/**
 * Calls dataState either directly or with the content wrapped, depending on kind.
 */
public final class ScaffoldComposable implements Function2 {
    public final int kind;
    public final y8.b_2 state;
    public final x1.d_2 content;

    /**
     * The two-argument form is kind 1. Adding the ignored int, as in the constructor below, gives
     * kind 0.
     */
    public ScaffoldComposable(y8.b_2 state, x1.d_2 content) {
        this.kind = 1;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                changed.getClass();
                // Kind 0 passes F(57), while kind 1 passes 56 directly, without F.
                int flags = p1.h_2.F(57);
                ComicComposeKt.dataState(this.state, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = changed;
                // shouldRun is false only when the low two bits are binary 10, for example changed
                // 2.
                boolean shouldRun = (intValue & 3) != 2;
                int forced = intValue & 1;
                p1.r_2 composerImpl = (p1.r_2) composer;
                if (composerImpl.S(forced, shouldRun)) {
                    // content is wrapped as ThemedComposable kind 0, so the inner content is gated
                    // by that class's own check on the int it receives.
                    x1.d_2 wrappedContent = x1.i_2.d(1633666728, new ThemedComposable(this.content, 0), composerImpl);
                    ComicComposeKt.dataState(this.state, wrappedContent, composerImpl, 56);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScaffoldComposable(y8.b_2 state, x1.d_2 content, int unused) {
        this.kind = 0;
        this.state = state;
        this.content = content;
    }
}
