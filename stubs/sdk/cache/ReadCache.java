// Stands in for the cleanup state of Coil's coil3.disk.DiskLruCache (lock, initialized/closed flags,
// operation count, journal writer, trim and journal rewrite), which the library kind
// app/ads2/SuspendTask.java default branch reads; those members are private in the served Coil, so
// Java cannot reach them. Library code only: the app never runs it.
package cache;

import okio.BufferedSink;

public final class ReadCache {
    public final Object lock = new Object();
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int operationCount;
    public BufferedSink writer;

    public void trim() {
    }

    public void rebuild() {
    }
}
