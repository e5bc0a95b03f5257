package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.data.BaseResponse

/**
 * The reply of POST user/forgot-password. Callers only need it to arrive.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ForgotPasswordResponse : BaseResponse()
