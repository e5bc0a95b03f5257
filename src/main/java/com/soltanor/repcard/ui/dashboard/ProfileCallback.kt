package com.soltanor.repcard.ui.dashboard

import com.soltanor.repcard.listener.UserCallback
import com.soltanor.repcard.model.User

/**
 * The profile looked up from a switched-account link is offered as a badge contact.
 */
class ProfileCallback(private val activity: DashboardActivity) : UserCallback {
    override fun userData(user: User?) {
        user?.let { activity.addBadgeUserDialog(it) }
    }
}
