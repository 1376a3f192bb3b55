/*
 * A completion callback bound to an HttpClient that takes a Throwable cause. Kind 0 raises the
 * response-cancelled event on the client's monitor with the stored response. Kind 1 cancels the
 * client's engine scope. Both kinds return Unit and do nothing when the cause is null.
 */
package app.client;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;

import io.ktor.client.HttpClient;

import io.ktor.client.utils.ClientEventsKt;

import io.ktor.client.statement.HttpResponse;

public final class CloseHandler implements Function1 {
   /**
    * Set by the constructor: 1 for the one-argument form and 0 when a response is given. Any value
    * other than 0 takes the engine-cancel branch.
    */
   public final int kind;

   public final HttpClient target;

   /** The response whose job completed; kind 0 raises the cancel event with it. */
   public final HttpResponse config;

   public CloseHandler(HttpClient target) {
      this.kind = 1;
      this.target = target;
      this.config = null;
   }

   /**
    * Selects kind 0; config is the response the event is raised with.
    */
   public CloseHandler(HttpClient target, HttpResponse config) {
      this.kind = 0;
      this.target = target;
      this.config = config;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable cause;
      HttpClient client;
      switch(this.kind) {
      case 0:
         cause = (Throwable)value;
         client = this.target;
         // Only a non-null cause, meaning the job ended with an error or was cancelled, raises the
         // event.
         if(cause != null) {
            client.getMonitor().raise(ClientEventsKt.getHttpResponseCancelled(), this.config);
         }

         return Unit.INSTANCE;
      default:
         cause = (Throwable)value;
         client = this.target;
         if(cause != null) {
            CoroutineScopeKt.cancel(client.getEngine(), null);
         }

         return Unit.INSTANCE;
      }
   }
}
