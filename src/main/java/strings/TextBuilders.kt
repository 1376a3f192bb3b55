package strings

/** String building helpers used by the app's toString() methods. */
object TextBuilders {
    /** Returns prefix + value + suffix, e.g. surround(3, "Page(", ")") gives "Page(3)". */
    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** Appends value then end to builder and returns the whole text, e.g. wrap(StringBuilder("<"), "A", '>') gives "<A>". */
    @JvmStatic
    fun wrap(builder: StringBuilder, value: String, end: Char): String = builder.append(value).append(end).toString()
}
