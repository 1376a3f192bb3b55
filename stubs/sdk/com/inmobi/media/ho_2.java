// Stand-in for an InMobi SDK internal (R8 name ho_2) (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.inmobi.media;

import android.content.Context;

import com.inmobi.media.core.config.models.AdConfig;

public class ho_2 {
    public static void a(AdConfig.WebAssetCacheConfig config, ho_2 owner, Context context) {
    }
}
