package app.usage

/** When the last "use_duration" report was sent, in milliseconds since the epoch (0 = none yet). */
object UsageTracker {
    var lastReportTime: Long = 0L
}
