/*
 * Carries a single email string for one request. Gson writes the field under the key "email",
 * Jackson reads or writes it through the getter and setter, and an email that is never set stays
 * null.
 */
package com.soltanor.repcard.network.request.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of POST user/forgot-password.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ForgotPasswordRequest implements Serializable {

    @Expose
    @SerializedName("email")
    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
