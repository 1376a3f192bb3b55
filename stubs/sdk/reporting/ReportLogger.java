// Stand-in for Crashlytics' Logger (firebase-crashlytics is not served): the default logger under the
// tag FirebaseCrashlytics, with the two levels app/callback2/CallbackRouter uses. The app never runs
// that code.
package reporting;

import android.util.Log;

public final class ReportLogger {
    public static final ReportLogger DEFAULT = new ReportLogger();

    public void debug(String text) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", text, null);
        }
    }

    public void warn(String text, Throwable throwable) {
        Log.w("FirebaseCrashlytics", text, throwable);
    }
}
