package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import up.CoroutineContext;

import vq.Segment;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The slot array length equals segmentSize, the same value g() reports.
        slots = new AtomicReferenceArray(SemaphoreState.segmentSize);
    }

    @Override
    public final int g() {
        return SemaphoreState.segmentSize;
    }

    @Override
    public final void h(int index, CoroutineContext coroutineContext) {
        // The slot is marked cancelled first, then i() runs on the segment.
        this.slots.set(index, SemaphoreState.cancelled);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.c + ", hashCode=" + hashCode() + "]";
    }
}
