package com.soltanor.repcard.ui.customFieldContactDetails

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.Constants
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomContactDetailTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aContactOpensThroughItsFieldLayout() {
        val session = backend.openSession()
        val customerId = session.addContact("Zed", type = 1)
        // As the contact lists open it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), CustomContactDetailActivity::class.java)
            .putExtra(Constants.CUSTOMER_TYPE_VALUE, 1).putExtra(Constants.CUSTOMER_ID, customerId)
        val activity = Robolectric.buildActivity(CustomContactDetailActivity::class.java, intent).setup().get()
        waitUntil { texts(activity.window.decorView).any { it.contains("Zed") } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
