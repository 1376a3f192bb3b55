/*
 * Pointer-input handler that keeps two floats and a mutable state from construction. On each
 * invoke it passes them, with the pointer scope and the continuation, to a helper call.
 */
package app.reader;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;

public final class GestureHandler implements PointerInputEventHandler {
    public final float pivotX;
    public final float pivotY;
    public final MutableState onTap;

    public GestureHandler(float f, float f2, MutableState function0) {
        this.pivotX = f;
        this.pivotY = f2;
        this.onTap = function0;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope requestScope, kotlin.coroutines.Continuation continuation2) {
        Object objE = g0.e1_2.e(requestScope, null, new i1.a_2(this.pivotX, this.pivotY, this.onTap), continuation2, 7);
        // A COROUTINE_SUSPENDED result is handed back so the caller's coroutine resumes later; any
        // other result finishes the call with Unit.
        return objE == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objE : kotlin.Unit.INSTANCE;
    }
}
