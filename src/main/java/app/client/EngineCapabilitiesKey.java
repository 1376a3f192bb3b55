package app.client;

import app.core2.AppHelpers;

import app.ui.shared.KClassRef;
import app.ui.shared.KType;

import app.util3.ImageUtils;

import dp.AttributeKey;

import eo.Capabilities;

import java.util.Map;

import jp.TypeDescriptor;

import kotlin.jvm.internal.Reflection;

import app.ui.shared.z_2;

/**
 * Holds the attribute key whose value is typed as a map from EngineCapabilities to Object.
 */
public abstract class EngineCapabilitiesKey {
   public static final AttributeKey engineCapabilitiesKey;

   static {
      KClassRef kotlinClass = Reflection.getOrCreateKotlinClass(Map.class);
      KType type = null;
      try {
         Class<EngineCapabilities> capabilityClass = EngineCapabilities.class;
         // If reflection throws, type stays null and the descriptor carries only the raw Map
         // class.
         type = Reflection.mutableCollectionType(
                 Reflection.typeOf(Map.class, ImageUtils.createInvariantType(Reflection.typeOf(capabilityClass, z_2.c)), ImageUtils.createInvariantType(Reflection.typeOf(Object.class)))
         );
      } catch (Throwable e) {
         // type stays null when reflection is unavailable
      }
      TypeDescriptor var0 = new TypeDescriptor(kotlinClass, type);
      engineCapabilitiesKey = new AttributeKey("EngineCapabilities", var0);
      AppHelpers.singletonSet(Capabilities.instance);
   }
}
