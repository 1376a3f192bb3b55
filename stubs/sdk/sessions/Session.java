// Stand-in for an unidentified SDK type (sessions.Session) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package sessions;

import batching.BatchFactory;
import events.EventItem;
import routing.Source;

public class Session {
    public static Session create(Object router, BatchFactory batch, EventItem first, Source source) {
        return null;
    }
}
