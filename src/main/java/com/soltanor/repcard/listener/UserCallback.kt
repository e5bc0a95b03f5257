package com.soltanor.repcard.listener

import com.soltanor.repcard.model.User

interface UserCallback {
    /**
     * Delivers a non-null User, so implementers need no null check.
     */
    fun userData(user: User)
}
