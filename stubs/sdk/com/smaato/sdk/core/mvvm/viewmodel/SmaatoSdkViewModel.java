// Stand-in for Smaato's core SmaatoSdkViewModel (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.mvvm.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;

public class SmaatoSdkViewModel {
    public static void e(SmaatoSdkViewModel viewModel, Consumer consumer, Boolean value) {
    }
}
