/*
 * Feeds hand-built RemoteMessage bundles to MyFirebaseMessageService.onMessageReceived and follows
 * the posted notification's tap through NotificationHandlerActivity to DashboardActivity. Each
 * bundle carries a JSON string under data and the shown text under message, and its userInfo names
 * the receiving user and the resource. BackendRule gives each test a fresh backend, and the
 * signIn, signUp and api helpers set up users and server records before the push arrives. Later
 * steps read the notifications from the shadowed system NotificationManager, so each test expects
 * exactly one post, or none.
 */
package com.soltanor.repcard.notifications

import android.app.NotificationManager as SystemNotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.NotificationHandlerActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.signUp
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.util.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun anAreaPushPostsANotificationThatOpensTheAreaOnTheDashboard() {
        // receiver_user_id below is the signed-in user's own id, so this push involves no account
        // switch.
        val me = signIn("pia@example.com").signUpResponseData.user
        val data = JSONObject().put("notificationType", "24").put("userAreaId", 7).put("notificationId", 3)
            .put("userInfo", JSONObject().put("receiver_user_id", me.id).put("resource_id", 7))
        val bundle = Bundle().apply {
            putString("data", data.toString())
            putString("message", "Ann assigned you an area on the map.")
        }
        // create() runs the service's onCreate, then the message is handed in directly, with no
        // messaging connection involved.
        Robolectric.buildService(MyFirebaseMessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundle))

        val context = ApplicationProvider.getApplicationContext<Context>()
        // single() fails the test unless exactly one notification was posted.
        val posted = shadowOf(context.getSystemService(SystemNotificationManager::class.java)).allNotifications.single()
        // The text is read from the big-text extra, which NotificationCompat sets only when a
        // big-text style is applied.
        assertEquals("Ann assigned you an area on the map.", posted.extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // savedIntent is the Intent wrapped in the tap's PendingIntent, so the handler can be
        // started with it below.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationHandlerActivity::class.java.name, tap.component!!.className)

        // The tap hands the area on to the dashboard.
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, tap).setup().get()
        // nextStartedActivity takes the handler's next startActivity call off the queue; the
        // userAreaId 7 must come through as EXTRA_ASSIGNED_AREA_ID.
        val next = shadowOf(handler).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        assertEquals(7, next.getIntExtra(NotificationManager.EXTRA_ASSIGNED_AREA_ID, -1))
    }

    @Test
    fun aSharedContactPushOpensTheContact() {
        // The sender is only registered through signUp, whose result object holds both user and
        // userToken; the receiver signs in after it, on this device.
        val bo = signUp("bo@example.com").getJSONObject("result")
        val me = signIn("pia@example.com").signUpResponseData
        val boId = bo.getJSONObject("user").getInt("id")
        // The contact is created under the sender, then transferred to the receiver, which leaves
        // the receiver a server-side notification to point at.
        val contact = api(bo.getString("userToken"), "user/$boId/customers", JSONObject().put("firstName", "Zed").put("type", 1))
            .getJSONObject("result").getInt("id")
        api(bo.getString("userToken"), "customers/$contact/transfer", JSONObject().put("userId", me.user.id))
        // The receiver's first notification id; the push carries it as notificationId, with the
        // contact's id as resource_id.
        val notification = api(me.userToken, "user/notifications").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        val data = JSONObject().put("notificationType", "25").put("notificationId", notification)
            .put("userInfo", JSONObject().put("receiver_user_id", me.user.id).put("resource_id", contact))
        Robolectric.buildService(MyFirebaseMessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("data", data.toString()); putString("message", "Bo shared Zed with you.") }))

        // the tap goes through the handler to the dashboard, which opens the contact
        val context = ApplicationProvider.getApplicationContext<Context>()
        val tap = shadowOf(shadowOf(context.getSystemService(SystemNotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, tap).setup().get()
        // The dashboard is built from the handler's forwarded Intent; waitForStart then waits
        // until it starts the contact screen, whose CUSTOMER_ID must be the transferred contact.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(handler).nextStartedActivity).setup().get()
        assertEquals(contact, waitForStart(dashboard, CustomContactDetailActivity::class.java).getIntExtra(Constants.CUSTOMER_ID, -1))
    }

    @Test
    fun aPushForAnotherSignedInAccountSwitchesToThatAccount() {
        // Three accounts sign in one after another, which leaves the third as the current user,
        // while the push is addressed to the second.
        signIn("pia@example.com")
        val bo = signIn("bo@example.com").signUpResponseData.user
        signIn("cy@example.com")
        val data = JSONObject().put("notificationType", "24").put("userAreaId", 7)
            .put("userInfo", JSONObject().put("receiver_user_id", bo.id).put("resource_id", 7))
        Robolectric.buildService(MyFirebaseMessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { putString("data", data.toString()); putString("message", "Ann assigned you an area on the map.") }))

        // the tap goes through the handler to the dashboard, which switches to Bo's account, not to the first one listed
        val context = ApplicationProvider.getApplicationContext<Context>()
        val tap = shadowOf(shadowOf(context.getSystemService(SystemNotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, tap).setup().get()
        Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(handler).nextStartedActivity).setup()
        // Passes once the stored user's id becomes the second account's; waitUntil throws after
        // its default 20 seconds otherwise.
        waitUntil { PreferenceUtil.getUser().id == bo.id }
    }

    @Test
    fun aPushWhoseDataIsNotJsonIsSkippedWithoutCrashing() {
        val bundle = Bundle().apply {
            // Plain text under data, so reading it as JSON fails.
            putString("data", "Ann assigned you an area on the map.")
            putString("message", "Ann assigned you an area on the map.")
        }
        Robolectric.buildService(MyFirebaseMessageService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundle))

        val context = ApplicationProvider.getApplicationContext<Context>()
        // No notification is posted, and reaching this line means onMessageReceived returned
        // without throwing.
        assertEquals(0, shadowOf(context.getSystemService(SystemNotificationManager::class.java)).allNotifications.size)
    }
}
