/*
 * A mutable holder for one log-in request: the caller sets each field through its setter before
 * the object is serialized. Gson writes the private fields by their @SerializedName keys, and
 * Jackson uses the accessors, whose names match those keys. When Jackson reads one, unknown keys
 * are ignored.
 */
package com.soltanor.repcard.network.request.auth;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The body of POST user/login. deviceType 2 is Android; provider is "email" for a password log-in.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginEmailRequest implements Serializable {

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;

    /**
     * A primitive int, so it can never be null: an object whose setDeviceType was never called
     * still sends 0 rather than omitting the key.
     */
    @Expose
    @SerializedName("deviceType")
    private int deviceType;

    @Expose
    @SerializedName("provider")
    private String provider;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
