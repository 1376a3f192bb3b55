package app.reader;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import p1.e1_2;

/**
 * Pointer handler that forwards pivotX, pivotY and onTap into a gesture detector built on each
 * invocation.
 */
public final class GestureHandler implements PointerInputEventHandler {
    public final float pivotX;
    public final float pivotY;
    public final e1_2 onTap;

    public GestureHandler(float f, float f2, e1_2 function0) {
        this.pivotX = f;
        this.pivotY = f2;
        this.onTap = function0;
    }

    @Override
    public final Object invoke(x2.z_2 requestScope, kotlin.coroutines.Continuation continuation2) {
        Object objE = g0.e1_2.e(requestScope, null, new i1.a_2(this.pivotX, this.pivotY, this.onTap), continuation2, 7);
        // The suspension marker is passed back unchanged; any other outcome becomes the unit
        // result.
        return objE == vp.a_2.COROUTINE_SUSPENDED ? objE : kotlin.Unit.INSTANCE;
    }
}
