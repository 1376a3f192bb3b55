package app.net

/** Small collection and lazy helpers, also called statically from Java. */
object LazyUtils {
    /** A new mutable list holding just value. */
    @JvmStatic
    fun <T> toArrayList(value: T): ArrayList<T> = arrayListOf(value)

    /** A synchronized lazy value made by initializer on first use. */
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
