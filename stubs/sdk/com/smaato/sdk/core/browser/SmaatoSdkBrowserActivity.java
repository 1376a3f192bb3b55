// Stand-in for Smaato's core SmaatoSdkBrowserActivity (SDK not served): only the members the first-commit Smaato copies in app/tasks, app/browser and ads/listener name; the app never runs this code.
// e and c are the R8 names of its progress-bar and title updates.
package com.smaato.sdk.core.browser;

import android.widget.ProgressBar;
import android.widget.TextView;

public class SmaatoSdkBrowserActivity {
    public static void e(int progress, ProgressBar progressBar) {
    }

    public static void c(int progress, TextView textView) {
    }

    public static void d(android.view.View view, boolean enabled) {
    }

    public static void f(android.view.View view, boolean enabled) {
    }
}
