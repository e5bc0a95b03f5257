package com.soltanor.repcard.ui.training

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilFrames
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TVFolderTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listsTheCompanyTutorialDirectories() {
        val ann = backend.openSession("ann@example.com")
        // directories are made on the company's web side
        ann.call("POST", "tutorial-directories", JSONObject().put("title", "Closing basics"))
        ann.call("POST", "tutorial-directories", JSONObject().put("title", "Door knocking"))

        val activity = Robolectric.buildActivity(TVFolderActivity::class.java).setup().get()
        waitUntilFrames { activity.findViewById<RecyclerView>(R.id.tvFolderRecycler).adapter?.itemCount == 2 }
        assertEquals("Total 2 courses", activity.findViewById<TextView>(R.id.tv_folder_count).text.toString())
    }
}
