/*
 * Defines the EngineCapabilities attribute key, whose declared type is a mutable map from any
 * HttpClientEngineCapability to Object. The type info is computed once while the class
 * initializes. If reflection fails, the key still gets the Map class, with a null KType.
 */
package app.client;

import kotlin.collections.SetsKt;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import kotlin.reflect.KTypeProjection;

import io.ktor.util.AttributeKey;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.plugins.HttpTimeoutCapability;

import java.util.Map;

import io.ktor.util.reflect.TypeInfo;

import kotlin.jvm.internal.Reflection;

public abstract class EngineCapabilitiesKey {
   public static final AttributeKey engineCapabilitiesKey;

   static {
      KClass kotlinClass = Reflection.getOrCreateKotlinClass(Map.class);
      KType type = null;
      try {
         Class<HttpClientEngineCapability> capabilityClass = HttpClientEngineCapability.class;
         // Builds Map<HttpClientEngineCapability<*>, Object> with invariant projections for both
         // type arguments, then marks the result as a mutable collection type.
         type = Reflection.mutableCollectionType(
                 Reflection.typeOf(Map.class, KTypeProjection.Companion.invariant(Reflection.typeOf(capabilityClass, KTypeProjection.star)), KTypeProjection.Companion.invariant(Reflection.typeOf(Object.class)))
         );
      } catch (Throwable e) {
         // type stays null when reflection is unavailable
      }
      TypeInfo var0 = new TypeInfo(kotlinClass, type);
      engineCapabilitiesKey = new AttributeKey("EngineCapabilities", var0);
      SetsKt.setOf(HttpTimeoutCapability.INSTANCE);
   }
}
