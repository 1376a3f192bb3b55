// Stand-in for Smaato's rewarded RewardedAdEventListenerNotifications (SDK not served): only the members the first-commit Smaato copies in app/tasks,
// app/browser, app/injection and ads/listener name; the app never runs this code.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    public static void f(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
    }

    public static void m(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
    }
}
