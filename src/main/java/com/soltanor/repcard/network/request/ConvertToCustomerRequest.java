/*
 * Carries one boxed contact type for the change-type call, written by Gson under the key "type".
 */
package com.soltanor.repcard.network.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of PUT user/{id}/customers/{cid}/change-type: the contact type to change to.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConvertToCustomerRequest implements Serializable {

    /**
     * Boxed, so it stays null until set. With Gson's default settings, a null type leaves the key
     * out of the body.
     */
    @Expose
    @SerializedName("type")
    private Integer type;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
