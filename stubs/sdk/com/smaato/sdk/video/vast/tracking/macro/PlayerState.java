// Stand-in for Smaato's VAST macro PlayerState (with its Builder) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
    public static class Builder {
        public Builder setErrorCode(int errorCode) {
            return this;
        }

        public PlayerState build() {
            return new PlayerState();
        }
    }
}
