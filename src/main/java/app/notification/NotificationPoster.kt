package app.notification

import android.app.PendingIntent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import channels.Api26Channels
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.messaging.ReadMangaMyFirebaseMessagingService
import p4.b0_2
import p4.c0_2
import p4.k_2
import p4.x_2
import p4.y_2
import q4.a_2

object NotificationPoster {
    fun postNotification(
        context: ReadMangaMyFirebaseMessagingService,
        channelId: String,
        notificationId: Int,
        tag: String?,
        title: String?,
        text: String?,
        contentIntent: PendingIntent?,
    ) {
        val notificationManager = c0_2(context)
        val notificationBuilder = x_2(context, channelId)
        // The timestamp is the time of posting, not of the message.
        notificationBuilder.s.`when` = System.currentTimeMillis()
        notificationBuilder.g = contentIntent
        notificationBuilder.f = x_2.b(text)
        notificationBuilder.e = x_2.b(title)
        notificationBuilder.c(16, true)
        notificationBuilder.j = 1
        notificationBuilder.c(2, false)
        notificationBuilder.s.icon = R.mipmap.ic_launcher

        // The inner check repeats the outer one; channel setup only ever runs on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) run {
            Api26Channels.prepare()
            val channel = Api26Channels.createChannel(context.packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                k_2.b(notificationManager.b, channel)
        }
        notificationBuilder.q = context.packageName

        // The notification is built first, but without POST_NOTIFICATIONS the method returns
        // silently and nothing is posted or queued.
        val notification = notificationBuilder.a()
        if (a_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
            != PackageManager.PERMISSION_GRANTED
        ) return

        if (NotificationCompat.getExtras(notification)?.getBoolean("android.support.useSideChannel") == true) {
            // Side-channel notifications are queued on the shared handler instead of being posted directly.
            val task = y_2(
                context.packageName,
                notificationId,
                tag,
                notification
            )
            // c0_2.g is created lazily under the c0_2.f lock, so concurrent callers share one
            // instance.
            synchronized(c0_2.f) {
                if (c0_2.g == null)
                    c0_2.g = b0_2(context.applicationContext)
                c0_2.g.b.obtainMessage(0, task).sendToTarget()
            }
            // After queuing, any direct notification with the same tag and id is cancelled so only
            // the queued one remains.
            notificationManager.b.cancel(tag, notificationId)
        } else notificationManager.b.notify(tag, notificationId, notification)
    }
}
