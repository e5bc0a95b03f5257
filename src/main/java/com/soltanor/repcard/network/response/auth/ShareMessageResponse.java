/*
 * Holds a list of ShareMessageResponseResult entries under "result"; unlike its siblings, it can
 * also be built directly in code through a constructor that takes that list.
 */
package com.soltanor.repcard.network.response.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareMessageResponse extends BaseResponse {

    @SerializedName("result")
    private ArrayList<ShareMessageResponseResult> result;


    /**
     * Defining the list constructor removes the implicit default one, so this restores a
     * no-argument constructor for code that needs it, such as Jackson.
     */
    public ShareMessageResponse() {
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the caller show up here.
     */
    public ShareMessageResponse(ArrayList<ShareMessageResponseResult> result) {
        this.result = result;
    }

    public ArrayList<ShareMessageResponseResult> getResult() {
        return result;
    }

    public void setResult(ArrayList<ShareMessageResponseResult> result) {
        this.result = result;
    }
}
