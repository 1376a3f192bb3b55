/*
 * Builds and posts one auto-cancelling notification for the messaging service with the given
 * channel, id, tag, title, text and tap intent. On Android 8.0 and later it first registers a
 * channel, and it posts nothing when notification permission is missing.
 */
package app.notification

import android.app.PendingIntent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import channels.Api26Channels
import com.welbeno.en.flutter.comic_en.R
import com.welbeno.en.flutter.comic_en.messaging.ReadMangaMyFirebaseMessagingService
import androidx.core.app.NotificationManagerCompat as c0_2
import androidx.core.content.ContextCompat as a_2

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
        val notificationManager = c0_2.from(context)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setContentIntent(contentIntent)
        notificationBuilder.setContentText(text)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setAutoCancel(true)
        // In NotificationCompat, priority 1 is the high priority level.
        notificationBuilder.priority = 1
        notificationBuilder.setOngoing(false)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)

        // prepare() runs before createChannel, and the channel built from the package name is
        // registered again on each post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) run {
            Api26Channels.prepare()
            val channel = Api26Channels.createChannel(context.packageName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                notificationManager.createNotificationChannel(channel)
        }
        // Every notification from this poster shares the package name as its group key.
        notificationBuilder.setGroup(context.packageName)

        val notification = notificationBuilder.build()
        // A denied permission returns quietly after the build and channel setup, with no error
        // reported.
        if (a_2.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS")
            != PackageManager.PERMISSION_GRANTED
        ) return

        // NotificationManagerCompat.notify queues side-channel notifications on its shared handler (and
        // cancels a direct one with the same tag and id) and posts the others directly.
        notificationManager.notify(tag, notificationId, notification)
    }
}
