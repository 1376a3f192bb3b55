/*
 * Adapts an okio FileHandle to Android's MediaDataSource so a media player can read it by byte
 * position. The suppressed visibility warnings give access to the handle's internal lock and
 * closed flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.media

import android.media.MediaDataSource
import okio.FileHandle as SeekableSource
import java.io.IOException

class StreamDataSource(val source: SeekableSource) : MediaDataSource() {
    override fun close() {
        source.close()
    }

    @Throws(IOException::class)
    override fun getSize() = source.size()

    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        val lock = source.lock
        lock.lock()

        // Only the closed check runs under the lock; the read itself does not.
        try {
            if (source.closed) {
                throw IllegalStateException("closed")
            }
        } finally {
            lock.unlock()
        }
        // The handle's read reports -1 at end of file, as MediaDataSource expects.
        return source.read(position, buffer, offset, size)
    }
}
