package com.soltanor.repcard.ui.customer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntilShown
import com.soltanor.repcard.ui.dashboard.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
// The placeholder header of fragment_people stacks all its views, leaving the list no room on a 470dp-high screen.
@Config(qualifiers = "h1600dp")
class ContactsListTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun aLeadAddedOnTheFormShowsInThePeopleListAndIsDeletedFromIt() {
        val session = backend.openSession()

        val form = Robolectric.buildActivity(AddNewClientOrLeadActivity::class.java).setup().get()
        form.findViewById<TextView>(R.id.etName).text = "Zed"
        form.findViewById<TextView>(R.id.etLastName).text = "Quill"
        form.findViewById<View>(R.id.tvLead).performClick()
        form.findViewById<View>(R.id.btnSignIn).performClick()
        waitUntilShown { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)

        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.openContactsListing()
        // The added lead is a row of the people list.
        waitUntilShown {
            val list = allList(dashboard) as? AllListFragment
            list != null && list.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)?.childCount == 1 &&
                customers(list).any { it.firstName == "Zed" }
        }

        val list = allList(dashboard) as AllListFragment
        val zed = customers(list).first { it.firstName == "Zed" }
        list.onItemClick(R.id.action_delete, zed, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        waitUntilShown { customers(list).isEmpty() }
        assertTrue(session.call("GET", "user/${session.userId}/customers").toString().contains("Zed").not())
    }

    @Suppress("UNCHECKED_CAST")
    private fun customers(list: AllListFragment) =
        AllListFragment::class.java.getDeclaredField("customers").apply { isAccessible = true }.get(list) as List<Customer>

    private fun allList(activity: FragmentActivity): Fragment? {
        fun find(fragments: List<Fragment>): Fragment? {
            for (f in fragments) {
                if (f is AllListFragment) return f
                find(f.childFragmentManager.fragments)?.let { return it }
            }
            return null
        }
        return find(activity.supportFragmentManager.fragments)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
