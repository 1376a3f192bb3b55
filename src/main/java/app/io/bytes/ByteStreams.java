/*
 * Reads a whole InputStream into one byte array. readAllBytes fills a queue of buffers that grow
 * in size, then passes the queue and the byte count to assembleChunks, which joins them. Only the
 * first totalLength bytes across the queue are kept, so the unfilled tail of the last buffer is
 * dropped.
 */
package app.io.bytes;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
   static {
      com.google.common.io.ByteStreams.nullOutputStream();
   }

   // Joins the queued chunks into one array of totalLength bytes
   public static byte[] assembleChunks(int totalLength, ArrayDeque<byte[]> chunks) {
      // An empty queue yields a new empty array.
      if (chunks.isEmpty()) {
         return new byte[0];
      }
      byte[] first = (byte[]) chunks.remove();
      // If the first buffer holds exactly totalLength bytes, it is returned as is without copying.
      if (first.length == totalLength) {
         return first;
      }
      int remaining = totalLength - first.length;
      // For example, with totalLength 300 and buffers of 128 and 512 bytes, the first 128 bytes
      // are copied here, leaving remaining 172. The loop then copies min(172, 512) = 172 bytes to
      // offset 128.
      byte[] result = Arrays.copyOf(first, totalLength);
      int nextSize;
      for (; remaining > 0; remaining -= nextSize) {
         byte[] nextBuffer = (byte[]) chunks.remove();
         nextSize = Math.min(remaining, nextBuffer.length);
         System.arraycopy(nextBuffer, 0, result, totalLength - remaining, nextSize);
      }
      return result;
   }

   // Reads the stream to its end into chunks of growing size
   public static byte[] readAllBytes(InputStream stream) throws IOException {
      ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
      // With highestOneBit(0) = 0 this evaluates to 128. Buffer sizes then run 128, 512, 2048,
      // 8192, 16384 and so on.
      int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int totalLength = 0;

      while (totalLength < 2147483639) {
         // The last buffer is shortened so the total never passes the cap.
         int bufSize = Math.min(bufferSize, 2147483639 - totalLength);
         byte[] buf = new byte[bufSize];
         bufs.add(buf);
         int nRead = 0;

         while (nRead < bufSize) {
            int read = stream.read(buf, nRead, bufSize - nRead);
            if (read == -1) {
               return assembleChunks(totalLength, bufs);
            }

            nRead += read;
            totalLength += read;
         }

         // Sizes are multiplied by 4 while below 4096 and by 2 after that. saturatedCast stops the
         // size from overflowing int.
         bufferSize = Ints.saturatedCast((long) bufferSize * (bufferSize < 4096 ? 4 : 2));
      }

      // Reaching the cap with data still left means the stream does not fit in one array.
      if (stream.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }
      return assembleChunks(2147483639, bufs);
   }
}
