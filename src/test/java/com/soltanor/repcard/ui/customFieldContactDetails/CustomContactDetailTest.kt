package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.fragment.ContactInfoFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomContactDetailTest {
    @get:Rule
    val backend = BackendRule()

    // As the contact lists open a contact.
    private fun open(customerId: Int): CustomContactDetailActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomContactDetailActivity::class.java)
            .putExtra(Constants.CUSTOMER_TYPE_VALUE, 1).putExtra(Constants.CUSTOMER_ID, customerId)
        return Robolectric.buildActivity(CustomContactDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aContactOpensThroughItsFieldLayoutOnTheInfoTab() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)

        val detail = open(customerId)
        // The contact and the tabs of its type's field layout are shown.
        waitUntilShown { texts(detail.window.decorView).let { it.any { t -> t.contains("Zed") } && it.contains("Info") && it.contains("Notes") } }
        assertTrue(detail.getCurrentFragment() is ContactInfoFragment)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
