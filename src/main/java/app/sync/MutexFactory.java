/*
 * Supplies a NO_OWNER marker token and a factory that creates a new MutexImpl in the unlocked
 * state.
 */
package app.sync;

import app.query.QueryStatement;

import kotlinx.coroutines.sync.MutexImpl;

public abstract class MutexFactory {
   public static final QueryStatement noOwner = new QueryStatement("NO_OWNER", 1);

   public static final MutexImpl createMutex() {
      return new MutexImpl(false);
   }
}
