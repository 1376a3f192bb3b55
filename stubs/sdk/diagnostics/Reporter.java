// Stand-in for an unidentified SDK type (diagnostics.Reporter) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package diagnostics;

import events.EventArgs;
import events.EventItem;

public interface Reporter {
    void report(int code, EventItem item, EventArgs args);
}
