package app.sync;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        // The slot array length equals segmentSize, the same value getNumberOfSlots() reports.
        slots = new AtomicReferenceArray(SemaphoreState.segmentSize);
    }

    @Override
    public final int getNumberOfSlots() {
        return SemaphoreState.segmentSize;
    }

    @Override
    public final void onCancellation(int index, Throwable cause, CoroutineContext coroutineContext) {
        // The slot is marked cancelled first, then onSlotCleaned() runs on the segment.
        this.slots.set(index, SemaphoreState.cancelled);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
