package com.soltanor.repcard.ui.cardEditor

import android.widget.EditText
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilFrames
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardEditorTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aBioSavedFromTheCardEditorIsKeptByTheServer() {
        val ann = backend.openSession("ann@example.com")
        val activity = Robolectric.buildActivity(CardEditorActivity::class.java).setup().get()
        waitUntilFrames { activity.findViewById<android.view.View>(R.id.cardEditBio) != null }
        activity.findViewById<android.view.View>(R.id.cardEditBio).performClick()
        waitUntilFrames { activity.findViewById<EditText>(R.id.editBio) != null }
        activity.findViewById<EditText>(R.id.editBio).setText("Roofing pro since 2010")
        activity.findViewById<android.view.View>(R.id.buttonSave).performClick()

        waitUntilFrames { ann.call("GET", "user/${ann.userId}").getJSONObject("result").optString("bio") == "Roofing pro since 2010" }
    }
}
