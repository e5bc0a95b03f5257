/*
 * Carries a SignUpResponseData under the "result" key next to the BaseResponse fields; it is
 * Serializable, with Jackson skipping unknown keys.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SignUpResponse extends BaseResponse implements Serializable {

    @JsonProperty("result")
    @SerializedName("result")
    private SignUpResponseData result;

    public SignUpResponseData getSignUpResponseData() {
        return result;
    }

    public void setSignUpResponseData(SignUpResponseData result) {
        this.result = result;
    }
}
