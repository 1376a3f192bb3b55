// Stands in for an unidentified library holder of the suspend function (run) that
// app/flow/resume/ResumeAdLoadContinuation re-enters; no served artifact has it. The app never
// runs it.
package app.flow.resume;

public final class ResumeLoader {
    public static Object run(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
