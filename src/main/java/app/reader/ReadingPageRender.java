/*
 * Composes one of two reader pieces from the shared a0_2 state. Kind 0 calls
 * ReadingScreenKt.renderPreviousChapterHint and every other kind calls
 * ReadingScreenKt.renderPageSlider. Both build their changed flags from h_2.F(1) rather than the
 * incoming argument, which is only unboxed, so a null second argument throws NullPointerException.
 */
package app.reader;

import kotlin.jvm.functions.Function2;

import app.dialog.a0_2;

import p1.Composer;
import p1.h_2;

import kotlin.Unit;

public final class ReadingPageRender implements Function2 {
    public final a0_2 state;
    public final int kind;
    public ReadingPageRender(a0_2 state, int i, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object o, Object p) {
        int changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) p).getClass();
                changed = h_2.F(1);
                ReadingScreenKt.renderPreviousChapterHint(state, composer, changed);
                break;
            default:

                 composer = (Composer) o;
                ((Integer) p).getClass();
                changed = h_2.F(1);
                ReadingScreenKt.renderPageSlider(state, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
