package app.client;

import fq.Function1;

public interface EngineFactory {
   /**
    * Returns a CallExecutor created from the given block.
    */
   public CallExecutor create(Function1 block);
}
