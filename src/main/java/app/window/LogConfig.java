package app.window;

public abstract class LogConfig {
    /**
     * Fixed at QUIET, so checks for LogLevel.LOG never log.
     */
    public static final LogLevel level = LogLevel.QUIET;
}
