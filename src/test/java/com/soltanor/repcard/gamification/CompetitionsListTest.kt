/*
 * Runs the competitions screens end to end under Robolectric against the backend that BackendRule
 * and BackendServer expose. Most tests sign users in or open a session, seed competitions,
 * products or attachments over HTTP, then launch CompetitionsListActivity, step through
 * CreateCompetitionBaseActivity and open ViewCompetitionActivity, checking both the views and what
 * the backend returns. Screens are chained by building each activity from the intent the previous
 * one started (waitForStart), so taps must come in the order the app expects. The private helpers
 * locate rows, dialogs, popups and views by id, and the inner Wizard wraps the create/edit steps,
 * waiting with waitUntilShown before each action. The last four tests bind adapters, models or a
 * swipe helper directly, with no screen flow.
 */
package com.soltanor.repcard.gamification

import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import android.widget.ImageView
import android.graphics.drawable.GradientDrawable
import android.graphics.Color
import android.app.Activity
import android.app.DatePickerDialog
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import java.io.File
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.gamification.activity.CompetitionsListActivity
import com.soltanor.repcard.gamification.activity.CreateCompetitionBaseActivity
import com.soltanor.repcard.gamification.activity.ViewCompetitionActivity
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.dashboard.signIn
import com.soltanor.repcard.ui.dashboard.signUp
import com.soltanor.repcard.ui.dashboard.waitForStart
import com.soltanor.repcard.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.soltanor.repcard.gamification.adapters.GroupHeadToHeadParticipantsListAdapter
import com.soltanor.repcard.gamification.adapters.RepSalesParticipantsListAdapter
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadParticipants
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO
import com.soltanor.repcard.gamification.utils.MyButton
import com.soltanor.repcard.gamification.utils.SwipeItemForAction
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.model.RepSalesParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.network.response.gamification.User
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The Robolectric runner gives every test a fresh simulated application, so views, dialogs and
 * shadows seen by one test never carry over to another.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionsListTest {
    /**
     * As a JUnit rule, backend is applied around every test; tests that need no sign-up flow get
     * their session through backend.openSession.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * Creates a rep sales battle over the API whose only player is the session's own user, with an
     * end date fixed far in the future; the start passed in decides whether it lists as upcoming
     * (a future start) or ongoing (a past start, as in the tests using 2020).
     */
    private fun create(session: Session, name: String, start: String) = session.call("POST", "competition/create",
        JSONObject().put("name", name).put("type", "rep_sales_battle").put("startDate", start)
            .put("endDate", "2099-02-01 09:00:00").put("playerIds", JSONArray().put(session.userId)))

    /** The list as the dashboard's competitions tile opens it (openCompetitionsList). */
    private fun openList(intent: Intent = Intent(RuntimeEnvironment.getApplication(), CompetitionsListActivity::class.java)
        .putExtra(Constants.IS_FROM_DASHBOARD, true)) = Robolectric.buildActivity(CompetitionsListActivity::class.java, intent).setup().get()

    /** The competition rows laid out in the list (each has its options icon). */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.ivOptionsIcon) != null }

    /** Opens a row's options menu and picks an entry (upcoming rows: Edit, Clone, Delete). */
    private fun pick(row: View, position: Int) {
        row.findViewById<View>(R.id.ivOptionsIcon).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        assertEquals(3, menu.adapter.count)
        menu.performItemClick(null, position, position.toLong())
    }

    /**
     * Reads the upcoming section straight from the backend, so tests can check server state apart
     * from what the list shows; it assumes the response carries result.upcoming.data and throws a
     * JSONException otherwise.
     */
    private fun upcoming(session: Session): JSONArray =
        session.call("GET", "competitions").getJSONObject("result").getJSONObject("upcoming").getJSONArray("data")

    /**
     * Collects every TextView's text under the view depth first, in child order, so callers can
     * test for a word or compare a row's order of labels; a view that is neither a TextView nor a
     * ViewGroup contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog (or bottom sheet) on screen that shows the view, once there is one. */
    private fun dialogWith(id: Int): Dialog {
        // lastOrNull picks the most recently shown dialog that is still showing and holds the id,
        // so an older sheet with the same layout is passed over; find() runs again after the wait
        // because the wait only reports that one exists.
        fun find() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
        waitUntilShown { find() != null }
        return find()!!
    }

    /** The first row a sheet's list lays out, once the list has one. */
    private fun firstRow(dialog: Dialog, list: Int): View {
        // The RecyclerView is looked up once; if the id is not in the dialog, rv is null and the
        // wait throws.
        val rv = dialog.findViewById<RecyclerView>(list)
        // A failed wait surfaces as an AssertionError; it is replaced by one that reports the
        // list's size, its adapter's item count and the window's height, which tells apart a list
        // that got no room from one that got no items.
        try {
            waitUntilShown { rv.childCount > 0 }
        } catch (e: AssertionError) {
            throw AssertionError("no rows: list ${rv.width}x${rv.height}, ${rv.adapter?.itemCount} items, window ${dialog.window?.decorView?.height}")
        }
        return rv.getChildAt(0)
    }

    /** Picks a day some days ahead in the date picker the field opens, then the time the time picker offers. */
    private fun pickDate(wizard: CreateCompetitionBaseActivity, field: Int, daysAhead: Int) {
        // The field's tap must open a DatePickerDialog; the dialog is found through its positive
        // button id and cast, so any other dialog with that id fails the cast.
        wizard.findViewById<View>(field).performClick()
        // Calendar.add rolls the month and year as needed: one day ahead of Dec 31 gives Jan 1 of
        // the next year, and updateDate takes the same zero-based month that Calendar.MONTH
        // returns.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysAhead) }
        val dates = dialogWith(android.R.id.button1) as DatePickerDialog
        dates.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After the date is confirmed a time picker opens; its OK button has no R constant here,
        // so its id is resolved by name at run time, and the same id both finds the dialog and the
        // button to tap.
        dialogWith(wizard.resources.getIdentifier("mdtp_ok", "id", wizard.packageName))
            .findViewById<View>(wizard.resources.getIdentifier("mdtp_ok", "id", wizard.packageName)).performClick()
    }

    /** A prize product of the company, added from another device (name, description and image). */
    private fun addProduct(token: String, name: String) {
        // The product is posted as a multipart form directly with OkHttp, as a separate client
        // would, so the app only sees it when its prize sheet loads the company's products.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("name", name)
            .addFormDataPart("description", "For the winner")
            .addFormDataPart("imageIcon", "basket.png", ByteArray(8).toRequestBody("image/png".toMediaType())).build()
        val request = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/competition/product")
            .header("Authorization", "Bearer $token").post(body).build()
        // The response is closed unread; only the upload's effect on the backend matters to the
        // tests that call this.
        OkHttpClient().newCall(request).execute().close()
    }

    /** The create/edit wizard as the list starts it; step() waits for Next to be enabled and taps it. */
    private inner class Wizard(from: android.app.Activity) {
        /**
         * The wizard is built from the intent the given activity just started, so the activity
         * that opens it must have been tapped first; setup() runs it through resume before any
         * step is checked.
         */
        val screen: CreateCompetitionBaseActivity = Robolectric.buildActivity(CreateCompetitionBaseActivity::class.java,
            waitForStart(from, CreateCompetitionBaseActivity::class.java)).setup().get()
        /**
         * btnAction is the one Next/Create/Update button of all steps; its label and enabled state
         * change as the wizard moves on.
         */
        val next: TextView = screen.findViewById(R.id.btnAction)

        /** Next lies on the phone's screen, below the step it closes. */
        fun step(done: () -> Boolean = { true }) {
            // getGlobalVisibleRect is true only while part of the button is on screen, so a Next
            // hidden under a step's content, or disabled until the step is filled, is never
            // tapped; done lets a caller wait for extra data such as loaded players or the final
            // label.
            waitUntilShown { next.isEnabled && next.getGlobalVisibleRect(Rect()) && done() }
            next.performClick()
        }

        /**
         * Views of a later step may not exist until that step is shown, so the wait runs before
         * the lookup; the lookup is repeated because the wait returns nothing.
         */
        fun view(id: Int): View {
            waitUntilShown { screen.findViewById<View>(id) != null }
            return screen.findViewById(id)
        }

        /** Opens a sheet from the view, selects everything its list shows and confirms. */
        fun selectAll(opener: Int, list: Int) {
            // firstRow waits until the sheet's list has laid out a row, so Select all acts on
            // items that are loaded, not on an empty list.
            view(opener).performClick()
            val sheet = dialogWith(list)
            firstRow(sheet, list)
            sheet.findViewById<View>(R.id.selectAll).performClick()
            sheet.findViewById<View>(R.id.btnAction).performClick()
        }

        /** Makes a group in the players sheet: the first icon offered (each offered once, however often the sheet opens), a name, the company's i-th user. */
        fun group(sheet: Dialog, name: String, user: Int) {
            // The icon box opens its own emoji sheet, found by its list id so the players sheet
            // underneath is not picked.
            sheet.findViewById<View>(R.id.tvIcon).performClick()
            val emojis = dialogWith(R.id.rvEmojiList)
            val first = firstRow(emojis, R.id.rvEmojiList)
            val grid = emojis.findViewById<RecyclerView>(R.id.rvEmojiList)
            // The grid's texts are checked only after none is blank, so the distinct-versus-all
            // comparison sees every emoji; equality of the two lists means no emoji appears twice.
            waitUntilShown { texts(grid).none { it.isBlank() } }
            assertEquals(texts(grid).distinct(), texts(grid))
            first.performClick()
            sheet.findViewById<EditText>(R.id.etName).setText(name)
            // The wait for exactly two user checkboxes matches the two accounts these tests sign
            // up; user then picks the first or second of them in layout order.
            waitUntilShown { all(sheet.window!!.decorView, R.id.cbUser).size == 2 }
            all(sheet.window!!.decorView, R.id.cbUser)[user].performClick()
            sheet.findViewById<View>(R.id.btnAction).performClick()
        }

        /** Opens the prize sheet from the view and attaches the company's first product. */
        fun prize(opener: Int) {
            view(opener).performClick()
            // The sheet is found by its product list, and its first laid-out row is tapped, which
            // relies on addProduct having run before the wizard opened.
            val sheet = dialogWith(R.id.rvAddProducts)
            firstRow(sheet, R.id.rvAddProducts).performClick()
            sheet.findViewById<View>(R.id.btnAction).performClick()
            // Waiting for the sheet to close keeps the next prize() or step() from finding this
            // sheet again through dialogWith.
            waitUntilShown { !sheet.isShowing }
        }
    }

    /** The views with the id under the view, depth first. */
    private fun all(view: View, id: Int): List<View> = when {
        // A matching view is returned without looking inside it, so a match nested in another
        // match is not listed; children are visited in index order, which gives on-screen order
        // for linear layouts.
        view.id == id -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * Creates a rep sales battle through all five wizard steps, then checks it on the list, on the
     * backend, in its How it works sheet and when reopened for editing.
     */
    @Test
    fun aManagerCreatesARepSalesBattleFromTheStartAndFindsItInTheList() {
        // Two users are signed up so the players step has two company users to select, and a
        // product is added so the prize step has one to pick.
        val ann = signIn("ann@example.com")
        signUp("bob@example.com")
        // The list shows the create button and row options only to users who manage games, so the
        // flag is stored before the list opens.
        PreferenceUtil.saveBoolean("is_manage_game", true)
        addProduct(ann.signUpResponseData.userToken!!, "Gift basket")

        val list = openList()
        list.findViewById<View>(R.id.fabCreateCompetition).performClick()
        val wizard = Wizard(list)

        // 1 the type and the dates
        waitUntilShown { wizard.screen.viewModel.competitionTypesResponse != null }
        // Each date is picked one and eight days ahead, so the start is in the future and the
        // competition lists as upcoming.
        wizard.view(R.id.tvRepSalesBattle).performClick()
        pickDate(wizard.screen, R.id.tvStartDate, 1)
        pickDate(wizard.screen, R.id.tvEndDate, 8)
        wizard.step()
        // 2 the players: everyone of the company
        waitUntilShown { wizard.screen.viewModel.filteredParticipants != null }
        wizard.selectAll(R.id.layoutAddParticipants, R.id.expandableListView)
        wizard.step()
        // 3 the scoring metrics
        wizard.selectAll(R.id.layoutCreateMetrics, R.id.rvConfiScoring)
        wizard.step()
        // 4 the winner's prize, from the company's products
        wizard.prize(R.id.tvSelectAPrize)
        wizard.step()
        // 5 the name and a photo from the device, then the preview confirms it
        (wizard.view(R.id.etCompetitionName) as EditText).setText("Autumn drive")
        wizard.view(R.id.tvAddAttachment).performClick()
        // A 4x4 PNG is written to the cache directory so FileProvider can hand it out as a content
        // URI under the app's declared authority.
        val photo = File(wizard.screen.cacheDir, "podium.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Instead of a real picker, the activity the tap started for a result receives RESULT_OK
        // with the file's URI, as a gallery or file app would return it.
        shadowOf(wizard.screen).receiveResult(shadowOf(wizard.screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(wizard.screen, "com.soltanor.repcard.fileprovider", photo)))
        // The first step opens the preview; the second waits until the button reads CREATE
        // COMPETITION, so the tap submits rather than advancing.
        wizard.step()
        wizard.step { wizard.next.text.toString() == "CREATE COMPETITION" }

        // After creating, the wizard starts the list again; that intent builds the list checked
        // here.
        val created = openList(waitForStart(wizard.screen, CompetitionsListActivity::class.java))
        val rv = created.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilShown { rows(rv).any { "Autumn drive" in texts(it) } }
        // Index 0 is safe because this test creates only one competition.
        assertEquals("Autumn drive", upcoming(Session(ann.signUpResponseData.user!!.id, ann.signUpResponseData.userToken!!))
            .getJSONObject(0).getString("competitionName"))

        // its "How it works" sheet shows the photo
        val summary = openSummary(created, "Autumn drive")
        // A filled start date means the competition's details have arrived, so the How it works
        // button acts on loaded data.
        waitUntilShown { !summary.findViewById<TextView>(R.id.tvSummaryStartDate)?.text.isNullOrBlank() }
        summary.findViewById<View>(R.id.fabHowItWorks).performClick()
        val howItWorks = dialogWith(R.id.ivPlaceholder)
        waitUntilShown { howItWorks.findViewById<View>(R.id.ivPlaceholder).isShown }
        // With an image attachment the placeholder shows the photo and the document icon stays
        // gone.
        assertEquals(View.GONE, howItWorks.findViewById<View>(R.id.ivDocIcon).visibility)

        // and its edit opens the last step with the photo
        val again = openList()
        waitUntilShown { rows(again.findViewById(R.id.rvCompetitionsList)).size == 1 }
        pick(rows(again.findViewById(R.id.rvCompetitionsList))[0], 0)
        val edit = Wizard(again)
        // Editing waits for the start date and the prizes model, which are filled from the saved
        // competition, before leaving the first step.
        waitUntilShown { edit.screen.viewModel.startDateTime != null && edit.screen.viewModel.competitionPrizesDataModel != null }
        edit.step()
        edit.step { edit.screen.viewModel.repSalesBattleUserData?.playersList != null }
        // These two steps pass the metrics and prize steps, leaving the name step with the
        // attachment.
        repeat(2) { edit.step() }
        waitUntilShown { (edit.view(R.id.etCompetitionName) as EditText).text.toString() == "Autumn drive" }
        assertTrue(edit.view(R.id.attachImage).isShown)
    }

    /**
     * Seeds a full rep sales battle over the API, renames it through the edit wizard and checks
     * that the rename keeps its players and prize on the backend.
     */
    @Test
    fun aManagerRenamesAnUpcomingCompetitionThroughTheWizardAndTheListShowsIt() {
        val answer = signIn("ann@example.com")
        val ann = Session(answer.signUpResponseData.user!!.id, answer.signUpResponseData.userToken!!)
        // The second user's id comes from the sign-up response so both players can be listed in
        // playerIds.
        val bob = signUp("bob@example.com").getJSONObject("result").getJSONObject("user").getInt("id")
        PreferenceUtil.saveBoolean("is_manage_game", true)
        addProduct(ann.token, "Gift basket")
        // The product's id is read back from the product list, since the prize references it by
        // productId.
        val product = ann.call("GET", "competition/product-list").getJSONObject("result").getJSONArray("data").getJSONObject(0)
        // as the wizard sends it: two players, one metric, the winning rule and the winner's prize
        ann.call("POST", "competition/create", JSONObject().put("name", "Spring push").put("type", "rep_sales_battle")
            .put("startDate", "2099-01-01 09:00:00").put("endDate", "2099-02-01 09:00:00").put("winnerCounts", 1)
            .put("playerIds", JSONArray().put(ann.userId).put(bob))
            .put("scoringMetrics", JSONArray().put(JSONObject().put("metricId", 1).put("metricPoints", 1).put("metricQuantity", 1)))
            .put("competitionRules", JSONObject().put("ruleId", 1).put("points", 1))
            .put("prizes", JSONArray().put(JSONObject().put("prizeId", product.getInt("productId")).put("type", "prize")
                .put("prizeType", "product").put("position", 1))))

        val list = openList()
        waitUntilShown { rows(list.findViewById(R.id.rvCompetitionsList)).size == 1 }
        pick(rows(list.findViewById(R.id.rvCompetitionsList))[0], 0)
        val wizard = Wizard(list)
        // every step opens with what the competition holds; only the name changes
        waitUntilShown { wizard.screen.viewModel.startDateTime != null && wizard.screen.viewModel.competitionPrizesDataModel != null }
        wizard.step()
        // the players step goes on once the competition's own players are back
        wizard.step { wizard.screen.viewModel.repSalesBattleUserData?.playersList != null }
        // Two plain steps pass metrics and prize, whose data was already loaded with the
        // competition.
        repeat(2) { wizard.step() }
        val name = wizard.view(R.id.etCompetitionName) as EditText
        // The field is only changed once it shows the stored name, so setText is not overwritten
        // by data arriving later.
        waitUntilShown { name.text.toString() == "Spring push" }
        name.setText("Spring push finals")
        wizard.step()
        // The final label reads UPDATE COMPETITION rather than CREATE COMPETITION, which shows the
        // wizard is editing the existing competition.
        wizard.step { wizard.next.text.toString() == "UPDATE COMPETITION" }

        val updated = openList(waitForStart(wizard.screen, CompetitionsListActivity::class.java))
        waitUntilShown { rows(updated.findViewById(R.id.rvCompetitionsList)).any { "Spring push finals" in texts(it) } }
        // Only one competition exists, so the upcoming entry at index 0 is the renamed one; its id
        // drives the details request.
        val kept = upcoming(ann).getJSONObject(0)
        assertEquals("Spring push finals", kept.getString("competitionName"))
        val details = ann.call("GET", "competition/${kept.getInt("id")}/details").getJSONObject("result")
        // The edit must send back both player ids and the same prize; a count of 2 and the
        // product's display name show neither was dropped.
        assertEquals(2, details.getJSONArray("playerIds").length())
        assertEquals("Gift basket", details.getJSONArray("prizes").getJSONObject(0).getString("prizeDisplayName"))
    }

    /**
     * Creates a rep head-to-head with a winner and a loser prize, then opens its summary and
     * shares it as an image.
     */
    @Test
    fun aManagerCreatesARepHeadToHeadAndSharesItsSummaryFromTheList() {
        val ann = signIn("ann@example.com")
        signUp("bob@example.com")
        PreferenceUtil.saveBoolean("is_manage_game", true)
        addProduct(ann.signUpResponseData.userToken!!, "Gift basket")

        val list = openList()
        list.findViewById<View>(R.id.fabCreateCompetition).performClick()
        val wizard = Wizard(list)
        waitUntilShown { wizard.screen.viewModel.competitionTypesResponse != null }
        wizard.view(R.id.tvRepHeadToHead).performClick()
        pickDate(wizard.screen, R.id.tvStartDate, 1)
        pickDate(wizard.screen, R.id.tvEndDate, 8)
        wizard.step()
        // a duo: the two reps of the company, one against the other
        waitUntilShown { wizard.screen.viewModel.filteredParticipants != null }
        wizard.view(R.id.layoutAddParticipants).performClick()
        val players = dialogWith(R.id.expandableListView)
        firstRow(players, R.id.expandableListView)
        // Both checkboxes are clicked one by one; each iteration waits for the two checkboxes
        // again because a click may rebuild the list.
        for (i in 0..1) {
            waitUntilShown { all(players.window!!.decorView, R.id.cbUser).size == 2 }
            all(players.window!!.decorView, R.id.cbUser)[i].performClick()
        }
        players.findViewById<View>(R.id.btnAction).performClick()
        // The sheet must close before Next, or step() could run while the pair is still being
        // stored.
        waitUntilShown { !players.isShowing }
        wizard.step()
        wizard.selectAll(R.id.layoutCreateMetrics, R.id.rvConfiScoring)
        wizard.step()
        // the winner's prize and the loser's forfeit
        wizard.prize(R.id.tvHeadToHeadWinnerPrize)
        wizard.prize(R.id.tvHeadToHeadLoserPrize)
        wizard.step()
        (wizard.view(R.id.etCompetitionName) as EditText).setText("Duel")
        wizard.step()
        wizard.step { wizard.next.text.toString() == "CREATE COMPETITION" }

        val created = openList(waitForStart(wizard.screen, CompetitionsListActivity::class.java))
        val rv = created.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilShown { rows(rv).any { "Duel" in texts(it) } }
        rows(rv).first { "Duel" in texts(it) }.performClick()
        // The property is set only while the summary activity is built, and cleared in finally
        // even if building fails, so later activities in the run are unaffected.
        System.setProperty("robolectric.createActivityContexts", "true")
        val summary = try {
            Robolectric.buildActivity(ViewCompetitionActivity::class.java, waitForStart(created, ViewCompetitionActivity::class.java)).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        // the pair and both prizes fill in from competitions/{id}
        waitUntilShown { summary.findViewById<RecyclerView>(R.id.rvParticipants)?.childCount == 1 && summary.findViewById<RecyclerView>(R.id.rvPrizes).childCount == 2 }
        val pairs = summary.findViewById<RecyclerView>(R.id.rvParticipants)
        // an upcoming pair: the second player's box has the layout's upcoming background
        assertEquals(R.drawable.txt_bg_border_v2, shadowOf(pairs.getChildAt(0).findViewById<View>(R.id.rlPlayer2).background).createdFromResId)
        // the prize's picture, served by the stand-in, is shown as a picture and not as its address
        val prize = summary.findViewById<RecyclerView>(R.id.rvPrizes).getChildAt(0)
        assertEquals(View.VISIBLE, prize.findViewById<View>(R.id.ivPrizeIcon).visibility)
        // INVISIBLE keeps the emoji's space while hiding it, so the prize icon is shown in its
        // place.
        assertEquals(View.INVISIBLE, prize.findViewById<View>(R.id.ivPunishmentEmoji).visibility)

        summary.findViewById<View>(R.id.tvShare).performClick()
        // The share sheet is found by its card; the wait for a positive width means the card was
        // laid out before the share button turns it into an image.
        val sheet = dialogWith(R.id.cardShare)
        waitUntilShown { sheet.findViewById<View>(R.id.cardShare).width > 0 }
        sheet.findViewById<View>(R.id.tvShare).performClick()
        assertEquals("image/*", waitForStart(summary, Intent.ACTION_SEND).type)
    }

    /** The summary the list opens for the row named so (as on a device, the activity is a context of its display). */
    private fun openSummary(list: CompetitionsListActivity, name: String): ViewCompetitionActivity {
        // The row is found by its visible name, so tests can open one competition among several;
        // the tap starts ViewCompetitionActivity, which is built from that intent.
        val rv = list.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilShown { rows(rv).any { name in texts(it) } }
        rows(rv).first { name in texts(it) }.performClick()
        // As in the head-to-head test, the property lives only while the activity is built and is
        // cleared even on failure.
        System.setProperty("robolectric.createActivityContexts", "true")
        return try {
            Robolectric.buildActivity(ViewCompetitionActivity::class.java, waitForStart(list, ViewCompetitionActivity::class.java)).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
    }

    /**
     * Creates a group sales battle of two single-member groups, then checks the summary ranks both
     * groups and that a group's row lists its one player.
     */
    @Test
    fun aManagerCreatesAGroupSalesBattleOfTwoGroupsAndSeesEachGroupsPlayers() {
        val ann = signIn("ann@example.com")
        signUp("bob@example.com")
        PreferenceUtil.saveBoolean("is_manage_game", true)
        addProduct(ann.signUpResponseData.userToken!!, "Gift basket")

        val list = openList()
        list.findViewById<View>(R.id.fabCreateCompetition).performClick()
        val wizard = Wizard(list)
        waitUntilShown { wizard.screen.viewModel.competitionTypesResponse != null }
        wizard.view(R.id.tvGroupSalesBattle).performClick()
        pickDate(wizard.screen, R.id.tvStartDate, 1)
        pickDate(wizard.screen, R.id.tvEndDate, 8)
        wizard.step()
        // two groups of one rep each, an icon and a name apiece
        waitUntilShown { wizard.screen.viewModel.filteredParticipants != null }
        // Each pass opens the players sheet anew and makes one group: Closers gets the first user,
        // Setters the second.
        for ((i, name) in listOf("Closers", "Setters").withIndex()) {
            wizard.view(R.id.layoutAddParticipants).performClick()
            val sheet = dialogWith(R.id.expandableListView)
            firstRow(sheet, R.id.expandableListView)
            wizard.group(sheet, name, i)
            // Waiting for the sheet to close before the next pass keeps dialogWith from returning
            // the closing sheet.
            waitUntilShown { !sheet.isShowing }
        }
        waitUntilShown { all(wizard.screen.window.decorView, R.id.tvMembersCount).size == 2 }
        // Each group holds one user, so both counters read "1 players".
        assertEquals(listOf("1 players", "1 players"), all(wizard.screen.window.decorView, R.id.tvMembersCount).map { (it as TextView).text.toString() })
        wizard.step()
        wizard.selectAll(R.id.layoutCreateMetrics, R.id.rvConfiScoring)
        wizard.step()
        wizard.prize(R.id.tvSelectAPrize)
        wizard.step()
        (wizard.view(R.id.etCompetitionName) as EditText).setText("Team cup")
        wizard.step()
        wizard.step { wizard.next.text.toString() == "CREATE COMPETITION" }

        // the summary ranks the groups; a group's row opens its players
        val summary = openSummary(openList(waitForStart(wizard.screen, CompetitionsListActivity::class.java)), "Team cup")
        waitUntilShown { summary.findViewById<RecyclerView>(R.id.rvParticipants)?.childCount == 2 }
        val groups = summary.findViewById<RecyclerView>(R.id.rvParticipants)
        // Both groups tie with no scores yet; the names come back in creation order.
        assertEquals(listOf("Closers", "Setters"), all(groups, R.id.tvParticipantName).map { (it as TextView).text.toString() })
        // The second group's row holds the second user, whose name the players sheet then shows.
        groups.getChildAt(1).performClick()
        val players = dialogWith(R.id.rvGroupPlayers)
        waitUntilShown { all(players.window!!.decorView, R.id.tvPlayerName).size == 1 }
        assertEquals("Ann bob", (all(players.window!!.decorView, R.id.tvPlayerName)[0] as TextView).text.toString())
    }

    /**
     * Creates a group head-to-head of two groups, checks an icon is required, then compares the
     * summary's pair and start time with the wizard and shares it.
     */
    @Test
    fun aManagerCreatesAGroupHeadToHeadAndSharesItsSummary() {
        val ann = signIn("ann@example.com")
        signUp("bob@example.com")
        PreferenceUtil.saveBoolean("is_manage_game", true)
        addProduct(ann.signUpResponseData.userToken!!, "Gift basket")

        val list = openList()
        list.findViewById<View>(R.id.fabCreateCompetition).performClick()
        val wizard = Wizard(list)
        waitUntilShown { wizard.screen.viewModel.competitionTypesResponse != null }
        wizard.view(R.id.tvGroupHeadToHead).performClick()
        pickDate(wizard.screen, R.id.tvStartDate, 1)
        pickDate(wizard.screen, R.id.tvEndDate, 8)
        wizard.step()
        // a pair of groups: the sheet asks for the first group, then opens again for the second
        waitUntilShown { wizard.screen.viewModel.filteredParticipants != null }
        wizard.view(R.id.layoutAddParticipants).performClick()
        val first = dialogWith(R.id.expandableListView)
        firstRow(first, R.id.expandableListView)
        // a group needs an icon: its box reads "+" until one is picked
        first.findViewById<View>(R.id.btnAction).performClick()
        assertEquals("Please select icon", ShadowToast.getTextOfLatestToast())
        wizard.group(first, "North", 0)
        // The sheet reopens for the second group; !== first makes the wait pass only for a new
        // dialog instance, not for the first one still being dismissed.
        waitUntilShown { ShadowDialog.getShownDialogs().any { it !== first && it.isShowing && it.findViewById<View>(R.id.expandableListView) != null } }
        // last picks the newest showing sheet with the players list, which is the second one.
        val second = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.expandableListView) != null }
        firstRow(second, R.id.expandableListView)
        wizard.group(second, "South", 1)
        waitUntilShown { !second.isShowing }
        wizard.step()
        wizard.selectAll(R.id.layoutCreateMetrics, R.id.rvConfiScoring)
        wizard.step()
        wizard.prize(R.id.tvHeadToHeadWinnerPrize)
        wizard.prize(R.id.tvHeadToHeadLoserPrize)
        wizard.step()
        (wizard.view(R.id.etCompetitionName) as EditText).setText("Region duel")
        wizard.step()
        // The start as the wizard formats it is read before the final tap, so the summary can be
        // compared with exactly the text the wizard held.
        val start = wizard.screen.viewModel.startDateTime!!.date_MMM_DD_Comma_YYYY_HH_mm_a
        wizard.step { wizard.next.text.toString() == "CREATE COMPETITION" }

        // the summary shows the pair, North against South, from the start the wizard showed
        val summary = openSummary(openList(waitForStart(wizard.screen, CompetitionsListActivity::class.java)), "Region duel")
        waitUntilShown { summary.findViewById<RecyclerView>(R.id.rvParticipants)?.childCount == 1 }
        val pairs = summary.findViewById<RecyclerView>(R.id.rvParticipants)
        assertEquals(start, summary.findViewById<TextView>(R.id.tvSummaryStartDate).text.toString())
        // Filtering to the two names leaves only their order: North, the first group, then South.
        assertEquals(listOf("North", "South"), texts(pairs.getChildAt(0)).filter { it == "North" || it == "South" })
        summary.findViewById<View>(R.id.tvShare).performClick()
        val sheet = dialogWith(R.id.cardShare)
        waitUntilShown { sheet.findViewById<View>(R.id.cardShare).width > 0 }
        sheet.findViewById<View>(R.id.tvShare).performClick()
        assertEquals("image/*", waitForStart(summary, Intent.ACTION_SEND).type)
    }

    /**
     * Clones an upcoming competition from its row menu, then deletes one of the two through the
     * confirmation dialog.
     */
    @Test
    fun aManagerClonesACompetitionAndDeletesAnUpcomingOne() {
        val ann = backend.openSession("ann@example.com")
        // the dashboard stores this from user/feature/manages for a user who manages games
        PreferenceUtil.saveBoolean("is_manage_game", true)
        // A start in the far future keeps the competition upcoming, where the row's menu offers
        // Edit, Clone and Delete.
        create(ann, "Spring push", "2099-01-01 09:00:00")

        val first = openList()
        waitUntilShown { rows(first.findViewById(R.id.rvCompetitionsList)).size == 1 }
        // Position 1 is Clone.
        pick(rows(first.findViewById(R.id.rvCompetitionsList))[0], 1)
        // the copy is made and the list starts again with both
        val again = openList(waitForStart(first, CompetitionsListActivity::class.java))
        val list = again.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilShown { rows(list).size == 2 }
        // The backend is checked too, so a duplicated row on screen alone would not pass.
        assertEquals(2, upcoming(ann).length())

        // Position 2 is Delete; it asks for confirmation before anything is removed.
        pick(rows(list)[0], 2)
        dialogWith(R.id.confirm_button).findViewById<View>(R.id.confirm_button).performClick()
        // The backend drop is awaited before the row count, and the same RecyclerView must refresh
        // in place since no new list is started.
        waitUntilShown { upcoming(ann).length() == 1 }
        waitUntilShown { rows(list).size == 1 }
    }

    /**
     * Opens a competition that has started from the list as a player and shares its summary.
     */
    @Test
    fun aPlayerOpensAnOngoingCompetitionFromTheListAndSharesItsSummary() {
        val ann = backend.openSession("ann@example.com")
        // No is_manage_game flag is stored, and the start lies in the past, so the competition is
        // ongoing and the row opens the summary.
        create(ann, "Summer sprint", "2020-01-01 00:57:00")

        val list = openList()
        val rv = list.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilShown { rows(rv).size == 1 }
        rows(rv)[0].performClick()
        // as on a device, the activity is a context of its display (the share sheet reads the screen size from it)
        System.setProperty("robolectric.createActivityContexts", "true")
        val summary = try {
            Robolectric.buildActivity(ViewCompetitionActivity::class.java, waitForStart(list, ViewCompetitionActivity::class.java)).setup().get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }
        // the rep sales battle summary fills in from competitions/{id}, the hour after midnight as the wizard writes it
        waitUntilShown { summary.findViewById<TextView>(R.id.tvSummaryStartDate)?.text?.toString() == "Jan 01, 2020 12:57 AM" }

        summary.findViewById<View>(R.id.tvShare).performClick()
        val sheet = dialogWith(R.id.cardShare)
        waitUntilShown { sheet.findViewById<View>(R.id.cardShare).width > 0 }
        sheet.findViewById<View>(R.id.tvShare).performClick()
        val share = waitForStart(summary, Intent.ACTION_SEND)
        assertEquals("image/*", share.type)
    }

    /**
     * Checks that tapping controls by their visible or spoken words (through tapWord) reaches the
     * same actions as their ids: More, Create and Back.
     */
    @Test
    fun theListAndTheWizardSayWhatTheirControlsDoAndATapOnAWordReachesIt() {
        val ann = backend.openSession("ann@example.com")
        PreferenceUtil.saveBoolean("is_manage_game", true)
        create(ann, "Spring push", "2099-01-01 09:00:00")

        val list = openList()
        val rv = list.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilShown { rows(rv).size == 1 }
        // a row's More opens its options: Edit, Clone, Delete
        tapWord(rows(rv)[0], "More")
        // The popup is looked up again on each check because it only exists after the tap; three
        // items means the upcoming row's full menu.
        waitUntilShown { (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? ListView)?.adapter?.count == 3 }
        // The menu is dismissed so the next tapWord on the list does not land on it.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        // Create opens the wizard; its Back closes it, and the list's Back closes the list
        tapWord(list.window.decorView, "Create")
        val wizard = Wizard(list)
        waitUntilShown { wizard.screen.viewModel.competitionTypesResponse != null }
        tapWord(wizard.screen.window.decorView, "Back")
        // isFinishing becomes true once finish() is called, which is what Back must do on each
        // screen.
        waitUntilShown { wizard.screen.isFinishing }
        tapWord(list.window.decorView, "Back")
        waitUntilShown { list.isFinishing }
    }

    /**
     * Checks the winner count buttons and the prize card placeholder have colors that stand apart
     * from their backgrounds.
     */
    @Test
    fun theWinnersButtonsAndThePrizeCardsPlaceholderReadOnTheirBackgrounds() {
        val ann = signIn("ann@example.com")
        signUp("bob@example.com")
        PreferenceUtil.saveBoolean("is_manage_game", true)
        addProduct(ann.signUpResponseData.userToken!!, "Gift basket")
        val list = openList()
        list.findViewById<View>(R.id.fabCreateCompetition).performClick()
        val wizard = Wizard(list)
        waitUntilShown { wizard.screen.viewModel.competitionTypesResponse != null }
        wizard.view(R.id.tvRepSalesBattle).performClick()
        pickDate(wizard.screen, R.id.tvStartDate, 1)
        pickDate(wizard.screen, R.id.tvEndDate, 8)
        wizard.step()
        waitUntilShown { wizard.screen.viewModel.filteredParticipants != null }
        wizard.selectAll(R.id.layoutAddParticipants, R.id.expandableListView)
        wizard.step()
        wizard.selectAll(R.id.layoutCreateMetrics, R.id.rvConfiScoring)
        // one winner: "-" is disabled, "+" enabled; each word reads on its button and the two look apart
        val minus = wizard.view(R.id.ivWinnerMinus) as ImageView
        val plus = wizard.view(R.id.ivWinnerPlus) as ImageView
        waitUntilShown { minus.imageTintList != null && plus.imageTintList != null }
        // Contrast is the ratio of the lighter relative luminance plus 0.05 to the darker plus
        // 0.05: white on black gives 1.05 / 0.05 = 21, while equal colors give 1.
        fun contrast(a: Int, b: Int) = (maxOf(Color.luminance(a), Color.luminance(b)) + 0.05) / (minOf(Color.luminance(a), Color.luminance(b)) + 0.05)
        assertNotEquals(minus.imageTintList!!.defaultColor, plus.imageTintList!!.defaultColor)
        for (button in listOf(minus, plus)) {
            // The word is read as the second child of the button's parent, so the layout must keep
            // the label right after the icon.
            val word = (button.parent as ViewGroup).getChildAt(1) as TextView
            assertTrue("${word.text} on its button", contrast(word.currentTextColor, button.imageTintList!!.defaultColor) >= 3.0)
        }
        // the enabled "+" reads clearly on its black box
        assertTrue(contrast(((plus.parent as ViewGroup).getChildAt(1) as TextView).currentTextColor, plus.imageTintList!!.defaultColor) >= 7.0)
        wizard.step()
        // the product card's image placeholder shows on the card
        wizard.view(R.id.tvSelectAPrize).performClick()
        val card = firstRow(dialogWith(R.id.rvAddProducts), R.id.rvAddProducts)
        val icon = card.findViewById<ImageView>(R.id.ivPrizeIcon)
        // A non-null drawable means the card was bound, so its background color can be compared.
        waitUntilShown { icon.drawable != null }
        // (read from its resource: the product's own image may already have replaced it)
        assertNotEquals((card.findViewById<View>(R.id.profileLayout).background as GradientDrawable).color!!.defaultColor,
            (icon.context.getDrawable(R.drawable.place_hold) as GradientDrawable).color!!.defaultColor)
    }

    /**
     * Opens the ongoing competition's summary, taps a player's score by its text and closes the
     * tip that opens by its Close word.
     */
    @Test
    fun aScoresTipClosesByItsCloseWord() {
        val ann = backend.openSession("ann@example.com")
        create(ann, "Summer sprint", "2020-01-01 00:57:00")
        val list = openList()
        val rv = list.findViewById<RecyclerView>(R.id.rvCompetitionsList)
        waitUntilShown { rows(rv).size == 1 }
        rows(rv)[0].performClick()
        // Unlike the share tests, this summary is built without the activity-context property,
        // since no share sheet reads the screen size here.
        val summary = Robolectric.buildActivity(ViewCompetitionActivity::class.java, waitForStart(list, ViewCompetitionActivity::class.java)).setup().get()
        // a player's score opens the tip that says what is scored; its Close, by its word, closes it
        fun scores(v: View): List<TextView> = if (v is TextView && v.isShown && v.text.endsWith(" Pts")) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { scores(g.getChildAt(it)) } } ?: emptyList()
        // Only shown TextViews ending in " Pts" count, so hidden score labels are skipped; the
        // wait ends once the scores have loaded.
        waitUntilShown { scores(summary.window.decorView).isNotEmpty() }
        tapWord(summary.window.decorView, scores(summary.window.decorView)[0].text.toString())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The tip is the latest popup with a close button; checking both showing and the button
        // rules out an earlier popup.
        waitUntilShown { app.latestPopupWindow?.let { it.isShowing && it.contentView.findViewById<View>(R.id.close_button) != null } == true }
        val tip = app.latestPopupWindow
        assertTrue(texts(tip.contentView).contains("Points"))
        tapWord(tip.contentView, "Close")
        waitUntilShown { !tip.isShowing }
    }

    /**
     * Checks a paid user's Claim prizes tap shows a coming-soon dialog and that OK closes it.
     */
    @Test
    fun aPaidUsersClaimPrizesSaysItIsComingSoonAndClosesByOK() {
        // markPaid runs before the list opens, so the list is built for a paid user.
        backend.openSession("ann@example.com").markPaid()
        val list = openList()
        tapWord(list.window.decorView, "Claim prizes")
        val dialog = dialogWith(R.id.tvComingSoon)
        // the heading first, then what is coming (the alert's own empty title and message aside); OK closes it
        waitUntilShown { texts(dialog.window!!.decorView).filter { it.isNotBlank() }.take(2) == listOf("Coming soon", "Claiming prizes is on its way.") }
        tapWord(dialog.window!!.decorView, "OK")
        waitUntilShown { !dialog.isShowing }
    }

    @Test
    fun aCompetitionsPdfShowsItsIconInTheHowItWorksSlot() {
        // Uploads a PDF attachment, creates a competition carrying its id, and checks the How it
        // works sheet draws the PDF icon inside the attachment's placeholder.
        val ann = backend.openSession("ann@example.com")
        // the rules as a PDF, attached when the competition was made
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("attachment", "rules.pdf", ByteArray(8).toRequestBody("application/pdf".toMediaType())).build()
        val upload = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/competition/attachments")
            .header("Authorization", "Bearer ${ann.token}").post(body).build()
        // use closes the response after its id is read; the id then links the file to the
        // competition through attachmentIds.
        val file = OkHttpClient().newCall(upload).execute().use { JSONObject(it.body!!.string()).getJSONObject("result").getInt("id") }
        ann.call("POST", "competition/create", JSONObject().put("name", "Spring push").put("type", "rep_sales_battle")
            .put("startDate", "2099-01-01 09:00:00").put("endDate", "2099-02-01 09:00:00").put("playerIds", JSONArray().put(ann.userId))
            .put("attachmentIds", JSONArray().put(file)))

        val summary = openSummary(openList(), "Spring push")
        waitUntilShown { !summary.findViewById<TextView>(R.id.tvSummaryStartDate)?.text.isNullOrBlank() }
        summary.findViewById<View>(R.id.fabHowItWorks).performClick()
        // The sheet is found by the PDF icon, so a sheet showing only the empty placeholder would
        // not match.
        val howItWorks = dialogWith(R.id.ivPdfIcon)
        val pdf = howItWorks.findViewById<View>(R.id.ivPdfIcon)
        waitUntilShown { pdf.isShown && pdf.width > 0 }
        // the PDF's icon lies in the middle of the attachment's slot, not under an empty one
        fun bounds(v: View) = IntArray(2).also(v::getLocationInWindow).let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val slot = bounds(howItWorks.findViewById(R.id.ivPlaceholder))
        assertTrue(slot.contains(bounds(pdf)))
        // Equal vertical centers, in whole pixels, mean the icon sits in the middle of the slot,
        // not just somewhere inside it.
        assertEquals(slot.centerY(), bounds(pdf).centerY())
    }

    /** A group head-to-head pair whose first group is not chosen yet is listed without a crash. */
    @Test
    fun aGroupPairWithoutItsFirstGroupIsListed() {
        // The theme wrapper lets the layout resolve its theme attributes outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val pair = GroupHeadToHeadParticipants().apply {
            secondGroup = GroupSalesParticipants().apply { groupName = "Closers" }
        }
        val adapter = GroupHeadToHeadParticipantsListAdapter(context, arrayListOf<ParticipantsListDataModel>(pair), null)
        // The view type is asked of the adapter so the holder matches the row the pair needs.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        (holder as GroupHeadToHeadParticipantsListAdapter.GroupHeadToHeadParticipantsViewHolder).mBinding.executePendingBindings()
        assertTrue(holder.itemView.findViewById<TextView>(R.id.tvGroupNameTwo).text.contains("Closers"))
    }

    /** Replacing a group whose players were all deleted, or a rep pair holding a deleted player, stops counting the pair as deleted. */
    @Test
    fun replacingADeletedSideOfAPairUncountsIt() {
        // The pair's first group has as many deleted players as players, 2 of 2, and the model
        // counts one deleted pair.
        val model = GroupHeadToHeadDataModel()
        model.playersList.add(GroupHeadToHeadParticipants().apply {
            firstGroup = GroupSalesParticipants().apply { totalPlayers = 2; deletedPlayersCount = 2 }
            secondGroup = GroupSalesParticipants().apply { totalPlayers = 2 }
        })
        model.playerIdsList.add("pair")
        model.deletedUserCount = 1
        // The calls select the stored pair, hand in a replacement second-side group of one player,
        // and apply a saved-group reply carrying a new id; after that the count must drop from 1
        // to 0.
        model.setDataOnClickOfSingleGroup(1, 0) {}
        model.setDataForAddingSecondGroup(GroupSalesParticipants().apply { totalPlayers = 1 }, false) { _, _ -> }
        model.updateSingleGroup(GroupSalesBattleSingleGroupResponseDTO().apply { id = "new" }) {}
        assertEquals(0, model.deletedUserCount)
        // a rep pair whose first player was deleted gets a new first player, as the players sheet sets them
        val reps = RepHeadToHeadUserModel()
        // The pair's first player has id -1 while the second is a regular user, and the model
        // counts one deleted pair.
        reps.playersList.add(RepHeadToHeadParticipants().apply { player1 = User(-1, null, null, null); player2 = User(2, null, "Bo", null) })
        reps.playerIdsList.add("duo")
        reps.deletedUserCount = 1
        reps.setDataOnClickOfSingleItem(0) { _, _ -> }
        // The new player is added, then the current pair's two sides are set from players in
        // order, so player1 is the first entry and player2 the second.
        reps.addPlayer(User(3, null, "Cy", null))
        reps.currentData!!.player1 = reps.players[0]
        reps.currentData!!.player2 = reps.players[1]
        // Applying a reply with the pair's own id must also clear the deleted count, as checked
        // below.
        reps.insertOrUpdateSingleItem(GroupSalesBattleSingleGroupResponseDTO().apply { id = "duo" })
        assertEquals(0, reps.deletedUserCount)
    }

    /** A row swiped open shows its buttons side by side; a tap on the second one reaches that button. */
    @Test
    fun aTapOnTheSecondButtonOfASwipedRowReachesIt() {
        // A plain activity hosts a one-row list, so only the swipe helper's own layout and touch
        // handling are tested.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(
                TextView(activity).apply { text = "Row"; layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            // A single fixed 100px row is enough to test button placement across the row's width.
            override fun getItemCount() = 1
        }
        activity.setContentView(list)
        // The row must be laid out with a real width before the swipe, since button positions are
        // measured from it.
        waitUntilShown { list.childCount == 1 && list.width > 0 }
        val tapped = mutableListOf<String>()
        val swipe = object : SwipeItemForAction(activity, list, 100) {
            override fun instantiateMyButton(viewHolder: RecyclerView.ViewHolder, buffer: ArrayList<MyButton>) {
                // Buttons are added Delete first, then Edit; by the comment below, the first sits
                // at the row's end and the next to its left.
                for (name in listOf("Delete", "Edit")) buffer.add(MyButton(name, 12f, Color.RED, Color.WHITE) { tapped.add(name) })
            }
        }
        // swiped fully open: Delete is drawn on the row's last 100px and Edit on the 100px before them
        val row = list.findViewHolderForAdapterPosition(0)!!
        // dX of minus the list's width is a full swipe to the left, drawn onto a bitmap canvas the
        // row's size so the helper records where each button lies.
        swipe.onChildDraw(Canvas(Bitmap.createBitmap(list.width, 100, Bitmap.Config.ARGB_8888)), list, row,
            -list.width.toFloat(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        // onSwiped marks the row as swiped, so a later tap is handled as a tap on its buttons.
        swipe.onSwiped(row, ItemTouchHelper.START)
        val at = IntArray(2).also(list::getLocationInWindow)
        val now = SystemClock.uptimeMillis()
        // A tap is sent as a DOWN and an UP at the same moment to the root view; with width W, x =
        // W - 150 falls in Edit's span from W - 200 to W - 100, and y = 50 is the row's middle.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) list.rootView.dispatchTouchEvent(
            MotionEvent.obtain(now, now, action, at[0] + list.width - 150f, at[1] + 50f, 0))
        // Only Edit must have been tapped; Delete in the list would mean the tap reached the wrong
        // button.
        assertEquals(listOf("Edit"), tapped)
    }

    /** A removed player (userId -1) whose name is missing shows "Error" instead of crashing the list. */
    @Test
    fun removedPlayerWithoutNameShowsError() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The third constructor argument is null, as in the group pair test; the row is built from
        // a participant with userId -1 and no name.
        val adapter = RepSalesParticipantsListAdapter(context,
            arrayListOf<ParticipantsListDataModel>(RepSalesParticipants(userId = -1, name = null)), null)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // Binding must complete and put "Error" in the name field, which shows the missing name
        // did not throw.
        assertEquals("Error", holder.itemView.findViewById<TextView>(R.id.tvName).text.toString())
    }
}
