package com.soltanor.repcard.ui.notes

import android.view.ViewGroup
import android.view.View
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.dashboard.waitForStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    @get:Rule
    val backend = BackendRule()

    private fun notes(customerId: Int, edit: Boolean): NotesListActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NotesListActivity::class.java)
            .putExtra(Constants.IS_EDIT, edit).putExtra(Constants.CUSTOMER_ID, customerId)
        return Robolectric.buildActivity(NotesListActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNoteWrittenOnAContactIsListedEditedAndDeleted() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed")

        val editor = notes(customerId, edit = true)
        editor.findViewById<TextView>(R.id.etNotes).text = "Call back on Monday"
        editor.actionText.performClick()
        // The editor closes 400 ms after the saved answer.
        waitUntilShown { editor.isFinishing }

        val list = notes(customerId, edit = false)
        val recycler = list.findViewById<RecyclerView>(R.id.notesRecycler)
        waitUntilShown { recycler.adapter?.itemCount == 1 && recycler.childCount == 1 }

        // The row's edit button opens the editor on the note.
        recycler.getChildAt(0).findViewById<android.view.View>(R.id.imgEdit).performClick()
        val edit = Robolectric.buildActivity(NotesListActivity::class.java, waitForStart(list, NotesListActivity::class.java)).setup().get()
        edit.findViewById<TextView>(R.id.etNotes).text = "Call back on Tuesday"
        edit.actionText.performClick()
        waitUntilShown { edit.isFinishing }
        assertEquals("Call back on Tuesday", session.call("GET", "notes?customer_id=$customerId").getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("note"))

        recycler.getChildAt(0).findViewById<android.view.View>(R.id.imgDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntilShown { recycler.adapter?.itemCount == 0 }
        assertFalse(session.call("GET", "notes?customer_id=$customerId").toString().contains("Call back"))
    }

    @Test
    fun theDeleteNoteQuestionOnAContactShowsItsTitleMessageAndButtonWhole() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed")
        session.call("POST", "notes", JSONObject().put("customer_id", customerId).put("note", "Call back on Monday"))
        // the contact as its row in the contacts list opens it, then its Notes tab
        val detail = Robolectric.buildActivity(CustomContactDetailActivity::class.java, Intent(ApplicationProvider.getApplicationContext(),
            CustomContactDetailActivity::class.java).putExtra(Constants.CUSTOMER_ID, customerId).putExtra(Constants.CUSTOMER_TYPE_VALUE, 1)).setup().get()
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout)
        waitUntilShown { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == "Notes" } }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Notes" }.select()
        fun delete(v: View?): View? = if (v?.id == R.id.imgDelete && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { delete(g.getChildAt(it)) } }
        waitUntilShown { delete(detail.getCurrentFragment()?.view) != null }
        delete(detail.getCurrentFragment()?.view)!!.performClick()
        var dialog: android.app.Dialog? = null
        waitUntilShown { dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.confirm_button) != null }; dialog != null }
        // each text has the height its lines need, and the button its full height
        for (id in listOf(R.id.title_text, R.id.content_text, R.id.confirm_button)) {
            val view = dialog!!.findViewById<TextView>(id)
            val width = view.width
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            assertTrue("${view.text}: ${view.height} of ${view.measuredHeight}", view.height >= view.measuredHeight)
        }
        assertEquals("Delete", dialog!!.findViewById<TextView>(R.id.confirm_button).text.toString())
        dialog!!.findViewById<View>(R.id.confirm_button).performClick()
        waitUntilShown { !session.call("GET", "notes?customer_id=$customerId").toString().contains("Call back") }
    }
}
