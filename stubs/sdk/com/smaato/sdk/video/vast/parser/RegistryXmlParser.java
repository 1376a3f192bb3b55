// Stand-in for Smaato video's RegistryXmlParser (SDK not served): only the static text converters
// app/callback2/CallbackRouter calls, which here hand the text back as given, and the parse-error hand-off
// ads/listener/DispatchConsumer kind 23 names. The app never runs this code.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public final class RegistryXmlParser {
    private RegistryXmlParser() {
    }

    public static Object a(String text) {
        return text;
    }

    public static Object b(String text) {
        return text;
    }

    public static void d(String name, Exception exception, Consumer consumer) {
    }
}
