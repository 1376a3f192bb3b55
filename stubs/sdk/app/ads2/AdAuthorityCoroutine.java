// Stands in for the Compose foundation suspend lambda (the text-selection drag gesture run in
// coroutineScope { }) that the library kind of app/compose/screens/PointerInputHandler builds,
// shrunk under this name; no served artifact has it under a known name and the app never runs that
// kind. Plain body: returns at once.
package app.ads2;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AdAuthorityCoroutine implements Function2 {
    public final PointerInputScope scope;
    public final t0.u1_2 first;
    public final h1.y0_2 second;

    public AdAuthorityCoroutine(PointerInputScope scope, t0.u1_2 first, h1.y0_2 second, Continuation completion) {
        this.scope = scope;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
