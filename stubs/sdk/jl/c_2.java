// Stand-in for Smaato's core browser model internals (R8 name jl.c_2: e its web view, g its url) (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package jl;

import android.webkit.WebView;

public class c_2 {
    public WebView e;
    public String g;
}
