/*
 * Gson payload pairing one participant id with an opponent participant id, along with a type
 * string; every field is nullable and set after construction.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

class RepHeadToHeadSendDuoOnServer {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("participantId")
    var participantId: Int? = null

    @SerializedName("opponentParticipantId")
    var opponentParticipantId: Int? = null

    override fun toString(): String {
        // Each field goes on its own line inside braces, and a null field prints as the text null.
        return "{type = $type\n participantId = $participantId\n opponentParticipantId = $opponentParticipantId}"
    }
}
