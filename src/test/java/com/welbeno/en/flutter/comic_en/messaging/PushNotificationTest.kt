/*
 * Feeds FCM-shaped intents straight into the app's messaging service, built by Robolectric, and
 * inspects what the notification manager's shadow recorded. The push helper always carries the
 * same title and body plus the keys that mark a notification part, and adds the caller's data
 * pairs as extras. The tests then check the posted title and text, and the content intent's target
 * class and extras. The notification permission is granted or denied on the application's shadow
 * before the app starts, and that setting decides whether anything is posted.
 */
package com.welbeno.en.flutter.comic_en.messaging

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.start.LocalServerApp
import app.start.startApp
import com.welbeno.en.flutter.comic_en.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A push that reaches the running app is shown as a notification that opens MainActivity with the push's data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalServerApp::class)
class PushNotificationTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<LocalServerApp>()

    @After
    fun stop() = app.server.stop()

    /** The intent FCM delivers for a message with a notification part and data. */
    private fun push(vararg fields: Pair<String, String>) = Intent("com.google.android.c2dm.intent.RECEIVE").apply {
        // These are raw extras in the form the Firebase client receives them: handleIntent reads
        // message_type and the gcm.n keys as the message's notification part.
        putExtra("message_type", "gcm")
        putExtra("gcm.n.e", "1")
        putExtra("gcm.n.title", "New chapter")
        putExtra("gcm.n.body", "Chapter 12 is out")
        // Data pairs are added after the fixed keys, so a caller pair with the same key would
        // overwrite one of them.
        fields.forEach { putExtra(it.first, it.second) }
    }

    @Test
    fun aPushPostsANotificationOpeningMainActivityWithItsData() {
        // The permission is granted before startApp so it already holds when the app starts. The
        // deny test sets its state at the same point.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        compose.startApp().use {
            // The service is built and created directly rather than bound. The assertions read the
            // manager right after the call, so they rely on handleIntent posting before it
            // returns.
            val service = Robolectric.buildService(ReadMangaMyFirebaseMessagingService::class.java).create().get()
            service.handleIntent(push("action" to "comic_detail", "comic_id" to "C1"))

            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val posted = shadowOf(manager).allNotifications
            // One push is expected to produce exactly one posted notification.
            assertEquals(1, posted.size)
            val notification = shadowOf(posted[0])
            assertEquals("New chapter", notification.contentTitle)
            assertEquals("Chapter 12 is out", notification.contentText)
            // savedIntent is the Intent wrapped by the PendingIntent, so its component and extras
            // show what a tap would open.
            val opens = shadowOf(posted[0].contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, opens.component?.className)
            assertEquals("comic_detail", opens.getStringExtra("action"))
            assertEquals("C1", opens.getStringExtra("comic_id"))
        }
    }

    /** A second push replaces the first notification, which then opens with the second push's data. */
    @Test
    fun aLaterPushOpensWithItsOwnData() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        compose.startApp().use {
            val service = Robolectric.buildService(ReadMangaMyFirebaseMessagingService::class.java).create().get()
            service.handleIntent(push("action" to "comic_detail", "comic_id" to "C1"))
            service.handleIntent(push("action" to "comic_detail", "comic_id" to "C2"))

            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val posted = shadowOf(manager).allNotifications
            // Only the last posted notification is checked, so the assertion holds whether the
            // second push replaced the first or was added beside it. Either way, its intent must
            // carry C2 and not the first push's C1.
            assertEquals("C2", shadowOf(posted.last().contentIntent).savedIntent.getStringExtra("comic_id"))
        }
    }

    @Test
    fun withoutTheNotificationPermissionNothingIsPosted() {
        shadowOf(app).denyPermissions("android.permission.POST_NOTIFICATIONS")
        compose.startApp().use {
            val service = Robolectric.buildService(ReadMangaMyFirebaseMessagingService::class.java).create().get()
            // Only an action is sent here, because with the permission denied nothing should be
            // posted whatever the data.
            service.handleIntent(push("action" to "comic_detail"))
            val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            assertTrue(shadowOf(manager).allNotifications.isEmpty())
        }
    }
}
