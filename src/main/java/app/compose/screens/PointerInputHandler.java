package app.compose.screens;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.ads2.AdAuthorityCoroutine;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.reader.ChapterListLambda;
import app.reader.ReadingContentLambda;
import app.reader.ReadingViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import x2.PointerInputScope;

/**
 * first and second are untyped. Kind fixes their types, and they are checked only when invoke
 * casts them.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a p1.e1_2 and a Function0. The action is wrapped in FlowMapper
                // kind 0, so it runs and Unit comes back.
                p1.e1_2 state = (p1.e1_2) this.first;
                a1.g_2 handler = new a1.g_2(state, 1);
                Function0 action = (Function0) this.second;
                Object collect = g0.j4_2.d(scope, handler, null, new FlowMapper(0, action), continuation, 5);
                // A suspended call returns the COROUTINE_SUSPENDED marker as is, so the caller
                // suspends too. Any completed result becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 expects a ReadingViewModel and a p1.f3_2. Kind 2 expects a p1.e1_2 and a
                // Function1.
                ReadingViewModel viewModel = (ReadingViewModel) this.first;
                p1.f3_2 state = (p1.f3_2) this.second;
                Object collect2 = g0.j4_2.d(scope, null, null, new ReadingContentLambda(viewModel, state), continuation, 7);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
            case 2: {
                p1.e1_2 state = (p1.e1_2) this.first;
                Function1 callback = (Function1) this.second;
                Object collect3 = g0.j4_2.d(scope, null, null, new ChapterListLambda(state, callback, 2), continuation, 7);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            }
            default: {
                // Any other kind expects a t0.u1_2 and an h1.y0_2.
                Object runScoped = qq.g0_2.l(new AdAuthorityCoroutine(scope, (t0.u1_2) this.first, (h1.y0_2) this.second, null), continuation);
                return runScoped == CoroutineSingletons.COROUTINE_SUSPENDED ? runScoped : Unit.INSTANCE;
            }
        }
    }
}
