/*
 * Carries a JSON "result" array decoded into ClientsLeadsResponseData elements, a type taken from
 * the request package, on top of the BaseResponse fields.
 */
package com.soltanor.repcard.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;
import com.soltanor.repcard.network.request.ClientsLeadsResponseData;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetClientsLeadsResponse extends BaseResponse{

    /**
     * Stays null when the key is absent, so callers should check before iterating; an empty JSON
     * array gives an empty list instead.
     */
    @SerializedName("result")
    private ArrayList<ClientsLeadsResponseData> result;

    public ArrayList<ClientsLeadsResponseData> getResult() {
        return result;
    }

    public void setResult(ArrayList<ClientsLeadsResponseData> result) {
        this.result = result;
    }
}
