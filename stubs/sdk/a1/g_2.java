// Stands in for an obfuscated merged lambda class (a1.g_2(state, kind)) that
// app/compose/screens/PointerInputHandler kind 0 hands to detectTapGestures as its long-press
// callback (and d1/h1_2.kt builds with kind 7); no served artifact has it under a known name.
// Plain body: nothing happens.
package a1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1 {
    public final Object state;
    public final int kind;

    public g_2(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object offset) {
        return Unit.INSTANCE;
    }
}
