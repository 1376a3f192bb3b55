// Stand-in for a Mintegral SDK internal (R8 name video.bt.component.a_2: an ad tracker) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.video.bt.component;

public class a_2 {
    public void a(Object campaign, String message) {
    }
}
