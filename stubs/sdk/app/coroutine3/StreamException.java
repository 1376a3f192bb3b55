// Stand-in for the kotlinx-coroutines shareIn collector whose emit ScrollEmitContinuation resumes
// (unidentified library internal; no served artifact has it under this name). The app never runs it.
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class StreamException {
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
