package app.sync;

import up.Continuation2;

/**
 * lock takes a continuation, unlock takes an owner, and tryLock returns success directly.
 */
public interface Lockable {
   Object lock(Continuation2 continuation);

   void unlock(Object owner);

   boolean tryLock();
}
