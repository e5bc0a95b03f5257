/*
 * Maps the reply's "result" object to one ReviewData alongside the fields inherited from
 * BaseResponse.
 */
package com.soltanor.repcard.network.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;
import com.soltanor.repcard.data.BaseResponse;
import com.soltanor.repcard.model.ReviewData;

/**
 * Unlike the sibling replies, ignoreUnknown is not set here, so Jackson falls back to its own
 * configured handling of unknown keys.
 */
@JsonIgnoreProperties
public class GetReviewResponse extends BaseResponse {

    @SerializedName("result")
    private ReviewData result;

    public ReviewData getResult() {
        return result;
    }

    public void setResult(ReviewData result) {
        this.result = result;
    }

}
