/*
 * Gson reads a rep head-to-head into this form for editing. Both the head-to-head id and the
 * player id list may be null.
 */
package com.soltanor.repcard.gamification.network.response

import com.google.gson.annotations.SerializedName

data class RepHeadToHEadModelForEditResponse(
    @SerializedName("headToHeadId")
    val headToHeadId: String?,
    @SerializedName("playerIds")
    val playerIds: MutableList<Int>?,
)
