/*
 * Re-invokes one of six composables with a captured modifier, content and changed mask, with kind
 * picking the target. Kind 0 calls ComicComposeKt.ReaderBottom, and the other kinds call functions
 * in y0.g_2 and y0.i_2. The composer used here is the p1 type, not
 * androidx.compose.runtime.Composer.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function2;
import p1.Composer;
import kotlin.Unit;

public final class ReaderComposable implements Function2 {
    public final int kind;
    public final int changed;
    public final d2.t_2 modifier;
    public final x1.d_2 content;

    /**
     * Always sets kind 0. changed comes first here, while the other constructor takes it after
     * content and also takes kind.
     */
    public ReaderComposable(int changed, d2.t_2 modifier, x1.d_2 content, int unused) {
        this.kind = 0;
        this.changed = changed;
        this.modifier = modifier;
        this.content = content;
    }

    public ReaderComposable(d2.t_2 modifier, x1.d_2 content, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                // Kind 0 hands a fixed 433 to p1.h_2.F. It passes the stored changed as
                // ReaderBottom's first argument instead of folding it into the flags.
                int flags = p1.h_2.F(433);
                ComicComposeKt.ReaderBottom(this.changed, flags, this.modifier, composer, this.content);
                break;
            }
            case 1: {
                // Kinds 1 to 4 and the default branch set bit 0 of changed before p1.h_2.F, so a
                // stored 4 becomes 5.
                int flags = p1.h_2.F(this.changed | 1);
                y0.g_2.c(this.modifier, this.content, composer, flags);
                break;
            }
            case 2: {
                int flags = p1.h_2.F(this.changed | 1);
                y0.g_2.d(this.modifier, this.content, composer, flags);
                break;
            }
            case 3: {
                int flags = p1.h_2.F(this.changed | 1);
                y0.i_2.d(this.modifier, this.content, composer, flags);
                break;
            }
            case 4: {
                int flags = p1.h_2.F(this.changed | 1);
                y0.g_2.b(this.modifier, this.content, composer, flags);
                break;
            }
            // Any kind other than 0 to 4 lands here, including 5 and any larger value given to the
            // four-argument constructor.
            default: {
                int flags = p1.h_2.F(this.changed | 1);
                y0.g_2.a(this.modifier, this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
