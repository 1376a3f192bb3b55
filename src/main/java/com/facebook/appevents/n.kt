package com.facebook.appevents

import android.os.Bundle
import android.util.Log
import app.remote.RemoteService
import app.util.JsonEncoder
import eventbus.EventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import sb.AnalyticsLogger

/**
 * The app's analytics call `logEvent(name) { params }`, kept under the class R8 placed it in: the
 * block fills the event's parameter bundle, and the event goes to Firebase Analytics and the app's server.
 */
object n {

    @JvmStatic
    fun F(name: String, block: (Bundle.() -> Unit)?) {
        val bundle = Bundle()
        block?.invoke(bundle)
        AnalyticsLogger.firebaseManager.logEvent(name, bundle)
        upload(name, bundle)
    }

    /**
     * The event's upload to the app's server (event/up/trigger, through the "Report" client) with the
     * parameters uploadEventTransform sends: the event's own, then elementName and dataType 1, as
     * JSON. It runs in the background; a failed upload is only logged.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun upload(name: String, bundle: Bundle) {
        val params = LinkedHashMap<String, Any?>()
        @Suppress("DEPRECATION")
        bundle.keySet().forEach { params[it] = bundle.get(it)?.toString() }
        params["elementName"] = name
        params["dataType"] = 1
        GlobalScope.launch(Dispatchers.IO) {
            runCatching { KoinJavaComponent.get<RemoteService>(RemoteService::class.java).trigger(JsonEncoder.toJson(params)) }
                .onFailure { Log.w("EventTransformManager", "upload of $name failed", it) }
        }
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
