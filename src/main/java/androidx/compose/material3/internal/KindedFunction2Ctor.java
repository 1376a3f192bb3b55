/*
 * Captures a packed color, a content object and a flags integer, and replays them into one of two
 * static composable methods when invoked with a Composer and an Integer. The constructor chosen
 * sets kind, so the content's type always matches the branch that later casts it.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import functions.Function2;

import runtime.Composer;

// kind=0: TextFieldImplKt::d
// otherwise: PullToRefreshKt::d
public final class KindedFunction2Ctor implements Function2 {
    public final long color;
    public final Object content;
    public final int flags;
    public final int kind;

    /**
     * Sets kind 0, which later calls TextFieldImplKt.d with content cast back to Function2.
     */
    public KindedFunction2Ctor(final long color, final Function2 content, final int flags) {
        this.kind = 0;
        this.color = color;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Sets kind 1, which routes invoke to PullToRefreshKt.d with content cast to FloatProducer.
     */
    public KindedFunction2Ctor(final FloatProducer content, final long color, final int flags) {
        this.kind = 1;
        this.content = content;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        // Kind is final and the constructors only ever set 0 or 1, so the default branch means
        // exactly kind 1.
        switch (kind) {
            case 0:
                return TextFieldImplKt.d(
                        color,
                        (Function2) content,
                        flags,
                        (Composer) first,
                        (Integer) second);
            default:
                return PullToRefreshKt.d(
                        (FloatProducer) content,
                        color,
                        flags,
                        (Composer) first,
                        (Integer) second);
        }
    }
}
