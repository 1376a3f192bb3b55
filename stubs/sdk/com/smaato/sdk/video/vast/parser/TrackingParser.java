// Stand-in for Smaato video's TrackingParser (SDK not served): only the static text converters
// app/callback2/CallbackRouter calls, which here hand the text back as given. The app never runs this code.
package com.smaato.sdk.video.vast.parser;

public final class TrackingParser {
    private TrackingParser() {
    }

    public static Object a(String text) {
        return text;
    }
}
