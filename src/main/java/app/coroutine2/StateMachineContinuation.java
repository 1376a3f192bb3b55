/*
 * Continuation object that holds the suspended state of DataFlows.collect, including its step
 * label, result, callback and data source, between resumptions.
 */
package app.coroutine2;

import app.flow.resume.ProtocolError;

import flows.DataFlows;

import wr.g_2;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public g_2 callback;
   public ProtocolError dataSource;

   public StateMachineContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on the label before re-entering collect with this same continuation.
      // The step number itself stays in the lower bits.
      this.label |= Integer.MIN_VALUE;
      return DataFlows.collect(null, this);
   }
}
