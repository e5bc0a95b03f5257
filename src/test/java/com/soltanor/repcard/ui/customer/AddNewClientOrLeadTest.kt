package com.soltanor.repcard.ui.customer

import android.Manifest
import android.graphics.Rect
import android.view.View
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.tapWord
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddNewClientOrLeadTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theFormsContactImportAndCampaignPickerTakeAFingersTap() {
        backend.openSession()
        val form = Robolectric.buildActivity(AddNewClientOrLeadActivity::class.java).setup().get()
        // Import from contacts asks for the phone's contacts
        waitUntilShown { form.findViewById<View>(R.id.llContact).isShown }
        tapWord(form.findViewById(R.id.llContact), "Import from contacts")
        waitUntilShown { shadowOf(form).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.READ_CONTACTS) == true }

        // the campaign picker, further down the form, is a paid feature: its Select offers premium to a free user
        val campaign = form.findViewById<View>(R.id.relCampaign)
        waitUntilShown { campaign.isShown && campaign.height > 0 }
        // the form scrolls under its toolbar, as a finger scrolls it
        campaign.requestRectangleOnScreen(Rect(0, 0, campaign.width, campaign.height), true)
        tapWord(campaign, "Select")
        waitUntilShown { form.supportFragmentManager.findFragmentByTag("bottomGoPremium") is BottomGoPremiumFragment }
    }
}
