/*
 * One head-to-head pairing of two users and the server id it was submitted under; toString prints
 * only the players' ids, null-safely.
 */
package com.soltanor.repcard.gamification.model

import com.soltanor.repcard.network.response.gamification.User

class RepHeadToHeadParticipants : ParticipantsListDataModel() {
    var submittedPlayersServerId: String? = null
    var player1: User? = null
    var player2: User? = null

    override fun toString(): String {
        return "RepHeadToHeadParticipants(submittedPlayersServerId=$submittedPlayersServerId, player1=${player1?.id}, player2=${player2?.id})"
    }


}
