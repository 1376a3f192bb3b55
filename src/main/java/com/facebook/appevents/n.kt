package com.facebook.appevents

import android.os.Bundle
import eventbus.EventChannel
import sb.AnalyticsLogger

/**
 * The app's analytics call `logEvent(name) { params }`, kept under the class R8 placed it in: the
 * block fills the event's parameter bundle, and the event goes to Firebase Analytics.
 */
object n {

    @JvmStatic
    fun F(name: String, block: (Bundle.() -> Unit)?) {
        val bundle = Bundle()
        block?.invoke(bundle)
        AnalyticsLogger.firebaseManager.logEvent(name, bundle)
    }

    /**
     * The same event with its parameters filled into a map (the "api_error" fillers put errorCode,
     * urlName and errorMsg); each entry goes into the bundle as text, a null value as null.
     */
    @JvmStatic
    @JvmName("logMapEvent")
    @Suppress("UNCHECKED_CAST")
    fun F(name: String, block: kotlin.jvm.functions.Function1<*, *>) {
        val params = LinkedHashMap<String, Any?>()
        (block as (MutableMap<String, Any?>) -> Any?).invoke(params)
        F(name) {
            params.forEach { (key, value) -> putString(key, value?.toString()) }
        }
    }

    /** The app's event bus channel [name] (AdShowController observes "read_manga_reading_native_show"). */
    @JvmStatic
    fun z(name: String): EventChannel = EventChannel.get(name)
}
