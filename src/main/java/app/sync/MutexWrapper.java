/*
 * Wraps a waiter's continuation and tracks that waiter in a DataSource. Most methods pass straight
 * through to the delegate. The two resume paths also clear the waiter's field through
 * DataSource.waiterUpdater and attach a handler bound to the waiter and this wrapper.
 */
package app.sync;

import app.ads.MultiCaseLambda;

import fq.ComposeFunction3;
import fq.Function1;

import qp.Unit;

import qq.Resumable;
import qq.l_2;
import qq.m_2;

import up.CoroutineContext;

import vq.Segment;

import app.query.QueryStatement;

public final class MutexWrapper implements l_2, Resumable {
   public final DataSource waiter;
   public final m_2 delegate;

   public MutexWrapper(DataSource waiter, m_2 continuation) {
      this.waiter = waiter;
      this.delegate = continuation;
   }

   @Override
   public final boolean a(Throwable cause) {
      return this.delegate.a(cause);
   }

   @Override
   public final void b(Segment segment, int index) {
      this.delegate.b(segment, index);
   }

   @Override
   public final QueryStatement d(Object value, ComposeFunction3 onCancellation) {
      final Unit unit = (Unit) value;
      final DataSource waiter = this.waiter;
      ResumeHandler resumeHandler = new ResumeHandler(waiter, this);
      // The waiter's field is cleared only when the delegate returns a non-null token. A null
      // result leaves the field as it was and is passed back to the caller.
      QueryStatement token = delegate.F(unit, resumeHandler);
      if (token != null) {
         DataSource.waiterUpdater.set(waiter, null);
      }
      return token;
   }

   @Override
   public final void f(Object value, ComposeFunction3 onCancellation) {
      // Clears the field before resuming. By contrast, d clears it only after the delegate returns
      // a token.
      DataSource.waiterUpdater.set(this.waiter, null);
      final DataSource waiter = this.waiter;
      MultiCaseLambda handler = new MultiCaseLambda(waiter, this);
      Unit unit = Unit.INSTANCE;
      delegate.i(handler, unit);
   }

   @Override
   public final CoroutineContext getContext() {
      // Returns the delegate's stored context, so the wrapper reports the same context as the
      // continuation it wraps.
      CoroutineContext context = this.delegate.e;
      return context;
   }

   @Override
   public final void i(Function1 handler, Object value) {
      Unit unit = (Unit) value;
      delegate.i(handler, unit);
   }

   @Override
   public final boolean isActive() {
      return delegate.isActive();
   }

   @Override
   public final void n(Object token) {
      delegate.n(token);
   }

   @Override
   public final void resumeWith(Object result) {
      delegate.resumeWith(result);
   }
}
