package com.soltanor.repcard.ui.leaderBoard

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.api
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.signUp
import com.soltanor.repcard.ui.dashboard.startDashboard
import com.soltanor.repcard.ui.dashboard.DashboardFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LeaderBoardTest {
    @get:Rule
    val backend = BackendRule()

    /** The texts a user sees: text views laid out with some part of them on the screen. */
    private fun shownTexts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen shows the texts. */
    private fun waitShown(screen: View, vararg texts: String, also: () -> Boolean = { true }) = try {
        waitUntilShown { shownTexts(screen).containsAll(texts.toList()) && also() }
    } catch (e: AssertionError) {
        throw AssertionError("not shown: ${texts.toList()}; shown: ${shownTexts(screen)}")
    }

    @Test
    fun theRepWithTheHighestCountComesFirst() {
        val bo = signUp("bo@example.com").getJSONObject("result")
        val boId = bo.getJSONObject("user").getInt("id")
        repeat(2) { api(bo.getString("userToken"), "user/$boId/customers", JSONObject().put("firstName", "C$it").put("type", 1)) }
        signIn("ann@example.com")
        val screen = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get().window.decorView
        waitShown(screen, "Ann ann", "Ann bo")
        val shown = shownTexts(screen)
        assertTrue(shown.indexOf("Ann bo") < shown.indexOf("Ann ann"))
    }

    @Test
    fun showsTheFirstBoardAsAListATableAGridAndATeamsDetails() {
        val ann = backend.openSession("ann@example.com")
        ann.addContact("Carl")
        val first = ann.call("GET", "leaderboards").getJSONArray("result").getJSONObject(0).getString("leaderboard_name")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // the list: the first stat's ranking, a row per rep of the company
        waitShown(screen, first, "Ann Lee")

        // the view switch goes on to the table: a row per rep, rank and name
        activity.findViewById<View>(R.id.layoutList).performClick()
        waitShown(screen, "1 - Ann Lee")

        // then to the grid: a card per stat with its own ranking
        activity.findViewById<View>(R.id.layoutList).performClick()
        waitShown(screen, "Contacts", "Ann Lee") { "1 - Ann Lee" !in shownTexts(screen) }

        // ranked by teams, the company's one team opens on its details: its reps
        activity.findViewById<View>(R.id.layoutSubType).performClick()
        val subTypes = ShadowPopupMenu.getLatestPopupMenu()
        val teams = (0 until subTypes.menu.size()).map { subTypes.menu.getItem(it) }.first { it.title.toString() == "Teams" }
        shadowOf(subTypes).onMenuItemClickListener.onMenuItemClick(teams)
        waitShown(screen, "Everyone")
        val row = activity.findViewById<View>(R.id.rvSubItems).let { (it as ViewGroup).getChildAt(0) }
        row.performClick()
        // the team's total and its rep's count, each a plain number (a count has no unit)
        waitShown(screen, "Ann Lee", "1") { activity.findViewById<TextView>(R.id.tvName)?.text?.toString() == "Everyone" }
    }

    @Test
    fun aTeamsDetailsLoadsItsNextPageWhenScrolledToTheEnd() {
        // ann and 21 more reps of the company: the team's details come as a page of 20 and then one of 2
        repeat(21) { signUp("rep$it@example.com") }
        signIn("ann@example.com")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        val screen = activity.window.decorView
        waitUntilShown { shownTexts(screen).any { it.startsWith("Ann rep") } }
        activity.findViewById<View>(R.id.layoutSubType).performClick()
        val subTypes = ShadowPopupMenu.getLatestPopupMenu()
        val teams = (0 until subTypes.menu.size()).map { subTypes.menu.getItem(it) }.first { it.title.toString() == "Teams" }
        shadowOf(subTypes).onMenuItemClickListener.onMenuItemClick(teams)
        waitShown(screen, "Everyone")
        tapWord(screen, "Everyone")
        val host = activity.supportFragmentManager.findFragmentById(R.id.flContentLeaderBoard) as NavHostFragment
        val loading = ViewModelProvider(activity)[LeaderBoardViewModel::class.java].isScreenLoading
        fun list() = host.childFragmentManager.fragments.filterIsInstance<LeaderBoardListDetailsFragment>().firstOrNull { it.view != null }?.binding?.rvLeaderBoard
        waitUntilShown { list()?.let { it.isShown && it.adapter!!.itemCount >= 20 } == true && loading.value == false }
        // scrolled to its last row, the list grows by the second page
        list()!!.scrollToPosition(list()!!.adapter!!.itemCount - 1)
        waitUntilShown { list()!!.isShown && list()!!.adapter!!.itemCount == 22 }
    }

    @Test
    fun theBoardSaysWhatItsControlsDoAndATapOnAWordReachesIt() {
        backend.openSession("ann@example.com").addContact("Carl")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        val screen = activity.window.decorView
        waitShown(screen, "Back", "View", "Dates", "Sort", "Ann Lee")
        // Dates offers the periods
        tapWord(screen, "Dates")
        waitUntilShown { ShadowPopupMenu.getLatestPopupMenu()?.menu?.size() == 9 }
        ShadowPopupMenu.getLatestPopupMenu().dismiss()
        // View goes on to the table
        tapWord(screen, "View")
        waitShown(screen, "1 - Ann Lee")
        tapWord(screen, "Back")
        waitUntilShown { activity.isFinishing }
    }

    @Test
    fun theTablesSortMarkAndTheTabsCrownSayWhatTheyDoAndATapOnTheWordReachesThem() {
        backend.openSession("ann@example.com").addContact("Carl")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        val screen = activity.window.decorView
        waitShown(screen, "View", "Ann Lee")
        tapWord(screen, "View")
        // the table's ranking column reads Desc (highest first); a tap on its word asks for the reverse, and it reads Asc
        waitShown(screen, "1 - Ann Lee", "Desc")
        tapWord(screen, "Desc")
        waitShown(screen, "Asc")

        // the dashboard's Leaderboard tab: its crown reads Soon, and a tap on the word opens the coming-soon sheet
        val host = startDashboard().supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        waitUntilShown { host.childFragmentManager.fragments.firstOrNull() is DashboardFragment }
        (host.childFragmentManager.fragments[0] as DashboardFragment).openLeaderBoard()
        waitUntilShown { host.childFragmentManager.fragments.firstOrNull()?.let { it is LeaderBoardFragment && it.view?.isShown == true } == true }
        tapWord(host.childFragmentManager.fragments[0].requireView(), "Soon")
        waitUntilShown { host.childFragmentManager.fragments.any { it is CommingSoonDialogFragment } }
    }

    @Test
    fun theTablesAscAndDescReorderItsRows() {
        // bo of the company has two contacts, ann none
        val bo = signUp("bo@example.com").getJSONObject("result")
        val boId = bo.getJSONObject("user").getInt("id")
        repeat(2) { api(bo.getString("userToken"), "user/$boId/customers", JSONObject().put("firstName", "C$it").put("type", 1)) }
        signIn("ann@example.com")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        val screen = activity.window.decorView
        waitShown(screen, "View")
        tapWord(screen, "View")
        waitShown(screen, "1 - Ann bo", "2 - Ann ann", "Desc")
        // Asc puts the lowest first, Desc the highest again
        tapWord(screen, "Desc")
        waitShown(screen, "1 - Ann ann", "2 - Ann bo", "Asc")
        tapWord(screen, "Asc")
        waitShown(screen, "1 - Ann bo", "2 - Ann ann", "Desc")
    }

    @Test
    fun theComingSoonSheetSaysWhatIsComingAndCloseLeavesIt() {
        backend.openSession("ann@example.com")
        val host = startDashboard().supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        waitUntilShown { host.childFragmentManager.fragments.firstOrNull() is DashboardFragment }
        (host.childFragmentManager.fragments[0] as DashboardFragment).openLeaderBoard()
        waitUntilShown { host.childFragmentManager.fragments.firstOrNull()?.let { it is LeaderBoardFragment && it.view?.isShown == true } == true }
        tapWord(host.childFragmentManager.fragments[0].requireView(), "Soon")
        waitUntilShown { host.childFragmentManager.fragments.any { it is CommingSoonDialogFragment && it.view?.isShown == true } }
        val sheet = host.childFragmentManager.fragments.first { it is CommingSoonDialogFragment }.requireView()
        waitShown(sheet, "Leaderboard", "Coming soon", "New leaderboard features are on their way.", "Close")
        assertFalse("Header" in shownTexts(sheet))
        tapWord(sheet, "Close")
        waitUntilShown { host.childFragmentManager.fragments.none { it is CommingSoonDialogFragment } }
    }

    @Test
    fun theRangePickersClearAndSelectShowAsItOpensAndATapOnEachDropsOrPicksTheRange() {
        backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(LeaderBoardActivity::class.java).setup().get()
        waitShown(activity.window.decorView, "Dates", "Ann Lee")
        // Dates -> Custom Range opens the range picker on today
        tapWord(activity.window.decorView, "Dates")
        waitUntilShown { ShadowPopupMenu.getLatestPopupMenu()?.menu?.size() == 9 }
        val dates = ShadowPopupMenu.getLatestPopupMenu()
        val custom = (0 until dates.menu.size()).map { dates.menu.getItem(it) }.first { it.title.toString() == "Custom Range" }
        shadowOf(dates).onMenuItemClickListener.onMenuItemClick(custom)
        waitUntilShown { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.img_header_clear) != null }
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        waitShown(picker, "Custom Range", "Clear", "Cancel", "Select")
        assertFalse("Please select a date range" in shownTexts(picker))
        // today's day is marked as it opens, as a tapped day is: a shown day with a background
        fun markedDays(v: View): List<String> = when {
            !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
            v is TextView -> listOfNotNull(v.text.toString().takeIf { v.background != null && it.toIntOrNull() != null })
            v is ViewGroup -> (0 until v.childCount).flatMap { markedDays(v.getChildAt(it)) }
            else -> emptyList()
        }
        waitUntilShown { markedDays(picker) == listOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()) }
        // Clear, by its word, drops the picked range
        tapWord(picker, "Clear")
        waitShown(picker, "Please select a date range")
        // another day, then Select, by its word where the sheet shows it, gives the board that range
        tapWord(picker, "15")
        waitUntilShown { "Please select a date range" !in shownTexts(picker) && markedDays(picker) == listOf("15") }
        tapWord(picker, "Select")
        waitUntilShown { activity.findViewById<TextView>(R.id.selectedDate).text.startsWith("Custom Range: ") && !picker.isShown }
    }
}
