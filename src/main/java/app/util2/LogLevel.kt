package app.util2

/** Levels of NavigationHelper.logByLevel, one per android.util.Log method. */
enum class LogLevel { V, D, I, W, E }
