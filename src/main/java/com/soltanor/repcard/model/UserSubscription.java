package com.soltanor.repcard.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's current plan, as sent with the user and with a subscribe reply. The values stay null
 * when their keys are absent, so check them before unboxing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscription implements Serializable {

    @Expose
    @SerializedName("subscriptionId")
    private Integer subscriptionId;

    @Expose
    @SerializedName("subscriptionType")
    private Integer subscriptionType;

    @Expose
    @SerializedName("packageType")
    private Integer packageType;

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public Integer getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(Integer subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public Integer getPackageType() {
        return packageType;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }
}
