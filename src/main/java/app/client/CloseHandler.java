package app.client;

import qp.Unit;

import qq.CoroutineBuilders;

import fq.Function1;

import xn.ClientTarget;

import oo.EventType;

import app.holder2.HolderConfig;

/**
 * Completion callback: kind 1 cancels the target's scope and kind 0 raises a failure event. A null
 * value is a normal completion and does nothing.
 */
public final class CloseHandler implements Function1 {
   public final int kind;

   public final ClientTarget target;

   public CloseHandler(ClientTarget target) {
      this.kind = 1;
      this.target = target;
   }

   /**
    * config is not stored; this constructor only selects kind 0.
    */
   public CloseHandler(ClientTarget target, HolderConfig config) {
      this.kind = 0;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable cause;
      ClientTarget client;
      switch(this.kind) {
      case 0:
         cause = (Throwable)value;
         client = this.target;
         if(cause != null) {
            client.events.raise(EventType.failure);
         }

         return Unit.INSTANCE;
      default:
         cause = (Throwable)value;
         client = this.target;
         if(cause != null) {
            CoroutineBuilders.cancel(client.scope, null);
         }

         return Unit.INSTANCE;
      }
   }
}
