/*
 * Holds the "result" array as a list of NotificationType entries beside the BaseResponse fields;
 * Jackson skips keys it does not know.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationResponse extends BaseResponse {

    /**
     * Both annotations use the same key; an absent key leaves the list null rather than empty.
     */
    @JsonProperty("result")
    @SerializedName("result")
    private ArrayList<NotificationType> result;

    public ArrayList<NotificationType> getResult() {
        return result;
    }

    public void setResult(ArrayList<NotificationType> result) {
        this.result = result;
    }
}
