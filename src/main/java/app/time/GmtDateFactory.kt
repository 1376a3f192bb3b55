/*
 * Converts epoch milliseconds into a GMTDate by reading each field from a GMT calendar with the
 * root locale. A null timestamp leaves the calendar at the current time.
 */
package app.time

import io.ktor.util.date.Month
import io.ktor.util.date.WeekDay
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object GmtDateFactory {
    @JvmField
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

    fun toGmtDate(timestamp: Long?): GMTDate {
        val calendar: Calendar = Calendar.getInstance(gmtZone, Locale.ROOT)
        timestamp?.let { calendar.timeInMillis = it }

        val zoneOffset: Int = calendar[Calendar.ZONE_OFFSET]
        val moffset: Int = calendar[Calendar.DST_OFFSET]

        // GMT has no zone or daylight offset, so utcOffset is 0 and the stored timestamp equals
        // the calendar's millis.
        val utcOffset = zoneOffset + moffset
        val seconds: Int = calendar[Calendar.SECOND]!!
        val minutes: Int = calendar[Calendar.MINUTE]!!
        val hours: Int = calendar[Calendar.HOUR_OF_DAY]!!
        // Calendar numbers SUNDAY 1 to SATURDAY 7, but WeekDay starts at MONDAY, so +5 mod 7 sends
        // Monday (2) to 0 and Sunday (1) to 6; timestamp 0 is a Thursday (5), which gives 3.
        val dayOfWeek: WeekDay = WeekDay.values()[(calendar[Calendar.DAY_OF_WEEK]!! + 5) % 7]
        val dayOfMonth: Int = calendar[Calendar.DATE]!!
        val dayOfYear: Int = calendar[Calendar.DAY_OF_YEAR]!!
        // Calendar months start at 0 for January, the same order as Month.
        val month: Month = Month.values()[calendar[Calendar.MONTH]!!]
        val year: Int = calendar[Calendar.YEAR]!!

        return GMTDate(
            seconds,
            minutes,
            hours,
            dayOfWeek,
            dayOfMonth,
            dayOfYear,
            month,
            year,
            calendar.timeInMillis + utcOffset,
        )
    }
}
