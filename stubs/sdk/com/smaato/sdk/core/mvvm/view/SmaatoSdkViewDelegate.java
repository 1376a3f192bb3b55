// Stand-in for Smaato's core SmaatoSdkViewDelegate (SDK not served): only the members the first-commit Smaato VAST player copies in app/tasks and ads/listener name; the app never runs this code.
package com.smaato.sdk.core.mvvm.view;

public class SmaatoSdkViewDelegate {
    public interface VideoActivityLifecycleListener {
        void onActivityPause();

        void onActivityResume();
    }

    public static void a(SmaatoSdkViewDelegate delegate, com.smaato.sdk.core.ui.AdContentView contentView, Boolean value) {
    }
}
