/*
 * Calls g0_2.A with the stored coroutine scope, two null arguments, a new z_2 built from the
 * stored state, and the constant 3. Kind 0 builds the z_2 with 1 as its last argument and every
 * other kind uses 2. Both variants reuse the same scope and state.
 */
package app.reader;

import kotlin.jvm.functions.Function0;

import app.dialog.a0_2;
import app.dialog.z_2;

import kotlin.Unit;

import qq.CoroutineScope;
import qq.g0_2;

public final class LaunchLoadAction implements Function0 {
    public final CoroutineScope scope;
    public final a0_2 state;
    public final int kind;
    public LaunchLoadAction(CoroutineScope scope, a0_2 state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            {
                g0_2.A(scope, null, null,
                        new z_2(state, null, 1), 3);
                break;
            }
            default: {
                g0_2.A(scope, null, null,
                        new z_2(state, null, 2), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
