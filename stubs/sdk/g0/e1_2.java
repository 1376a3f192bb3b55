// Stands in for g0.e1_2.e, an unidentified compose-foundation gesture-detector function (R8-shrunk,
// default mask last) that app/reader/GestureHandler runs over its PointerInputScope with the
// i1.a_2 gesture lambda; no served artifact has it under a known name and the app never runs it.
// Plain body: returns at once.
package g0;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class e1_2 {
    private e1_2() {
    }

    public static Object e(PointerInputScope scope, Object first, Object onGesture, Continuation continuation, int mask) {
        return Unit.INSTANCE;
    }
}
