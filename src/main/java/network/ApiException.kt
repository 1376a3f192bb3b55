package network

/**
 * A failed server answer as the analytics "api_error" event reads it: the business code and the
 * server's message.
 */
interface ApiException {
    fun errorCode(): Int

    fun errorMessage(): String?
}
