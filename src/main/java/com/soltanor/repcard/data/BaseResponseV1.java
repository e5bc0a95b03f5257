/*
 * Holds the status, status code and message of a reply, and exposes the integer status only as a
 * boolean.
 */
package com.soltanor.repcard.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The envelope of the payment and subscription replies; "status" is 1 on success, as in every reply.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponseV1 implements Serializable {

    /**
     * Kept as the wire integer. isStatus reads only 1 as true, so 0, any other code or a missing
     * key all read false, and setStatus writes back 1 or 0.
     */
    @Expose
    @SerializedName("status")
    private int status;

    /**
     * A primitive, so an absent key reads as 0.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status == 1;
    }

    public void setStatus(boolean status) {
        this.status = status ? 1 : 0;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
