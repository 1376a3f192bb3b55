// Stand-in for the obfuscated compose-foundation fling behaviour that app.coroutine3.DefaultFlingBehavior
// casts itself to (unidentified library internal; no served artifact has it under this name). The app
// never runs it.
package h0;

import app.coroutine3.DeltaTransform;
import kotlin.coroutines.Continuation;

public class j_2 {
    public Object d(DeltaTransform deltaTransform, float velocity, Object onRemaining, Continuation continuation) {
        return Float.valueOf(velocity);
    }
}
