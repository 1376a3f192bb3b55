/*
 * Small suspend helpers, mostly one-line predicates, setters that ignore empty strings, and
 * logging calls. The largest, uploadEventTransform, flattens a ReadMangaEventTransform into one
 * parameter map. It sends that map to AnalyticsLogger and to j_2.A, and sends a string-only Bundle
 * built from it to the Facebook logger.
 */
package app.data

import app.ads.Logging
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.welbeno.en.flutter.comic_en.utils.ReadMangaEventTransform
import app.net.EventParams
import eo.CallAttributes
import app.ads.enums.DataReporterFacebook
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.SharingCommand
import app.holder2.CallResponse
import app.util2.debug
import p1.RunState
import app.api.DeviceInfo
import rp.Element
import sb.AnalyticsLogger
import t5.f1_2
import t5.n0_2
import wb.ActivityHolder
import wb.JsonEncoder
import x8.g0_2

/**
 * 上传 事件
 */
private suspend fun uploadEventTransform(s: ReadMangaEventTransform?) {
    // Does nothing when the transform or its elementName is null.
    if (s != null) {
        val elementName = s.elementName
        if (null != elementName) {
            // LinkedHashMap keeps the transform's entries in their original order, with
            // elementName and dataType appended after them.
            val params: MutableMap<String, Any> = LinkedHashMap()

            s.map?.let {
                for ((key, value1) in it) {
                    var value: Any = value1
                    if ("fb_mobile_purchase" == elementName && "value" == key) {
                        try {
                            value = value1.toDouble()
                            params[key] = value
                            continue
                        } catch (e: Exception) {
                        }
                    }
                    params[key] = value
                }
            }
            // Set after the loop, so these two keys overwrite any same-named entries that came
            // from the transform's map.
            params["elementName"] = elementName
            params["dataType"] = 1
            // prepare runs before both the debug log and AnalyticsLogger, so both see params as
            // prepare leaves them.
            EventParams.prepare(params)
            debug("start upload $elementName: $params", "EventTransformManager")
            AnalyticsLogger.logEvent(elementName, params)
            // The Bundle path is wrapped in runCatching so an exception there does not stop the
            // j_2.A call below.
            runCatching {
                val bundle = Bundle()
                for ((key, value) in params) {
                    if (value != null) {
                        // Each entry has its own runCatching, so a value that fails to encode is
                        // left out while the other keys are still put.
                        runCatching {
                            val clazz: Any = value
                            // Every value ends up as a String: primitives and strings through
                            // toString (4.99 becomes "4.99"), anything else as JSON from
                            // JsonEncoder.
                            if (clazz !is Byte
                                && clazz !is Short
                                && clazz !is Int
                                && clazz !is Float
                                && clazz !is Double
                                && clazz !is String
                                && clazz !is Boolean
                                && clazz !is Long
                            ) {
                                bundle.putString(key, JsonEncoder.toJson(value))
                            } else {
                                bundle.putString(key, value.toString())
                            }
                        }
                    }
                }
                // The Bundle is dumped as JSON only when ActivityHolder reports a debug build.
                if (ActivityHolder.isDebug()) {
                    debug("$elementName: " + JsonEncoder.toJson(bundle), "DataReporterFacebook")
                }
                val logger = DataReporterFacebook.facebookLogger
                (logger.target as com.facebook.appevents.l_2).d(bundle, elementName)
            }
            com.facebook.appevents.j_2.A(params)
        }
    }
}

private suspend fun checkSessionAttributes(s: CallResponse): Nothing? {
    // Throws ClassCastException when the request carries the CallAttributes.KEY attribute,
    // otherwise returns null.
    if (s.call().request().attributes.getOrNull(CallAttributes.KEY) != null) {
        throw ClassCastException()
    }
    return null
}

private suspend fun logRemoteConfigError(s: String) {
    Logging.logWithPrefix("Error failed to fetch the remote configs: ", s, "FirebaseSessions")
}

private suspend fun isShutDown(s: RunState) =
    s == RunState.ShutDown

/**
 * An empty string is ignored and the previous DeviceInfo value stays in place; setSessionKey and
 * setDeviceId follow the same rule.
 */
private suspend fun setVersionName(s: String) {
    if (s != "") {
        DeviceInfo.versionName = s
    }
}

private suspend fun setSessionKey(s: String) {
    if (s != "") {
        DeviceInfo.sessionKey = s
    }
}

private suspend fun setDeviceId(s: String) {
    if (s != "") {
        DeviceInfo.deviceId = s
    }
}

private suspend fun isNotAnalyticsRequest(s: f1_2) =
    s !is n0_2

private suspend fun isNotStart(s: SharingCommand) =
    s != SharingCommand.START

private suspend fun isNonNull(s: Element?) =
    s != null

/**
 * 打印
 */
private suspend fun logPagingMessage(s: g0_2) {
    if (Build.ID != null) {
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for the "Paging" tag.
        if (Log.isLoggable("Paging", 2)) {
            Log.v("Paging", "Sent $s", null)
        }
    }
}
