// Stand-in for Smaato video's MediaFileParser (SDK not served): only the static text converters
// app/callback2/CallbackRouter calls, which here hand the text back as given. The app never runs this code.
package com.smaato.sdk.video.vast.parser;

public final class MediaFileParser {
    private MediaFileParser() {
    }

    public static Object d(String text) {
        return text;
    }
}
