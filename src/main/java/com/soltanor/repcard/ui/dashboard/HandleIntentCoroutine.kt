/*
 * Routes the intent the dashboard was launched with through an ordered chain of checks, where the
 * first match wins and every action is carried out through the passed DashboardActivity. A
 * receiver other than the stored user hands the whole intent to userSwitch. Otherwise extras are
 * tested in order: hidden flag, notification, notification id, redirect URL, assigned area, then
 * the remaining cases. Notification handling runs in a separate coroutine, and link handling is
 * posted to the main looper with a one-second delay, so both finish after invoke returns.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.soltanor.repcard.R
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Routes the intent the dashboard was opened with to the matching screen or action.
 */
class HandleIntentCoroutine internal constructor(
    private val dashboard:DashboardActivity,
    private val intent: Intent?
) {

    operator fun invoke() {
        // When the ids differ, nothing below runs for this intent.
        if (dashboard.notificationReceiverId != PreferenceUtil.getUser().id) {
            dashboard.userSwitch(dashboard.notificationReceiverId,intent)
        } else {
            if (intent != null && intent.hasExtra(Constants.IS_HIDDEN)) {
                // The flag defaults to false when the extra is not a boolean, and it is stored
                // before the subscription screen is shown.
                dashboard.isHidden = intent?.extras!!.getBoolean(Constants.IS_HIDDEN, false)
                dashboard.showSubscription()

            } else if (intent!!.hasExtra(Constants.IS_FROM_NOTIFICATION)) {
                Log.e("handleIntent: ", "notification received")
                // This key differs from Constants.IS_FROM_NOTIFICATION, which
                // MainDispatchCoroutine saves separately.
                PreferenceUtil.saveBoolean("notification_received",true)
                // invoke does not wait for this coroutine, and MainDispatchCoroutine moves itself
                // onto the main dispatcher.
                GlobalScope.launch {
                    MainDispatchCoroutine(intent,dashboard)()
                }
            } else if (intent?.hasExtra("NOTIFICATION_ID") == true) {
                // When the extra is absent or not an int, -1 is passed as is.
                val notificationId = intent.getIntExtra("NOTIFICATION_ID", -1)
                dashboard.getResourceIdFromNotificationId(notificationId)
            } else if (intent != null && intent.hasExtra("redirectionalUrl")) {

                // Switches to the stored receiver_id before the URL opens. The toast appears only
                // when the flag's value is true, so a false flag still switches but shows no
                // toast.
                if (intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
                    val userId = PreferenceUtil.getInt("receiver_id")
                    Constants.switchAccount(userId)
                    if (intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)) {
                        val user = PreferenceUtil.getUser()
                        dashboard.showToast("You have been now switched to ${user.firstName} | ${user.jobTitle}")
                    }
                }

                // A null URL opens nothing, but any account switch above has already happened.
                val redirectionalUrl = intent.getStringExtra("redirectionalUrl")
                redirectionalUrl?.let {
                    dashboard.openExternalBrowser(it)
                }
            } else if (intent != null && intent.hasExtra("assigned_area_id")) {
                // This is the same switch-then-toast sequence as the redirect branch.
                if (intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
                    val userId = PreferenceUtil.getInt("receiver_id")
                    Constants.switchAccount(userId)
                    if (intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)) {
                        val user = PreferenceUtil.getUser()
                        dashboard.showToast("You have been now switched to ${user.firstName} | ${user.jobTitle}")
                    }
                }
                val assignedAreaId = intent.getIntExtra("assigned_area_id", -1)
                // -1 means the extra was missing, so nothing opens. Otherwise the area id fills
                // the third argument and the other arguments are zero or false.
                if (assignedAreaId != -1) {
                    dashboard.openContactsListing(0, false, assignedAreaId, 0, false)
                }
            } else if (intent == null || !intent.hasExtra("notificationType")) {
                // A true isAccountSwitching restarts the activity and skips every other check.
                if (intent != null && intent.hasExtra("isAccountSwitching") &&
                    intent.getBooleanExtra("isAccountSwitching", false)
                ) {
                    dashboard.restartActivity()
                } else {
                    if (intent != null && intent.hasExtra("type")) {
                        // For example, type=2 with no typeChange selects the contact tab and then
                        // calls openContactsListing(2, false, 0, 0, false).
                        val type = intent.getIntExtra("type", -1)
                        val typeChange = intent.getBooleanExtra("typeChange", false)
                        if (type != -1) {
                            dashboard.selectItem(R.id.navigation_contact)
                            dashboard.openContactsListing(type, typeChange, 0, 0, false)
                        }
                    } else if (Intent.ACTION_VIEW == intent.action && intent.data != null) {
                        // The work is deferred by 1000 ms on the main thread, and the lambda uses
                        // the intent captured now.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val userData =
                                if (intent != null) intent?.dataString else ""
                            var resourceType: Int
                            var resourceId: Int
                            // Matching is a substring test on the whole URI string, so the marker
                            // can sit in the host, the path or the query. This test runs before
                            // the openresourcedetail test.
                            if (userData?.contains("addRepcardContact") == true) {
                                try {
                                    val id = intent.data?.getQueryParameter("userid")
                                    val notes = intent.data?.getQueryParameter("notes") ?: ""
                                    // The progress bar is shown even when userid is absent and
                                    // addContact is not called. Exceptions are printed and
                                    // swallowed.
                                    dashboard.showProgressBar()
                                    id?.let { dashboard.addContact(userId = it, notes = notes) }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else if (userData?.contains("openresourcedetail") == true) {
                                val userId = intent.data?.getQueryParameter("userId")
                                val user = PreferenceUtil.getUser()
                                // A link without userId opens nothing.
                                if (userId != null) {
                                    // A non-numeric userId gives null, which never equals an id.
                                    // It then falls to the account search below, where it matches
                                    // no entry, so nothing opens.
                                    if (user.id == userId.toIntOrNull()) {
                                        // Defaults are resourceId 0 and resourceType 1.
                                        resourceId =
                                            intent.data?.getQueryParameter("resourceId")?.toIntOrNull()
                                                ?: 0
                                        resourceType =
                                            intent.data?.getQueryParameter("resourceType")?.toIntOrNull()
                                                ?: 1
                                        dashboard.openDetailsForCustomer("", resourceId, "deepLink", resourceType = resourceType)
                                    } else {
                                        // The link targets another stored account, so its user
                                        // data is switched in before the details open.
                                        val list = Utils.getUserListing()
                                        resourceId =
                                            intent.data?.getQueryParameter("resourceId")?.toIntOrNull()
                                                ?: 0
                                        resourceType =
                                            intent.data?.getQueryParameter("resourceType")?.toIntOrNull()
                                                ?: 1

                                        // The loop does not break, so each entry with a matching
                                        // id switches and opens details. If no entry matches,
                                        // nothing opens.
                                        for (accountSwitchUser in list) {
                                            if (accountSwitchUser.user.id == userId.toIntOrNull()) {
                                                Utils.switchUserData(accountSwitchUser.user)
                                                dashboard.openDetailsForCustomer("", resourceId, "deepLink", resourceType = resourceType)
                                            }
                                        }
                                    }
                                }
                            }
                        }, 1000)

                    } else if (intent != null && intent.hasExtra("deep_link")) {
                        val deepLink = intent.getStringExtra("deep_link")
                        // A non-empty link is parsed and sent to handleDynamicLink, while a null
                        // or empty link falls back to deepLinkDelayed.
                        if (deepLink != null && !deepLink.isEmpty()) {
                            if (intent.getStringExtra("deep_link") != null) {
                                var uri = Uri.parse(deepLink)
                                Utils.showDebugLog(848, "TAG", "==> $uri")
                                dashboard.handleDynamicLink(uri)
                            }
                        } else deepLinkDelayed()
                    } else {
                        // This fallback handles any intent that none of the extras above matched.
                        deepLinkDelayed()
                    }
                }
            }
        }
    }

    /**
     * After one second, a data URI with a usable userid opens that profile, and the badge dialog
     * follows through UserBadgeCallback. A data URI without one opens resource details. An intent
     * without data has its action forwarded as a shortcut.
     */
    private fun deepLinkDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (intent == null)
                return@postDelayed
            if(intent.data != null) {
                val appLinkData = intent.data
                val userId =
                    appLinkData!!.getQueryParameter("userid")?.replace("}", "")?.toIntOrNull() ?: -1
                if (userId != -1) {
                    //deep link to profile page
                    dashboard.getProfile(userId = userId, callback = UserBadgeCallback(dashboard))
                } else {
                    // Uses the same defaults as the resource-detail link: id 0 and type 1.
                    val resourceId = appLinkData.getQueryParameter("resourceId")?.toIntOrNull() ?: 0
                    val resourceType = appLinkData.getQueryParameter("resourceType")?.toIntOrNull() ?: 1
                    dashboard.openDetailsForCustomer("", resourceId, "deepLink", resourceType = resourceType)
                }
            }else{
                // An intent with neither data nor an action does nothing.
                intent.action?.let { action ->
                    // Find the current visible fragment
                    val currentFragment = dashboard.supportFragmentManager.findFragmentById(R.id.flContentDashboard)

                    // Only pass the action if we're in DashboardFragment
                    if (currentFragment is DashboardFragment) {
                        currentFragment.performShortcutAction(action)
                    }
                }

            }

        }, 1000)
    }

}
