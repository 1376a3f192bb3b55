// Stand-in for Smaato's video utils RepeatableAction (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.utils;

public class RepeatableAction {
    public interface Listener {
        void doAction();
    }
}
