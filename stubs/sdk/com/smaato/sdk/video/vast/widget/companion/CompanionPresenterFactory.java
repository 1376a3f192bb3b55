// Stand-in for Smaato's VAST CompanionPresenterFactory (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks name; the app never runs this code.
package com.smaato.sdk.video.vast.widget.companion;

public class CompanionPresenterFactory {
}
