// Stands in for an unidentified library holder of the suspend collect function that
// app/coroutine2/StateMachineContinuation re-enters; no served artifact has it. The app never runs it.
package flows;

public final class DataFlows {
    public static Object collect(Object collector, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
