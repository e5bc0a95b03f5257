/*
 * Inner wrapper whose "item" key holds a Review; ChangeReviewStatusResponse nests it under its own
 * "item" key, and the field is null if the key is missing.
 */
package com.soltanor.repcard.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.model.Review;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewItem {
    @SerializedName("item")
    private Review item;

    public Review getItem() {
        return item;
    }

    public void setItem(Review item) {
        this.item = item;
    }
}
