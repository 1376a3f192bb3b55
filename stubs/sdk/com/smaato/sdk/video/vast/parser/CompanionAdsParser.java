// Stand-in for Smaato video's CompanionAdsParser (SDK not served): only the static text converters
// app/callback2/CallbackRouter calls, which here hand the text back as given. The app never runs this code.
package com.smaato.sdk.video.vast.parser;

public final class CompanionAdsParser {
    private CompanionAdsParser() {
    }

    public static Object c(String text) {
        return text;
    }
}
