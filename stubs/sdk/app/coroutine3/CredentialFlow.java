// Stand-in for the compose-foundation suspend functions over AwaitPointerEventScope that
// ScrollFlingContinuation and ScrollEndContinuation resume, and the PointerInputScope tap-gesture step (a
// $default call) app.comic.pipeline.RefreshJob calls (unidentified library internals; no served artifact has
// them under these names). The app never runs them.
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CredentialFlow {
    private CredentialFlow() {
    }

    public static Object awaitFling(Object scope, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object awaitScrollEnd(Object scope, Object flingBehavior, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object observe(Object scope, Object first, Object second, Object action, int defaults) {
        return Unit.INSTANCE;
    }
}
