/*
 * Wraps a ComposableLambda so it can be passed where a two-argument composable is expected, with
 * kind choosing how it runs. Kinds 0 and 1 check the incoming flags and either invoke the content
 * or skip to the group end. Kind 2 passes the content to o0.n.g, and any other kind passes it to
 * DisableSelection, both with updateChangedFlags(7).
 */
package app.compose.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class ThemedComposable implements Function2 {
    public final int kind;
    public final ComposableLambda content;

    /**
     * Both constructors set the same two fields: this one takes kind second, the other takes it
     * third after an extra int. ScaffoldComposable builds kind 0 through this one.
     */
    public ThemedComposable(ComposableLambda content, int kind) {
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
                // Only a low-bit pair of 2 allows skipping. Flags of 2 give shouldRun false and
                // forced 0, so shouldExecute may skip; 3 gives true.
                boolean shouldRun = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = composer;
                // When the content runs, it receives 0 instead of the incoming flags.
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    this.content.invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = changed;
                boolean shouldRun = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // Kind 1 passes FlowRowScopeInstance.INSTANCE ahead of the composer, and 6 in place of 0.
                    this.content.invoke(FlowRowScopeInstance.INSTANCE, composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // getClass throws NullPointerException on a null second argument; the flags value
                // itself is not used.
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                o0.n.g(this.content, composer, flags);
                break;
            }
            // Kind 3 and any other unlisted value land here.
            default: {
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                SelectionContainerKt.DisableSelection((Function2) this.content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ThemedComposable(ComposableLambda content, int unused, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
