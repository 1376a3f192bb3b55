// Stand-in for Smaato's VAST VastBeacon (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public String uri;
}
