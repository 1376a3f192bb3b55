package app.coroutine;

import b3.b0_2;

/**
 * Per-key lookups; measure and getOffset take the same b0_2 key.
 */
public interface SessionSource {
    w0.c_2 getSession();
    j2.b_2 measure(b0_2 key);
    long getOffset(b0_2 key);
}
