// Stand-in for Smaato's VAST RepeatableActionFactory (SDK not served): only the members the first-commit Smaato copies in app/tasks, app/browser and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

public class RepeatableActionFactory {
}
