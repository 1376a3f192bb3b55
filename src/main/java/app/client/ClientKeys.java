/*
 * Holds two shared client constants: an attribute key named client-config, typed as
 * HttpClientConfig, and a coroutine name, call-context. The type info for the key is built once,
 * in the static initializer.
 */
package app.client;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import io.ktor.util.AttributeKey;

import io.ktor.util.reflect.TypeInfo;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.CoroutineName;

import io.ktor.client.HttpClientConfig;

public abstract class ClientKeys {
   public static final AttributeKey clientConfigKey;
   public static final CoroutineName callContext = new CoroutineName("call-context");

   static {
      KClass kotlinClass = Reflection.getOrCreateKotlinClass(HttpClientConfig.class);
      KType type = null;
      try {
         KTypeProjection projection = KTypeProjection.star;
         // HttpClientConfig is generic, so the type uses a star projection. If building the KType
         // throws, type stays null and TypeInfo carries only the KClass.
         type = Reflection.typeOf(HttpClientConfig.class, KTypeProjection.star);
      } catch (Throwable e) {
         // type stays null when reflection is unavailable
      }
      TypeInfo var0 = new TypeInfo(kotlinClass, type);
      clientConfigKey = new AttributeKey("client-config", var0);
   }
}
