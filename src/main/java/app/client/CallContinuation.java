/*
 * Holds the saved state of one suspended CallExecutor.execute call: the frame item, the last
 * resume result and the label bits, so that execute can resume where it stopped.
 */
package app.client;

import r.FrameItem;

import wp.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
   public FrameItem response;
   public Object result;
   public int labelBits;
   public final CallExecutor engine;

   public CallContinuation(CallExecutor engine, ContinuationImpl completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of labelBits before execute is entered again with this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return CallExecutor.execute(this.engine, null, this);
   }
}
