/*
 * Tests the tutorial library screen, TVFolderActivity, against a backend on which the test itself
 * plays the web side. It opens a session, creates tutorial-directories and their tutorials through
 * JSON calls, and uploads files with upload. Each test then builds the activity and waits for the
 * folder list to show the wanted row. It opens a folder to fill the tvRecyclerItem list and taps
 * through to what an entry starts: a toast, the video player, the PDF reader, the sort menu or the
 * one-time tip dialog. rowTitled finds rows by their tvTitle text, and shows searches a view tree
 * for visible text.
 */
package com.soltanor.repcard.ui.training

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.soltanor.repcard.R
import com.soltanor.repcard.backend.BackendServer
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.EditBrandActivity
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.alert.SweetAlertDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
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
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TVFolderTest {
    @get:Rule
    val backend = BackendRule()

    /** The company's web side uploads a file; returns the URL it is served under. */
    private fun upload(session: Session, name: String, bytes: ByteArray): String {
        // The media type is application/pdf for every upload; the name passed in only sets the
        // part's filename.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, bytes.toRequestBody("application/pdf".toMediaType())).build()
        // The request goes straight to api/v2/files on a new OkHttpClient, with the session token
        // as a Bearer header, so the app's own client plays no part.
        val request = Request.Builder().url(BackendServer.start().baseUrl() + "api/v2/files")
            .header("Authorization", "Bearer ${session.token}").post(body).build()
        OkHttpClient().newCall(request).execute().use {
            // use closes the response even on this early return. The served URL is read from
            // result.file in the JSON reply, and a missing body throws at the !!.
            return JSONObject(it.body!!.string()).getJSONObject("result").getString("file")
        }
    }

    /**
     * Recurses through the tree depth first. A TextView matches on exact text, and a ViewGroup
     * matches if any child does. isShown is checked at every level, so text inside a hidden view
     * never counts.
     */
    private fun shows(view: View, text: String): Boolean = view.isShown && (view is TextView && view.text.toString() == text ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) })

    /**
     * Only rows that are currently attached count, since childCount covers laid-out children.
     * Every row needs a tvTitle, or reading its text throws on null.
     */
    private fun rowTitled(list: RecyclerView, title: String): View? = (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }

    @Test
    fun anEntryWithoutAttachmentsSaysSo() {
        val ann = backend.openSession("ann@example.com")
        val folder = ann.call("POST", "tutorial-directories", JSONObject().put("title", "Closing basics"))
            .getJSONObject("result").getInt("id")
        // The tutorial is created with no attachments array, so tapping it can only report that
        // nothing is attached.
        ann.call("POST", "tutorial-directories/$folder/tutorials", JSONObject().put("title", "Handbook").put("type", 2))

        val activity = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        val folders = activity.findViewById<RecyclerView>(R.id.tvFolderRecycler)
        waitUntilShown { rowTitled(folders, "Closing basics") != null }
        rowTitled(folders, "Closing basics")!!.performClick()
        val items = activity.findViewById<RecyclerView>(R.id.tvRecyclerItem)
        waitUntilShown { rowTitled(items, "Handbook") != null }
        rowTitled(items, "Handbook")!!.findViewById<View>(R.id.parent).performClick()
        // ShadowToast gives the text of the latest toast, which here is the one raised by that
        // tap.
        assertEquals("Attachment not found!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVideoEntryOpensThePlayerWhichSaysWhenTheHostCannotPlayIt() {
        val ann = backend.openSession("ann@example.com")
        val folder = ann.call("POST", "tutorial-directories", JSONObject().put("title", "Closing basics"))
            .getJSONObject("result").getInt("id")
        // The upload is 64 zero bytes under an mp4 name, and the player later has to report that
        // it cannot play them.
        val video = upload(ann, "intro.mp4", ByteArray(64))
        ann.call("POST", "tutorial-directories/$folder/tutorials", JSONObject().put("title", "Intro").put("type", 1)
            .put("videoType", 3).put("video", video))

        val activity = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        val folders = activity.findViewById<RecyclerView>(R.id.tvFolderRecycler)
        waitUntilShown { rowTitled(folders, "Closing basics") != null }
        rowTitled(folders, "Closing basics")!!.performClick()
        val items = activity.findViewById<RecyclerView>(R.id.tvRecyclerItem)
        waitUntilShown { rowTitled(items, "Intro") != null }
        rowTitled(items, "Intro")!!.findViewById<View>(R.id.parent).performClick()
        val open = shadowOf(activity).nextStartedActivity
        // The URL that upload returned must reach the player unchanged in EXTRA_VIDEO_URL.
        assertEquals(video, open.getStringExtra("EXTRA_VIDEO_URL"))
        // the file is no video this host can decode: the player says so and offers its controls
        val player = Robolectric.buildActivity(com.soltanor.repcard.ui.recruit.my.VideoPlayerActivity::class.java, open).setup().visible().get()
        // The player was built from the captured intent and made visible, so these media3 views
        // can report isShown. The error text must match exactly.
        val error = player.findViewById<TextView>(androidx.media3.ui.R.id.exo_error_message)
        waitUntilShown { error.isShown && error.text.toString() == "This video can't be played here." }
        assertTrue(player.findViewById<View>(androidx.media3.ui.R.id.exo_play_pause).isShown)
    }

    @Test
    fun opensAFolderAndReadsItsPdf() {
        val ann = backend.openSession("ann@example.com")
        // folders and tutorials are made on the company's web side
        val folder = ann.call("POST", "tutorial-directories", JSONObject().put("title", "Closing basics"))
            .getJSONObject("result").getInt("id")
        ann.call("POST", "tutorial-directories", JSONObject().put("title", "Door knocking"))
        // A minimal PDF body is built from a string literal and uploaded, and its returned URL
        // becomes the attachment the reader later opens.
        val pdf = upload(ann, "handbook.pdf", "%PDF-1.4\n1 0 obj<</Type/Catalog>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n".toByteArray())
        ann.call("POST", "tutorial-directories/$folder/tutorials", JSONObject().put("title", "Handbook").put("type", 2)
            .put("attachments", JSONArray().put(JSONObject().put("id", 1).put("title", "Handbook").put("type", "pdf")
                .put("thumbNail", "").put("attachment", pdf))))

        val activity = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        val folders = activity.findViewById<RecyclerView>(R.id.tvFolderRecycler)
        // Waiting for exactly two rows, one of them the later folder, makes sure both folders are
        // bound before the counts are read.
        waitUntilShown { folders.childCount == 2 && rowTitled(folders, "Door knocking") != null }
        // The header counts folders (2 here). The row counts its folder's tutorials (1), and the
        // item header below counts the tutorials of the opened folder (1).
        assertEquals("Total 2 courses", activity.findViewById<TextView>(R.id.tv_folder_count).text.toString())
        assertEquals("1 items", rowTitled(folders, "Closing basics")!!.findViewById<TextView>(R.id.tvCount).text.toString())

        rowTitled(folders, "Closing basics")!!.performClick()
        val items = activity.findViewById<RecyclerView>(R.id.tvRecyclerItem)
        waitUntilShown { items.childCount == 1 && rowTitled(items, "Handbook") != null }
        assertEquals("Total 1 item", activity.findViewById<TextView>(R.id.tv_item_count).text.toString())

        rowTitled(items, "Handbook")!!.findViewById<View>(R.id.parent).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(RemotePDFActivity::class.java.name, open.component?.className)
        // The reader receives the uploaded URL through the fileName extra.
        assertEquals(pdf, open.getStringExtra("fileName"))
        // the reader downloads the file and shows it in its pager, a page on screen
        val reader = Robolectric.buildActivity(RemotePDFActivity::class.java, open).setup().get()
        // A page counts as shown once the ViewPager has at least one child view.
        waitUntilShown { reader.findViewById<ViewPager>(R.id.pdfViewPager).childCount > 0 }
    }

    @Test
    fun foldersAndItemsSayWhatTheirControlsDoAndATapOnAWordReachesIt() {
        val ann = backend.openSession("ann@example.com")
        val folder = ann.call("POST", "tutorial-directories", JSONObject().put("title", "Closing basics"))
            .getJSONObject("result").getInt("id")
        ann.call("POST", "tutorial-directories/$folder/tutorials", JSONObject().put("title", "Intro").put("type", 1)
            .put("videoType", 3).put("video", "https://example.com/intro.mp4"))

        val activity = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        val screen = activity.window.decorView
        val folders = activity.findViewById<RecyclerView>(R.id.tvFolderRecycler)
        waitUntilShown { rowTitled(folders, "Closing basics") != null }
        // List/Grid switches the folders' layout
        val grid = folders.layoutManager
        // The wait below compares the layout manager by identity, so List/Grid has to install a
        // different instance for it to pass.
        tapWord(screen, "List/Grid")
        waitUntilShown { folders.layoutManager !== grid }
        rowTitled(folders, "Closing basics")!!.performClick()
        val items = activity.findViewById<RecyclerView>(R.id.tvRecyclerItem)
        waitUntilShown { rowTitled(items, "Intro") != null }
        // an item's Play opens the player
        tapWord(rowTitled(items, "Intro")!!, "Play")
        var player: android.content.Intent? = null
        // nextStartedActivity consumes the recorded start, so the intent is kept in player in the
        // same expression that tests it.
        waitUntilShown { player = shadowOf(activity).nextStartedActivity; player != null }
        assertEquals("https://example.com/intro.mp4", player!!.getStringExtra("EXTRA_VIDEO_URL"))
        // Back goes back to the folders, then closes the screen
        tapWord(screen, "Back")
        // The first Back leaves the items and must show linearFolder again; only the second Back
        // finishes the activity.
        waitUntilShown { activity.findViewById<View>(R.id.linearFolder).isShown }
        tapWord(screen, "Back")
        waitUntilShown { activity.isFinishing }
    }

    @Test
    fun sortOpensItsMenuAndAPickListsFoldersAndItemsInThatOrder() {
        val ann = backend.openSession("ann@example.com")
        val folder = ann.call("POST", "tutorial-directories", JSONObject().put("title", "Closing basics"))
            .getJSONObject("result").getInt("id")
        ann.call("POST", "tutorial-directories", JSONObject().put("title", "Door knocking"))
        for (title in listOf("Objections", "Intro")) ann.call("POST", "tutorial-directories/$folder/tutorials", JSONObject().put("title", title).put("type", 2))

        val activity = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // titles reads tvTitle from each attached child in display order, so comparing lists
        // checks the order the adapter shows.
        fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
        /** Sort's menu opens on a tap of its word; [pick] is chosen from it. */
        fun sortBy(pick: String) {
            tapWord(screen, "Sort")
            waitUntilShown { ShadowPopupMenu.getLatestPopupMenu()?.let { shadowOf(it).isShowing } == true }
            // In the check below, a title that is not Spanned, or has no spans, passes. Only a
            // ForegroundColorSpan of Color.WHITE that covers the first character fails it.
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            // each choice reads on the menu's white: none is coloured white
            assertTrue((0 until menu.menu.size()).all { i -> (menu.menu.getItem(i).title as? android.text.Spanned)
                ?.getSpans(0, 1, android.text.style.ForegroundColorSpan::class.java)?.none { it.foregroundColor == android.graphics.Color.WHITE } != false })
            val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title.toString() == pick }
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
        }
        // the newest folder first, then the oldest first
        val folders = activity.findViewById<RecyclerView>(R.id.tvFolderRecycler)
        // The default order puts the later-created folder first: Door knocking was posted after
        // Closing basics.
        waitUntilShown { folders.titles() == listOf("Door knocking", "Closing basics") }
        sortBy("Oldest")
        waitUntilShown { folders.titles() == listOf("Closing basics", "Door knocking") }
        // a folder's items, newest first, then by name
        rowTitled(folders, "Closing basics")!!.performClick()
        val items = activity.findViewById<RecyclerView>(R.id.tvRecyclerItem)
        // Intro was posted after Objections, so newest-first lists Intro first. Name Descending
        // then puts Objections first.
        waitUntilShown { items.titles() == listOf("Intro", "Objections") }
        sortBy("Name Descending")
        waitUntilShown { items.titles() == listOf("Objections", "Intro") }
    }

    @Test
    fun aNewUserSeesTheLibrarysOneTimeTipAndAfterItsOkNotOnTheNextVisit() {
        backend.openSession("ann@example.com")
        // the dashboard fetches the app's texts a few seconds after it opens
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The tip's text is the global message stored under CAN_ACCESS_TRAINING_VIDEO_LIBRARY. The
        // dashboard runs until that entry is non-empty, and is then torn down.
        waitUntilShown { PreferenceUtil.getGlobalMsg("CAN_ACCESS_TRAINING_VIDEO_LIBRARY").isNotEmpty() }
        home.pause().stop().destroy()
        fun tip() = ShadowDialog.getShownDialogs().filterIsInstance<SweetAlertDialog>().firstOrNull { it.isShowing }
        val first = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        waitUntilShown { tip() != null }
        // shows needs the exact text on a visible TextView inside the dialog's window.
        assertTrue(shows(tip()!!.window!!.decorView, "Your company's training videos and documents are here, sorted into folders."))
        tapWord(tip()!!.window!!.decorView, "OK")
        // the tip closes and the loader with it once the server has kept the choice
        waitUntilShown { ShadowDialog.getShownDialogs().none { it.isShowing } }
        first.finish()

        val again = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        // The second visit first waits for the view model's isShowTrainingLibraryAddonPopup to be
        // set, so the show-or-not decision is made before the test asserts that no tip shows.
        waitUntilShown { again.viewModel.isShowTrainingLibraryAddonPopup.value != null }
        assertEquals(null, tip())
    }

    @Test
    fun dismissingEitherTipFirstLeavesTheOtherTipToShow() {
        // The brand editor is opened with EXTRA_PROFILE_EDIT set to true, and card_quick_tip is
        // waited for in that mode.
        fun brandEditor() = Robolectric.buildActivity(EditBrandActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EditBrandActivity::class.java)
                .putExtra(CardEditorConstants.EXTRA_PROFILE_EDIT, true)).setup().get()
        fun dismissBrandTip() {
            val editor = brandEditor()
            waitUntilShown { editor.findViewById<View>(R.id.card_quick_tip).isShown }
            // Don't show again has to hide card_quick_tip while the editor stays open, and only
            // then does the helper finish it.
            tapWord(editor.window.decorView, "Don't show again")
            waitUntilShown { !editor.findViewById<View>(R.id.card_quick_tip).isShown }
            editor.finish()
        }
        fun tip() = ShadowDialog.getShownDialogs().filterIsInstance<SweetAlertDialog>().firstOrNull { it.isShowing }
        fun dismissLibraryTip() {
            val library = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
            waitUntilShown { tip() != null }
            tapWord(tip()!!.window!!.decorView, "OK")
            waitUntilShown { ShadowDialog.getShownDialogs().none { it.isShowing } }
            library.finish()
        }
        // the brand tip's Don't show again, then the library's popup still shows
        backend.openSession("ann@example.com")
        // Each order runs under its own user's session, so the second order does not start with
        // either tip already dismissed by the first.
        dismissBrandTip()
        dismissLibraryTip()
        // the library's OK, then the brand tip still shows
        backend.openSession("bob@example.com")
        dismissLibraryTip()
        dismissBrandTip()
    }
}
