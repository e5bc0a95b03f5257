package com.soltanor.repcard.ui.dashboard

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Runs on Main because showing a dialog needs the main thread.
 */
private suspend fun showIndustryDialog(fragment: DashboardFragment) = withContext(Dispatchers.Main) {
        delay(400)
        val fragmentManager: FragmentManager?
        fragmentManager = fragment.activity?.supportFragmentManager
        val industryDialog = IndustryDialog.newInstance(fragment.viewModel.mIndustries)
        // Requires an attached fragment; a null activity makes !! throw.
        industryDialog.show(fragmentManager!!, "IndustryDialog")
}
