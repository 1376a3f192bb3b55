package app.sign

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The request signature: the form fields (with send_time) joined in key order and digested.
 */
object SignUtils {

    /** Entries sorted by key, "key=value" joined with "&"; values are taken as they are. */
    @JvmStatic
    fun joinParams(params: Map<String, String>): String =
        params.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" }

    /** Lowercase hex MD5 of the UTF-8 bytes. */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun digest(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}
