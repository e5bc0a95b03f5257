/*
 * Adds a RecruitResponseResult under the key "result" to the BaseResponse fields.
 */
package com.soltanor.repcard.network.response;

import com.soltanor.repcard.data.BaseResponse;

public class RecruitResponse extends BaseResponse {

    /**
     * With no annotation, Gson matches the JSON key by the field name itself.
     */
    private RecruitResponseResult result;

    public RecruitResponseResult getResult() {
        return result;
    }

    public void setResult(RecruitResponseResult result) {
        this.result = result;
    }

}
