package com.soltanor.repcard.ui.cardEditor

import android.widget.EditText
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CardEditorTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aBioSavedFromTheCardEditorIsKeptByTheServer() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilShown { activity.findViewById<android.view.View>(R.id.cardEditBio) != null }
        activity.findViewById<android.view.View>(R.id.cardEditBio).performClick()
        waitUntilShown { activity.findViewById<EditText>(R.id.editBio) != null }
        activity.findViewById<EditText>(R.id.editBio).setText("Roofing pro since 2010")
        activity.findViewById<android.view.View>(R.id.buttonSave).performClick()

        waitUntilShown { ann.call("GET", "user/${ann.userId}").getJSONObject("result").optString("bio") == "Roofing pro since 2010" }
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
        waitUntilShown { editor.findViewById<android.view.View>(R.id.cardInitial) != null }

        // the send-card screen opens on the lead tab with that message
        val send = Robolectric.buildActivity(SendCardActivity::class.java).setup().get()
        waitUntilShown { send.findViewById<EditText>(R.id.editInitialMessage)?.text.toString() == "Hi #firstname, great to meet you!" }
    }
}
