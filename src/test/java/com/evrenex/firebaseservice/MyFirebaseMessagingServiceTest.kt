/*
 * Tests how the messaging service handles incoming data messages and token refreshes. Messages are
 * built from raw bundles, and posted notifications are read through the notification manager's
 * shadow. Only a "goToMarket" message that also carries a notification part should post anything,
 * and that notification opens the store page of the package named in the data.
 */
package com.evrenex.firebaseservice

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
    private val notifications = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    )

    /**
     * The "data" value is JSON carrying the action and the target package. The gcm.n.* keys give
     * the message a notification part with a title and a body.
     */
    private fun message(actionId: String, withNotification: Boolean) = RemoteMessage(Bundle().apply {
        putString("from", "sender")
        putString("data", """{"actionId":"$actionId","package":"com.example.app"}""")
        if (withNotification) {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New app")
            putString("gcm.n.body", "Try it today")
        }
    })

    @Test
    fun storeMessagePostsANotificationThatOpensTheStorePage() {
        service.onMessageReceived(message("goToMarket", true))
        val posted = notifications.allNotifications
        assertEquals(1, posted.size)
        val notification = posted[0]
        assertEquals("All Notification", notification.channelId)
        assertEquals("New app", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Try it today", notification.extras.getString(Notification.EXTRA_TEXT))
        // The content intent's data is the market details URI built from the package in the data
        // JSON.
        assertEquals("market://details?id=com.example.app", shadowOf(notification.contentIntent).savedIntent.dataString)
    }

    @Test
    fun otherMessagesPostNothingAndTokensAreOnlyLogged() {
        // A goToMarket message without a notification part posts nothing, and neither does another
        // action that has one.
        service.onMessageReceived(message("goToMarket", false))
        service.onMessageReceived(message("getRemoteConfig", true))
        service.onNewToken("token-1")
        assertTrue(notifications.allNotifications.isEmpty())
        // The new token only shows up in the log under the MyFirebaseMessaging tag.
        assertTrue(ShadowLog.getLogsForTag("MyFirebaseMessaging").any { it.msg == "Refreshed token: token-1" })
    }
}
