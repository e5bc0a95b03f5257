/*
 * Holds the nested notification payload. NotificationResponseData reads userInfo.message as
 * fallback text and socialType to choose a social icon.
 */
package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.data.UserInfo

@JsonIgnoreProperties(ignoreUnknown = true)
data class PayloadNotification(
    val userInfo: UserInfo?,
    var redirection_url : String?,
    var resourceId: Int?,
    var socialType: Int?,
    var reminderId:Int?,
    var type:String?,
    var status: String?
)
