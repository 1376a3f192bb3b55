/*
 * Maps each java.net.Proxy.Type ordinal to a switch index: SOCKS to 1, HTTP to 2, and every other
 * type, such as DIRECT, to 0.
 */
package app.client;

import java.net.Proxy;

public abstract class ProxyTypeMapping {
   public static final int[] $SwitchMap$java$net$Proxy$Type;

   static {
      // The array is sized from the enum, so every ordinal is a valid index. The catches let a
      // missing constant leave its entry at 0.
      int[] mapping = new int[Proxy.Type.values().length];
      try {
         mapping[Proxy.Type.SOCKS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Proxy.Type.HTTP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$java$net$Proxy$Type = mapping;
   }
}
