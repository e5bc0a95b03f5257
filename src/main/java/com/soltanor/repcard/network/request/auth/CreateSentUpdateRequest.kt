/*
 * Holds the flags for sending an update, with text delivery on by default.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateSentUpdateRequest {
    @SerializedName("sendByText")
    var sendByText: Boolean? = true

    @SerializedName("isDateTimeUpdate")
    var isDateTimeUpdate: Boolean? = false

    /**
     * Copies isDateTimeUpdate once at construction, so it starts false; later changes to
     * isDateTimeUpdate do not carry over.
     */
    @SerializedName("isAppointmentCreate")
    var isAppointmentCreate: Boolean? = isDateTimeUpdate
}
