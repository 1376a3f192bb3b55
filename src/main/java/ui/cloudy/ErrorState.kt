/*
 * Carries the exception of a failed CloudyState. Two instances are equal when their exceptions are
 * equal, and the hash follows that exception.
 */
package ui.cloudy

class ErrorState(@JvmField val throwable: Exception) : CloudyState {
    override fun equals(other: Any?): Boolean {
        return this === other || other is ErrorState && throwable == other.throwable
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "Error(throwable=" + throwable + ")"
    }
}
