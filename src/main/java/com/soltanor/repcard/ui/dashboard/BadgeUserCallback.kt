/*
 * Passes user data received through UserCallback to the dashboard's badge-user dialog; a null user
 * throws NullPointerException.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.User

internal class BadgeUserCallback(private val activity: DashboardActivity) : UserCallback {
    override fun userData(userData: User?) {
        activity.addBadgeUserDialog(userData!!)
    }

}
