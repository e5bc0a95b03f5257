package com.soltanor.repcard.ui.maptool

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.soltanor.repcard.R
import com.soltanor.repcard.testing.BackendRule
import com.soltanor.repcard.testing.ShadowLocationServices
import com.soltanor.repcard.testing.openSession
import com.soltanor.repcard.testing.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class PeopleMapTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun theMapScreenOpensWithItsFilterAndSearchControls() {
        backend.openSession()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val intent = Intent(app, PeopleMapActivity::class.java).putExtra("fromActivityTab", true)
        val activity = Robolectric.buildActivity(PeopleMapActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<View>(R.id.iconFilter) != null }
        assertFalse(activity.isFinishing)
        assertTrue(activity.findViewById<View>(R.id.imageSearch).isShown)

        activity.findViewById<View>(R.id.iconFilter).performClick()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitUntil { nav.childFragmentManager.fragments.any { it is MapFilterDialogFragment } }
    }
}
