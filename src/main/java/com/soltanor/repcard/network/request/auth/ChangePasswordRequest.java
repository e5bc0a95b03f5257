/*
 * A plain holder for the three password strings of one request. Each private field has a getter
 * and setter; Gson writes the fields under their @SerializedName keys, while Jackson reads or
 * writes them through the accessors, whose names give the same keys. When Jackson reads one, keys
 * it does not know are ignored.
 */
package com.soltanor.repcard.network.request.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of the change-password call; the server checks that the two new values match.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangePasswordRequest implements Serializable {

    @Expose
    @SerializedName("currentPassword")
    private String currentPassword;

    @Expose
    @SerializedName("newPassword")
    private String newPassword;

    /**
     * Stored exactly as set; nothing in this class compares it with newPassword.
     */
    @Expose
    @SerializedName("confirmNewPassword")
    private String confirmNewPassword;

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword;
    }
}
