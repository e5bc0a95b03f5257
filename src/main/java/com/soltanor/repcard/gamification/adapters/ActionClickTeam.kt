/*
 * Declares callbacks for a team row click and for switching other rows' clickability off or on.
 */
package com.soltanor.repcard.gamification.adapters

import com.soltanor.repcard.network.response.gamification.Team

interface ActionClickTeam {
    fun onClickTeam(parentItemId: Int, position: Int, list: MutableList<Team>)

    fun disableOthers()
    fun enableOthers()
}
