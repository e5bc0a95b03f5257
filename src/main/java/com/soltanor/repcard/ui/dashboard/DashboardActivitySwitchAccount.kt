/*
 * Routes a DashboardActivity launch intent to one action after a two-second wait on the main
 * thread. The extras are tested in a fixed order, so an intent carrying several keys is handled
 * only by the first branch that matches. Targets include the subscription screen,
 * notification-driven account switching, external URLs, contacts listings, activity restart and
 * deep links. The view-action and fallback branches defer their work one more second through a
 * main-looper Handler.
 */
package com.soltanor.repcard.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.soltanor.repcard.R
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All routing runs inside withContext(Dispatchers.Main), so the UI calls below are made on the
 * main thread.
 */
internal suspend fun DashboardActivity.handleSwitchAccount(intent: Intent?) {
    withContext(Dispatchers.Main) {
        // Suspends for 2000 ms without blocking the main thread before any extra is inspected.
        delay(2000)
        if (intent != null && intent.hasExtra(Constants.IS_HIDDEN)) {
            val extras = intent.extras
            isHidden = extras != null && extras.getBoolean(Constants.IS_HIDDEN, false)
            showSubscription()
        } else if (intent != null && intent.hasExtra(Constants.IS_FROM_NOTIFICATION)) {
            // Launched in GlobalScope without a dispatcher, so SwitchAccountAction runs on
            // Dispatchers.Default and is not cancelled with the calling coroutine.
            GlobalScope.launch { SwitchAccountAction(intent, this@handleSwitchAccount).run() }
        } else if (
            intent != null && intent.hasExtra("NOTIFICATION_ID")
        ) {
            getResourceIdFromNotificationId(
                intent.getIntExtra("NOTIFICATION_ID", -1))
        } else if (
            intent != null &&
                intent.hasExtra("redirectionalUrl")) {
            // The account switch happens whenever the key exists; the toast appears only when its
            // value is true, and it reads the user after the switch call.
            if (intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
                Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                if (intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)) {
                    val user = PreferenceUtil.getUser()
                    showToast(
                        "You have been now switched" +
                            " to ${user.firstName} | ${user.jobTitle}")
                }
            }
            val redirectionUrl =
                intent.getStringExtra("redirectionalUrl")
            redirectionUrl?.let { openExternalBrowser(it) }
        } else if (intent != null && intent.hasExtra("assigned_area_id")) {
            if (intent.hasExtra(Constants.ACCOUNT_SWITCHING)) {
                Constants.switchAccount(PreferenceUtil.getInt("receiver_id"))
                if (intent.getBooleanExtra(Constants.ACCOUNT_SWITCHING, false)) {
                    val user = PreferenceUtil.getUser()
                    showToast(
                        "You have been now switched" +
                            " to ${user.firstName} | ${user.jobTitle}")
                }
            }
            val areaId =
                intent.getIntExtra("assigned_area_id", -1)
            // -1 is the default for a missing or non-int area id, in which case nothing opens.
            if (areaId != -1) {
                openContactsListing(assignedAreaId = areaId)
            }
        } else if (
            intent != null && intent.hasExtra("notificationType")) {
        } else if (
            intent != null &&
                intent.hasExtra("isAccountSwitching") &&
                intent.getBooleanExtra(
                    "isAccountSwitching", false)) {
            // Only a true value restarts; a false value falls through to the "type" check and
            // later branches.
            restartActivity()
        } else if (intent != null && intent.hasExtra("type")) {
            val openTab = intent.getIntExtra("type", -1)
            val task = intent.getBooleanExtra("typeChange", false)
            // With "type" at -1 nothing happens; otherwise the contact tab is selected before the
            // listing opens with that tab and the typeChange flag.
            if (openTab != -1) {
                selectItem(R.id.navigation_contact)
                openContactsListing(openTab, task)
            }
        } else if (intent != null && Intent.ACTION_VIEW == intent.action && intent.data != null) {
            // Adds a further 1000 ms on top of the earlier 2000 ms delay before the link is
            // parsed.
            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        val dynamicLink = intent.dataString!!
                        // Matching uses contains on the whole URI string, so the keyword may
                        // appear in the host, path or query.
                        if (dynamicLink.contains("addRepcardContact")) {
                            try {
                                // This branch reads the lowercase "userid" key; addContact runs
                                // only when it exists, with notes defaulting to an empty string.
                                val assignedId = intent.data?.getQueryParameter("userid")
                                val note = intent.data?.getQueryParameter("notes") ?: ""
                                showProgressBar()
                                assignedId?.let { addContact(userId = it, notes = note) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (
                            dynamicLink.contains("openresourcedetail")) {
                            // Here the key is "userId"; a missing or non-numeric value gives null
                            // and nothing opens.
                            val assignedId = intent.data?.getQueryParameter("userId")?.toIntOrNull()
                            val manager =
                                PreferenceUtil.getUser()
                            if (assignedId != null) {
                                // When the link targets the stored user, the resource opens
                                // directly with resourceId defaulting to 0 and resourceType to 1.
                                if (manager.id == assignedId) {
                                    val resId =
                                        intent.data?.getQueryParameter(
                                            "resourceId")?.toIntOrNull() ?: 0
                                    val resType =
                                        intent.data?.getQueryParameter(
                                            "resourceType")?.toIntOrNull() ?: 1
                                    openDetailsForCustomer("", resId, "deepLink",
                                        resourceType = resType)
                                } else {
                                    val userListing = Utils.getUserListing()
                                    val resId =
                                        intent.data?.getQueryParameter(
                                            "resourceId")?.toIntOrNull() ?: 0
                                    val resType =
                                        intent.data?.getQueryParameter(
                                            "resourceType")?.toIntOrNull() ?: 1
                                    // Each listing entry whose id matches switches user data and
                                    // opens the detail; with ids 5 and 9 and userId=9, only the
                                    // entry with 9 acts, and no match opens nothing.
                                    for (user in userListing) {
                                        if (user.user.id == assignedId) {
                                            Utils.switchUserData(user.user)
                                            openDetailsForCustomer("", resId, "deepLink",
                                                resourceType = resType)
                                        }
                                    }
                                }
                            }
                        }
                    }, 1000)
        } else {

            // A non-empty "deep_link" extra takes priority over the intent data and shortcut
            // handling below; an empty or null one falls through to them.
            if (intent != null && intent.hasExtra("deep_link")) {
                val deepLink =
                    intent.getStringExtra("deep_link")
                if (deepLink != null && deepLink.isNotEmpty()) {
                    if (intent.getStringExtra("deep_link") !=
                        null) {
                        val uri = Uri.parse(intent.getStringExtra("deep_link"))
                        Utils.showDebugLog(848, "TAG", "==> $uri")

                        handleDynamicLink(uri)
                    }
                    // Leaves withContext right after handling the link, so the delayed post below
                    // is never scheduled.
                    return@withContext
                }
            }

            Handler(Looper.getMainLooper())
                .postDelayed(
                    {
                        if (intent != null && intent.data != null) {
                            val assignedId = intent.data?.getQueryParameter("userid")
                            val linkedUserId =
                                if (assignedId != null) {
                                    // Strips every '}' before parsing, so "42}" gives 42 while
                                    // "abc" or a missing key gives -1.
                                    assignedId.replace("}", "").toIntOrNull() ?: -1
                                } else {
                                    -1
                                }
                            // Without a usable user id the resource opens at once with the same 0
                            // and 1 defaults as above.
                            if (linkedUserId == -1) {
                                val resId =
                                    intent.data
                                        ?.getQueryParameter("resourceId")
                                        ?.toIntOrNull() ?: 0
                                val resType =
                                    intent.data
                                        ?.getQueryParameter("resourceType")
                                        ?.toIntOrNull() ?: 1
                                openDetailsForCustomer("", resId, "deepLink",
                                    resourceType = resType)
                            } else {
                                // A linked user id is resolved through getProfile, and
                                // ProfileCallback continues the flow with this activity.
                                getProfile(
                                    userId = linkedUserId,
                                    callback = ProfileCallback(this@handleSwitchAccount))
                            }
                        } else {
                            // Handle contextual shortcut actions
                            val shortcutAction = intent?.action
                            if (shortcutAction != null) {
                                // The shortcut action reaches the fragment only when
                                // flContentDashboard holds a DashboardFragment; otherwise it is
                                // dropped.
                                val fragment = supportFragmentManager.findFragmentById(R.id.flContentDashboard)
                                if (fragment is DashboardFragment) {
                                    fragment.performShortcutAction(shortcutAction)
                                }
                            }
                        }
                    }, 1000)
        }

    }
}
