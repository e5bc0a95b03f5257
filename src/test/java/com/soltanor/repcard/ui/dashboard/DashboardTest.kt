package com.soltanor.repcard.ui.dashboard

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.waitUntil
import com.soltanor.repcard.ui.cardEditor.CardEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun dashboardShowsTheMenuTilesAndATileOpensItsScreen() {
        signIn("dash@example.com")
        val activity = startDashboard()
        val host = activity.supportFragmentManager.findFragmentById(R.id.flContentDashboard) as NavHostFragment
        val fragment = host.childFragmentManager.fragments[0] as DashboardFragment
        val tiles = fragment.binding.rvComponents
        waitUntil { (tiles.adapter?.itemCount ?: 0) > 0 }
        tiles.measure(0, 0); tiles.layout(0, 0, 1080, 4000)

        // The first card tile of the menu is the card editor.
        val first = tiles.findViewHolderForAdapterPosition(0)!!.itemView
        first.performClick()
        assertEquals(CardEditorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
