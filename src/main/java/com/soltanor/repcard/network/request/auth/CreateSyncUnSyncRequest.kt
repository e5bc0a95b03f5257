/*
 * Wraps a list of calendar ids under calendarIds; a null list is left out under NON_NULL.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateSyncUnSyncRequest {
    @SerializedName("calendarIds")
     var calendars:ArrayList<Int>? = null
}
