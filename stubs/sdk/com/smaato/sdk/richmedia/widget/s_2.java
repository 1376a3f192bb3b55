// Stand-in for a Smaato richmedia MRAID callback (R8 name s_2: a is its web view) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.richmedia.widget;

public class s_2 {
    public RichMediaWebView a;
}
