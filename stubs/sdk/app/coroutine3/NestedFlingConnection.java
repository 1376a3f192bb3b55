// Stand-in for the compose-foundation nested-scroll connection whose post-fling step
// PostFlingContinuation resumes (unidentified library internal; no served artifact has it under this
// name). The app never runs it.
package app.coroutine3;

import kotlin.coroutines.Continuation;

public class NestedFlingConnection {
    public Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        return Long.valueOf(0L);
    }
}
