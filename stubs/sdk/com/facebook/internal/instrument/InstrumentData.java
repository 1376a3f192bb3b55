// Stands in for the Facebook SDK's InstrumentData (com.facebook:facebook-core, not served): a crash report
// built from a throwable and saved for a later upload. The SDK saves it as a file for its next start; here
// the saved reports are kept in memory (there is no SDK to upload them) and logged. Only the members
// app/util/CrashHandler.kt calls.
package com.facebook.internal.instrument;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstrumentData {
    public enum Type { CrashReport }

    /** The reports saved in this process, oldest first. */
    public static final List<InstrumentData> saved = Collections.synchronizedList(new ArrayList<>());

    public final Type type;
    public final Throwable cause;
    public final long timestamp = System.currentTimeMillis() / 1000;

    private InstrumentData(Throwable cause, Type type) {
        this.cause = cause;
        this.type = type;
    }

    public void save() {
        Log.e("InstrumentData", type + " saved", cause);
        saved.add(this);
    }

    public static final class Builder {
        private Builder() {
        }

        public static InstrumentData build(Throwable e, Type type) {
            return new InstrumentData(e, type);
        }
    }
}
