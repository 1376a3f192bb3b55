/*
 * Immutable GMT calendar breakdown of one instant, ordered by its millisecond timestamp; the
 * shared epoch value is built through GmtDateFactory.
 */
package app.time

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import serialization.SerializeWith

@SerializeWith
data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long,
) : Comparable<GMTDate> {
    /**
     * Only timestamp is compared, and the other fields play no part in ordering.
     */
    override fun compareTo(other: GMTDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    companion object {
        /** The date at timestamp zero. */
        val epoch: GMTDate = GmtDateFactory.toGmtDate(0L)
    }
}
