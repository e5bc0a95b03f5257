/*
 * Robolectric tests that drive the dashboard activity and its fragment, seeding data through api
 * calls and then checking what the user sees, which screens start, which dialogs show and what the
 * backend and preferences hold afterwards. Each test signs in and seeds its data before
 * startDashboard, because the dashboard loads its data when it starts. The private helpers find
 * the dashboard, the settings and the account popup inside the NavHostFragment of
 * flContentDashboard. RecyclerViews are measured and laid out by hand before rows are read, since
 * findViewHolderForAdapterPosition only finds rows that have been bound.
 */
package com.soltanor.repcard.ui.dashboard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.campaign.CampaignActivity
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import com.soltanor.repcard.ui.notifications.NotificationsListActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.data.UserBadgeData
import com.soltanor.repcard.ui.dashboard.incompleteStatus.InCompleteActivity
import com.soltanor.repcard.ui.idbadge.IdBadgeActivity
import com.soltanor.repcard.ui.maptool.PeopleMapActivity
import com.soltanor.repcard.ui.referrals.ReferralsActivity
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.util.PreferenceUtil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Uses RobolectricTestRunner, so activities, dialogs, toasts and popups run on shadowed framework
 * classes and are inspected through shadowOf.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Assumes the dashboard is the first child of the nav host's fragment manager; if another
     * fragment is first, the cast throws ClassCastException and the test fails.
     */
    private fun dashboardFragment(activity: DashboardActivity): DashboardFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        return host.childFragmentManager.fragments[0] as DashboardFragment
    }

    /**
     * The as? cast returns null when no fragment has the "account_switch" tag, which lets callers
     * wait both for the popup to appear and for it to close.
     */
    private fun accountPopup(host: NavHostFragment) = host.childFragmentManager.findFragmentByTag("account_switch") as? androidx.fragment.app.DialogFragment

    /** More, then the settings' Switch account, on the dashboard in [host]; returns the account list's rows. */
    private fun switchAccountRows(host: NavHostFragment): List<View> {
        // The as? casts keep each predicate false while another fragment is the primary navigation
        // fragment, so every tap waits for the screen it needs.
        waitUntilShown { (host.childFragmentManager.primaryNavigationFragment as? DashboardFragment)?.binding?.ivMore?.isShown == true }
        tapWord(host.childFragmentManager.primaryNavigationFragment!!.requireView(), "More")
        waitUntilShown { (host.childFragmentManager.primaryNavigationFragment as? com.soltanor.repcard.ui.settings.fragment.SettingsFragment)?.view?.isShown == true }
        (host.childFragmentManager.primaryNavigationFragment as com.soltanor.repcard.ui.settings.fragment.SettingsFragment).mDataBinding.layoutSwitchAccount.root.performClick()
        // The popup opens after the click, so the wait must come before its view is read.
        waitUntilShown { accountPopup(host)?.view?.isShown == true }
        val accounts = accountPopup(host)!!.requireView().findViewById<RecyclerView>(R.id.rvAccounts)
        // Returns the bound item views in adapter order; the !! fails the test if any row has not
        // been laid out.
        return (0 until accounts.adapter!!.itemCount).map { accounts.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun dashboardShowsTheMenuTilesAndHotContactsAndItsPartsOpenTheirScreens() {
        // signUpResponseData supplies the userToken and user.id that the api calls below reuse.
        val me = signIn("dash@example.com").signUpResponseData
        // The customer of type 1 is seeded before the dashboard starts; the test then expects it
        // as the first hot contact.
        api(me.userToken, "user/${me.user.id}/customers", JSONObject().put("firstName", "Hal").put("type", 1))
        // The app's own texts, looked up by action, are not an update: the banner stays hidden once they came.
        api(me.userToken, "app-messages", JSONObject().put("action", "GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE")
            .put("title", "Referrals").put("message", "Go premium to see your referrals."))
        val activity = startDashboard()
        val fragment = dashboardFragment(activity)
        val tiles = fragment.binding.rvComponents
        // itemCount falls back to 0 while the adapter is still unset, so the wait covers both the
        // missing adapter and an empty menu.
        waitUntil { (tiles.adapter?.itemCount ?: 0) > 0 && fragment.hotContactsList.isNotEmpty() }
        assertEquals("Hal", fragment.hotContactsList[0].name)
        // The banner check only makes sense once the message is stored in preferences under its
        // action key.
        waitUntilShown { PreferenceUtil.getGlobalMsg("GO_PREMIUM_EXPIRED_REFERRAL_MESSAGE").isNotEmpty() }
        assertTrue(fragment.requireView().isShown && !fragment.binding.tvTitle.isShown && !fragment.binding.tvMessage.isShown)
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives fixed 1080×4000 bounds so
        // the tiles bind their view holders; without this step findViewHolderForAdapterPosition
        // returns null.
        tiles.measure(0, 0); tiles.layout(0, 0, 1080, 4000)

        // The first card tile of the menu is the card editor.
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity takes the next intent from Robolectric's queue; component!! fails if
        // that intent named no class.
        assertEquals(CardEditorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The ID badge tile opens the badge with the badge data, as the settings' row does.
        val badgeTile = fragment.viewModel.listBoardItemV2.value!!.data!!.cardIconArray!!.indexOfFirst { it.redirectionLink == "ID_BADGE" }
        // The tile's position comes from redirectionLink in the view model's card icon list, so
        // the test does not depend on the order of the tiles.
        tiles.findViewHolderForAdapterPosition(badgeTile)!!.itemView.performClick()
        val badge = waitForStart(activity, IdBadgeActivity::class.java)
        // The expected name follows the same "Ann" plus email-prefix form that every test here
        // expects for its signed-in user.
        assertEquals("Ann dash", (badge.getSerializableExtra("data") as UserBadgeData).name)

        // A period of the referrals section opens the referrals of that period.
        fragment.binding.referralLayout.reviewMonthly.performClick()
        // The click starts the referrals screen at once, so the intent can be read without
        // waiting.
        val referrals = shadowOf(activity).nextStartedActivity
        assertEquals(ReferralsActivity::class.java.name, referrals.component!!.className)
        // The filter travels as the enum ordinal under a key taken from a string resource; the -1
        // default shows up as a mismatch if the extra is missing.
        assertEquals(Filter.MONTHLY.ordinal, referrals.getIntExtra(activity.getString(R.string.referral_filter), -1))

        // A hot contact's × takes it off the list, on the backend too.
        val hot = fragment.binding.hotContacts.connectorsItemList
        // The hot contacts list needs its own layout pass before its first row can be read.
        hot.measure(0, 0); hot.layout(0, 0, 1080, 400)
        // Hal has no photo: Remove lies under the name and type, not over them.
        val row = hot.findViewHolderForAdapterPosition(0)!!.itemView
        // Compares the top of the Remove control's container with the bottom of the type label, so
        // Remove sits under the text and does not cover it.
        assertTrue((row.findViewById<View>(R.id.crossHotContact).parent as View).top >= row.findViewById<View>(R.id.tvType).bottom)
        row.findViewById<View>(R.id.crossHotContact).performClick()
        waitUntil { fragment.hotContactsList.isEmpty() }
        // Checks the backend's own list as well, not just the fragment's local hotContactsList.
        assertEquals(0, api(me.userToken, "dashboard-details").getJSONObject("result").getJSONArray("hotContacts").length())
    }

    /**
     * Starts two dashboards in one test, so the dialogs shown by the first one are still in the
     * shadow's list of shown dialogs when the second starts.
     */
    @Test
    fun aNewerAndroidVersionOffersTheUpdateAndAForcedOneHasNoDismiss() {
        val me = signIn("upd@example.com").signUpResponseData
        // prompt keeps only AlertDialogs that are still showing and whose message is
        // update_message, and lastOrNull takes the newest, which is the current dashboard's
        // prompt.
        fun prompt(activity: DashboardActivity): AlertDialog {
            var dialog: AlertDialog? = null
            // The match is stored in a captured var so the predicate can both decide the wait and
            // hand the dialog back.
            waitUntilShown {
                dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull {
                    it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text.toString() == activity.getString(R.string.update_message)
                }
                dialog != null
            }
            return dialog!!
        }
        // Only a plain android version is posted, with no forceUpdate object, so this prompt is
        // expected to offer its negative button.
        api(me.userToken, "app-versions", JSONObject().put("version", JSONObject().put("android", "6.3.0")))
        val offered = prompt(startDashboard())
        assertTrue(offered.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        offered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Tapping the negative button has to close the prompt.
        waitUntil { !offered.isShowing }

        // forceUpdate is enabled for android at the same version, and the second dashboard's
        // prompt must then hide its negative button.
        api(me.userToken, "app-versions", JSONObject().put("version", JSONObject().put("android", "6.3.0"))
            .put("forceUpdate", JSONObject().put("android", JSONObject().put("enabled", true).put("version", "6.3.0"))))
        val forced = prompt(startDashboard())
        assertTrue(forced.getButton(DialogInterface.BUTTON_POSITIVE).isShown)
        assertTrue(!forced.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
    }

    @Test
    fun anAppointmentLeftWithoutAnOutcomeBringsUpTheOutcomeScreen() {
        val me = signIn("otto@example.com").signUpResponseData
        // Takes the id of the first calendar in result.data, so the reminder belongs to a calendar
        // the user already has.
        val calendarId = api(me.userToken, "calendars").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        // LocalDate prints as ISO year-month-day, so the strings below join yesterday's date with
        // a time; the appointment has already ended and has no outcome.
        val day = LocalDate.now().minusDays(1)
        api(me.userToken, "reminders", JSONObject().put("calendarId", calendarId).put("remindAt", "$day 10:00:00")
            .put("endAt", "$day 11:00:00").put("customer", JSONObject().put("firstName", "Zed").put("lastName", "Roe")))
        val activity = startDashboard()

        // The first show checks a second after it opened, once the user's features say the popup may show.
        waitUntil { PreferenceUtil.getBoolean("canViewAppointmentPopupOutcome") }
        // idleFor moves the main looper's clock forward by one second and runs the tasks that were
        // delayed until then, which covers the delayed first check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val outcome = waitForStart(activity, InCompleteActivity::class.java)
        // One seeded appointment without an outcome gives an outcomePopUpSize of 1.
        assertEquals(1, outcome.getIntExtra("outcomePopUpSize", 0))
    }

    @Test
    fun theSendCardCampaignsAndNotificationsTilesOpenTheirScreens() {
        signIn("tia@example.com")
        val activity = startDashboard()
        val fragment = dashboardFragment(activity)
        val tiles = fragment.binding.rvComponents
        waitUntil { (tiles.adapter?.itemCount ?: 0) > 0 }
        // The menu list is read once, and each action's position is looked up in it.
        val menu = fragment.viewModel.listBoardItemV2.value!!.data!!.cardIconArray!!
        for ((action, screen) in listOf("SEND_CARD" to SendCardActivity::class.java, "MANAGE_CAMPAIGNS" to CampaignActivity::class.java,
                "NOTIFICATIONS" to NotificationsListActivity::class.java)) {
            // The layout pass is repeated before each click, and its 20000 height lets even tiles
            // far down the list bind their holders.
            tiles.measure(0, 0); tiles.layout(0, 0, 1080, 20000)
            tiles.findViewHolderForAdapterPosition(menu.indexOfFirst { it.redirectionLink == action })!!.itemView.performClick()
            // Only the start is checked; the screen itself is not built.
            waitForStart(activity, screen)
        }
    }

    @Test
    fun aScannedCardLinkAddsItsOwnerToTheContacts() {
        // A colleague's card is synced to an NFC product; its link is what the scanner reads.
        val theirs = signUp("kim@example.com").getJSONObject("result")
        api(theirs.getString("userToken"), "nfc", JSONObject().put("nfcLink", "k1m"))
        // The second user's session is the one the dashboard starts in.
        val me = signIn("lee@example.com").signUpResponseData
        val activity = startDashboard()

        activity.scanBadgeId()
        val scan = shadowOf(activity).nextStartedActivity
        assertEquals(ScannerActivity::class.java.name, scan.component!!.className)
        // The scanner is built from the same intent only to check that its barcode view shows; it
        // is then finished, and the scan result is delivered by hand through receiveResult.
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java, scan).setup().get()
        assertTrue(scanner.findViewById<View>(R.id.zxing_barcode_scanner).isShown)
        scanner.finish()
        // The link ends in the nfcLink registered above, so the dashboard can find the colleague
        // who owns it.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
            Intent().putExtra("SCAN_RESULT", "https://app.cardservice.example/nfc/k1m"))

        val opened = waitForStart(activity, CustomContactDetailActivity::class.java)
        val contacts = api(me.userToken, "user/${me.user.id}/customers").getJSONObject("result").getJSONArray("data")
        // The contact detail screen must open the customer just created, whose id comes through
        // the CUSTOMER_ID extra.
        assertEquals(contacts.getJSONObject(0).getInt("id"), opened.getIntExtra(Constants.CUSTOMER_ID, -1))
        assertEquals("kim", contacts.getJSONObject(0).getString("lastName"))
    }

    @Test
    fun theIndustryShareAndAccountDialogsOpenFromTheDashboard() {
        // The second sign-in is the active account ("Ann ida" below); both accounts then show in
        // the account popup.
        signIn("ivy@example.com")
        signIn("ida@example.com")
        val activity = startDashboard()
        val fragment = dashboardFragment(activity)
        // The share and account dialogs live in the fragment's parent manager, while the industry
        // dialog is looked up in the activity's supportFragmentManager.
        val dialogs = fragment.parentFragmentManager

        // A user without an industry is asked for one on an opaque card; an empty title is refused, a filled form kept.
        val activityDialogs = activity.supportFragmentManager
        waitUntilShown { activityDialogs.findFragmentByTag(IndustryDialog.TAG)?.isResumed == true }
        val industry = activityDialogs.findFragmentByTag(IndustryDialog.TAG) as IndustryDialog
        val form = industry.requireView()
        // An alpha of 255 on the GradientDrawable's solid color means the card is fully opaque;
        // color!! fails if the drawable has no solid color.
        assertEquals(255, android.graphics.Color.alpha((form.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor))
        // The assertion below expects position 1 to match the first industry that the api lists.
        form.findViewById<Spinner>(R.id.spinnerIndustry).setSelection(1)
        form.findViewById<EditText>(R.id.etCompanyName).setText("Birch Solar")
        // Country and phone are filled in so that only the empty title can cause the refusal.
        form.findViewById<com.hbb20.CountryCodePicker>(R.id.editTextCountryCode).setCountryForNameCode("US")
        form.findViewById<EditText>(R.id.editTextPhoneNumber).setText("2015550123")
        waitUntil { true }
        tapWord(form, "Submit")
        // The first submit is refused with this toast because the title is still empty.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please enter Title Name" }
        form.findViewById<EditText>(R.id.etTitle).setText("Rep")
        tapWord(form, "Submit")
        // After a valid submit the dialog is removed from the manager.
        waitUntil { activityDialogs.findFragmentByTag(IndustryDialog.TAG) == null }
        // The active session's token comes from preferences, because no token was kept from the
        // second sign-in.
        val token = PreferenceUtil.getAccessToken()
        val first = api(token, "industries").getJSONObject("result").getJSONArray("data").getJSONObject(0)
        // Logs in again to read the profile as the backend stored it, not as the app cached it.
        val me = api(null, "user/login", JSONObject().put("email", "ida@example.com").put("password", "secret12"))
            .getJSONObject("result").getJSONObject("user")
        // Putting the three fields in one list makes a failure show all of them together.
        assertEquals(listOf(first.getInt("id"), "Rep", "Birch Solar"), listOf(me.getInt("industryId"), me.getString("jobTitle"), me.getString("companyName")))

        fragment.binding.ivShare.performClick()
        waitUntil { dialogs.findFragmentByTag(ShareDialog.TAG)?.isResumed == true }
        val share = dialogs.findFragmentByTag(ShareDialog.TAG) as ShareDialog
        assertEquals(255, android.graphics.Color.alpha((share.requireView().background as android.graphics.drawable.GradientDrawable).color!!.defaultColor))
        share.requireView().findViewById<View>(R.id.btnMoreShareOption).performClick()
        val chooser = waitForStart(activity, Intent.ACTION_CHOOSER)
        // The chooser wraps the share intent in EXTRA_INTENT, and its text must end with the
        // user's business profile URL.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.endsWith(PreferenceUtil.getUser().businessProfileUrl))
        // Dismissed so the share sheet does not stay over the account popup.
        share.dismiss()

        // The account popup lists the signed-in accounts; picking the other one shows its name.
        assertEquals("Ann ida", fragment.binding.txtUserName.text.toString())
        fragment.binding.imageUser.performClick()
        waitUntil { dialogs.findFragmentByTag("account_switch")?.isResumed == true }
        val accounts = dialogs.findFragmentByTag("account_switch")!!.requireView().findViewById<RecyclerView>(R.id.rvAccounts)
        // Lays out the list so every account row is bound before it is read.
        accounts.measure(0, 0); accounts.layout(0, 0, 1080, 2000)
        val rows = (0 until accounts.adapter!!.itemCount).map { accounts.findViewHolderForAdapterPosition(it)!!.itemView }
        // The rows follow the order of the sign-ins, with the earlier account first.
        assertEquals(listOf("Ann ivy", "Ann ida"), rows.map { it.findViewById<TextView>(R.id.tvAppName).text.toString() })
        // Picking the row of the account that is not active switches to it.
        rows[0].findViewById<View>(R.id.clAppNameParent).performClick()
        waitUntil { fragment.binding.txtUserName.text.toString() == "Ann ivy" }
    }

    @Test
    fun tappingHomeTwiceOnTheDashboardLeavesOneDashboardWhoseMoreOpensTheSettingsWhoseSwitchAccountListsTheAccountsAndLeavesTheBarWorking() {
        signIn("hal@example.com")
        signIn("hub@example.com")
        val activity = startDashboard()
        val host = activity.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        // Reads the primary navigation fragment on each call, because every Home tap replaces the
        // dashboard.
        fun home() = host.childFragmentManager.primaryNavigationFragment as? DashboardFragment
        // A dashboard counts as ready once its view is shown and its tiles have loaded.
        fun ready(it: DashboardFragment?) = it?.view?.isShown == true && (it.binding.rvComponents.adapter?.itemCount ?: 0) > 0
        waitUntilShown { ready(home()) }
        // The old instance is kept so that the wait requires a new dashboard (!==); a Home tap
        // that did nothing would never satisfy it.
        repeat(2) {
            val old = home()
            waitUntilShown { activity.bottomNavigationViewOne.isShown } // each dashboard builds the bar again
            tapWord(activity.bottomNavigationViewOne, "Home")
            waitUntilShown { home() !== old && ready(home()) }
        }
        // one dashboard, whose sections lie below its tiles
        val home = home()!!
        // A single child view in the nav host means the dashboards replaced each other instead of
        // stacking.
        assertEquals(1, (host.requireView() as android.view.ViewGroup).childCount)
        // getLocationInWindow fills [x, y], and top keeps y.
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        // The hot contacts section must start at or below the bottom edge of the tiles.
        assertTrue(top(home.binding.hotContacts.root) >= top(home.binding.rvComponents) + home.binding.rvComponents.height)
        // Switch account opens, through the navigator, a dashboard with the account list over it, once
        val rows = switchAccountRows(host)
        // Checks that there is exactly one popup, so the navigator did not open it twice.
        assertEquals(1, host.childFragmentManager.fragments.count { it.tag == "account_switch" })
        assertEquals(listOf("Ann hal", "Ann hub"), rows.map { it.findViewById<TextView>(R.id.tvAppName).text.toString() })
        // picking the other account shows its name, and the bar's tabs then open their screens
        rows[0].findViewById<View>(R.id.clAppNameParent).performClick()
        // Waits for three things together: the popup closes, the new name shows, and the rebuilt
        // bar is visible again.
        waitUntilShown { accountPopup(host) == null && home()?.binding?.txtUserName?.text.toString() == "Ann hal" && activity.bottomNavigationViewOne.isShown }
        tapWord(activity.bottomNavigationViewOne, "Contacts")
        // The Contacts tab shows PeopleFragment.
        waitUntilShown { (host.childFragmentManager.primaryNavigationFragment as? PeopleFragment)?.view?.isShown == true }
        tapWord(activity.bottomNavigationViewOne, "Home")
        waitUntilShown { ready(home()) }
        // Coming back from Contacts must still leave one dashboard view.
        assertEquals(1, (host.requireView() as android.view.ViewGroup).childCount)
    }

    @Test
    fun removeOnTheOtherAccountsRowOfSwitchAccountSignsItOutAndKeepsTheSignedInAccount() {
        val rae = signIn("rae@example.com").signUpResponseData
        val rob = signIn("rob@example.com").signUpResponseData
        val activity = startDashboard()
        val host = activity.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        val rows = switchAccountRows(host)
        // the signed-in row shows its tick and no Remove; Remove on the other row signs that account out
        assertEquals(false, rows[1].findViewById<View>(R.id.llRemove).isShown)
        tapWord(rows[0], "Remove")
        // The user ids are stored joined by backticks, and empty pieces are dropped; for example
        // "`12`" splits into "", "12", "" and filters to ["12"]. After the removal only rob's id
        // should remain.
        waitUntilShown { accountPopup(host) == null && PreferenceUtil.getUsersIds()?.split("`")?.filter { it.isNotEmpty() } == listOf("${rob.user.id}") }
        // rae's old token is now rejected by the backend.
        assertEquals(401, api(rae.userToken, "dashboard-details").getInt("statusCode"))
        // Reopening the popup has to list only the remaining account.
        val left = switchAccountRows(host)
        assertEquals(listOf("Ann rob"), left.map { it.findViewById<TextView>(R.id.tvAppName).text.toString() })
        assertEquals(rob.user.id, PreferenceUtil.getUser().id)
        // rob's token still gets an answer with status 1.
        assertEquals(1, api(rob.userToken, "dashboard-details").getInt("status"))
    }

    @Test
    fun theShellsControlsShowTheirWordsAndATapOnAWordReachesItsControl() {
        signIn("wes@example.com")
        val activity = startDashboard()
        val fragment = dashboardFragment(activity)
        val home = fragment.requireView()
        waitUntilShown { fragment.binding.ivMore.isShown && fragment.binding.fabChat.isShown }
        // bounds turns a view's window position and size into a Rect, so containment can be
        // checked across different parents.
        fun bounds(v: View) = IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        // words walks the tree depth-first and collects the shown TextViews whose text is exactly
        // the given word.
        fun words(v: View, text: String): List<TextView> = if (v is TextView && v.isShown && v.text.toString() == text) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { words(g.getChildAt(it), text) } } ?: emptyList()
        // each word on one line over its control
        for ((text, control) in listOf("More" to fragment.binding.ivMore, "Share" to fragment.binding.ivShare,
                "Book" to fragment.binding.floatingActionButton, "Chat" to fragment.binding.fabChat, "Map" to fragment.binding.fabMap)) {
            // Passing the word as the assertion message names the control that failed; a word only
            // counts when it lies wholly inside its control and fits on one line.
            assertTrue(text, words(home, text).any { bounds(control).contains(bounds(it)) && it.lineCount == 1 })
        }
        // a tap on Share opens the share sheet, whose download control shows its word (Save)
        tapWord(home, "Share")
        val dialogs = fragment.parentFragmentManager
        waitUntilShown { (dialogs.findFragmentByTag(ShareDialog.TAG) as? ShareDialog)?.view?.isShown == true }
        val share = dialogs.findFragmentByTag(ShareDialog.TAG) as ShareDialog
        // The Save label must lie inside the bounds of the download control.
        assertTrue(words(share.requireView(), "Save").any { bounds(share.requireView().findViewById(R.id.ivDownload)).contains(bounds(it)) })
        share.dismiss()
        // a tap on More opens the settings, and a tap on their Back returns home
        tapWord(home, "More")
        val host = activity.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        waitUntilShown { (host.childFragmentManager.primaryNavigationFragment as? com.soltanor.repcard.ui.settings.fragment.SettingsFragment)?.view?.isShown == true }
        // Back is tapped by its word inside the settings' own view.
        tapWord(host.childFragmentManager.primaryNavigationFragment!!.requireView(), "Back")
        waitUntilShown { (host.childFragmentManager.primaryNavigationFragment as? DashboardFragment)?.view?.isShown == true }
    }

    @Test
    fun aHotContactsRemoveAndNotificationSettingsBackShowTheirWordsAndATapOnAWordReachesItsControl() {
        val me = signIn("hana@example.com").signUpResponseData
        api(me.userToken, "user/${me.user.id}/customers", JSONObject().put("firstName", "Hal").put("type", 1))
        val activity = startDashboard()
        val fragment = dashboardFragment(activity)
        val hot = fragment.binding.hotContacts.connectorsItemList
        // Waits for both the list data and a bound first row.
        waitUntilShown { fragment.hotContactsList.isNotEmpty() && hot.findViewHolderForAdapterPosition(0) != null }
        // Remove on the hot contact's card, the dashboard scrolled down to it, takes it off the list, on the backend too
        val row = hot.findViewHolderForAdapterPosition(0)!!.itemView
        // Walks up the parents to the nearest NestedScrollView that holds the row.
        val scroll = generateSequence(row.parent) { it.parent }.filterIsInstance<androidx.core.widget.NestedScrollView>().first()
        // Scrolls so the row sits a third of the scroll view's height below its top; for example,
        // with the row at y 1500, the scroll view at y 200 and a height of 900, scrollBy(0, 1000)
        // leaves the row 300 below the scroll view's top.
        scroll.scrollBy(0, IntArray(2).also(row::getLocationInWindow)[1] - IntArray(2).also(scroll::getLocationInWindow)[1] - scroll.height / 3)
        waitUntilShown { row.isShown }
        tapWord(row, "Remove")
        waitUntil { fragment.hotContactsList.isEmpty() }
        assertEquals(0, api(me.userToken, "dashboard-details").getJSONObject("result").getJSONArray("hotContacts").length())

        // the notification settings, opened from the settings, leave by their Back
        activity.findViewById<View>(R.id.ivMore).performClick()
        waitUntilShown { activity.findViewById<View>(R.id.layoutNotifications)?.isShown == true }
        activity.findViewById<View>(R.id.layoutNotifications).performClick()
        // Robolectric only records the start, so NotificationActivity is built from the recorded
        // intent.
        val settings = Robolectric.buildActivity(com.soltanor.repcard.ui.settings.NotificationActivity::class.java,
            waitForStart(activity, com.soltanor.repcard.ui.settings.NotificationActivity::class.java)).setup().get()
        waitUntilShown { settings.findViewById<View>(R.id.toolbar).isShown }
        tapWord(settings.window.decorView, "Back")
        // Back has to finish the notification settings.
        waitUntil { settings.isFinishing }
    }

    @Test
    fun theProfileTipsCloseShowsItsWordAndATapOnItClosesTheTip() {
        signIn("tia@example.com")
        val activity = startDashboard()
        val fragment = dashboardFragment(activity)
        // The name must be shown and filled in before it can be tapped by its word.
        waitUntilShown { fragment.binding.txtUserName.isShown && fragment.binding.txtUserName.text.toString() == "Ann tia" }
        // a tap on the user's name opens the web profile tip, whose Close, by its word, closes it
        tapWord(fragment.requireView(), "Ann tia")
        // The application shadow keeps the latest PopupWindow, which is how the tip is found.
        val app = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
        // A showing popup that contains ivDismiss is the one this test waits for.
        waitUntilShown { app.latestPopupWindow?.let { it.isShowing && it.contentView.findViewById<View>(R.id.ivDismiss) != null } == true }
        val tip = app.latestPopupWindow
        // The tip's pointer must have a drawable.
        assertNotNull(tip.contentView.findViewById<android.widget.ImageView>(R.id.pointer).drawable)
        tapWord(tip.contentView, "Close")
        waitUntilShown { !tip.isShowing }
    }

    @Test
    fun turningLocationOnFromTheMapButtonOpensTheMapAndNoThanksDoesNot() {
        signIn("lou@example.com")
        val activity = startDashboard()
        val home = dashboardFragment(activity).requireView()
        waitUntilShown { PreferenceUtil.getBoolean("is_map_available") && dashboardFragment(activity).binding.fabMap.isShown }
        // without location, Map asks to turn it on; the screen's answer goes back to the dashboard
        fun ask(answer: String): Boolean {
            tapWord(home, "Map")
            val asked = waitForStart(activity, LocationFeatureActivity::class.java)
            val screen = Robolectric.buildActivity(LocationFeatureActivity::class.java, asked).setup().get()
            if (answer == "Turn on") shadowOf(activity.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) // the user allowed location in the app's settings
            tapWord(screen.window.decorView, answer)
            waitUntil { screen.isFinishing }
            shadowOf(activity).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            // Waits one second of wall-clock time so the dashboard can react to the result.
            val end = System.currentTimeMillis() + 1000
            waitUntilShown { System.currentTimeMillis() > end }
            // generateSequence stops at the first null from nextStartedActivity, so it reads the
            // queued starts until one opens PeopleMapActivity or none are left.
            return generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == PeopleMapActivity::class.java.name }
        }
        // "No thanks" runs first, because "Turn on" grants the permissions and they would still be
        // granted for a later refusal.
        assertTrue(!ask("No thanks"))
        assertTrue(ask("Turn on"))
    }
}

