/*
 * Captures a boolean, a content object and two integer flags. It forwards them, with the Composer
 * and Integer arguments of invoke, to one of three composable calls. Kind 0 and the default call
 * two BackHandler methods that receive the raw flags. Kind 1 instead recomputes the changed flags
 * itself, calls the static a method on n and returns Unit.
 */
package androidx.compose.material3.internal;

import functions.Function0;
import functions.Function2;

import lang.Content;
import lang.Unit;

import runtime.ComposeUpdater;
import runtime.Composer;

// kind=0: BackHandler_androidKt::b
// kind=1: com.facebook.appevents.n::a
// otherwise: BackHandler_androidKt::a
public final class KindedFunction2Flags implements Function2 {

    public final int kind;

    public final boolean flag;

    /**
     * Kinds 0 and 1 cast it to Function0 and any other kind casts it to Function2, so the caller
     * must match it to kind.
     */
    public final Content content;

    public final int changed;

    public final int defaults;

    public KindedFunction2Flags(
            final boolean flag, final Content content, final int changed, final int defaults, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object first, final Object second) {
        switch (kind) {
            case 0:
                return BackHandler_androidKt.b(
                        flag,
                        (Function0) content,
                        changed,
                        defaults,
                        (Composer) first,
                        (Integer) second);
            // This branch ignores the second invoke argument and derives its flags from the
            // captured changed value instead.
            case 1:
                Function0 callback = (Function0) content;
                Composer composer = (Composer) first;
                // OR-ing in 1 sets the lowest bit before updateChangedFlags transforms the value;
                // for changed 6 the input becomes 7.
                final int updated = ComposeUpdater.updateChangedFlags(changed | 1);
                com.facebook.appevents.n.a(flag, callback, composer, updated, defaults);
                return Unit.INSTANCE;
            default:
                return BackHandler_androidKt.a(
                        flag,
                        (Function2) content,
                        changed,
                        defaults,
                        (Composer) first,
                        (Integer) second);
        }
    }
}
