package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.data.BaseResponse

/**
 * The reply of GET user/logout. Callers read only status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LogoutResponse : BaseResponse()
