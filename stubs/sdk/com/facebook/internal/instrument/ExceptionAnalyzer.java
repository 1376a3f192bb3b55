// Stands in for the Facebook SDK's ExceptionAnalyzer (com.facebook:facebook-core, not served): the SDK
// switches off its features named in a crash's stack trace; none of the SDK's features is here, so there is
// nothing to switch off. Only the member app/util/CrashHandler.kt calls.
package com.facebook.internal.instrument;

public final class ExceptionAnalyzer {
    private ExceptionAnalyzer() {
    }

    public static void execute(Throwable e) {
    }

    // Added for diagnostics/TaskDispatcher.kt (g8, a copy the app never runs): set when the analyzer is switched on.
    public static boolean enabled;
}
