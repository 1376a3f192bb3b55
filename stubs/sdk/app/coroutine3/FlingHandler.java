// Stand-in for the fling-behaviour interface of the compose-foundation copies in app.coroutine3 (a
// FlingBehavior over the invented DeltaTransform scope; unidentified library internal, no served
// artifact has it under this shape). The app never runs it.
package app.coroutine3;

import kotlin.coroutines.Continuation;

public interface FlingHandler {
    Object fling(DeltaTransform deltaTransform, float velocity, Continuation continuation);
}
