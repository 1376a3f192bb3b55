// Stands in for the Facebook SDK's InstrumentData (com.facebook:facebook-core, not served): a crash or ANR
// report built from a throwable (or an ANR's cause and stack) and saved for a later upload. The SDK saves it as a file for its next start; here
// the saved reports are kept in memory (there is no SDK to upload them) and logged; send() saves too. Only
// the members app/util/CrashHandler.kt, app/fensatix/FensaTixTracker.kt and app/anr/AnrReporter.kt call.
package com.facebook.internal.instrument;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstrumentData {
    public enum Type { CrashReport, CrashShield, AnrReport }

    /** The reports saved in this process, oldest first. */
    public static final List<InstrumentData> saved = Collections.synchronizedList(new ArrayList<>());

    public final Type type;
    public final Throwable cause;
    /** An ANR's cause and main-thread stack (JSON array), else null. */
    public final String anrCause;
    public final String anrStack;
    public final long timestamp = System.currentTimeMillis() / 1000;
    /** The name the SDK saves the report under (its key for deleting it after the upload). */
    public final String filename;

    private InstrumentData(Throwable cause, Type type) {
        this(cause, type, null, null);
    }

    private InstrumentData(Throwable cause, Type type, String anrCause, String anrStack) {
        this.cause = cause;
        this.type = type;
        this.anrCause = anrCause;
        this.anrStack = anrStack;
        this.filename = (type == Type.AnrReport ? "anr_log_" : "crash_log_") + timestamp + ".json";
    }

    public void save() {
        Log.e("InstrumentData", type + " saved", cause);
        saved.add(this);
    }

    public void send() {
        save();
    }

    public static final class Builder {
        // Added for diagnostics/TaskDispatcher.kt (g8, a copy the app never runs): a saved report file read back.
        public static InstrumentData parseReportFile(java.io.File file) {
            return null;
        }

        private Builder() {
        }

        public static InstrumentData build(Throwable e, Type type) {
            return new InstrumentData(e, type);
        }

        public static InstrumentData build(String anrCause, String stackTrace) {
            return new InstrumentData(null, Type.AnrReport, anrCause, stackTrace);
        }
    }

    // Added for diagnostics/TaskDispatcher.kt (g8): whether a report read back from a file is complete.
    public boolean isValid() {
        return false;
    }
}
