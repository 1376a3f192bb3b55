package app.coroutine;

import app.ui.modifier.r1_2;

import fq.Function0;

import p1.Composer;
import p1.n1_2;
import p1.r_2;
import p1.z1_2;

import qp.Unit;

import vp.CoroutineSingletons;

/**
 * state starts as null, and Content draws nothing until it holds a SessionHandle.
 */
public final class ContentHost implements Runner {
    public final x1.d_2 parent;
    public final r1_2 store;
    public final n1_2 state;

    public ContentHost(x1.d_2 parent) {
        this.parent = parent;
        store = new r1_2();
        state = p1.h_2.u(null);
    }

    @Override
    public final Object run(SessionSource source, wp.i_2 continuation) {
        SessionHandle handle = new SessionHandle(source);
        SwitchContinuation switchCont = new SwitchContinuation(this, handle, null, 0);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result is
        // reported as Unit.
        Object result = store.b(c0.n1_2.Default, switchCont, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void Content(Function0 block, Composer composer, int changed) {
        r_2 composer2 = (r_2) composer;
        composer2.c0(723898654);
        // Adds 32 or 16 to the caller's changed bits, depending on composer2.g(this), before the
        // skip check.
        int bits = (composer2.g(this) ? 32 : 16) | changed;
        if (composer2.S(bits & 1, (bits & 0x13) != 18)) {
            SessionHandle value = (SessionHandle) state.getValue();
            // With no handle yet, register a restart lambda and return early, so the group is run
            // again later.
            if (value == null) {
                z1_2 scope = composer2.t();
                if (scope != null) {
                    scope.d = new ContentLambda(this, block, changed, 0);
                    return;
                }
                return;
            }
            SessionSource source = value.session;
            Integer integer = 384;
            parent.invoke(value, source, block, composer2, integer);
        } else {
            composer2.V();
        }
        // Mode 1 restart lambda, so the composer can call Content again with the same block.
        z1_2 scope = composer2.t();
        if (scope != null) {
            scope.d = new ContentLambda(this, block, changed, 1);
        }
    }
}
