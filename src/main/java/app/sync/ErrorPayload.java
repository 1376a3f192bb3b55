package app.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import app.compose.JavaCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Button label content over a MutableIntState; kind 7 (the one the reader's "ignore ad" dialog,
 * ComposeWrapper kind 9, builds) shows "OK", with the state's count while it is above 0 (guess: a
 * countdown held by the dialog).
 */
public final class ErrorPayload implements Function3 {
    public final MutableIntState state;
    public final int kind;

    public ErrorPayload(MutableIntState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Same skip rule as the other lowered lambdas: the scope argument (bits 1-3) is stable.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            int count = this.state.getIntValue();
            JavaCompose.Text(count > 0 ? "OK (" + count + ")" : "OK", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
