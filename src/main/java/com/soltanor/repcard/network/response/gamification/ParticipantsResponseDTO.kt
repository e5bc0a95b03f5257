/*
 * Wraps the list of ParticipantDTO entries found under the JSON "data" key.
 */
package com.soltanor.repcard.network.response.gamification

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ParticipantsResponseDTO(
    @SerializedName("data") val data: ArrayList<ParticipantDTO>
)
