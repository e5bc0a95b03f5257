/*
 * Pairs an account id with a sync status.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class SyncUnsyncRequest {
    @SerializedName("accountId")
     var accountId:Int? = -1

    /**
     * Takes accountId's value once at construction, so it starts at -1 and does not follow later
     * changes.
     */
    @SerializedName("syncStatus")
    var syncStatus: Int? = accountId
}
