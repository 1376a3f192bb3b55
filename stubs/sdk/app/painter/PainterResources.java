// Stands in for an unidentified library holder of the suspend function (load: a file read over a
// RandomAccessFile's FileChannel) that app/flow/resume/ResumeFileReadContinuation re-enters; no
// served artifact has it. The app never runs it.
package app.painter;

public final class PainterResources {
    public static Object load(Object a, Object b, Object c, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
