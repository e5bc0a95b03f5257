/*
 * Wraps the reply's "item" object as a ReviewItem, which holds a further "item" key, so the Review
 * sits two levels deep, at item.item.
 */
package com.soltanor.repcard.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChangeReviewStatusResponse extends BaseResponse {
    /**
     * The Java name result differs from the JSON key, so Gson relies on this annotation to find
     * it.
     */
    @SerializedName("item")
    private ReviewItem result;

    public ReviewItem getResult() {
        return result;
    }

    public void setResult(ReviewItem result) {
        this.result = result;
    }
}
