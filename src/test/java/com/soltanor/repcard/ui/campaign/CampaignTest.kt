package com.soltanor.repcard.ui.campaign

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CampaignTest {
    @get:Rule
    val backend = BackendRule()

    private fun shows(view: View, text: String): Boolean = when (view) {
        is TextView -> view.isShown && view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { shows(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun aSingleMessageCampaignCreatedHereIsKeptAndListed() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CampaignActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<View>(R.id.fabSingleMessage) != null }
        activity.findViewById<View>(R.id.fabSingleMessage).performClick()
        waitUntilShown { activity.findViewById<EditText>(R.id.editDeliveryMessage) != null }
        activity.findViewById<EditText>(R.id.editTextTitleMessage).setText("Spring follow-up")
        activity.findViewById<EditText>(R.id.editDeliveryMessage).setText("Hi, thanks for your time today!")
        shadowOf(activity).clickMenuItem(R.id.action_save)

        waitUntilShown { ann.call("GET", "text-campaigns").toString().contains("Spring follow-up") }
        // the success dialog, when it shows, leads back to the list
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.confirm_button)?.performClick()
        waitUntilShown { shows(activity.window.decorView, "Spring follow-up") }
    }
}
