package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The push notification channel (API 26 and above): one channel per app, its id and name the package
 * name, shown with high importance (heads-up) as pushes are.
 */
@RequiresApi(Build.VERSION_CODES.O)
object Api26Channels {
    /** The channel made last, by [createChannel]. */
    var lastChannel: NotificationChannel? = null
        private set

    /** Forgets the channel made before, so the next [createChannel] builds it afresh. */
    @JvmStatic
    fun prepare() {
        lastChannel = null
    }

    @JvmStatic
    fun createChannel(packageName: String): NotificationChannel =
        NotificationChannel(packageName, packageName, NotificationManager.IMPORTANCE_HIGH)
            .also { lastChannel = it }
}
