// Stand-in for an unidentified SDK type (pipeline.AdContainer (with its reporter and session state)) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package pipeline;

import sessions.Session;

public class AdContainer {
    public Holder reporter;

    public static class Holder {
        public SessionState session;
        public Object router;
    }

    public static class SessionState {
        public Object batch;
        public Object first;
        public Object last;
        public Session current;
        public Object source;

        public void bind(Object state) {
        }
    }
}
