// Stands in for the Facebook SDK's ErrorReportHandler (com.facebook:facebook-core, not served): only its
// class is named, as the crash-shield key app/util/ReportCallback.kt checks before handling a response.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportHandler {
    private ErrorReportHandler() {
    }
}
