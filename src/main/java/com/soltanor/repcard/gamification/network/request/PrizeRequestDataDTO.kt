/*
 * Gson prize payload whose fields are all nullable, so any field left unset stays null.
 */
package com.soltanor.repcard.gamification.network.request

import com.google.gson.annotations.SerializedName

class PrizeRequestDataDTO {
    @SerializedName("prizeId")
    var prizeId: Int? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("prizeType")
    var prizeType: String? = null

    /**
     * The default is 1 rather than null, so a prize built without setting a position still carries
     * position 1.
     */
    @SerializedName("position")
    var position: Int? = 1
}
