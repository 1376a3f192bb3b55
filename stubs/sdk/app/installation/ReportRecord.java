// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (firebase-crashlytics is not served): a
// report, its session id and its file, as app/reporting/transport and app/callback2/CallbackRouter
// (Crashlytics' own report queue, copied into the app) read them. The app never sends such reports.
package app.installation;

import java.io.File;

public final class ReportRecord {
    public final Object payload;
    public final String reportId;
    public final File file;

    public ReportRecord(Object payload, String reportId, File file) {
        this.payload = payload;
        this.reportId = reportId;
        this.file = file;
    }

    public String getId() {
        return reportId;
    }
}
