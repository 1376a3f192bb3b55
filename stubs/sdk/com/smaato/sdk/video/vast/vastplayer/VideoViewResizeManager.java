// Stand-in for Smaato's VAST VideoViewResizeManager (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.model.MediaFile;

public class VideoViewResizeManager {
    public static VideoViewResizeManager create(MediaFile mediaFile) {
        return new VideoViewResizeManager();
    }
}
