/*
 * Carries the fields of a door-knock request; Jackson's NON_NULL setting drops any field left
 * null.
 */
package com.soltanor.repcard.network.request.auth

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class CreateDoorKnockRequest {
    @SerializedName("contactDistance")
    var contactDistance: Float? = null

    /**
     * Starts at 0, not null, so NON_NULL keeps it even when unset.
     */
    @SerializedName("doorKnocked")
    var doorKnocked: Int? = 0

    @SerializedName("statusId")
    var statusId: Int? =  null
}
