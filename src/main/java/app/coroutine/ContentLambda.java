/*
 * Restart lambda for ContentHost.Content: when Compose calls it with a composer, it re-enters
 * Content with the stored host and block.
 */
package app.coroutine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContentLambda implements Function2 {
    /**
     * The mode records which exit of Content registered this lambda; both modes take the same
     * action.
     */
    public final int mode;
    public final ContentHost host;
    public final Function0 block;

    public ContentLambda(ContentHost host, Function0 block, int index, int mode) {
        this.mode = mode;
        this.host = host;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int modeValue = mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (modeValue) {
            case 0:
                {
                    // updateChangedFlags(7) includes the force bit, so the restarted Content runs
                    // its body instead of skipping.
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    host.Content(block, composer, i);
                    break;
                }
            default:
                {
                    int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    host.Content(block, composer, i);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
