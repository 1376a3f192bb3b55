// Stand-in for material3's AnchoredDraggableState in the older R8 shape that app.coroutine3.DragCallbackAdapter
// reads (unidentified under this name; in the served artifact its offset/velocity states, drag scope and anchors
// map are private): m = drag scope, i = offset, j = last velocity, d() = anchors (a = anchor positions). The app
// never runs it.
package i1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.LinkedHashMap;
import java.util.Map;

public class w_2 {
    public final u_2 m = new u_2(this);
    public final MutableFloatState i = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);
    public final MutableFloatState j = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    private final Anchors anchors = new Anchors();

    public final Anchors d() {
        return anchors;
    }

    public static final class Anchors {
        public final Map<Object, Float> a = new LinkedHashMap<>();
    }
}
