package app.log;

import bt.Formatter;

/**
 * Plain mutable holder pairing a counter with a Formatter.
 */
public final class LogState {
    public int count;
    public Formatter handler;
}
