/*
 * Dispatches on kk: 0 returns a GridListState copy with algorithm as classifyLabel; any other
 * value reads a kotlinx-io Source to its end and returns its MessageDigest under that algorithm.
 */
package app.classify

import io.ktor.network.util.DefaultByteBufferPool
import kotlinx.io.Source
import kotlinx.io.readAtMostTo
import java.security.MessageDigest

class DigestFunction(val algorithm: String, val kk: Int) : (Any) -> Any {
    override operator fun invoke(p1: Any): Any {
        return when(kk) {
            0 -> {
                p1 as GridListState; p1.copy(classifyLabel = algorithm)}
            else -> {
                p1 as Source
                val messageDigest = MessageDigest.getInstance(algorithm)!!
                val buffer = DefaultByteBufferPool.borrow()
                try {
                    while (!p1.exhausted()) {
                        val before = buffer.remaining()
                        p1.readAtMostTo(buffer)
                        // The byte count read is how much the buffer's remaining space shrank.
                        val copied = before - buffer.remaining()

                        if (copied == -1) {
                            break
                        }

                        // flip exposes just the bytes written for update, and clear readies the
                        // buffer for the next read.
                        buffer.flip()
                        messageDigest.update(buffer)
                        buffer.clear()
                    }

                    messageDigest.digest()
                } finally {
                    DefaultByteBufferPool.recycle(buffer)
                }
            }
        }
    }
}
