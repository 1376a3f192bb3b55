// Stand-in for the on-demand upload part of Crashlytics' Settings (firebase-crashlytics is not
// served), read by app/reporting/transport/RateLimiter, a copy of Crashlytics' report queue. The app
// never runs it.
package app.settings;

public final class QueueSettings {
    public final double rateLimit;
    public final double backoffBase;
    public final int stepSeconds;

    public QueueSettings(double rateLimit, double backoffBase, int stepSeconds) {
        this.rateLimit = rateLimit;
        this.backoffBase = backoffBase;
        this.stepSeconds = stepSeconds;
    }
}
