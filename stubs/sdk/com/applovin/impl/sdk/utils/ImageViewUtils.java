// Stand-in for the AppLovin SDK's ImageViewUtils (SDK not served): only the members app/tasks/DispatchRunnable.kt names in its SDK
// kinds; the app never runs this code.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.l_2;

public class ImageViewUtils {
    public static void e(l_2 sdk, Bitmap bitmap, ImageView imageView) {
    }
}
