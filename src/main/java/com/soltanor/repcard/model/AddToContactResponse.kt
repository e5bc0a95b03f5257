/*
 * Gson-mapped response with a resource id and a resource type, both null when the JSON omits them.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class AddToContactResponse(
    @SerializedName("resourceId")
    var resourceId: Int? = null,
    @SerializedName("resourceType")
    var resourceType: Int? = null
)
