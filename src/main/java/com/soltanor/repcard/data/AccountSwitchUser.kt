package com.soltanor.repcard.data

import com.soltanor.repcard.model.User

//Model class for user listing
data class AccountSwitchUser(
    val user: User,
    var selected: Boolean,
    var notificationCount: Int = 0
)
