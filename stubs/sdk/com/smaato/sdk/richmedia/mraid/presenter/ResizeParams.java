// Stand-in for Smaato's richmedia ResizeParams (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.richmedia.mraid.presenter;

import android.graphics.Rect;

public class ResizeParams {
    public ResizeParams(Rect maxSize, Rect defaultPosition) {
    }
}
