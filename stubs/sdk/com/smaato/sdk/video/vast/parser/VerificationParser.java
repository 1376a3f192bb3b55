// Stand-in for Smaato's VAST VerificationParser (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

import com.smaato.sdk.video.vast.model.Verification;

public class VerificationParser {
    public static void b(Verification.Builder builder, List list, ParseResult result) {
    }

    public static void g(List list, List errors, ParseResult result) {
    }
}
