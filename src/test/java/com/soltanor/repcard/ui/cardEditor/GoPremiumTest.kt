package com.soltanor.repcard.ui.cardEditor

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.util.PreferenceUtil
import org.junit.Assert.assertFalse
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
}
