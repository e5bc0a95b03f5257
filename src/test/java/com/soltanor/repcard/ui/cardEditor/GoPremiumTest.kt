package com.soltanor.repcard.ui.cardEditor

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import com.soltanor.repcard.util.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        waitUntilShown { (activity.supportFragmentManager.findFragmentByTag("bottomGoPremium") as? BottomGoPremiumFragment)?.also { sheet = it } != null }
        waitUntilShown { sheet!!.view?.findViewById<RecyclerView>(R.id.subsListing)?.childCount == 2 }
        assertFalse(PreferenceUtil.getUser().isPremium)
    }

    @Test
    fun aNewUsersBrandQuickTipShowsAndAfterDontShowAgainNotOnTheNextVisit() {
        backend.openSession()
        // the dashboard fetches the app's texts a few seconds after it opens
        val home = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        waitUntilShown { PreferenceUtil.getGlobalMsg("QUICK_TIP_BRANDING").isNotEmpty() }
        home.pause().stop().destroy()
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
        waitUntilShown { ViewModelProvider(again)[CardEditorViewModel::class.java].isShowBrandingQuickTip.value != null }
        assertFalse(again.findViewById<View>(R.id.card_quick_tip).isShown)
    }
}
