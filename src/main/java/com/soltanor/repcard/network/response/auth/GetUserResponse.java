/*
 * Carries a GetUserResponseData object under "result" next to the BaseResponse fields; Jackson
 * skips unknown keys, and the class is Serializable.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserResponse extends BaseResponse implements Serializable {

    /**
     * Jackson and Gson each read their own annotation, so changing one key without the other would
     * make the two libraries disagree.
     */
    @JsonProperty("result")
    @SerializedName("result")
    private GetUserResponseData result;

    public GetUserResponseData getResult() {
        return result;
    }

    public void setResult(GetUserResponseData result) {
        this.result = result;
    }

}
