package app.client;

import io.ktor.client.engine.HttpClientEngine;
import kotlin.jvm.functions.Function1;

public interface EngineFactory {
   /**
    * Returns a HttpClientEngine created from the given block.
    */
   public HttpClientEngine create(Function1 block);
}
