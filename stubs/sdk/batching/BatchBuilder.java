// Stand-in for an unidentified SDK type (batching.BatchBuilder) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package batching;

import java.util.ArrayList;
import java.util.List;

public class BatchBuilder {
    public List<Object> build() {
        return new ArrayList<>();
    }
}
