/*
 * Declares no fields, so a login reply exposes only the BaseResponse fields.
 */
package com.soltanor.repcard.network.response.auth;

import com.soltanor.repcard.data.BaseResponse;

public class LoginResponse extends BaseResponse {
}
