/*
 * Maps the reply keys "data" and "totalRecords" onto two nullable properties; Jackson ignores any
 * other key.
 */
package com.soltanor.repcard.network.response.cardBuilder

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.model.CtaModel

/**
 * The call-to-actions of GET user/{id}/call-to-actions, optionally of one type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CardBuilderCTAResponse {
    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("data")
    var data: ArrayList<CtaModel>? = null

    /**
     * Taken as sent; nothing here checks it against the size of data.
     */
    @SerializedName("totalRecords")
    var totalRecords: Int? = null
}
