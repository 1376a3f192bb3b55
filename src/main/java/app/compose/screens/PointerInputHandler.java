/*
 * Supplies the body of a pointer-input handler, chosen by kind, as a suspending call on the
 * PointerInputScope. Kinds 0 to 2 listen for taps through JavaCompose.detectTapGestures, each with
 * a different tap callback. Any other kind runs an AdAuthorityCoroutine inside coroutineScope.
 * Every branch returns the suspension marker when the call suspends and Unit when it completes.
 */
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
import androidx.compose.ui.input.pointer.PointerInputScope;
import app.compose.JavaCompose;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * The types of first and second depend on kind: a MutableState with a Function0, a
     * ReadingViewModel with a State, a MutableState with a Function1, or the two objects handed to
     * AdAuthorityCoroutine.
     */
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
                MutableState state = (MutableState) this.first;
                a1.g_2 handler = new a1.g_2(state, 1);
                Function0 action = (Function0) this.second;
                // The kind 0 FlowMapper ignores the tapped Offset and just runs action, so the tap
                // position is dropped. The captured state goes to a separate handler passed in the
                // third slot.
                Object collect = JavaCompose.detectTapGestures(scope, null, handler, new FlowMapper(0, action), continuation);
                // Passing COROUTINE_SUSPENDED through unchanged lets the caller resume this
                // handler later. Any other result means the gesture call finished, and it is
                // reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                ReadingViewModel viewModel = (ReadingViewModel) this.first;
                State state = (State) this.second;
                Object collect2 = JavaCompose.detectTapGestures(scope, null, null, new ReadingContentLambda(viewModel, state), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
            case 2: {
                MutableState state = (MutableState) this.first;
                Function1 callback = (Function1) this.second;
                Object collect3 = JavaCompose.detectTapGestures(scope, null, null, new ChapterListLambda(state, callback, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            }
            default: {
                // coroutineScope returns only after the block and every child coroutine it starts
                // have completed, so this handler stays active until then.
                Object runScoped = CoroutineScopeKt.coroutineScope(new AdAuthorityCoroutine(scope, (t0.u1_2) this.first, (h1.y0_2) this.second, null), continuation);
                return runScoped == CoroutineSingletons.COROUTINE_SUSPENDED ? runScoped : Unit.INSTANCE;
            }
        }
    }
}
