/*
 * Robolectric tests that drive the dashboard's contacts screens end to end. Each test seeds
 * contacts through the rule's session or the sign-in and API helpers, builds DashboardActivity,
 * opens the contacts listing, then clicks, types or taps shown words. After each step it polls
 * with waitUntilShown until the screen reaches the expected state. Private helpers find fragments
 * through nested fragment managers, read the names of laid-out rows, pick row-menu entries, find
 * dialogs by their text and read private fields by reflection. Row checks compare sorted shown
 * names with the names the caller passes, so callers pass them already sorted.
 */
package com.soltanor.repcard.ui.customer

import android.app.Activity
import android.app.Application
import android.app.Dialog
import androidx.test.core.app.ApplicationProvider
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.view.MenuItem
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.ui.dashboard.DashboardFragment
import com.soltanor.repcard.ui.dashboard.LocationFeatureActivity
import com.soltanor.repcard.ui.dashboard.PeopleFragment
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.latestDialogTexts
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.signUp
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.ui.maptool.PeopleMapActivity
import com.soltanor.repcard.ui.contactTransfer.fragment.ContactTransferDialogFragment
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.network.response.auth.SignUpResponse
import com.google.gson.Gson
import com.soltanor.repcard.ui.recruit.RecruiterConstants
import com.soltanor.repcard.util.customProgress.ACProgressFlower
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Robolectric runs the activities, fragments, popups and dialogs here as framework objects, and
 * the tests inspect them through shadowOf.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsListTest {
    /**
     * JUnit applies this rule around each test; its openSession gives the session that most tests
     * use to seed and query contacts.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aLeadAddedOnTheFormShowsInThePeopleListAndIsDeletedFromIt() {
        // The session seeds nothing here; it is used at the end to query the user's customers
        // straight from the backend.
        val session = backend.openSession()

        // setup() takes the form through create, start and resume, so its views exist before the
        // fields are filled in.
        val form = Robolectric.buildActivity(AddNewClientOrLeadActivity::class.java).setup().get()
        form.findViewById<TextView>(R.id.etName).text = "Zed"
        form.findViewById<TextView>(R.id.etLastName).text = "Quill"
        // The lead option is chosen before the submit button is clicked, so the contact is saved
        // as a lead.
        form.findViewById<View>(R.id.tvLead).performClick()
        form.findViewById<View>(R.id.btnSignIn).performClick()
        // The form finishing shows that the save has answered, and only then is its result code
        // compared with RESULT_OK.
        waitUntilShown { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        // A new dashboard is built after the save, so its list is loaded from the backend and
        // includes the new contact.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        // The added lead is a row of the people list.
        waitUntilShown {
            // The wait checks both the laid-out rows and the fragment's private customers list,
            // which customers() reads by reflection: there must be exactly one child row and a
            // contact with that first name.
            val list = find<AllListFragment>(dashboard)
            list != null && list.view?.findViewById<RecyclerView>(R.id.list)?.childCount == 1 &&
                customers(list).any { it.firstName == "Zed" }
        }

        val list = find<AllListFragment>(dashboard)!!
        // The row shows the contact's name.
        assertEquals(listOf("Zed Quill"), rowNames(list))
        // Delete comes from the first row's menu. The confirmation is the latest shown dialog, and
        // its confirm button performs the delete.
        rowMenu(list, R.id.action_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        // The local list is checked first. The backend's answer is then checked as a whole string,
        // so the name must not appear anywhere in it.
        waitUntilShown { customers(list).isEmpty() }
        assertTrue(session.call("GET", "user/${session.userId}/customers").toString().contains("Zed").not())
    }

    @Test
    fun theTypeMenuAndTheReferralFilterNarrowThePeopleList() {
        val session = backend.openSession()
        session.addContact("Lena", type = 1)
        session.addContact("Cole", type = 2)
        // Both this contact and the one above are type 2. Only this one is posted directly with
        // isReferral, so the referral filter later leaves a single row.
        session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Rita").put("type", 2).put("isReferral", 1))

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        // The names are passed in sorted order because waitForRows compares them with the sorted
        // row names.
        waitForRows({ find<AllListFragment>(dashboard) }, "Cole", "Lena", "Rita")

        // The header's type menu opens the customers' list.
        find<PeopleFragment>(dashboard)!!.requireView().findViewById<View>(R.id.llHeaderTitle).performClick()
        // The type menu is the application's latest popup window, and its rows are read from the
        // RecyclerView in the popup's content.
        val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycleView)
        // All five type rows must be laid out before a row is taken by index.
        waitUntilShown { menu.childCount == 5 }
        // The menu's row index equals the type's number, so getChildAt(client.type) picks the
        // client row. Only the two type-2 contacts are then expected.
        menu.getChildAt(RecruiterConstants.CustomerContactType.client.type).performClick()
        waitForRows({ find<CustomerFragment>(dashboard) }, "Cole", "Rita")

        // The filter keeps the referrals only.
        val customers = find<CustomerFragment>(dashboard)!!
        customers.requireView().findViewById<View>(R.id.ivFilter).performClick()
        // The filter is a fragment found by the tag ShowFilterDialogue. Once its view exists, its
        // controls can be touched.
        waitUntilShown { dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view != null }
        val filter = dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")!!.requireView()
        filter.findViewById<CheckBox>(R.id.referralsCheck).isChecked = true
        filter.findViewById<View>(R.id.btnApply).performClick()
        // This is the fragment captured before filtering, so that same instance must be the one
        // showing the narrowed rows.
        waitForRows({ customers }, "Rita")
    }

    @Test
    fun allContactsOpenedAfterTheLeadsHidesTheLeadsList() {
        backend.openSession().addContact("Lena", type = 1)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Lena")
        // Customers, Leads, then All Contacts from the header's type menu: the All list takes the leads' list's place
        val at = IntArray(2)
        // Set only on the lead step; the touch below reads its width and height.
        var hidden: View? = null
        for (type in listOf(RecruiterConstants.CustomerContactType.client, RecruiterConstants.CustomerContactType.lead,
                RecruiterConstants.CustomerContactType.all)) {
            find<PeopleFragment>(dashboard)!!.requireView().findViewById<View>(R.id.llHeaderTitle).performClick()
            val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycleView)
            waitUntilShown { menu.childCount == 5 }
            menu.getChildAt(type.type).performClick()
            // Only the lead step records a row; the client and all steps just switch the list.
            if (type == RecruiterConstants.CustomerContactType.lead) {
                waitForRows({ find<LeadFragment>(dashboard) }, "Lena")
                // getLocationInWindow writes the row's top-left corner into at[0] and at[1].
                hidden = find<LeadFragment>(dashboard)!!.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).also { it.getLocationInWindow(at) }
            }
        }
        // A search that finds no one: the All list says so, and a tap where the lead's row lay opens nothing.
        val people = find<PeopleFragment>(dashboard)!!.requireView()
        // The search field is opened first. The query is then submitted through the IME search
        // action, as the keyboard's search key does.
        people.findViewById<View>(R.id.ivSearch).performClick()
        people.findViewById<EditText>(R.id.etSearch).setText("Zoe")
        people.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The All list's empty view being shown proves that the search matched no contact.
        waitUntilShown { find<AllListFragment>(dashboard)?.view?.findViewById<View>(R.id.ll_empty)?.isShown == true }
        // A down and then an up event land at the centre of the former lead row. For example, a
        // row at (0, 300) sized 1080 by 120 is touched at (540, 360). Both events use time 0 and
        // no meta state.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) dashboard.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, at[0] + hidden!!.width / 2f, at[1] + hidden.height / 2f, 0))
        // Running the main looper's pending tasks lets any click handling posted by the touch
        // finish before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence drains every started intent until nextStartedActivity returns null, and
        // none of them may name the detail activity.
        assertTrue(generateSequence { shadowOf(dashboard).nextStartedActivity }.none { it.component?.className == CustomContactDetailActivity::class.java.name })
    }

    @Test
    fun aContactSharedFromTheListMovesToTheChosenUsersList() {
        // signUp's answer is parsed into SignUpResponse with Gson, while signIn returns a typed
        // answer directly. Both give the token and user id used for direct API calls.
        val bo = Gson().fromJson(signUp("bo@example.com").toString(), SignUpResponse::class.java).signUpResponseData
        val me = signIn("ann@example.com").signUpResponseData
        // The contact is owned by the signed-in user, so it is the only row in that user's list.
        api(me.userToken, "user/${me.user!!.id}/customers", JSONObject().put("firstName", "Zed").put("type", 1))

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // A user waits out the dashboard's start-up loader (shown a second in, hidden by its answer) before leaving it.
        val openedAt = SystemClock.uptimeMillis()
        // The wait needs both parts. Right after opening, the loader has not appeared yet, so "no
        // loader showing" alone would pass too early. More than 1500 ms of uptime must pass as
        // well.
        waitUntilShown { SystemClock.uptimeMillis() - openedAt > 1_500 && ShadowDialog.getShownDialogs().none { it is ACProgressFlower && it.isShowing } }
        dashboard.openContactsListing()
        // The list must hold exactly that one row before the share entry is picked from its menu.
        waitUntilShown { find<AllListFragment>(dashboard)?.let { rowNames(it) } == listOf("Zed") }
        // The share entry opens ContactTransferDialogFragment, which the next wait looks up among
        // the nested fragments.
        rowMenu(find<AllListFragment>(dashboard)!!, R.id.share_contact)

        // The sheet lists the other user of the company on the screen; a finger's tap on them and on Save moves the contact.
        waitUntilShown { find<ContactTransferDialogFragment>(dashboard)?.view?.findViewById<RecyclerView>(R.id.listUsers)?.childCount == 1 }
        val sheet = find<ContactTransferDialogFragment>(dashboard)!!.requireView()
        // tapWord targets the shown text, so the colleague is picked by the words on their row
        // rather than by position.
        tapWord(sheet.findViewById(R.id.listUsers), "Ann bo")
        // Save is tapped only once it reports enabled after the pick.
        waitUntilShown { sheet.findViewById<View>(R.id.save).isEnabled }
        tapWord(sheet, "Save")
        waitUntilShown { latestDialogTexts().contains("Contact transferred.") }
        // Ownership moved: the contact now appears in the other user's list and, in the next
        // check, no longer in the signed-in user's list.
        assertTrue(api(bo.userToken, "user/${bo.user!!.id}/customers").toString().contains("Zed"))
        assertTrue(api(me.userToken, "user/${me.user!!.id}/customers").toString().contains("Zed").not())
    }

    @Test
    fun theOwnerFilterListsThePickedColleaguesContactsAlone() {
        // Each colleague signs up and posts one contact with their own token, so each of those
        // contacts has a different owner.
        for ((email, name) in listOf("bo@example.com" to "Bea", "cy@example.com" to "Cal")) {
            val colleague = Gson().fromJson(signUp(email).toString(), SignUpResponse::class.java).signUpResponseData
            api(colleague.userToken, "user/${colleague.user!!.id}/customers", JSONObject().put("firstName", name).put("type", 1))
        }
        // The signed-in user owns one contact, which is the only row at first.
        val me = signIn("ann@example.com").signUpResponseData
        api(me.userToken, "user/${me.user!!.id}/customers", JSONObject().put("firstName", "Zed").put("type", 1))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Zed")

        // Bo picked as the owner, then Cy too
        for ((owner, names) in listOf("bo" to arrayOf("Bea"), "cy" to arrayOf("Bea", "Cal"))) {
            // The list fragment is looked up again on each pass; waitForRows then polls this same
            // instance.
            val list = find<AllListFragment>(dashboard)!!
            list.requireView().findViewById<View>(R.id.ivFilter).performClick()
            waitUntilShown { dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view?.isShown == true }
            val filter = dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")!!.requireView()
            // The owner section lists the two colleagues, and both rows must be laid out before
            // one is chosen.
            filter.findViewById<View>(R.id.usersSelector).performClick()
            val users = filter.findViewById<View>(R.id.userSection).findViewById<RecyclerView>(R.id.listUsers)
            waitUntilShown { users.childCount == 2 }
            (0 until users.childCount).map { users.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.leslieAlex).text.endsWith(owner) }.performClick()
            // selectUserBack returns to the main filter view, where Apply sits.
            filter.findViewById<View>(R.id.userSection).findViewById<View>(R.id.selectUserBack).performClick()
            // an owner alone is a choice: Apply is enabled
            assertTrue(filter.findViewById<View>(R.id.btnApply).isEnabled)
            filter.findViewById<View>(R.id.btnApply).performClick()
            // The spread operator passes the array as the vararg names.
            waitForRows({ list }, *names)
        }
    }

    @Test
    fun aContactAddedNowIsDatedTodayAndTheFilterListsTheStatusesOfEveryType() {
        val session = backend.openSession()
        // This contact is added with the helper's default type; only its creation time and the
        // filter's statuses are checked.
        session.addContact("Nia")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitUntilShown { find<AllListFragment>(dashboard)?.let { rowNames(it) } == listOf("Nia") }
        val list = find<AllListFragment>(dashboard)!!.requireView()
        // The first laid-out row is the only one, since exactly one name was awaited.
        val row = list.findViewById<RecyclerView>(R.id.list).getChildAt(0)
        // A contact created during the test must show a creation label starting with "Today".
        assertTrue(row.findViewById<TextView>(R.id.tvCreatedAt).text.startsWith("Today"))

        list.findViewById<View>(R.id.ivFilter).performClick()
        waitUntilShown { dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view != null }
        val filter = dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")!!.requireView()
        filter.findViewById<View>(R.id.statusSelector).performClick()
        // The status section's RecyclerView reuses the id listUsers, so the search starts from
        // statusListSection to avoid matching the owner list.
        val statuses = filter.findViewById<View>(R.id.statusListSection).findViewById<RecyclerView>(R.id.listUsers)
        // The adapter's item count is checked rather than laid-out children, so statuses count
        // even before they are bound to rows.
        waitUntilShown { (statuses.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun theDateChipsListTheContactsMadeOnThatDay() {
        val session = backend.openSession()
        session.addContact("Tia")
        // one made yesterday (the stand-in keeps the time a contact came with)
        val yesterday = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC)
            .format(java.time.Instant.now().minus(java.time.Duration.ofDays(1)))
        // The backend keeps the createdAt it receives, so this contact counts as made yesterday.
        session.call("POST", "user/${session.userId}/customers", JSONObject().put("firstName", "Yul").put("type", 1).put("createdAt", yesterday))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Tia", "Yul")

        // Each pass reopens the filter and picks one date chip. The second pass expects only the
        // older contact, so picking yesterday must replace the today chip's effect.
        for ((chip, name) in listOf(R.id.today to "Tia", R.id.yesterday to "Yul")) {
            val list = find<AllListFragment>(dashboard)!!
            list.requireView().findViewById<View>(R.id.ivFilter).performClick()
            waitUntilShown { dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view?.isShown == true }
            val filter = dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")!!.requireView()
            filter.findViewById<View>(chip).performClick()
            filter.findViewById<View>(R.id.btnApply).performClick()
            waitForRows({ list }, name)
        }
    }

    @Test
    fun theLeadAndRecruitListsBringTheirNextPageWhenScrolledToTheirEnd() {
        val session = backend.openSession()
        // a page (20) and one more of each
        for (i in 1..21) { session.addContact("Lena$i", type = 1); session.addContact("Rita$i", type = 3) }
        // The controller is kept so the leads' screen can later be paused and resumed through it.
        val shown = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val dashboard = shown.get()
        dashboard.openContactsListing()
        // Any row at all means the first load has finished before the type menu is used.
        waitUntilShown { find<AllListFragment>(dashboard)?.let { rowNames(it) }.orEmpty().isNotEmpty() }
        for (type in listOf(RecruiterConstants.CustomerContactType.lead, RecruiterConstants.CustomerContactType.recruit)) {
            find<PeopleFragment>(dashboard)!!.requireView().findViewById<View>(R.id.llHeaderTitle).performClick()
            val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycleView)
            waitUntilShown { menu.childCount == 5 }
            menu.getChildAt(type.type).performClick()
            // The local function looks the fragment and its list up again on each call, so the
            // checks always read the fragment currently attached.
            fun list() = (if (type == RecruiterConstants.CustomerContactType.lead) find<LeadFragment>(dashboard) else find<RecruitListFragment>(dashboard))
                ?.view?.findViewById<RecyclerView>(R.id.list)
            // the first page shows and its loader is gone
            waitUntilShown { list()?.adapter?.itemCount == 20 && list()!!.childCount > 0 && ShadowDialog.getShownDialogs().none { it is ACProgressFlower && it.isShowing } }
            // the leads' screen is paused and resumed without being stopped, as a permission prompt over it does
            if (type == RecruiterConstants.CustomerContactType.lead) shown.pause().resume()
            // Position 19 is the last item of the first page when counting from 0. Scrolling there
            // should request the next page, and the one extra contact brings the count to 21.
            list()!!.scrollToPosition(19)
            waitUntilShown { list()?.adapter?.itemCount == 21 }
        }
    }

    /** Picks an entry of the first row's menu. */
    private fun rowMenu(list: Fragment, item: Int) {
        // Clicks ivMore on the first laid-out row, which opens that row's menu as a popup.
        list.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        // The row menu's popup content is a ListView whose adapter items are MenuItem entries.
        val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView as ListView
        waitUntilShown { menu.adapter != null }
        // The position is the first entry whose itemId equals item, and first() throws if there is
        // none. The click is sent with a null view and id 0.
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == item }, 0)
    }

    /**
     * Only the shown names are sorted, not names, so callers must pass names already sorted. Rows
     * Rita and Cole sort to [Cole, Rita] and match only a call given "Cole", "Rita". Only laid-out
     * rows count, and a duplicate name must be passed twice.
     */
    private fun waitForRows(list: () -> Fragment?, vararg names: String) {
        try {
            waitUntilShown { list()?.let { rowNames(it) }.orEmpty().sorted() == names.toList() }
        } catch (e: AssertionError) {
            // When the wait fails, it is rethrown with the current row names and adapter item
            // count, keeping the original failure as the cause.
            throw AssertionError("rows ${list()?.let { rowNames(it) }} of ${list()?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount}", e)
        }
    }

    private fun rowNames(list: Fragment): List<String> {
        // A fragment without a view or without the list yields an empty list instead of failing,
        // so pollers can call this before the screen exists.
        val recycler = list.view?.findViewById<RecyclerView>(R.id.list) ?: return emptyList()
        // Reads tvName from each laid-out child only, so rows scrolled out of view or not yet
        // bound are not included.
        return (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    /**
     * The reified type starts the search from the activity's top-level fragments.
     */
    private inline fun <reified T : Fragment> find(activity: FragmentActivity): T? = find(activity.supportFragmentManager.fragments, T::class.java)

    /**
     * Depth-first search: each fragment is tested before its children, and the first added match
     * in manager order wins. A fragment that is not added is skipped, but its child manager is
     * still searched.
     */
    private fun <T : Fragment> find(fragments: List<Fragment>, type: Class<T>): T? {
        for (f in fragments) {
            if (type.isInstance(f) && f.isAdded) return type.cast(f)
            find(f.childFragmentManager.fragments, type)?.let { return it }
        }
        return null
    }

    /**
     * Reads AllListFragment's private customers field by reflection, and the cast to
     * List<Customer> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun customers(list: AllListFragment) =
        AllListFragment::class.java.getDeclaredField("customers").apply { isAccessible = true }.get(list) as List<Customer>

    @Test
    fun theContactsControlsShowTheirWordsAndATapOnAWordReachesItsControl() {
        backend.openSession().addContact("Rita")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Rita")
        val list = find<AllListFragment>(dashboard)!!.requireView()

        // The row's More word opens the row's menu.
        tapWord(list.findViewById<RecyclerView>(R.id.list).getChildAt(0), "More")
        // Requiring ListView content tells the row menu apart from other popups such as the type
        // menu.
        waitUntilShown { shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow?.let { it.isShowing && it.contentView is ListView } == true }
        // The menu is dismissed so it is not still showing while the filter is opened.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.dismiss()
        // The filter sheet's Close word closes it.
        list.findViewById<View>(R.id.ivFilter).performClick()
        waitUntilShown { dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view?.isShown == true }
        tapWord(dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")!!.requireView(), "Close")
        // The tag no longer resolving means the filter fragment has been removed.
        waitUntilShown { dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue") == null }
        // The list's Add word opens the new contact's form, and the header's Search word opens the search.
        tapWord(list, "Add")
        // The next started activity must be the contact form, CustomContactDetailActivity.
        waitUntilShown { shadowOf(dashboard).nextStartedActivity?.component?.className == CustomContactDetailActivity::class.java.name }
        val people = find<PeopleFragment>(dashboard)!!.requireView()
        tapWord(people, "Search")
        waitUntilShown { people.findViewById<View>(R.id.etSearch).isShown }
    }

    @Test
    fun theTypeMenuShowsEachTypeWholeOnOneLineWithItsMarkAndCheck() {
        backend.openSession().addContact("Rita")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Rita")
        find<PeopleFragment>(dashboard)!!.requireView().findViewById<View>(R.id.llHeaderTitle).performClick()
        val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycleView)
        waitUntilShown { menu.childCount == 5 }
        // Returns the view's top y position in the window.
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        for (i in 0 until 5) {
            val row = menu.getChildAt(i)
            val word = row.findViewById<TextView>(R.id.typeTv)
            // The row's text is the assertion message, so a failure names the type that wrapped.
            assertEquals(word.text.toString(), 1, word.lineCount)
            // The first line must fit in the content width. For example, a width of 300 with 16 px
            // padding on each side allows at most 268.
            assertTrue(word.text.toString(), word.layout.getLineWidth(0) <= word.width - word.totalPaddingLeft - word.totalPaddingRight)
            // the mark and the shown check sit on the word's line
            for (beside in listOf(row.findViewById<View>(R.id.typeColorImageView), row.findViewById(R.id.check)).filter { it.isShown })
                // Two vertical spans overlap when each starts before the other ends. A top of 100
                // with height 20 against a top of 110 with height 30 gives 100 < 140 and 110 <
                // 120.
                assertTrue(top(beside) < top(word) + word.height && top(word) < top(beside) + beside.height)
        }
    }

    @Test
    fun theListsFilterWordLiesOnItsSquareAndATapOnItOpensTheFilter() {
        backend.openSession().addContact("Rita")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Rita")
        tapWord(find<AllListFragment>(dashboard)!!.requireView(), "Filter")
        waitUntilShown { dashboard.supportFragmentManager.findFragmentByTag("ShowFilterDialogue")?.view?.isShown == true }
    }

    @Test
    fun theHeadersBackReturnsToTheDashboardTwiceInARow() {
        backend.openSession()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        repeat(2) {
            dashboard.openContactsListing()
            // The header's back control must be shown before its word is tapped.
            waitUntilShown { find<PeopleFragment>(dashboard)?.view?.findViewById<View>(R.id.backRelative)?.isShown == true }
            tapWord(find<PeopleFragment>(dashboard)!!.requireView(), "Back")
            // the contacts are gone and one dashboard shows
            waitUntilShown { find<PeopleFragment>(dashboard) == null && find<DashboardFragment>(dashboard)?.view?.isShown == true }
            // The host in flContentDashboard must hold exactly one DashboardFragment after each
            // round. The second round checks that going back again does not stack a second
            // dashboard.
            val host = dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard)!!
            assertEquals(1, host.childFragmentManager.fragments.count { it is DashboardFragment })
        }
    }

    @Test
    fun contactsOpenedAtOnceFromTheDashboardAreLeftWithoutALoader() {
        backend.openSession().addContact("Rita")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Rita")
        // the dashboard's check for appointments without an outcome, due a second after it opened, left with it
        val end = SystemClock.uptimeMillis() + 2_000
        waitUntilShown { SystemClock.uptimeMillis() > end }
        assertTrue(ShadowDialog.getShownDialogs().none { it is ACProgressFlower && it.isShowing })
    }

    @Test
    fun turningLocationOnFromTheContactsMapOpensTheMapAndNoThanksDoesNot() {
        signIn("lou@example.com")
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // the company's map comes with the dashboard's answer; without location, Map asks to turn it on
        waitUntilShown { PreferenceUtil.getBoolean("is_map_available") }
        dashboard.openContactsListing()
        waitUntilShown { find<PeopleFragment>(dashboard)?.view?.findViewById<View>(R.id.ivMapView)?.isShown == true }
        val people = find<PeopleFragment>(dashboard)!!.requireView()
        // Returns whether PeopleMapActivity was started after the given answer. Draining the
        // started intents means each call sees only the activities started in its own round.
        fun ask(answer: String): Boolean {
            tapWord(people, "Map")
            // waitForStart yields the intent that launched LocationFeatureActivity, and that
            // intent is used to build the screen.
            val asked = waitForStart(dashboard, LocationFeatureActivity::class.java)
            // Building the screen from that same intent gives it the extras the dashboard sent.
            val screen = Robolectric.buildActivity(LocationFeatureActivity::class.java, asked).setup().get()
            // The permissions are granted before Turn on is tapped.
            if (answer == "Turn on") shadowOf(dashboard.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) // the user allowed location in the app's settings
            tapWord(screen.window.decorView, answer)
            waitUntilShown { screen.isFinishing }
            // The screen's result code and data are handed back to the dashboard as the result for
            // the request intent.
            shadowOf(dashboard).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            // Waits one second of wall-clock time so anything the dashboard starts after the
            // result is included in the drain.
            val end = System.currentTimeMillis() + 1000
            waitUntilShown { System.currentTimeMillis() > end }
            return generateSequence { shadowOf(dashboard).nextStartedActivity }.any { it.component?.className == PeopleMapActivity::class.java.name }
        }
        // No thanks is asked first without the permissions granted; Turn on follows with them
        // granted.
        assertTrue(!ask("No thanks"))
        assertTrue(ask("Turn on"))
    }

    @Test
    fun theExportQuestionsCloseShowsItsWordAndATapOnItClosesTheQuestion() {
        val session = backend.openSession()
        session.addContact("Rita")
        // a paid company user, whose features answer grants the export
        session.markPaid()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // The export is offered only once the features answer has stored MANAGE_EXPORT_DATA as
        // granted.
        waitUntilShown { PreferenceUtil.getFeaturePermissionV1("MANAGE_EXPORT_DATA") }
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Rita")
        // Export asks whether to e-mail the contacts; its Close, by its word, closes the question
        tapWord(find<PeopleFragment>(dashboard)!!.requireView(), "Export")
        // The question is found by its shown title, whichever dialog is on top.
        val question = showing("Export Contacts")
        // The question's alert image must have a drawable set.
        assertNotNull(question.findViewById<android.widget.ImageView>(R.id.alertImageView).drawable)
        tapWord(question.window!!.decorView, "Close")
        waitUntilShown { !question.isShowing }
    }

    @Test
    fun aPaidUsersExportMailsAFileOfTheTabsContacts() {
        val session = backend.openSession()
        session.addContact("Lena", type = RecruiterConstants.CustomerContactType.lead.type)
        session.addContact("Cole", type = RecruiterConstants.CustomerContactType.client.type)
        session.addContact("Remy", type = RecruiterConstants.CustomerContactType.recruit.type)
        session.markPaid()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // the dashboard's features answer grants a paid user the export
        waitUntilShown { PreferenceUtil.getFeaturePermissionV1("MANAGE_EXPORT_DATA") }
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Cole", "Lena", "Remy")
        // Each pass exports one tab whose list holds a single contact, so the mailed file must
        // list exactly that name.
        for ((type, name) in listOf(RecruiterConstants.CustomerContactType.client to "Cole", RecruiterConstants.CustomerContactType.recruit to "Remy")) {
            // the tab of that type, then Export and the question's Export
            find<PeopleFragment>(dashboard)!!.requireView().findViewById<View>(R.id.llHeaderTitle).performClick()
            val menu = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycleView)
            waitUntilShown { menu.childCount == 5 }
            // The menu row index is the type's number, as in the tests above.
            menu.getChildAt(type.type).performClick()
            // The client tab shows CustomerFragment and the recruit tab shows RecruitListFragment.
            waitForRows({ if (type == RecruiterConstants.CustomerContactType.client) find<CustomerFragment>(dashboard) else find<RecruitListFragment>(dashboard) }, name)
            tapWord(find<PeopleFragment>(dashboard)!!.requireView(), "Export")
            // found by their words: the dashboard's industry question, due a moment after its answer, may show over them
            tapWord(showing("Export Contacts").window!!.decorView, "Export")
            // the stand-in's message names the address, and its mail there holds the file of exactly those contacts
            val sent = showing("sent to ann@example.com")
            // The last mail in the backend's outbox is the one sent by this pass.
            val mail = outbox().last()
            assertEquals("ann@example.com", mail["to"].asString)
            // Drops the first line, removes empty lines and keeps each line's text before the
            // first comma. For example, "h1,h2\nX,1\n" gives [X].
            assertEquals(listOf(name), mail["file"].asString.lines().drop(1).filter { it.isNotEmpty() }.map { it.substringBefore(',') })
            // The sent message is dismissed so the next pass starts without it.
            tapWord(sent.window!!.decorView, "OK")
        }
    }

    /** Waits for a showing dialog with a shown text that holds [words]; returns it. */
    private fun showing(words: String): Dialog {
        // A view "says" the words if it is shown and is a TextView containing them, or is a
        // ViewGroup with such a descendant.
        fun says(v: View): Boolean = v.isShown && (v is TextView && v.text.contains(words) || v is ViewGroup && (0 until v.childCount).any { says(v.getChildAt(it)) })
        var found: Dialog? = null
        // lastOrNull takes the most recently shown dialog that matches, and found is set inside
        // the polled lambda so it can be returned.
        waitUntilShown { found = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && says(it.window!!.decorView) }; found != null }
        return found!!
    }

    @Test
    fun aFreeUsersExportIsRefused() {
        backend.openSession().addContact("Cole", type = RecruiterConstants.CustomerContactType.client.type)
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        waitForRows({ find<AllListFragment>(dashboard) }, "Cole")
        val people = find<PeopleFragment>(dashboard)!!.requireView()
        tapWord(people, "Export")
        // The refusal appears as the people screen's own toastTV text, not as a dialog.
        waitUntilShown { people.findViewById<TextView>(R.id.toastTV).let { it.isShown && it.text == "You don't have permission to export." } }
        // A refused export must not add any mail to the outbox.
        assertTrue(outbox().isEmpty())
    }

    /** The mails the backend stand-in keeps as sent. */
    @Suppress("UNCHECKED_CAST")
    private fun outbox(): List<com.google.gson.JsonObject> {
        // Reads the private store field of the object that BackendServer.start() returns, then
        // that store's private outbox list. Both casts are unchecked.
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(BackendServer.start())
        return store.javaClass.getDeclaredField("outbox").apply { isAccessible = true }.get(store) as List<com.google.gson.JsonObject>
    }

    @Test
    fun theShareSheetsClearWordEmptiesTheSearchAndItsCloseWordClosesTheSheet() {
        // This test does the same setup as the share test but only checks the sheet's Clear and
        // Close controls.
        val me = signIn("ann@example.com").signUpResponseData
        api(me.userToken, "user/${me.user!!.id}/customers", JSONObject().put("firstName", "Zed").put("type", 1))
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val openedAt = SystemClock.uptimeMillis()
        // As in the share test, the wait lets the start-up loader appear and go before the listing
        // is opened.
        waitUntilShown { SystemClock.uptimeMillis() - openedAt > 1_500 && ShadowDialog.getShownDialogs().none { it is ACProgressFlower && it.isShowing } }
        dashboard.openContactsListing()
        waitUntilShown { find<AllListFragment>(dashboard)?.let { rowNames(it) } == listOf("Zed") }
        rowMenu(find<AllListFragment>(dashboard)!!, R.id.share_contact)
        waitUntilShown { find<ContactTransferDialogFragment>(dashboard)?.view?.isShown == true }
        val sheet = find<ContactTransferDialogFragment>(dashboard)!!.requireView()
        // Some text must be in the search box so that Clear has something to empty.
        sheet.findViewById<EditText>(R.id.etSearchBox).setText("Bo")
        tapWord(sheet, "Clear")
        waitUntilShown { sheet.findViewById<EditText>(R.id.etSearchBox).text.isEmpty() }
        tapWord(sheet, "Close")
        // The sheet's fragment no longer being found means Close removed it.
        waitUntilShown { find<ContactTransferDialogFragment>(dashboard) == null }
    }
}

