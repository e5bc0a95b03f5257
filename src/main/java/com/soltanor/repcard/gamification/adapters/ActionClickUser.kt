/*
 * Declares callbacks for a user row click and for switching other entries' clickability off or on.
 */
package com.soltanor.repcard.gamification.adapters

import com.soltanor.repcard.network.response.gamification.User

interface ActionClickUser {
    fun onClickUser(parentItemId: Int, position: Int, list: MutableList<User>)

    fun disableOthers()

    fun enableOthers()
}
