/*
 * Runs one session at a time and shows its content. run wraps a source in a new SessionHandle and
 * executes a SwitchContinuation under a MutatorMutex. Content reads state and, once a handle is
 * present, invokes the parent composable with it. DisposeHandle kind 0 reads the same state to
 * close the current handle.
 */
package app.coroutine;

import androidx.compose.foundation.MutatorMutex;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContentHost implements Runner {
    public final ComposableLambdaImpl parent;
    public final MutatorMutex store;
    public final MutableState state;

    public ContentHost(ComposableLambdaImpl parent) {
        this.parent = parent;
        store = new MutatorMutex();
        state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Object run(SessionSource source, kotlin.coroutines.Continuation continuation) {
        SessionHandle handle = new SessionHandle(source);
        SwitchContinuation switchCont = new SwitchContinuation(this, handle, null, 0);
        // mutate at Default priority cancels a mutation already running at equal or lower
        // priority, so a newer run replaces an older one.
        Object result = store.mutate(androidx.compose.foundation.MutatePriority.Default, switchCont, continuation);
        // If the mutation suspends, the suspension marker is handed back to the caller; otherwise
        // run completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void Content(Function0 block, Composer composer, int changed) {
        Composer composer2 = composer;
        composer2 = composer2.startRestartGroup(723898654);
        // The host's own slot gets 32 when it changed and 16 when it did not. With changed 2 and
        // an unchanged host, bits is 18, 18 & 0x13 is 18, and the group is skipped.
        int bits = (composer2.changed(this) ? 32 : 16) | changed;
        if (composer2.shouldExecute((bits & 0x13) != 18, bits & 1)) {
            SessionHandle value = (SessionHandle) state.getValue();
            // With no handle yet, the restart group is closed early and a mode 0 restart lambda is
            // registered, so the parent is not invoked.
            if (value == null) {
                ScopeUpdateScope scope = composer2.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ContentLambda(this, block, changed, 0));
                    return;
                }
                return;
            }
            SessionSource source = value.session;
            Integer integer = 384;
            // The parent receives the handle, its session and the block, with 384 as its changed
            // bits.
            parent.invoke(value, source, block, composer2, integer);
        } else {
            composer2.skipToGroupEnd();
        }
        // Registers a mode 1 restart lambda so the group can recompose later with the same block.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(this, block, changed, 1));
        }
    }
}
