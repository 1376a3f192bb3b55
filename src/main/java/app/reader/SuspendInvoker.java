/*
 * Continuation that, on resume, stores the result, flags its state and re-enters the stored block.
 */
package app.reader;

public final class SuspendInvoker extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final bp.b_2 suspendBlock;

    public SuspendInvoker(bp.b_2 b_2Var, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.suspendBlock = b_2Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits are kept: state 1 becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.suspendBlock.a(this);
    }
}
