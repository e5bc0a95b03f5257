/*
 * Robolectric tests for the brand colour editor, run against the test backend that BackendRule
 * provides. Free users who preview or save colours get the go-premium sheet and stay free; a paid
 * user's colours show on the card, are saved and come back when the editor reopens; the quick tip
 * stays hidden after "Don't show again". openBrandEditor gets past the quick tip and waits for a
 * settled layout, so later word taps find their views. pickColour drives the colour picker dialog
 * by typing a hex value. Every test opens a session before it starts an activity.
 */
package com.soltanor.repcard.ui.cardEditor

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.jaredrummler.android.colorpicker.ColorPickerDialog
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.markPaid
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.view_model.DashboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GoPremiumTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aFreeUserPreviewingBrandColoursIsOfferedThePackagesAndStaysFree() {
        backend.openSession()
        // as the card editor's branding tile opens it
        val intent = Intent(ApplicationProvider.getApplicationContext(), EditBrandActivity::class.java)
            .putExtra(CardEditorConstants.EXTRA_PROFILE_EDIT, true)
        val activity = Robolectric.buildActivity(EditBrandActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.previewButton).performClick()

        var sheet: BottomGoPremiumFragment? = null
        // The `also` keeps the fragment tagged "bottomGoPremium" in sheet, so the next wait can
        // read its list.
        waitUntilShown { (activity.supportFragmentManager.findFragmentByTag("bottomGoPremium") as? BottomGoPremiumFragment)?.also { sheet = it } != null }
        // The wait ends only when the sheet's package list has laid out exactly two rows.
        waitUntilShown { sheet!!.view?.findViewById<RecyclerView>(R.id.subsListing)?.childCount == 2 }
        // Only seeing the offer leaves the cached user not premium.
        assertFalse(PreferenceUtil.getUser().isPremium)
    }

    @Test
    fun aNewUsersBrandQuickTipShowsAndAfterDontShowAgainNotOnTheNextVisit() {
        backend.openSession()
        // the dashboard fetches the app's texts a few seconds after it opens
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        // The editor is opened only once the QUICK_TIP_BRANDING text is stored, so the first visit
        // has a message to show.
        waitUntilShown { PreferenceUtil.getGlobalMsg("QUICK_TIP_BRANDING").isNotEmpty() }
        // The dashboard is torn down so that the editors opened next are the only live screens.
        home.pause().stop().destroy()
        // Each call builds a fresh editor with the same profile-edit extra, so both visits start
        // the same way.
        fun open() = Robolectric.buildActivity(EditBrandActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EditBrandActivity::class.java)
                .putExtra(CardEditorConstants.EXTRA_PROFILE_EDIT, true)).setup().get()
        val first = open()
        val tip = first.findViewById<View>(R.id.card_quick_tip)
        waitUntilShown { tip.isShown }
        val message = first.findViewById<TextView>(R.id.tv_tip_msg)
        assertTrue(message.isShown)
        assertEquals("Pick a background and a text colour, then preview your card before you save.", message.text.toString())
        tapWord(first.window.decorView, "Don't show again")
        waitUntilShown { !tip.isShown }
        first.finish()

        val again = open()
        // The view model's non-null flag means the editor has decided about the tip, so the hidden
        // check below is not made too early.
        waitUntilShown { ViewModelProvider(again)[CardEditorViewModel::class.java].isShowBrandingQuickTip.value != null }
        assertFalse(again.findViewById<View>(R.id.card_quick_tip).isShown)
    }

    /** The brand editor as the card editor opens it, once its new user's quick tip is dismissed. */
    private fun openBrandEditor(): EditBrandActivity {
        val activity = Robolectric.buildActivity(EditBrandActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), EditBrandActivity::class.java)
                .putExtra(CardEditorConstants.EXTRA_PROFILE_EDIT, true)).setup().get()
        // The wait also needs a settled layout, so the tip's visibility and the position of its
        // words are final before tapWord searches them.
        waitUntilShown { ViewModelProvider(activity)[CardEditorViewModel::class.java].isShowBrandingQuickTip.value != null
            && !activity.window.decorView.isLayoutRequested }
        val tip = activity.findViewById<View>(R.id.card_quick_tip)
        // A returning user's tip is already hidden, so dismiss is tapped only when the tip shows.
        if (tip.isShown) tapWord(activity.window.decorView, activity.getString(R.string.dismiss))
        waitUntilShown { !tip.isShown && !activity.window.decorView.isLayoutRequested }
        return activity
    }

    /** Taps the colour card showing [word], types [hex] in the picker and taps Select. */
    private fun pickColour(activity: EditBrandActivity, word: String, hex: String) {
        tapWord(activity.window.decorView, word)
        var picker: ColorPickerDialog? = null
        // The `also` keeps the dialog fragment, and the wait ends only once its dialog is showing.
        waitUntilShown { (activity.supportFragmentManager.findFragmentByTag("color-picker-dialog") as? ColorPickerDialog)?.also { picker = it }?.dialog?.isShowing == true }
        val dialog = picker!!.dialog!!
        // The hex field gets focus before its text is set, as it would for a user typing there.
        dialog.findViewById<EditText>(com.jaredrummler.android.colorpicker.R.id.cpv_hex).apply { requestFocus() }.setText(hex)
        tapWord(dialog.window!!.decorView, "Select")
        // The wait for the fragment's removal lets a second pickColour find a new dialog instead
        // of this one.
        waitUntilShown { activity.supportFragmentManager.findFragmentByTag("color-picker-dialog") == null }
    }

    @Test
    fun aPaidUserPicksBrandColoursSeesThemOnTheCardSavesAndFindsThemOnReopening() {
        val ann = backend.openSession()
        // The user is made paid before the feature check below, which then sets
        // is_manage_branding.
        ann.markPaid()
        // as the dashboard learns what the user may change
        DashboardViewModel().getCanManageFeature()
        waitUntilShown { PreferenceUtil.getBoolean("is_manage_branding") }
        val first = openBrandEditor()
        // Save with nothing picked sends nothing
        tapWord(first.window.decorView, first.getString(R.string.save))
        // One second of main-looper time lets any request sent by the empty Save finish before the
        // settings are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(ann.call("GET", "user/${ann.userId}/settings").getJSONObject("result").has("profileBackgroundColour"))

        pickColour(first, "Background", "1A7F5A")
        pickColour(first, "Text colour", "F2C94C")
        // "1A7F5A" shows with full alpha as 0xFF1A7F5A; that literal is a Long, so toInt() gives
        // the signed ARGB Int that ColorDrawable.color returns.
        assertEquals(0xFF1A7F5A.toInt(), (first.findViewById<View>(R.id.profile_constraint).background as ColorDrawable).color)
        assertEquals(0xFFF2C94C.toInt(), first.findViewById<TextView>(R.id.tv_title).currentTextColor)
        assertEquals("#1A7F5A", first.findViewById<TextView>(R.id.tv_bg_color).text.toString())
        tapWord(first.window.decorView, first.getString(R.string.save))
        // The cached user's colour changes only once the save has been answered, so the editor is
        // finished after that.
        waitUntilShown { PreferenceUtil.getUser().userSetting?.profileBackgroundColour == "#1A7F5A" }
        first.finish()

        // the stand-in keeps them where the app reads them, and the editor shows them again
        val kept = ann.call("GET", "user/${ann.userId}").getJSONObject("result").getJSONObject("userSetting")
        // Comparing a pair checks both saved colours in one assertion.
        assertEquals("#1A7F5A" to "#F2C94C", kept.getString("profileBackgroundColour") to kept.getString("profileTextColour"))
        val again = openBrandEditor()
        assertEquals("#1A7F5A", again.findViewById<TextView>(R.id.tv_bg_color).text.toString())
        assertEquals("#F2C94C", again.findViewById<TextView>(R.id.tv_textcolor).text.toString())
        assertEquals(0xFF1A7F5A.toInt(), (again.findViewById<View>(R.id.profile_constraint).background as ColorDrawable).color)
        assertEquals("Ann Lee", again.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aFreeUserWhoPicksABrandColourIsOfferedGoPremiumOnSaveAndOnPreview() {
        backend.openSession()
        val activity = openBrandEditor()
        pickColour(activity, "Background", "1A7F5A")
        // Save and Preview are each expected to offer the sheet, in that order, with one colour
        // picked.
        for (word in listOf(activity.getString(R.string.save), "Preview")) {
            tapWord(activity.window.decorView, word)
            var sheet: BottomGoPremiumFragment? = null
            // The wait for isResumed makes sure the sheet is fully shown before it is dismissed.
            waitUntilShown { (activity.supportFragmentManager.findFragmentByTag("bottomGoPremium") as? BottomGoPremiumFragment)?.also { sheet = it }?.isResumed == true }
            // dismissNow removes the sheet at once, so the next pass cannot find the old fragment
            // by its tag.
            sheet!!.dismissNow()
        }
        assertFalse(PreferenceUtil.getUser().isPremium)
    }
}
