// Stand-in for the Umeng SDK's UMLogUtils (not served): only the members com/mbridge/msdk/advanced/manager/AdvancedUtils.kt names; the app never
// runs this code.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
