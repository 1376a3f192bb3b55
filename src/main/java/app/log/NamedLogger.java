/*
 * Reports every level as enabled and writes no output. Instead, it turns each normalized logging
 * call into a SubstituteLoggingEvent and appends it to the events queue. Each event records the
 * time, level, marker, message, arguments, throwable, thread name and this logger's name, and
 * points back to the substitute logger held in formatter. The public fields must be set before the
 * first logging call, because every call adds to events.
 */
package app.log;

import org.slf4j.helpers.SubstituteLogger;
import org.slf4j.helpers.LegacyAbstractLogger;

import java.util.Queue;

public final class NamedLogger extends LegacyAbstractLogger {
    private static final long serialVersionUID = -176083308134819629L;
    public String loggerName;
    public SubstituteLogger formatter;
    public Queue events;

    /**
     * All five level checks return true, so no call is filtered out before it reaches the queue.
     */
    @Override
    public final boolean isTraceEnabled() {
        return true;
    }

    @Override
    public final boolean isDebugEnabled() {
        return true;
    }

    @Override
    public final String getName() {
        return this.loggerName;
    }

    @Override
    public final boolean isInfoEnabled() {
        return true;
    }

    @Override
    public final boolean isWarnEnabled() {
        return true;
    }

    @Override
    public final boolean isErrorEnabled() {
        return true;
    }

    @Override
    protected final String getFullyQualifiedCallerName() {
        return null;
    }

    /**
     * Records the call as an event in the queue, for the substitute logger to replay later.
     */
    @Override
    protected final void handleNormalizedLoggingCall(org.slf4j.event.Level level, org.slf4j.Marker marker,
            String message, Object[] args, Throwable throwable) {
        org.slf4j.event.SubstituteLoggingEvent event = new org.slf4j.event.SubstituteLoggingEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(this.formatter);
        event.setLoggerName(this.loggerName);
        // A null marker is not added, so the event's marker list holds only real markers.
        if (marker != null) {
            event.addMarker(marker);
        }
        event.setMessage(message);
        event.setThreadName(Thread.currentThread().getName());
        event.setArgumentArray(args);
        event.setThrowable(throwable);
        this.events.add(event);
    }
}
