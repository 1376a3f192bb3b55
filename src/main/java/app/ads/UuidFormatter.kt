package app.ads

import android.util.Log

/** Builds a device id from UUID groups. */
object UuidFormatter {

    /** Joins the groups with "-": "123e4567", "e89b", "12d3" give "123e4567-e89b-12d3". */
    @JvmStatic
    fun format(first: String, second: String, third: String): String = "$first-$second-$third"

    /** A debug log line under [tag]: [label] followed by [value]. */
    @JvmStatic
    fun logDebug(label: String, value: String, tag: String) {
        Log.d(tag, label + value)
    }
}
