/*
 * Pairs the BaseResponseV1 fields with a UserSubscription read from the "subscription" key, and is
 * Serializable so it can go through Java serialization.
 */
package com.soltanor.repcard.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponseV1;
import com.soltanor.repcard.model.UserSubscription;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionResponse extends BaseResponseV1 implements Serializable {

    /**
     * Java serialization of this object also requires UserSubscription to be Serializable when the
     * field is set, or writing it fails.
     */
    @SerializedName("subscription")
    private UserSubscription subscription;

    public UserSubscription getSubscription() {
        return subscription;
    }

    public void setSubscription(UserSubscription subscription) {
        this.subscription = subscription;
    }
}
