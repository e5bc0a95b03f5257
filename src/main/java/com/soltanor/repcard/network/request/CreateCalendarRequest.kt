package com.soltanor.repcard.network.request

import com.google.gson.annotations.SerializedName

/**
 * The body of the Outlook (Microsoft Graph) create-calendar call.
 */
class CreateCalendarRequest(
    @SerializedName("name")
    var name: String
)
