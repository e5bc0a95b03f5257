/*
 * Names the account, user and calendar sync for a two-way sync; each id defaults to -1, so unset
 * ids are still serialized.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateTwoWaySynchRequest {
    @SerializedName("accountId")
    var accountId: Int? = -1

    @SerializedName("userId")
    var userId: Int? = -1

    @SerializedName("calendarSyncId")
    var calendarSyncId: Int? = (-1)
}
