package app.error

class KindedThrowable(
    message: String,
    val kind: Int
) : Throwable(message) {
    /**
     * Kind 2 is not in the skip list, so this constructor always captures a stack trace.
     */
    constructor(message: String) : this(message, 2)

    init {
        // The superclass constructor runs before kind is set, so decide again now that it is.
        fillInStackTrace()
    }

    /**
     * Kinds 0, 1 and 3 return without capturing a stack trace; every other kind captures one as
     * usual.
     */
    override fun fillInStackTrace(): Throwable {
        when (kind) {
            0, 1, 3 -> {
                // These kinds skip capturing a stack trace
                synchronized(this) {}
                return this
            }
            else -> {
                return super.fillInStackTrace()
            }
        }
    }
}
