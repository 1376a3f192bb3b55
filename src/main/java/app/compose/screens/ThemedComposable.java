package app.compose.screens;

import kotlin.jvm.functions.Function2;
import p1.Composer;
import kotlin.Unit;

/**
 * Wraps content and, depending on kind, either gates its invocation on S or hands it to another
 * composable.
 */
public final class ThemedComposable implements Function2 {
    public final int kind;
    public final x1.d_2 content;

    public ThemedComposable(x1.d_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                int intValue = changed;
                // shouldRun is false only when the low two bits are binary 10. changed 2 or 6
                // gives false; 0, 1 or 3 gives true.
                boolean shouldRun = (intValue & 3) != 2;
                // forced keeps only the lowest bit, so 3 gives 1 and 2 gives 0.
                int forced = intValue & 1;
                p1.r_2 composerImpl = (p1.r_2) composer;
                if (composerImpl.S(forced, shouldRun)) {
                    // content runs only when S returns true; otherwise V is called instead.
                    this.content.invoke(composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = changed;
                boolean shouldRun = (intValue & 3) != 2;
                int forced = intValue & 1;
                p1.r_2 composerImpl = (p1.r_2) composer;
                if (composerImpl.S(forced, shouldRun)) {
                    // Kind 1 passes k0.w0_2.a ahead of the composer, and 6 in place of 0.
                    this.content.invoke(k0.w0_2.a, composerImpl, 6);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // getClass only makes a null int throw NullPointerException; the value itself is
                // not used.
                changed.getClass();
                int flags = p1.h_2.F(7);
                o0.n.g(this.content, composer, flags);
                break;
            }
            default: {
                changed.getClass();
                int flags = p1.h_2.F(7);
                t0.p_2.l(this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The middle int is ignored, so both constructors build the same state.
     */
    public ThemedComposable(x1.d_2 content, int unused, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
