/*
 * Holds the suspension state for DataStoreUtils.setData; resuming stores the result and calls
 * setData again with itself.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final DataStoreUtils owner;
    public Object result;
    public int label;

    public LoadContinuation(DataStoreUtils dataStoreUtils, Continuation continuation) {
        super(continuation);
        this.owner = dataStoreUtils;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Both data arguments are null on resume; result and label carry the state.
        return this.owner.setData(null, null, this);
    }
}
