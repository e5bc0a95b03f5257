/*
 * Carries a GetCustomerData object under the "result" key beside the BaseResponse fields, readable
 * by Jackson or Gson, and Serializable.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetCustomersResponse extends BaseResponse implements Serializable {

    /**
     * Both annotations name the same key, so Jackson and Gson bind this private field the same
     * way, whichever library parses the reply.
     */
    @JsonProperty("result")
    @SerializedName("result")
    private GetCustomerData result;

    public GetCustomerData getResult() {
        return result;
    }

    public void setResult(GetCustomerData result) {
        this.result = result;
    }
}
