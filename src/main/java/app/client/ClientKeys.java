package app.client;

import app.ui.shared.KClassRef;
import app.ui.shared.KType;

import dp.AttributeKey;

import jp.TypeDescriptor;

import kotlin.jvm.internal.Reflection;

import app.ui.shared.z_2;

import qq.NamedContext;

import xn.ClientConfig;

public abstract class ClientKeys {
   public static final AttributeKey clientConfigKey;
   /**
    * One shared "call-context" element, created once at class load.
    */
   public static final NamedContext callContext = new NamedContext("call-context");

   static {
      KClassRef kotlinClass = Reflection.getOrCreateKotlinClass(ClientConfig.class);
      KType type = null;
      // If reflection throws, type stays null and the descriptor falls back to the raw
      // ClientConfig class.
      try {
         z_2 projection = z_2.c;
         type = Reflection.typeOf(ClientConfig.class, z_2.c);
      } catch (Throwable e) {
         // type stays null when reflection is unavailable
      }
      TypeDescriptor var0 = new TypeDescriptor(kotlinClass, type);
      clientConfigKey = new AttributeKey("client-config", var0);
   }
}
