/*
 * Renders one of five screens picked by kind. Each one gets the stored action, the composer from
 * the first argument and the value p1.h_2.F returns for 1. Kinds 0 to 3 pick ComicErrorState,
 * EmptyStateView, EmptyStateContent and RenderErrorDialog. Every other kind, negatives included,
 * falls through to ReadingScaffoldScreen.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.reader.ReadingScreenKt;
import p1.Composer;
import kotlin.Unit;
import app.util3.ImageUtils;

public final class ActionDispatcher implements Function2 {
    /**
     * Fixed at construction and read on each invoke; it only selects which screen receives the
     * action.
     */
    public final int kind;
    public final Function0 action;

    public ActionDispatcher(int unused, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The composer here is the p1 type, not androidx.compose.runtime.Composer. The second
        // argument must be a non-null Integer, because it is cast and unboxed before the switch.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                int flags = p1.h_2.F(1);
                ComicComposeKt.ComicErrorState(this.action, composer, flags);
                break;
            }
            case 1: {
                int flags = p1.h_2.F(1);
                ComicComposeKt.EmptyStateView(this.action, composer, flags);
                break;
            }
            case 2: {
                int flags = p1.h_2.F(1);
                ComicComposeKt.EmptyStateContent(this.action, composer, flags);
                break;
            }
            case 3: {
                int flags = p1.h_2.F(1);
                ImageUtils.RenderErrorDialog(this.action, composer, flags);
                break;
            }
            default: {
                int flags = p1.h_2.F(1);
                ReadingScreenKt.ReadingScaffoldScreen(this.action, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
