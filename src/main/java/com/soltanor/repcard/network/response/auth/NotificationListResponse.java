/*
 * Wraps a NotificationResponseResult, a type from the request package, under "result" beside the
 * BaseResponse fields, bound by both Jackson and Gson annotations.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;
import com.soltanor.repcard.network.request.NotificationResponseResult;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationListResponse extends BaseResponse {

    /**
     * Null when the reply has no result key, so callers should check before reading it.
     */
    @JsonProperty("result")
    @SerializedName("result")
    private NotificationResponseResult result;


    public NotificationResponseResult getResult() {
        return result;
    }

    public void setResult(NotificationResponseResult result) {
        this.result = result;
    }
}
