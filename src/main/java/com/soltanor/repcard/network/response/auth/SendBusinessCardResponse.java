/*
 * Adds nothing to BaseResponse; it is Serializable and lets Jackson skip unknown keys, so only the
 * inherited fields are read.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.soltanor.repcard.data.BaseResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SendBusinessCardResponse extends BaseResponse implements Serializable {
}
