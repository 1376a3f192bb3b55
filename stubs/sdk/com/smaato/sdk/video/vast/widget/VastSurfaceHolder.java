// Stand-in for Smaato's VAST VastSurfaceHolder (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks name; the app never runs this code.
package com.smaato.sdk.video.vast.widget;

import android.view.Surface;

public interface VastSurfaceHolder {
    interface OnSurfaceChangedListener {
        void onSurfaceChanged(Surface surface, int width, int height);
    }
}
