/*
 * A mutable holder that pairs an integer count with a SubstituteLogger reference. It has no
 * behavior.
 */
package app.log;

import org.slf4j.helpers.SubstituteLogger;

public final class LogState {
    public int count;
    public SubstituteLogger handler;
}
