// Stand-in for Smaato's VAST VastBeaconParser (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.video.vast.parser;

import java.util.ArrayList;

public class VastBeaconParser {
    public static void a(VastBeaconParser parser, ArrayList list, Exception exception) {
    }
}
