/*
 * Forwards a user received through UserCallback to the dashboard's add-badge dialog, which
 * requires a non-null user.
 */
package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.User

class AddBadgeUserCallback(private val activity: DashboardActivity) : UserCallback {

    override fun userData(user: User?) {
        activity.addBadgeUserDialog(user!!)
    }

}
