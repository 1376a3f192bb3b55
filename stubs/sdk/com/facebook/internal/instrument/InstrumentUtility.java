// Stands in for the Facebook SDK's InstrumentUtility (com.facebook:facebook-core, not served): only the
// stack-frame and thread tests app/util/CrashHandler.kt and app/anr/AnrReporter.kt call (crash and ANR
// reports are for the SDK's own code), and the deletion of an uploaded report app/util/ReportCallback.kt
// calls: the reports are kept in InstrumentData.saved here, so it drops the one of that name.
package com.facebook.internal.instrument;

public final class InstrumentUtility {
    private InstrumentUtility() {
    }

    /** Whether the frame is code of the Facebook (Meta) SDK, by its class name. */
    public static boolean isFromFbOrMeta(StackTraceElement element) {
        String name = element.getClassName();
        return name.startsWith("com.facebook") || name.startsWith("com.meta");
    }

    public static boolean deleteFile(String filename) {
        return InstrumentData.saved.removeIf(report -> report.filename.equals(filename));
    }

    /** Whether any frame of the thread's current stack is the SDK's code. */
    public static boolean isSDKRelatedThread(Thread thread) {
        if (thread != null) {
            for (StackTraceElement element : thread.getStackTrace()) {
                if (isFromFbOrMeta(element)) return true;
            }
        }
        return false;
    }

    // Added for diagnostics/TaskDispatcher.kt (g8, a copy the app never runs): the report directory, a saved report and the upload of reports.
    public static java.io.File reportDirectory() {
        return null;
    }

    public static org.json.JSONObject readReport(String filename) {
        return null;
    }

    public static void sendReports(String key, org.json.JSONArray reports, com.facebook.GraphRequest.Callback callback) {
    }
}
