package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.data.BaseResponse

/**
 * The reply of the change-password call. Callers show its message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ChangePasswordResponse : BaseResponse()
