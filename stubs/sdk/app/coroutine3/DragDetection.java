// Stand-in for compose-foundation's DragGestureDetectorKt.drag (AwaitPointerEventScope.drag(pointerId,
// onDrag)), whose JVM name is mangled (drag-jO51t88) so Java can't call it; AnimateScrollContinuation
// resumes it. The app never runs it.
package app.coroutine3;

import kotlin.coroutines.Continuation;

public final class DragDetection {
    private DragDetection() {
    }

    public static Object awaitDrag(Object scope, long pointerId, Object onDrag, Continuation continuation) {
        return Boolean.FALSE;
    }
}
