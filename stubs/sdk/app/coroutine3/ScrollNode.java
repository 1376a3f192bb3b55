// Stand-in for the compose-foundation scroll node whose suspend steps ScrollContinuation,
// ScrollStartContinuation and ScrollSettleContinuation resume (unidentified library internal; no
// served artifact has it under this name). The app never runs it.
package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ScrollNode {
    public static Object runScroll(ScrollNode node, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object startScroll(ScrollNode node, Object flingBehavior, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public static Object settleScroll(ScrollNode node, Object animation, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
