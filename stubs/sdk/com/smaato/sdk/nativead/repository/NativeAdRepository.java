// Stand-in for Smaato's NativeAdRepository (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.smaato.sdk.nativead.repository;

import android.net.Uri;
import android.widget.ImageView;

public class NativeAdRepository {
    public static void s(NativeAdRepository repository, Uri uri, ImageView imageView) {
    }
}
