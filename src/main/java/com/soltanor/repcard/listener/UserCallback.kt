package com.soltanor.repcard.listener

import com.soltanor.repcard.model.User

interface UserCallback {
    /**
     * May deliver null (getProfile passes null for a badge lookup that found nobody), so
     * implementers check before use.
     */
    fun userData(user: User?)
}
