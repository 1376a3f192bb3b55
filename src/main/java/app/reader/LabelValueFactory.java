/*
 * A deferred producer: when invoked, it passes its label and boxed value as a two-element array to
 * a_2.D and returns that result.
 */
package app.reader;

import kotlin.jvm.functions.Function0;

public final class LabelValueFactory implements Function0 {
    public final int kind;
    public final String label;
    public final int value;

    public LabelValueFactory(String label, int value, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return android.support.v4.media.session.a_2.D(new Object[] {label, Integer.valueOf(value)});
            default:
                return android.support.v4.media.session.a_2.D(new Object[] {label, Integer.valueOf(value)});
        }
    }
}
