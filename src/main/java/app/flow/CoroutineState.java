/*
 * Holds the locals of a suspending run on its SuspendRunner across suspension points. When
 * resumed, invokeSuspend stores the result and calls owner.run again with this same object, whose
 * fields keep the saved state between calls.
 */
package app.flow;

import app.sync.DataSource;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public final SuspendRunner owner;
    public StateHolder stateHolder;
    public Map resultMap;
    public DataSource dataSource;
    public Map valueMap;
    public Iterator entryIterator;
    public Object savedValue;
    public Object result;
    public int flags;

    public CoroutineState(SuspendRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as being resumed.
        flags |= 0x80000000;
        return owner.run(this);
    }
}
