// Stand-in for the compose-foundation suspend function that ScrollRunContinuation resumes (unidentified
// library internal; no served artifact has it under this name). The app never runs it.
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GestureRunner {
    private GestureRunner() {
    }

    public static Object run(Object scope, Object block, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
