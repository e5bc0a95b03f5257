package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.User

/**
 * Shows the badge dialog for the loaded user profile.
 */
class UserBadgeCallback internal constructor(
    private val dashboard: DashboardActivity
) : UserCallback {
    override fun userData(user: User?) {
        dashboard.addBadgeUserDialog(user!!)
    }
}
