package app.log;

import bt.Formatter;
import bt.LoggerBase;

import java.util.Queue;

/**
 * Every boolean override here returns true unconditionally.
 */
public final class NamedLogger extends LoggerBase {
    /**
     * Fixed so serialized instances stay compatible between builds.
     */
    private static final long serialVersionUID = -176083308134819629L;
    public String loggerName;
    public Formatter formatter;
    public Queue events;

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final boolean g() {
        return true;
    }

    @Override
    public final String getName() {
        return this.loggerName;
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final boolean i() {
        return true;
    }

    @Override
    public final boolean j() {
        return true;
    }
}
