/*
 * Drives the notes screen under Robolectric against the backend that BackendRule prepares for each
 * test. NotesListActivity is both editor and list: the edit flag in its intent picks the mode. The
 * test writes a note in editor mode and reads it back in list mode. It then edits the note through
 * the row's button and deletes it through the confirmation dialog, checking the server after each
 * change.
 */
package com.soltanor.repcard.ui.notes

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

    /**
     * Builds the intent with the mode flag and the customer id, then runs the activity through its
     * full setup before returning it.
     */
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
        // Both counts are needed because the adapter can hold the note before a row is laid out,
        // and getChildAt(0) below needs that row.
        waitUntilShown { recycler.adapter?.itemCount == 1 && recycler.childCount == 1 }

        // The row's edit button opens the editor on the note.
        recycler.getChildAt(0).findViewById<android.view.View>(R.id.imgEdit).performClick()
        // waitForStart returns the intent the list started, so the editor is built from exactly
        // what the row's button sent.
        val edit = Robolectric.buildActivity(NotesListActivity::class.java, waitForStart(list, NotesListActivity::class.java)).setup().get()
        edit.findViewById<TextView>(R.id.etNotes).text = "Call back on Tuesday"
        edit.actionText.performClick()
        waitUntilShown { edit.isFinishing }
        assertEquals("Call back on Tuesday", session.call("GET", "notes?customer_id=$customerId").getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("note"))

        recycler.getChildAt(0).findViewById<android.view.View>(R.id.imgDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntilShown { recycler.adapter?.itemCount == 0 }
        // Searching the whole response for the shared phrase covers both the first and the edited
        // text.
        assertFalse(session.call("GET", "notes?customer_id=$customerId").toString().contains("Call back"))
    }
}
