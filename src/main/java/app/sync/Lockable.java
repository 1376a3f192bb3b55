/*
 * A lock contract: a lock call that takes a Continuation, an unlock that takes an owner, and a
 * boolean tryLock.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Lockable {
   Object lock(Continuation continuation);

   void unlock(Object owner);

   boolean tryLock();
}
