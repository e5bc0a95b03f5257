/*
 * Waits three seconds, then runs the dashboard action matching send_card, scan, appt or maps,
 * ignoring case. Any other action string does nothing.
 */
package com.soltanor.repcard.ui.dashboard

import kotlinx.coroutines.delay

@JvmName("handleDashboardActionFun")
internal suspend fun handleDashboardAction(action: String, activity: DashboardActivity) {
    delay(3000)
            if (action.equals("send_card", true)) {
                // SendCardResultHandler hides this progress bar again once canSendBusinessCard
                // returns its result.
                activity.showProgressBar()

                activity.canSendBusinessCard(SendCardResultHandler(activity))
            } else if (action.equals("scan", true)) {
                activity.scanBadgeId()
            } else if (action.equals("appt", true)) {
               activity.openAppt()
            } else if (action.equals("maps", true)) {
                activity.checkForMapIcon()
            }
}
