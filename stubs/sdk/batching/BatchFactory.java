// Stand-in for an unidentified SDK type (batching.BatchFactory) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package batching;

import java.util.List;

public class BatchFactory {
    public static BatchFactory create(List<Object> batch) {
        return null;
    }
}
