/*
 * Robolectric tests for calendar sync and calendar settings screens, run against a test backend.
 * Google and Outlook accounts are connected by waiting for the ACTION_VIEW intent, requesting its
 * sign-in URL directly with OkHttp, and then cycling the activity through pause, stop, restart,
 * start and resume before checking what the screen shows. Device calendar sync goes through
 * DeviceCalendar, a ContentProvider registered under CalendarContract.AUTHORITY, which records
 * inserted events and serves a list of calendars. Other tests check the meeting link and reminder
 * settings, deleting an Outlook event through Graph-style endpoints on the backend, the callback
 * order of executeAsyncTask, navigation from the dashboard, info tips (read through shownTip) and
 * removing a linked account. Every wait polls the UI or the backend, because loads and sends are
 * asynchronous.
 */
package com.soltanor.repcard.appointments

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.calendarEvent.fragment.util.executeAsyncTask
import com.google.gson.JsonObject
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.ui.appointmentCalendar.CalenderBaseActivity
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSynchSettingActivity
import com.soltanor.repcard.ui.appointmentCalendar.CalendarSettingActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.SettingsViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.settings.fragment.SettingsFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CalendarSyncSettingTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun connectingAGoogleCalendarOpensItsSignInPage() {
        backend.openSession()
        // started as the dashboard starts it when the sign-in page sends the user back
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalendarSynchSettingActivity::class.java)
            .putExtra("deep_link", "repcard://login")
        // The deep_link extra is what the existing comment says the dashboard passes when the user
        // comes back from sign-in.
        val screen = Robolectric.buildActivity(CalendarSynchSettingActivity::class.java, intent).setup().get()

        val add = screen.findViewById<View>(R.id.llAddCalenderZeroState)
        waitUntil { add.isShown }
        add.performClick()
        // The sheet is a fragment found by its tag; its view is null until it has been created,
        // hence the wait.
        waitUntil { screen.supportFragmentManager.findFragmentByTag("SelectCalendarBottomSheet")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("SelectCalendarBottomSheet")!!.requireView()
            .findViewById<View>(R.id.tvConnectGoogle).performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the next line
        // removes it.
        waitUntil { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // Only the path fragment is checked, so the host of the sign-in URL does not matter.
        assertTrue(shadowOf(screen).nextStartedActivity.data.toString().contains("google-calendar/sign-in"))
    }

    @Test
    fun anOutlookAccountSignedInIsListedAndItsSyncTurnedOff() {
        val session = backend.openSession()
        val intent = Intent(ApplicationProvider.getApplicationContext(), CalendarSynchSettingActivity::class.java)
            .putExtra("deep_link", "repcard://login")
        // The controller is kept so the activity's lifecycle can be driven after sign-in.
        val controller = Robolectric.buildActivity(CalendarSynchSettingActivity::class.java, intent).setup()
        val screen = controller.get()
        val add = screen.findViewById<View>(R.id.llAddCalenderZeroState)
        waitUntil { add.isShown }
        add.performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("SelectCalendarBottomSheet")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("SelectCalendarBottomSheet")!!.requireView()
            .findViewById<View>(R.id.tvConnectOutlook).performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // the browser shows the sign-in page, the user signs in there and comes back to the app
        OkHttpClient().newCall(Request.Builder().url(shadowOf(screen).nextStartedActivity.data.toString()).build()).execute().close()
        // The account list is looked for only after this cycle, which matches a return to the app
        // from the browser.
        controller.pause().stop().restart().start().resume()

        val accounts = screen.findViewById<RecyclerView>(R.id.rvAccountList)
        waitUntilShown { accounts.findViewHolderForAdapterPosition(0) != null }
        val row = accounts.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ann@example.com", row.findViewById<TextView>(R.id.tvAccountMailId).text.toString())
        val sync = row.findViewById<SwitchCompat>(R.id.switchNative)
        // A newly connected account's sync switch starts out checked.
        assertTrue(sync.isChecked)
        // where new appointments go: the sheet names the synced account, and so does its row in the account list
        screen.findViewById<View>(R.id.llAccountNotAvailable).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("AddAppointmentsTwoWaySyncBottomSheet")?.view != null }
        val sheet = screen.supportFragmentManager.findFragmentByTag("AddAppointmentsTwoWaySyncBottomSheet") as DialogFragment
        assertEquals("ann@example.com", sheet.requireView().findViewById<TextView>(R.id.tvEmailText).text.toString())
        sheet.requireView().findViewById<View>(R.id.clEmail).performClick()
        val emails = sheet.requireView().findViewById<RecyclerView>(R.id.rvEmailsList)
        waitUntilShown { emails.findViewHolderForAdapterPosition(0) != null }
        assertEquals("ann@example.com", emails.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvEmailText).text.toString())
        // dismissNow removes the sheet at once, so the dialog wait below cannot match the sheet's
        // dialog.
        sheet.dismissNow()
        // turning sync off asks first: Turn Off
        sync.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // rlActions is the Turn Off action of the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rlActions).performClick()
        // The switch change reaches the server asynchronously, so the first account's isSync is
        // polled until it reads 0.
        waitUntil { session.call("GET", "calendar/${session.userId}/external-calendar-list").getJSONObject("result")
            .getJSONArray("data").getJSONObject(0).getInt("isSync") == 0 }
    }

    @Test
    fun theMeetingLinkIsSavedFromTheCalendarSettingsAndKeptWhenOnlyTheReminderTimeChanges() {
        val session = backend.openSession()
        // no screen of the app starts it; it takes no extras
        fun open() = Robolectric.buildActivity(CalendarSettingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CalendarSettingActivity::class.java)).setup().get()
        val first = open()
        // The text is set directly; no typing is simulated.
        first.findViewById<TextView>(R.id.tvMeetLink).text = "https://meet.example.com/ann"
        first.findViewById<View>(R.id.tvSave).performClick()
        // Waits on the user settings in PreferenceUtil, and only then checks the server's copy.
        waitUntil { PreferenceUtil.getUser().userSetting?.meeting_room_link == "https://meet.example.com/ann" }
        assertEquals("https://meet.example.com/ann", session.call("GET", "user/${session.userId}/settings").getJSONObject("result").getString("meetingRoomLink"))

        // opened again later: only the reminder time is changed (30 min), then saved
        val screen = open()
        screen.findViewById<View>(R.id.dropdownView).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        list.performItemClick(list.adapter.getView(3, null, list), 3, 3L)
        screen.findViewById<View>(R.id.tvSave).performClick()
        waitUntil { PreferenceUtil.getUser().userSetting?.reminder_time_offset == 30 }
        // The link set by the first screen survives a save that changed only the reminder, both
        // locally and on the server.
        assertEquals("https://meet.example.com/ann", PreferenceUtil.getUser().userSetting?.meeting_room_link)
        assertEquals("https://meet.example.com/ann",
            session.call("GET", "user/${session.userId}/settings").getJSONObject("result").getString("meetingRoomLink"))
    }

    @Test
    fun anOutlookEventTheAppDeletesLeavesTheAccountsCalendar() {
        backend.openSession()
        // the Outlook account's calendar holds an event the app synced there
        val graph = BackendServer.start().baseUrl() + "v1.0/me/calendars"
        // Local helper: sends a bearer token, passes a null body when none is given (as GET needs
        // in OkHttp), and parses the response as JSON; use() closes it.
        fun outlook(method: String, url: String, body: JSONObject? = null) = OkHttpClient().newCall(Request.Builder().url(url)
            .header("Authorization", "Bearer outlook-token")
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        val calendar = outlook("POST", graph, JSONObject().put("name", "RepCard")).getString("id")
        val event = outlook("POST", "$graph/$calendar/events", JSONObject().put("subject", "Roof check")).getString("id")

        // Only the token and the event id are passed; the event's calendar is never named to the
        // view model.
        SettingsViewModel().deleteOutLookCalendarEvent("outlook-token", event)
        // The delete runs asynchronously, so the calendar's events are polled until the array is
        // empty.
        waitUntil { outlook("GET", "$graph/$calendar/events").getJSONArray("value").length() == 0 }
    }

    @Test
    fun aCalendarTaskThatFinishesIsNotReportedAsCancelled() = runBlocking {
        val steps = mutableListOf<String>()
        // The callbacks are, in order, before, background (returns 2), after with that result, and
        // cancelled; join() waits for the task to finish before the list is checked.
        executeAsyncTask({ steps += "start" }, { 2 }, { steps += "done $it" }, { steps += "cancelled" }).join()
        // "cancelled" must not appear once the background step has returned.
        assertEquals(listOf("start", "done 2"), steps)
    }

    @Test
    fun theNativeAndGoogleSwitchesSyncTheAppointments() {
        val session = backend.openSession()
        val id = session.call("POST", "reminders", JSONObject().put("remindText", "Roof check").put("remindAt", "2030-01-02 09:00:00")
            .put("endAt", "2030-01-02 10:00:00")).getJSONObject("result").getInt("id")
        // the device has a calendar and the user allowed the app to write it; the company syncs with Google
        val device = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        // Granting both permissions lets the app's runtime permission checks pass without a
        // prompt.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.GET_ACCOUNTS)
        // Per the comment above, this flag marks the company as syncing with Google.
        PreferenceUtil.saveBoolean("googleCalendarSync", true)
        val controller = Robolectric.buildActivity(CalendarSettingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CalendarSettingActivity::class.java)).setup()
        val screen = controller.get()

        // native: switched on, then its sync icon and OK
        screen.findViewById<View>(R.id.switchNative).performClick()
        screen.findViewById<View>(R.id.syncDefault).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server marks the reminder with calendarEvents once the native sync has reported
        // back; that key is polled.
        waitUntil { session.call("GET", "reminders").getJSONObject("result").getJSONArray("data").getJSONObject(0).has("calendarEvents") }
        // single() fails unless exactly one event was inserted.
        assertEquals("Roof check", device.events.single().getAsString(CalendarContract.Events.TITLE))
        val events = session.call("GET", "reminders").getJSONObject("result").getJSONArray("data").getJSONObject(0)
        assertEquals(id, events.getInt("id"))
        // DeviceCalendar returns the 1-based insert count as the new row id, so the first event
        // gets id 1, and that id is what the server stores under OTHER.
        assertEquals("1", events.getJSONObject("calendarEvents").getString("OTHER"))

        // Google: switched on opens its sign-in page; signed in there, the switch shows the account
        val google = screen.findViewById<SwitchCompat>(R.id.switchGoogle)
        // the screen has read the sync status from the server (until then a change is not sent)
        waitUntil { ViewModelProvider(screen)[SettingsViewModel::class.java].firstTimeGoogleCheckObservable.value == true }
        google.performClick()
        waitUntil { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        OkHttpClient().newCall(Request.Builder().url(shadowOf(screen).nextStartedActivity.data.toString()).build()).execute().close()
        // Same return-to-app cycle as the Outlook test; the switch is checked only afterwards.
        controller.pause().stop().restart().start().resume()
        val email = screen.findViewById<TextView>(R.id.googleCalendarEmail)
        waitUntil { email.text.toString() == "ann@example.com" }
        assertTrue(google.isChecked)
    }

    @Test
    fun aPaidUsersCalendarSettingsRowOpensTheSyncSettings() {
        // signIn returns the sign-up response; its user id and token build a Session so the
        // account can be marked paid before the dashboard starts.
        val me = signIn("sam@example.com").signUpResponseData
        Session(me.user.id, me.userToken).markPaid()
        val dashboard = startDashboard()
        dashboard.findViewById<View>(R.id.ivMore).performClick()
        // The settings screen is a destination of the dashboard's nav host, so it is found among
        // the host's child fragments.
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        waitUntil { host.childFragmentManager.fragments.any { it is SettingsFragment } }
        dashboard.findViewById<View>(R.id.layoutSyncWithCalendar).performClick()
        // Only the started intent is checked; the sync settings activity is not built.
        assertEquals(CalendarSynchSettingActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNativeSyncWritesTheAppointmentsToTheDevicesPrimaryCalendar() {
        val session = backend.openSession()
        session.call("POST", "reminders", JSONObject().put("remindText", "Roof check").put("remindAt", "2030-01-02 09:00:00")
            .put("endAt", "2030-01-02 10:00:00"))
        // the device's first calendar is a holiday calendar; the account's own calendar is its primary one
        val device = Robolectric.setupContentProvider(DeviceCalendar::class.java, CalendarContract.AUTHORITY)
        device.calendars += listOf(Triple(1L, "Holidays", 0), Triple(4L, "ann@example.com", 1))
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.GET_ACCOUNTS)
        val screen = Robolectric.buildActivity(CalendarSettingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CalendarSettingActivity::class.java)).setup().get()

        screen.findViewById<View>(R.id.switchNative).performClick()
        screen.findViewById<View>(R.id.syncDefault).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { session.call("GET", "reminders").getJSONObject("result").getJSONArray("data").getJSONObject(0).has("calendarEvents") }
        assertEquals(4L, device.events.single().getAsLong(CalendarContract.Events.CALENDAR_ID))
    }

    /** The device's calendar (the host has none): keeps the events written to it and numbers them from 1; lists [calendars]. */
    class DeviceCalendar : ContentProvider() {
        /**
         * Values of every insert, in order; tests read them directly.
         */
        val events = ArrayList<ContentValues>()
        /** The device's calendars: id, name and 1 for the account's primary one (none unless a test adds them). */
        val calendars = ArrayList<Triple<Long, String, Int>>()
        /**
         * No setup is needed; returning true reports that the provider loaded.
         */
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // A copy is stored, so later changes to the caller's object do not change what the
            // test reads.
            events.add(ContentValues(values))
            // The id is the new event count: the first insert returns the URI with 1 appended, the
            // second with 2.
            return ContentUris.withAppendedId(uri, events.size.toLong())
        }
        /**
         * Only URIs whose first path segment is calendars get a cursor, as with
         * CalendarContract.Calendars.CONTENT_URI; every other query returns null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? =
            if (uri.pathSegments.firstOrNull() != "calendars") null else MatrixCursor(projection).apply {
                calendars.forEach { (id, name, primary) ->
                    val row = mapOf(CalendarContract.Calendars._ID to id, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME to name,
                        CalendarContract.Calendars.IS_PRIMARY to primary)
                    // Each requested column is looked up by name; a column other than the three
                    // mapped ones gets null.
                    addRow(projection!!.map { row[it] })
                }
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Deletes and updates change nothing and report zero rows.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun eachInfoOfTheCalendarSyncShowsItsTip() {
        val session = backend.openSession()
        // an Outlook account signed in on its page, so both the accounts' and the default calendar's Info show
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start().baseUrl() + "outlook-calendar/sign-in?user=${session.userId}").build()).execute().close()
        val screen = Robolectric.buildActivity(CalendarSynchSettingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CalendarSynchSettingActivity::class.java)).setup().get()
        // The default-calendar title appears only after the accounts have loaded, so both titles
        // can be tapped once it shows.
        waitUntilShown { screen.findViewById<View>(R.id.llDefaultAccountsTitle).isShown }
        // Pairs each title view with the string resource its tip must show.
        for ((title, tip) in listOf(R.id.llAccountsTitle to R.string.cal_account_tip, R.id.llDefaultAccountsTitle to R.string.cal_account_default_tip)) {
            tapWord(screen.findViewById(title), "Info")
            assertEquals(screen.getString(tip), shownTip())
            // The popup is dismissed so that shownTip's isShowing wait in the next pass cannot be
            // met by this popup.
            shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.dismiss()
        }
    }

    @Test
    fun aCalendarRowsInfoShowsItsLongDescription() {
        val session = backend.openSession()
        val about = "Booked by the setter, then handed to the closer who covers the area."
        // Requested once before the backend's store is read by reflection below.
        session.call("GET", "calendars")
        // the company's calendars carry a description (no request of the app sets one)
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(BackendServer.start())
        @Suppress("UNCHECKED_CAST")
        val calendars = store.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(store, "calendars") as List<JsonObject>
        calendars.forEach { it.addProperty("calendarTypeDescription", about) }
        PreferenceUtil.clearCalendarPreferenceSetting()
        val base = Robolectric.buildActivity(CalenderBaseActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CalenderBaseActivity::class.java).putExtra("isEdit", false)).setup().get()
        val rows = base.findViewById<RecyclerView>(R.id.rvCalendarsList)
        // Row 0 here; the description was added to every calendar, so any row would carry it.
        waitUntilShown { rows.findViewHolderForAdapterPosition(0) != null }
        tapWord(rows.findViewHolderForAdapterPosition(0)!!.itemView, "Info")
        assertEquals(about, shownTip())
    }

    /** The description on the tip shown last. */
    private fun shownTip(): String {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // The tip opens as a PopupWindow, tracked by the application's shadow.
        waitUntilShown { app.latestPopupWindow?.isShowing == true }
        // Reads the description view inside the popup's content.
        return app.latestPopupWindow.contentView.findViewById<TextView>(R.id.description).text.toString()
    }

    @Test
    fun aLinkedAccountsDeleteRemovesItFromTheList() {
        val session = backend.openSession()
        // a Google account signed in on its page
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start().baseUrl() + "google-calendar/sign-in?user=${session.userId}").build()).execute().close()
        val screen = Robolectric.buildActivity(CalendarSynchSettingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CalendarSynchSettingActivity::class.java)).setup().get()
        val accounts = screen.findViewById<RecyclerView>(R.id.rvAccountList)
        waitUntilShown { accounts.findViewHolderForAdapterPosition(0) != null }
        // Tapping the row's llParent opens the account's details sheet.
        accounts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llParent).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("CalendarDetailsBottomSheet")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("CalendarDetailsBottomSheet")!!.requireView().findViewById<View>(R.id.tvDeleteText).performClick()
        // isShown needs the dialog window attached and visible, so this waits until the question
        // can be tapped.
        waitUntilShown { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rlActions)?.isShown == true }
        // a finger's tap on the question's Delete
        tapWord(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        // the list reloads without it: the screen is back to its zero state
        waitUntilShown { screen.findViewById<View>(R.id.rlZeroState).isShown }
        // With no accounts left, the list is hidden in favour of the zero state.
        assertTrue(!accounts.isShown)
        // The server's list is empty too, so the removal was sent and not only shown.
        assertEquals(0, session.call("GET", "calendar/${session.userId}/external-calendar-list").getJSONObject("result").getJSONArray("data").length())
    }

    @Test
    fun aLinkedAccountsDeleteQuestionsCloseKeepsIt() {
        val session = backend.openSession()
        // a Google account signed in on its page
        OkHttpClient().newCall(Request.Builder().url(BackendServer.start().baseUrl() + "google-calendar/sign-in?user=${session.userId}").build()).execute().close()
        val screen = Robolectric.buildActivity(CalendarSynchSettingActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), CalendarSynchSettingActivity::class.java)).setup().get()
        val accounts = screen.findViewById<RecyclerView>(R.id.rvAccountList)
        waitUntilShown { accounts.findViewHolderForAdapterPosition(0) != null }
        accounts.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llParent).performClick()
        waitUntil { screen.supportFragmentManager.findFragmentByTag("CalendarDetailsBottomSheet")?.view != null }
        screen.supportFragmentManager.findFragmentByTag("CalendarDetailsBottomSheet")!!.requireView().findViewById<View>(R.id.tvDeleteText).performClick()
        waitUntilShown { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rlActions)?.isShown == true }
        // Kept so it can be checked after it closes.
        val question = ShadowDialog.getLatestDialog()
        // the question says what it asks, and a finger's tap on its Close leaves the account linked
        assertEquals("Remove account", question.findViewById<TextView>(R.id.title_text).text.toString())
        tapWord(question.window!!.decorView, "Close")
        // Closing is awaited before the list is checked, so the checks run after the dialog's
        // close has been handled.
        waitUntilShown { !question.isShowing }
        assertTrue(accounts.isShown)
        // The server still lists exactly the one linked account.
        assertEquals(1, session.call("GET", "calendar/${session.userId}/external-calendar-list").getJSONObject("result").getJSONArray("data").length())
    }
}
