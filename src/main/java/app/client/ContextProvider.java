/*
 * Builds a coroutine context for a CallScope on demand, chosen by kind. Kind 0 reads the scope's
 * config and returns the empty context. Any other kind combines a base element, the scope's
 * dispatcher value and a name formed from the scope name.
 */
package app.client;

import fq.Function0;

import qq.Dispatchers;
import qq.ListNode;
import qq.NamedContext;

import xq.Dispatcher;
import xq.Empty;

public final class ContextProvider implements Function0 {
   public final CallScope scope;
   public final int kind;

   public ContextProvider(CallScope scope, int kind) {
      this.kind = kind;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      CallScope scope = this.scope;
      switch (kind) {
         case 0:
            scope.getConfig();
            Dispatcher defaultDispatcher = Dispatchers.a;
            return Empty.instance;
         default:
            // A scope named engine, for example, gets a context element named engine-context.
            return android.support.v4.media.session.a_2.d(null)
                  .plus((ListNode) scope.dispatcher.getValue())
                  .plus(new NamedContext(scope.name.concat("-context")));
      }
   }
}
