// Stand-in for Crashlytics' OnDemandCounter (firebase-crashlytics is not served): the count of
// on-demand reports the copied report queue (app/reporting/transport) resets. The app never runs it.
package app.counters;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReportCounter {
    public final AtomicInteger count = new AtomicInteger();
}
