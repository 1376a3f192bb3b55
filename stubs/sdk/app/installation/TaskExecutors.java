// Stand-in for Crashlytics' Utils task-continuation executor (firebase-crashlytics is not served),
// read by app/reporting/transport/TransportCallback, a copy of Crashlytics' report queue. The app
// never runs it.
package app.installation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TaskExecutors() {
    }
}
