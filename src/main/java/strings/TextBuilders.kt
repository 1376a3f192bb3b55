package strings

/** String building helpers used by the app's toString() methods. */
object TextBuilders {
    /** Returns prefix + value + suffix, e.g. surround(3, "Page(", ")") gives "Page(3)". */
    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
