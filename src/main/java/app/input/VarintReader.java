/*
 * Decodes a variable-length integer whose first byte's highest set bit gives the total byte count.
 * state and length carry progress between calls: if the call that reads the remaining bytes exits
 * by exception, state stays 1, and the next call resumes with the stored first byte and length.
 */
package app.input;

import k7.n;

public final class VarintReader {
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public int state;
    public int length;
    public final byte[] buffer = new byte[8];

    /**
     * With bytes 0x41 0x23 and length 2, clearing the mask gives 0x41 & ~0x40 = 0x01 and the value
     * 0x0123 = 291; without clearing, the value is 0x4123.
     */
    public static long decodeVarint(byte[] array, int length, boolean clearLengthMask) {
        long value = array[0] & 255;
        if (clearLengthMask) {
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (array[i] & 255);
        }
        return value;
    }

    public final long readVarint(n input, boolean allowEndOfInputAtStart, boolean clearLengthMask, int maxLength) {
        byte[] data = this.buffer;
        if (this.state == 0) {
            if (!input.readFully(data, 0, 1, allowEndOfInputAtStart)) {
                return -1L;
            }
            int firstByte = data[0] & 255;
            // The position of the highest set bit of the first byte gives the length.
            int lengthMarkerIndex = -1;
            int i = 0;
            while (true) {
                if (i >= 8) {
                    break;
                }
                if ((LENGTH_MASKS[i] & firstByte) != 0) {
                    lengthMarkerIndex = i + 1;
                    break;
                }
                i++;
            }
            this.length = lengthMarkerIndex;
            if (lengthMarkerIndex == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int i3 = this.length;
        // A length over maxLength returns -2 and resets state, leaving the remaining bytes unread;
        // -1 signals that the first read gave false.
        if (i3 <= maxLength) {
            if (i3 != 1) {
                input.readFully(data, 1, i3 - 1);
            }
            this.state = 0;
            return decodeVarint(data, this.length, clearLengthMask);
        }
        this.state = 0;
        return -2L;
    }
}
