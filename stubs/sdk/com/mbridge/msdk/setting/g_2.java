// Stand-in for a Mintegral SDK internal (R8 name setting.g_2: a setting) (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.mbridge.msdk.setting;

public class g_2 {
}
