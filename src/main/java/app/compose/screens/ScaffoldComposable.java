/*
 * Renders dataState for a LazyPagingItems, with kind choosing how the content lambda reaches it.
 * Kind 0 passes the content directly with flags from 57. Kind 1 first checks whether it may skip.
 * If it does not skip, it wraps the content in a ThemedComposable of kind 0, held by
 * rememberComposableLambda, and passes a fixed 56.
 */
package app.compose.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;

public final class ScaffoldComposable implements Function2 {
    public final int kind;
    public final LazyPagingItems state;
    public final Function2 content;

    /**
     * This two-argument constructor sets kind 1; the three-argument constructor sets kind 0.
     */
    public ScaffoldComposable(LazyPagingItems state, ComposableLambda content) {
        this.kind = 1;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                // getClass throws NullPointerException if the second argument is null; otherwise
                // the flags value is not read.
                changed.getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(57);
                ComicComposeKt.dataState(this.state, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int intValue = changed;
                // Skipping is allowed only when the two low bits equal 2. Flags of 2 give
                // shouldRun false, while 3 or 0 give true; bit 0 becomes the forced argument.
                boolean shouldRun = (intValue & 3) != 2;
                int forced = intValue & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // The fixed key 1633666728 identifies the remembered wrapper, so
                    // rememberComposableLambda reuses the same instance across recompositions at
                    // this call site.
                    Function2 wrappedContent = ComposableLambdaKt.rememberComposableLambda(1633666728, true, new ThemedComposable((ComposableLambda) this.content, 0), composerImpl, 54);
                    ComicComposeKt.dataState(this.state, wrappedContent, composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ScaffoldComposable(LazyPagingItems state, ComposableLambda content, int unused) {
        this.kind = 0;
        this.state = state;
        this.content = content;
    }
}
