package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.data.BaseResponse

/**
 * The reply of PUT user/{id}. Callers read only statusCode and message; a statusCode of 400
 * means the update was refused.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UpdateUserResponse : BaseResponse()
