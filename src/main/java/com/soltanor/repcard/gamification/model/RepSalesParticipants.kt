package com.soltanor.repcard.gamification.model

/**
 * One player row of a rep sales battle. A userId of -1 stands for a player the server no longer
 * knows ("Deleted User").
 */
class RepSalesParticipants(
    var userId: Int? = null,
    var image: String? = null,
    var name: String? = null
) : ParticipantsListDataModel() {

    override fun toString(): String {
        return "RepSalesParticipants(userId=$userId, image=$image, name=$name)"
    }
}
