/*
 * Gson fills in the id of a single group returned by the server.
 */
package com.soltanor.repcard.gamification.network.response

import com.google.gson.annotations.SerializedName

class GroupSalesBattleSingleGroupResponseDTO {
    /**
     * The default empty string stays if the response has no id.
     */
    @SerializedName("id")
    var id: String = ""
}
