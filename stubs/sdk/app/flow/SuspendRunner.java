// Stands in for an unidentified library class whose suspend function (run) app/flow/CoroutineState
// is the continuation frame of; no served artifact has it. The app never runs it.
package app.flow;

public class SuspendRunner {
    public Object run(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
