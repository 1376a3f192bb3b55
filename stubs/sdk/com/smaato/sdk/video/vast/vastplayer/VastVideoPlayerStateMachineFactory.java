// Stand-in for Smaato's VAST VastVideoPlayerStateMachineFactory (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks name; the app never runs this code.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayerStateMachineFactory {
}
