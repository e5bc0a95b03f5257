/*
 * Requests subscription packages after a short delay and then reacts through three observers on
 * the activity-scoped BaseViewModel. API or connection errors hide the progress bar and show a
 * retry toast. A non-empty package list is cached in BaseActivity.fetchSubscriptionList and
 * passed, with the activity's premium message, to the bottom sheet. The extension function only
 * launches the task in the activity's lifecycle scope.
 */
package com.soltanor.repcard.ui

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.soltanor.repcard.ui.campaign.dialogs.BottomGoPremiumFragment
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The body of BaseActivity.showSubscriptionContent: fetches the subscription packages and opens
 * BottomGoPremiumFragment with them.
 */
internal fun BaseActivity.showSubscriptionTask() {
    val activity = this
    lifecycleScope.launch { ShowSubscriptionTask(activity).run() }
}

// ===== ShowSubscriptionTask =====
private class ShowSubscriptionTask(
    private val activity: BaseActivity,
) {
    suspend fun run() {
        // Waits 500 ms before the request; the coroutine is cancelled along with the activity's
        // lifecycle scope.
        delay(500)
        // Scoped to the activity, so repeated calls reuse one BaseViewModel instance and its
        // LiveData.
        val mainViewModel = ViewModelProvider(activity)[BaseViewModel::class.java]
        mainViewModel.getSubscriptions()
        // Each run of this task registers another set of observers on the same LiveData, and each
        // observer also receives the latest value already held.
        mainViewModel.apiResponseError.observe(activity) {
            it ?: return@observe
            // An empty error string is ignored here, while the connection observer below reacts to
            // any non-null value.
            if (it.isNotEmpty()) {
                activity.hideProgressBarTest(1219)
                Toast.makeText(activity, "Something went wrong. Try again", Toast.LENGTH_SHORT).show()
            }
        }
        mainViewModel.connectionResponseError.observe(activity) {
            it ?: return@observe
            activity.hideProgressBarTest(1223)
            Toast.makeText(activity, "Something went wrong. Try again", Toast.LENGTH_SHORT).show()
        }
        mainViewModel.fetchSubscription.observe(activity) {
            it ?: return@observe
            if (it.isEmpty()) return@observe
            Utils.showErrorLog(848, "go premium 1227", "BottomGoPremiumFragment: ")
            Utils.showErrorLog(848, "go premium 1227", it.toString())
            BaseActivity.fetchSubscriptionList = it
            // Clearing the value after caching keeps observers from reopening the sheet for the
            // same list; the resulting null is dropped by the guard above.
            mainViewModel.fetchSubscription.value = null
            if (it.size > 0) {
                val bottomGoPremiumFragment = BottomGoPremiumFragment()
                val bundle = Bundle()
                bundle.putString("freemium_msg", activity.PremiumMsgContent)
                bottomGoPremiumFragment.arguments = bundle
                bottomGoPremiumFragment.show(activity.supportFragmentManager, "bottomGoPremium")
                activity.hideProgressBarTest(1238)
            } else {
                Toast.makeText(activity, "Something went wrong. Try again", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
