/*
 * Turns each incoming push message into a system notification that reopens the app. The message's
 * data map is copied into a Bundle, wrapped in a launch Intent and then a PendingIntent, and
 * passed with the notification's title, body, channel and count to NotificationPoster. The other
 * callbacks only log.
 */
package com.welbeno.en.flutter.comic_en.messaging

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.ads.UuidFormatter
import app.ads.enums.AppUtils
import app.notification.NotificationPoster
import com.welbeno.en.flutter.comic_en.ReadMangaMyApp
import com.google.firebase.messaging.FirebaseMessagingService
import java.lang.Exception as HttpFormatException
import com.google.firebase.messaging.RemoteMessage as PushMessage

class ReadMangaMyFirebaseMessagingService : FirebaseMessagingService() {
    private val logTag = "MyFirebaseMessagingService"

    override fun onMessageReceived(remoteMessage: PushMessage) {
        // Data-only messages have no notification object, so one is built from the payload bundle
        // and still gets shown (RemoteMessage.getNotification() does this).

        Log.e(logTag, "onMessageReceived=" + (remoteMessage.notification?.title as String?))
        val action = remoteMessage.data["action"]
        Log.d("FIREBASE", "通知携带的参数: " + remoteMessage.data["action"])
        // Every data key and value is copied as a string extra, so the launched screen receives
        // the whole payload.
        val dataBundle = Bundle()
        remoteMessage.data.map {
            dataBundle.putString(it.key, it.value)
        }

        // 构建 Intent，并将数据传递给 Intent
        val intent = AppUtils.createLaunchIntent(
            this, dataBundle
        )
        // Failures while building or posting are caught and printed, so a bad message does not
        // crash the service.
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Every message uses request code 123, and FLAG_UPDATE_CURRENT makes the newest
            // message's extras replace those of an earlier pending notification.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    this, 123, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )!!
            } else {
                // Below Android 12, FLAG_ONE_SHOT is also set, so this PendingIntent can fire only
                // once.
                PendingIntent.getActivity(
                    this,
                    123,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )!!
            }

            // Posting happens only when the message has a notification part; a null count becomes
            // 0.
            remoteMessage.notification?.let {
                NotificationPoster.postNotification(
                    this,
                    ReadMangaMyApp.instance.packageName,
                    it.notificationCount ?: 0,
                    it.channelId,
                    it.title as String?,
                    it.body as String?,
                    pendingIntent
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDeletedMessages() {
        Log.e(logTag, "onDeletedMessages")
    }

    override fun onMessageSent(s: String) {
        UuidFormatter.logDebug("onMessageSent :", "$s", logTag)
    }

    override fun onSendError(s: String, e: HttpFormatException) {
        Log.e(logTag, "onSendError :msgId=$s exception=${e.message}")
    }

    /**
     * 当系统生成新Token，会回调该方法
     */
    override fun onNewToken(token: String) {
        // Logs fixed text only; the token value is neither logged nor stored here.
        Log.e(logTag, "onNewToken :token")
    }
}
