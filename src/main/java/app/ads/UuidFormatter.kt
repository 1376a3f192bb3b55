package app.ads

/** Builds a device id from UUID groups. */
object UuidFormatter {

    /** Joins the groups with "-": "123e4567", "e89b", "12d3" give "123e4567-e89b-12d3". */
    @JvmStatic
    fun format(first: String, second: String, third: String): String = "$first-$second-$third"
}
