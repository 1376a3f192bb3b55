// Stands in for an unidentified library class whose suspend functions (runStep, runStepWith)
// app/net/LoadContinuation and StoreContinuation are the continuation frames of; no served artifact
// has it. The app never runs it.
package app.net;

public class TaskHolder {
    public static Object runStep(TaskHolder holder, Object arg, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object runStepWith(TaskHolder holder, Object a, Object b, Object c,
            kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
