// Stand-in for the Facebook SDK's ANR handler (as the copy names it anr.AnrMonitor) (not served): only the members diagnostics/TaskDispatcher.kt names in its SDK kinds;
// the app never runs this code.
package anr;

import java.util.concurrent.atomic.AtomicBoolean;

public class AnrMonitor {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static void processPendingReports() {
    }
}
