/*
 * Checks the notifications list that the dashboard opens, using notifications left on the server
 * by a second user's API calls. Each test signs in one user and signs up a colleague whose token
 * creates the event: a contact transfer or a competition naming both users. It then opens the
 * dashboard, follows its route to NotificationsListActivity and taps the first row. The first test
 * also checks that loading the list clears the unread count and that the tabs filter by contact
 * type. The second checks that one tap starts one competition screen.
 */
package com.soltanor.repcard.ui.notifications

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.soltanor.repcard.R
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.signUp
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsListTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aTransferredContactIsListedUnderItsTypeAndItsRowOpensTheContact() {
        // The signed-in user's id is the transfer target, and its token is used later to read the
        // unread count.
        val me = signIn("nina@example.com").signUpResponseData
        // A colleague hands a contact over, which leaves a notification for this user.
        val other = signUp("omar@example.com").getJSONObject("result")
        val token = other.getString("userToken")
        val otherId = other.getJSONObject("user").getInt("id")
        // The colleague creates the contact in their own list with type 1, which the tab checks
        // below treat as a lead.
        val contact = api(token, "user/$otherId/customers", JSONObject().put("firstName", "Zed").put("type", 1))
        api(token, "customers/${contact.getJSONObject("result").getInt("id")}/transfer", JSONObject().put("userId", me.user.id))

        val dashboard = startDashboard()
        // The bar's bell carries a badge for the unread notification.
        val bar = dashboard.bottomNavigationViewOne
        // Every bottom-bar item is scanned; a visible badge on any of them means the unread
        // notification has reached the dashboard.
        waitUntil { (0 until bar.menu.size()).any { bar.getBadge(bar.menu.getItem(it).itemId)?.isVisible == true } }
        dashboard.goToNotification()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(NotificationsListActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(NotificationsListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notificationItemList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        // Loading the list marks the notification read on the server, so the count is already 0
        // here.
        assertEquals(0, api(me.userToken, "user/notifications").getJSONObject("result").getInt("unreadCount"))

        // A tap on the row opens the transferred contact.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        (row.findViewById<View>(R.id.tvMessage).parent as View).performClick()
        // The started intent must carry the transferred contact's id, with -1 as the default if
        // the extra is missing.
        val opened = waitForStart(activity, CustomContactDetailActivity::class.java)
        assertEquals(contact.getJSONObject("result").getInt("id"), opened.getIntExtra(com.soltanor.repcard.ui.Constants.CUSTOMER_ID, -1))

        // The contact is a lead: the Customers tab lists nothing, the Leads tab lists it.
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Waiting for the loader flag to turn false ensures the empty count comes from a finished
        // load of this tab, not a stale list.
        tabs.getTabAt(2)!!.select()
        waitUntil { activity.viewModel.apiCallLoaderObservable.value == false }
        assertEquals(0, list.adapter!!.itemCount)
        tabs.getTabAt(1)!!.select()
        waitUntil { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun aCompetitionNotificationOpensTheCompetitionOnce() {
        val me = signIn("nina@example.com").signUpResponseData
        // A colleague adds this user to a competition, which leaves a notification for this user.
        val other = signUp("omar@example.com").getJSONObject("result")
        api(other.getString("userToken"), "competition/create", JSONObject().put("name", "Spring push").put("type", "rep_sales_battle")
            .put("startDate", "2099-01-01 09:00:00").put("endDate", "2099-02-01 09:00:00")
            .put("playerIds", JSONArray().put(other.getJSONObject("user").getInt("id")).put(me.user.id)))

        val dashboard = startDashboard()
        dashboard.goToNotification()
        val activity = Robolectric.buildActivity(NotificationsListActivity::class.java, waitForStart(dashboard, NotificationsListActivity::class.java)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.notificationItemList)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }

        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        (row.findViewById<View>(R.id.tvMessage).parent as View).performClick()
        // One tap opens one competition screen, not two stacked ones.
        val started = mutableListOf<String?>()
        waitUntil {
            // nextStartedActivity removes and returns one intent at a time and returns null when
            // none are left, which ends the sequence. Each poll therefore drains every start so
            // far, and a duplicate start cannot be missed.
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started.add(it.component?.className) }
            ViewCompetitionActivity::class.java.name in started
        }
        assertEquals(1, started.count { it == ViewCompetitionActivity::class.java.name })
    }
}
