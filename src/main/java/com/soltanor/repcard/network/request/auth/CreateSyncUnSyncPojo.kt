/*
 * Pairs a sync status with a calendar id.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateSyncUnSyncPojo {
    @SerializedName("syncStatus")
    var syncStatus: Int? = -1

    /**
     * Copies syncStatus once when built, so both start at -1; setting syncStatus later leaves this
     * unchanged.
     */
    @SerializedName("calendarId")
    var calendarId: Int? = syncStatus
}
