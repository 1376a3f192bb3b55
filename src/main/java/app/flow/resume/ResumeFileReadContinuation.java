/*
 * Continuation object for PainterResources.load, holding a FileChannel and a RandomAccessFile
 * between suspensions. invokeSuspend stores the resume value and re-enters load with null
 * arguments and itself, so load must take the open file and channel from this object.
 */
package app.flow.resume;

import app.painter.PainterResources;

import java.io.RandomAccessFile;

import java.nio.channels.FileChannel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFileReadContinuation extends ContinuationImpl {

    public FileChannel capturedVolume;
    public RandomAccessFile capturedFocus;

    public Object result;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the loader picks up the saved state.
        stateFlags |= Integer.MIN_VALUE;
        return PainterResources.load(null, null, null, this);
    }

    public ResumeFileReadContinuation(Continuation completion) {
        super(completion);
    }
}
