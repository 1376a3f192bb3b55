// Stand-in for a Mintegral SDK internal (R8 name config.dynamic.binddata.wrapper.a_2) (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static void a(d_2 owner, String key, Object value) {
    }
}
