package strings

/** Helpers shared by the app's hand-written hashCode() and toString() methods. */
object TextFinisher {
    /** One step of a data-class hash: (hash of value + acc) * factor. */
    @JvmStatic
    fun mixHash(value: Float, acc: Int, factor: Int): Int = (value.hashCode() + acc) * factor

    /** Appends the last field's value and the closing char, and returns the whole text. */
    @JvmStatic
    fun appendField(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
}
