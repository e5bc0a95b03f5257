/*
 * Tests the card editor and the screens its tiles open, under Robolectric, against BackendRule's
 * server. Each test opens a session, sometimes seeds data through its calls, builds
 * CardEditorActivity, taps a tile, then checks both the views and what the server returns. Dialogs
 * and sheets are found through the nav host's child fragment managers. Video and call-to-action
 * rows are found by a recursive search for RecyclerViews with the videoListing id. openProfileForm
 * stores its controller in screen, so a test that turns that editor must call it first.
 */
package com.soltanor.repcard.ui.cardEditor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.soltanor.repcard.ui.cardEditor.social.SocialLinksDialogFragment
import org.json.JSONObject
import org.robolectric.fakes.RoboMenuItem
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.ui.cardEditor.cta.BottomCTAEditFragment
import com.soltanor.repcard.R
import com.soltanor.repcard.cropper.CropImage
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.Session
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.dashboard.latestDialogTexts
import com.soltanor.repcard.util.customProgress.ACProgressFlower
import com.soltanor.repcard.view.DatePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class CardEditorTest {
    /**
     * A new class instance per test method gives each test its own BackendRule.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aBioSavedFromTheCardEditorIsKeptByTheServer() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<android.view.View>(R.id.cardEditBio) != null }
        // Clicking the bio tile opens the bio editor, whose field is awaited before typing.
        activity.findViewById<android.view.View>(R.id.cardEditBio).performClick()
        waitUntilShown { activity.findViewById<EditText>(R.id.editBio) != null }
        activity.findViewById<EditText>(R.id.editBio).setText("Roofing pro since 2010")
        activity.findViewById<android.view.View>(R.id.buttonSave).performClick()

        // optString gives an empty string while bio is absent, so the wait ends only once the
        // saved text comes back.
        waitUntilShown { ann.call("GET", "user/${ann.userId}").getJSONObject("result").optString("bio") == "Roofing pro since 2010" }
        // the editor's start no longer marks the bio as not completed
        val again = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        // A second, newly built activity reads the profile again. A GONE not-completed label shows
        // the saved bio counts.
        waitUntilShown { again.findViewById<View>(R.id.textBioNotCompleted)?.visibility == View.GONE }
    }

    /** The editor [openProfileForm] opened, to turn. */
    private lateinit var screen: ActivityController<CardEditorActivity>

    /** The card editor's profile form, once the profile has come. */
    private fun openProfileForm(ann: Session): CardEditorActivity {
        // the dashboard's industry dialog has given the profile an industry and a phone number
        val industry = ann.call("GET", "industries").getJSONObject("result").getJSONArray("data").getJSONObject(0).getInt("id")
        // Takes the first industry the server lists, so getJSONObject(0) throws if that list is
        // empty.
        ann.call("PUT", "user/${ann.userId}", JSONObject().put("industryId", industry).put("isoCountryCode", "US")
            .put("countryCode", "+1").put("phoneNumber", "2015550123"))
        // Kept in screen so a test can recreate this same editor later.
        screen = Robolectric.buildActivity(CardEditorActivity::class.java).setup()
        val editor = screen.get()
        waitUntilShown { editor.findViewById<View>(R.id.cardMyProfile) != null }
        editor.findViewById<View>(R.id.cardMyProfile).performClick()
        // the industries and the profile load side by side; both have come once the username and the industry are filled in
        waitUntilShown { editor.findViewById<EditText>(R.id.editTextTitle)?.isEnabled == true && ShadowDialog.getLatestDialog()?.isShowing != true &&
            editor.findViewById<EditText>(R.id.editTextUserName).text.isNotEmpty() && editor.findViewById<EditText>(R.id.editTextIndustry).text.isNotEmpty() }
        // The returned activity is the one held by screen until it is recreated.
        return editor
    }

    @Test
    fun theProfileIsSavedWithATitleAndTheSocialLinksAreSaved() {
        val ann = backend.openSession("ann@example.com")
        val editor = openProfileForm(ann)
        // Read before editing, so the save can be checked to leave the username unchanged.
        val username = ann.call("GET", "user/${ann.userId}").getJSONObject("result").getString("username")
        editor.findViewById<EditText>(R.id.editTextTitle).setText("Closer")
        editor.findViewById<EditText>(R.id.editCompanyName).setText("Acme")
        editor.findViewById<EditText>(R.id.editTextFirstName).setText("Nora")
        val host = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Saving calls onOptionsItemSelected with a RoboMenuItem on the form fragment, found among
        // the nav host's child fragments, rather than going through the activity's toolbar.
        host.childFragmentManager.fragments.first { it is CardEditorEditProfileFragment }.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        // The server's jobTitle carries the form's title field.
        waitUntilShown { ann.call("GET", "user/${ann.userId}").getJSONObject("result").optString("jobTitle") == "Closer" }
        // the username is kept as it was, without the card link's start
        assertEquals(username, ann.call("GET", "user/${ann.userId}").getJSONObject("result").getString("username"))

        // the editor's start shows the new name on the card and the profile as completed; the social links open from there
        val social = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        // A fresh editor shows the name from the saved profile, and hides the not-completed
        // marker.
        waitUntilShown { social.findViewById<TextView>(R.id.tvName)?.text.toString() == "Nora Lee" &&
            social.findViewById<View>(R.id.textProfileNotCompleted).visibility == View.GONE }
        waitUntilShown { social.findViewById<View>(R.id.cardSocial) != null }
        social.findViewById<View>(R.id.cardSocial).performClick()
        // The social links dialog is a child of the nav host fragment.
        val links = social.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // Waits until the dialog is resumed and its window measured. A width of 0 would mean it is
        // not laid out yet, and the width equality below would test nothing.
        waitUntilShown { links.fragments.any { it is SocialLinksDialogFragment && it.isResumed && it.requireDialog().window!!.decorView.width > 0 } }
        val dialog = links.fragments.first { it is SocialLinksDialogFragment } as SocialLinksDialogFragment
        // the sheet is as wide as the screen, so its words read whole
        assertEquals(social.window.decorView.width, dialog.requireDialog().window!!.decorView.width)
        val sheet = dialog.requireView()
        sheet.findViewById<EditText>(R.id.editSocialFb).setText("https://facebook.com/ann")
        sheet.findViewById<View>(R.id.buttonSave).performClick()
        // The server's links contain the Facebook address once the save has gone through.
        waitUntilShown { ann.call("GET", "user/${ann.userId}/social-links").toString().contains("facebook.com") }
    }

    @Test
    fun aSecondStarredLinkPastTheFreePlanStaysBlankWithTheServersMessage() {
        // openSession with no argument uses the rule's default user.
        val ann = backend.openSession()
        ann.call("POST", "user/${ann.userId}/social-links", JSONObject().put("links", org.json.JSONArray()
            .put(JSONObject().put("linkUrl", "https://linkedin.com/in/ann").put("type", 4).put("isActive", 1))
            .put(JSONObject().put("linkUrl", "https://facebook.com/ann").put("type", 1).put("isActive", 1))))
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<View>(R.id.cardSocial) != null }
        editor.findViewById<View>(R.id.cardSocial).performClick()
        val links = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        // Waits until the Facebook field holds the seeded link, so the sheet has loaded the
        // server's links before any star is tapped.
        waitUntilShown { links.fragments.any { it is SocialLinksDialogFragment && it.view?.findViewById<EditText>(R.id.editSocialFb)?.text?.isNotEmpty() == true } }
        val sheet = links.fragments.first { it is SocialLinksDialogFragment }.requireView()
        // LinkedIn starred (the free plan's one), then Facebook: its star stays blank with the server's message
        sheet.findViewById<View>(R.id.imageToggleLinked).performClick()
        // The toggle's tag holds its state and reads 1 once starred.
        waitUntilShown { sheet.findViewById<View>(R.id.imageToggleLinked).tag == 1 }
        sheet.findViewById<View>(R.id.imageToggleFb).performClick()
        // latestDialogTexts gathers the texts of the newest dialog. The refusal message is the
        // server's.
        waitUntilShown { latestDialogTexts().contains("Showing more on your card needs a paid subscription.") }
        // Tag 0 shows the Facebook star was left unset after the refusal.
        assertEquals(0, sheet.findViewById<View>(R.id.imageToggleFb).tag)
    }

    @Test
    fun aPhotoPickedAndAFreeUsernameAreKeptAndShowWhenTheEditorReopens() {
        // Registers a second user only to read their username back as the taken one.
        val taken = backend.register("bob@example.com", "secret12").getJSONObject("result").getJSONObject("user").getString("username")
        val ann = backend.openSession("ann@example.com")
        val editor = openProfileForm(ann)
        // the photo the cropper hands back (by its path: the tests' legacy graphics decode no file:// Uri)
        editor.findViewById<View>(R.id.frameProfile).performClick()
        // The photo frame starts the cropper for a result. Its intent is captured so a result can
        // be delivered to that same request.
        val cropping = shadowOf(editor).nextStartedActivityForResult.intent
        // Writes the embedded image bytes to me.png in the cache directory.
        val photo = File(editor.cacheDir, "me.png").apply { writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==")) }
        // Answers the cropper's request with RESULT_OK and an ActivityResult whose Uri is the
        // plain file path.
        shadowOf(editor).receiveResult(cropping, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, CropImage.ActivityResult(Uri.parse(photo.path))))
        editor.findViewById<EditText>(R.id.editTextTitle).setText("Closer")
        editor.findViewById<EditText>(R.id.editCompanyName).setText("Acme")
        // a colleague's username is refused, a free one is taken
        val name = editor.findViewById<EditText>(R.id.editTextUserName)
        // the field reads the card link's start, then the username
        val prefix = name.text.toString().substringBeforeLast("/") + "/"
        name.setText(prefix + taken)
        // Both outcomes of the availability check come back as the field's error text.
        waitUntilShown { name.error?.toString() == "Username is not available" }
        name.setText(prefix + "nadiaroofs")
        waitUntilShown { name.error?.toString() == "Username is available" }
        val host = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        host.childFragmentManager.fragments.first { it is CardEditorEditProfileFragment }.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        waitUntilShown { ann.call("GET", "user/${ann.userId}").getJSONObject("result").optString("username") == "nadiaroofs" }
        // The server keeps the bare username, and its businessProfileUrl ends in /card/ followed
        // by that name.
        assertTrue(ann.call("GET", "user/${ann.userId}").getJSONObject("result").getString("businessProfileUrl").endsWith("/card/nadiaroofs"))

        // the editor's header and its profile form show the photo
        val again = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        // A new editor shows the photo first in its header, then in the profile form's image view.
        waitUntilShown { again.findViewById<View>(R.id.imageProfilePhoto)?.visibility == View.VISIBLE }
        again.findViewById<View>(R.id.cardMyProfile).performClick()
        waitUntilShown { again.findViewById<View>(R.id.ivImage)?.visibility == View.VISIBLE }
    }

    @Test
    fun aLeadMessageSavedInTheCardEditorIsTheMessageTheCardIsSentWith() {
        backend.openSession("ann@example.com")
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<android.view.View>(R.id.cardInitial) != null }
        editor.findViewById<android.view.View>(R.id.cardInitial).performClick()
        // the saved messages are loaded while the spinner shows
        waitUntilShown { editor.findViewById<EditText>(R.id.editLeadMessage)?.isEnabled == true && ShadowDialog.getLatestDialog()?.isShowing != true }
        editor.findViewById<EditText>(R.id.editLeadMessage).setText("Hi #firstname, great to meet you!")
        editor.findViewById<android.view.View>(R.id.buttonSave).performClick()
        // The tile list shows again after the save.
        waitUntilShown { editor.findViewById<android.view.View>(R.id.cardInitial) != null }

        // the send-card screen opens on the lead tab with that message
        val send = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        // A newly built SendCardActivity shows the message saved here, with #firstname as typed.
        waitUntilShown { send.findViewById<EditText>(R.id.editInitialMessage)?.text.toString() == "Hi #firstname, great to meet you!" }
    }

    @Test
    fun aCallToActionSavedInTheEditorIsListedAndCounted() {
        val ann = backend.openSession()
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<android.view.View>(R.id.cardCTA) != null }
        editor.findViewById<android.view.View>(R.id.cardCTA).performClick()
        waitUntilShown { editor.findViewById<android.view.View>(R.id.fabAdd) != null }
        editor.findViewById<android.view.View>(R.id.fabAdd).performClick()

        // The editor's NavHostFragment holds the call-to-action sheet as a child fragment.
        val host = editor.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        var sheet: BottomCTAEditFragment? = null
        // The sheet is kept only once its view exists, so requireView below does not throw.
        waitUntilShown { host.childFragmentManager.fragments.filterIsInstance<BottomCTAEditFragment>().firstOrNull()?.view?.also { sheet = host.childFragmentManager.fragments.filterIsInstance<BottomCTAEditFragment>().first() } != null }
        // the type picked from the sheet's menu: a link
        sheet!!.selectedCTAType = 0
        // Called after setting selectedCTAType so the sheet's type label follows the new value.
        sheet!!.setCTATypeLabelValue()
        sheet!!.requireView().findViewById<EditText>(R.id.editCtaTitle).setText("Book a call")
        sheet!!.requireView().findViewById<EditText>(R.id.editCTAAction).setText("https://example.com/book")
        sheet!!.requireView().findViewById<android.view.View>(R.id.ctaSave).performClick()

        waitUntilShown {
            // The call-to-action page reuses the textVideoSize and videoListing ids. The count
            // label and the single row both show the one saved action.
            editor.findViewById<TextView>(R.id.textVideoSize)?.text.toString() == "Added (1)" &&
                (editor.findViewById<RecyclerView>(R.id.videoListing)?.childCount ?: 0) == 1
        }
        // The server lists the saved action with the title typed in the sheet.
        assertEquals("Book a call", ann.call("GET", "user/${ann.userId}/call-to-actions").getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("title"))
    }

    @Test
    fun aVideoLinkIsSavedAsTheProviderPickedWhoseMarkShowsUnderItsName() {
        val ann = backend.openSession()
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<View>(R.id.cardVideo) != null }
        editor.findViewById<View>(R.id.cardVideo).performClick()
        waitUntilShown { editor.findViewById<View>(R.id.llAddALinkTemplate) != null }
        editor.findViewById<View>(R.id.llAddALinkTemplate).performClick()
        val host = editor.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        var dialog: View? = null
        // The link dialog is the fragment tagged "dialog" inside a child of the nav host. Its view
        // is kept in dialog once shown.
        waitUntilShown { host.childFragmentManager.fragments.firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("dialog")?.view }?.also { dialog = it }?.isShown == true }
        // Vimeo picked by a tap on its name: its mark shows right under the name, YouTube's no longer
        tapWord(dialog!!, "Vimeo")
        val (name, mark) = dialog!!.let { it.findViewById<View>(R.id.textTitleVimeo) to it.findViewById<View>(R.id.viewVimeo) }
        waitUntilShown { mark.isShown }
        // getLocationInWindow fills x then y, so at and markAt hold the window positions of the
        // name and of its mark.
        val (at, markAt) = listOf(name, mark).map { IntArray(2).also(it::getLocationInWindow) }
        // The mark must start at the name's left edge, have its top at the name's bottom and match
        // the name's width. For example, a name at y 100 with height 40 puts the mark at y 140.
        assertTrue(mark.isShown && mark.height > 0 && markAt[1] == at[1] + name.height && markAt[0] == at[0] && mark.width == name.width)
        // INVISIBLE keeps YouTube's mark in the layout while hiding it.
        assertEquals(View.INVISIBLE, dialog!!.findViewById<View>(R.id.viewYoutube).visibility)
        dialog!!.findViewById<EditText>(R.id.editYoutubeLink).setText("https://vimeo.com/12345")
        dialog!!.findViewById<EditText>(R.id.editLinkTitle).setText("Our roofs")
        dialog!!.findViewById<View>(R.id.buttonSaveAndPreview).performClick()
        fun videos() = ann.call("GET", "user/${ann.userId}/videos").getJSONObject("result").getJSONArray("data")
        waitUntilShown { videos().length() == 1 }
        // type is read with get().toString(), so it matches VideoType.Vimeo.position whether the
        // server stores a number or text.
        assertEquals(listOf("https://vimeo.com/12345", "${CardEditorConstants.VideoType.Vimeo.position}"), videos().getJSONObject(0).let { listOf(it.getString("video"), it.get("type").toString()) })
        // the saving spinner goes once the server has answered, leaving its message to be read and tapped
        waitUntilShown { latestDialogTexts().contains("Video added successfully") }
        // No ACProgressFlower is still showing once the success message is up.
        assertTrue(ShadowDialog.getShownDialogs().none { it is ACProgressFlower && it.isShowing })
    }

    @Test
    fun theVideoLinkDialogOpenAsTheScreenTurnsIsClosedAndTheVideoPageStaysOpen() {
        backend.openSession()
        val screen = Robolectric.buildActivity(CardEditorActivity::class.java).setup()
        waitUntilShown { screen.get().findViewById<View>(R.id.cardVideo) != null }
        screen.get().findViewById<View>(R.id.cardVideo).performClick()
        waitUntilShown { screen.get().findViewById<View>(R.id.llAddALinkTemplate) != null }
        screen.get().findViewById<View>(R.id.llAddALinkTemplate).performClick()
        // The link dialog sits two fragment levels below the nav host, so both child managers are
        // flattened before filtering.
        fun dialogs() = screen.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VideoUrlAddDialog>()
        waitUntilShown { dialogs().any { it.view?.isShown == true } }
        // recreate rebuilds the activity, and dialogs() then searches the new one.
        screen.recreate()
        // the turned editor shows the video page again, with no link dialog left whose Save would reach no one
        waitUntilShown { screen.get().findViewById<View>(R.id.llAddALinkTemplate)?.isShown == true }
        // Empty means no VideoUrlAddDialog was brought back with the rebuilt activity.
        assertTrue(dialogs().isEmpty())
    }

    @Test
    fun theUsersOwnVideosShowTheirStarsAndAStarPastTheFreePlanOpensGoPremium() {
        val ann = backend.openSession()
        // Seeds two videos and keeps their ids in posting order. Only the first is starred below.
        val ids = listOf("Our roofs", "Our crew").map {
            ann.call("POST", "user/${ann.userId}/videos", JSONObject().put("title", it).put("type", "1").put("video", "https://youtu.be/abc"))
                .getJSONObject("result").getInt("id")
        }
        // the free plan's one video is on the card already
        ann.call("GET", "videos/${ids[0]}/favourite/toggle")
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<View>(R.id.cardVideo) != null }
        editor.findViewById<View>(R.id.cardVideo).performClick()
        // Collects every RecyclerView with the videoListing id found anywhere under the view.
        // Views that are neither such a list nor a ViewGroup give an empty list.
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView && v.id == R.id.videoListing) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        var rows: List<View> = emptyList()
        // rows is assigned inside the wait, so once it ends rows holds the two rows found.
        waitUntilShown { rows = lists(editor.window.decorView).flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }; rows.size == 2 }
        assertTrue(rows.all { it.findViewById<View>(R.id.imageToggle).isShown })
        rows.first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Our crew" }.findViewById<View>(R.id.imageToggle).performClick()
        // Starring the second video goes past the free plan's one, so the Go Premium sheet tagged
        // bottomGoPremium opens.
        waitUntilShown { editor.supportFragmentManager.findFragmentByTag("bottomGoPremium") != null }
    }

    @Test
    fun eachSocialLinksStarSitsOnItsLinksRowAboveItsFieldAndATapOnItsWordStarsIt() {
        backend.openSession()
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<View>(R.id.cardSocial) != null }
        editor.findViewById<View>(R.id.cardSocial).performClick()
        val links = editor.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        waitUntilShown { links.fragments.any { it is SocialLinksDialogFragment && it.isResumed && it.requireDialog().window!!.decorView.width > 0 } }
        val sheet = links.fragments.first { it is SocialLinksDialogFragment }.requireView()
        // Returns a view's bounds as a Rect in window coordinates. Each star's vertical centre
        // must lie within its name's top and bottom, and each field must start at or below the
        // lower of the two.
        fun at(id: Int) = sheet.findViewById<View>(id).let { v -> IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // each star on the line of its link's name and switch, with the link's field right under that line
        listOf(Triple(R.id.switchFb, R.id.imageToggleFb, R.id.editSocialFb), Triple(R.id.switchInsta, R.id.imageToggleInsta, R.id.editSocialInsta),
            Triple(R.id.switchTwitter, R.id.imageToggleTwitter, R.id.editSocialTwitter), Triple(R.id.switchLinked, R.id.imageToggleLinked, R.id.editSocialLinkedIn),
            Triple(R.id.switchYoutube, R.id.imageToggleYoutube, R.id.editSocialyoutube)).forEach { (name, star, field) ->
            assertTrue(at(star).centerY() in at(name).top..at(name).bottom && at(field).top >= maxOf(at(name).bottom, at(star).bottom))
        }
        tapWord(sheet, "Favourite")
        // The wait expects Facebook's star, the first row, to be the one starred.
        waitUntilShown { sheet.findViewById<View>(R.id.imageToggleFb).tag == 1 }
    }

    @Test
    fun aPaidUsersSecondVideoStarIsKeptOnTheCard() {
        val ann = backend.openSession()
        val ids = listOf("Our roofs", "Our crew").map {
            ann.call("POST", "user/${ann.userId}/videos", JSONObject().put("title", it).put("type", "1").put("video", "https://youtu.be/abc"))
                .getJSONObject("result").getInt("id")
        }
        ann.call("GET", "videos/${ids[0]}/favourite/toggle")
        // The account is marked paid after the first video is starred and before the editor opens.
        ann.markPaid()
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<View>(R.id.cardVideo) != null }
        editor.findViewById<View>(R.id.cardVideo).performClick()
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView && v.id == R.id.videoListing) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        fun star(title: String) = lists(editor.window.decorView).flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .firstOrNull { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }?.findViewById<android.widget.ImageView>(R.id.imageToggle)
        // A star counts as filled when its drawable was created from icon_star_circle_filled.
        fun starred(title: String) = star(title)?.drawable?.let { shadowOf(it).createdFromResId } == R.drawable.icon_star_circle_filled
        // Waits for the first video's star to be filled and the second row to be present before
        // tapping.
        waitUntilShown { starred("Our roofs") && star("Our crew") != null }
        // her second star is kept: both show filled, the server has both on the card, and no Go Premium opens
        star("Our crew")!!.performClick()
        waitUntilShown { starred("Our crew") }
        assertTrue(starred("Our roofs"))
        val videos = ann.call("GET", "user/${ann.userId}/videos").getJSONObject("result").getJSONArray("data")
        // Both videos report isFavourite 1 on the server.
        assertEquals(listOf(1, 1), (0 until videos.length()).map { videos.getJSONObject(it).getInt("isFavourite") })
        // The paid account gets no Go Premium sheet.
        assertEquals(null, editor.supportFragmentManager.findFragmentByTag("bottomGoPremium"))
    }

    @Test
    fun theVideoAndCallToActionRowsAndGoPremiumShowTheirWordsAndATapOnAWordReachesItsControl() {
        val ann = backend.openSession()
        listOf("Our roofs", "Our crew").forEach {
            ann.call("POST", "user/${ann.userId}/videos", JSONObject().put("title", it).put("type", "1").put("video", "https://youtu.be/abc"))
        }
        ann.call("POST", "user/${ann.userId}/call-to-actions", JSONObject().put("title", "Book a call").put("type", 0).put("action", "https://example.com/book"))
        // Searches the given editor's tree, because open builds a new activity for each tile.
        fun rows(editor: CardEditorActivity): List<View> {
            fun lists(v: View): List<RecyclerView> = if (v is RecyclerView && v.id == R.id.videoListing) listOf(v)
                else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
            return lists(editor.window.decorView).flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        }
        // Builds a fresh editor on each call, waits for the tile, then taps it.
        fun open(tile: Int): CardEditorActivity = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get().also { editor ->
            waitUntilShown { editor.findViewById<View>(tile) != null }
            editor.findViewById<View>(tile).performClick()
        }

        // a video's Favourite puts it on the card; past the free plan's one it offers Go Premium, whose Close closes it
        val videos = open(R.id.cardVideo)
        fun video(title: String) = rows(videos).first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == title }
        waitUntilShown { rows(videos).size == 2 }
        tapWord(video("Our roofs"), "Favourite")
        // The string check relies on org.json writing "isFavourite":1 with no spaces. Waiting for
        // no showing dialog keeps the next tap from landing on one.
        waitUntilShown { ann.call("GET", "user/${ann.userId}/videos").toString().contains("\"isFavourite\":1") && ShadowDialog.getLatestDialog()?.isShowing != true }
        tapWord(video("Our crew"), "Favourite")
        var premium: androidx.fragment.app.DialogFragment? = null
        // The sheet is kept once resumed, so its view exists for the tap on Close.
        waitUntilShown { (videos.supportFragmentManager.findFragmentByTag("bottomGoPremium") as? androidx.fragment.app.DialogFragment)?.takeIf { it.isResumed }?.also { premium = it } != null }
        tapWord(premium!!.requireView(), "Close")
        // Close removes the fragment, so the tag lookup turns null.
        waitUntilShown { videos.supportFragmentManager.findFragmentByTag("bottomGoPremium") == null }
        // its More opens the row's menu
        tapWord(video("Our crew"), "More")
        // A popup menu shown confirms More was reached.
        waitUntilShown { org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() != null }

        // a call to action's Favourite puts it on the card, and its Edit opens it in the editor
        val actions = open(R.id.cardCTA)
        waitUntilShown { rows(actions).size == 1 }
        tapWord(rows(actions)[0], "Favourite")
        waitUntilShown { ann.call("GET", "user/${ann.userId}/call-to-actions").toString().contains("\"isFavourite\":1") && ShadowDialog.getLatestDialog()?.isShowing != true }
        tapWord(rows(actions)[0], "Edit")
        val host = actions.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // Edit opens the call-to-action sheet inside the nav host. Its title field is checked once
        // the view exists.
        waitUntilShown { host.childFragmentManager.fragments.filterIsInstance<BottomCTAEditFragment>().firstOrNull()?.view != null }
        assertEquals("Book a call", host.childFragmentManager.fragments.filterIsInstance<BottomCTAEditFragment>().first()
            .requireView().findViewById<EditText>(R.id.editCtaTitle).text.toString())
    }

    @Test
    fun aVideoDeletedFromItsMenuLeavesTheAddedCount() {
        val ann = backend.openSession()
        listOf("Our roofs", "Our crew").forEach {
            ann.call("POST", "user/${ann.userId}/videos", JSONObject().put("title", it).put("type", "1").put("video", "https://youtu.be/abc"))
        }
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<View>(R.id.cardVideo) != null }
        editor.findViewById<View>(R.id.cardVideo).performClick()
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView && v.id == R.id.videoListing) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        fun rows() = lists(editor.window.decorView).flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        // Both rows and the count label are awaited together, so the count starts at Added (2).
        waitUntilShown { rows().size == 2 && editor.findViewById<TextView>(R.id.textVideoSize).text.toString() == "Added (2)" }
        // More -> Delete on one of the two
        tapWord(rows().first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == "Our crew" }, "More")
        // Waits until the popup is actually showing before an item is picked.
        waitUntilShown { org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()?.let { shadowOf(it).isShowing } == true }
        val menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        // Runs the popup's click listener with the delete item, as a tap on Delete would.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.action_delete))
        waitUntilShown { rows().size == 1 }
        // The count label follows the list down from Added (2) to Added (1).
        waitUntilShown { editor.findViewById<TextView>(R.id.textVideoSize).text.toString() == "Added (1)" }
    }

    /** Native graphics, so the title's words are measured as a device measures them. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aVideoRowsTitleReadsInWholeWords() {
        val ann = backend.openSession()
        ann.call("POST", "user/${ann.userId}/videos", JSONObject().put("title", "Attic insulation tips").put("type", "1").put("video", "https://youtu.be/abc"))
        val editor = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { editor.findViewById<View>(R.id.cardVideo) != null }
        editor.findViewById<View>(R.id.cardVideo).performClick()
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView && v.id == R.id.videoListing) listOf(v)
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } }.orEmpty()
        var title: TextView? = null
        // A TextView's layout is null until it has been measured and laid out, so the wait holds
        // until the layout exists.
        waitUntilShown { lists(editor.window.decorView).firstOrNull { it.childCount == 1 }?.getChildAt(0)?.findViewById<TextView>(R.id.tvTitle)?.takeIf { it.layout != null }?.also { title = it } != null }
        // its lines break between words and nothing is cut
        val lines = title!!.layout.let { l -> (0 until l.lineCount).map { title!!.text.substring(l.getLineStart(it), l.getLineEnd(it)).trim() to l.getEllipsisCount(it) } }
        // The trimmed lines are joined with spaces. Lines "Attic insulation" and "tips" give back
        // the full title, while a break inside a word such as "insula" and "tion" would not. All
        // ellipsis counts must add up to 0.
        assertEquals(listOf("Attic insulation tips", 0), listOf(lines.joinToString(" ") { it.first }, lines.sumOf { it.second }))
    }

    @Test
    fun theBirthDatePickerOpenAsTheScreenTurnsIsClosedAndTheProfileFormStaysOpen() {
        // openProfileForm sets screen, which this test then recreates.
        openProfileForm(backend.openSession())
        screen.get().findViewById<View>(R.id.dateOfBirth).performClick()
        // DatePickerFragment is a child of a fragment inside the nav host, so both levels are
        // searched.
        fun pickers() = screen.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DatePickerFragment>()
        waitUntilShown { pickers().any { it.dialog?.isShowing == true } }
        // recreate replaces the activity held by screen, and pickers() then reads the new one.
        screen.recreate()
        // the turned editor shows the profile form again, with no picker left whose date would reach no one
        waitUntilShown { screen.get().findViewById<View>(R.id.dateOfBirth)?.isShown == true }
        // Empty means no DatePickerFragment was brought back with the rebuilt activity.
        assertTrue(pickers().isEmpty())
    }
}
