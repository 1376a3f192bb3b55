package app.splash

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Hands each activity's start and pause to [callback] (ContentRenderer kind 15, the splash ad on
 * return from the background) as (the activity as a WeakReference, [OnStart] or [OnPause], its
 * class name). ReadMangaMyApp registers it.
 */
class SplashLifecycleCallbacks(private val callback: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) : Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        callback.invoke(WeakReference(activity), OnStart, activity.javaClass.simpleName)
    }

    override fun onActivityPaused(activity: Activity) {
        callback.invoke(WeakReference(activity), OnPause, activity.javaClass.simpleName)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
