// Stand-in for Smaato's MraidPresenterImpl (not served): only the members com/unity3d/ads/DispatchTask.kt names in its SDK
// kinds; the app never runs this code.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.content.Context;
import android.view.View;

public class MraidPresenterImpl {
    public static void k(MraidPresenterImpl presenter, View view, Context context) {
    }
}
