// Stand-in for the OM SDK's MediaEvents as Smaato bundles it (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.iab.omid.library.smaato.adsession.media;

public class MediaEvents {
}
