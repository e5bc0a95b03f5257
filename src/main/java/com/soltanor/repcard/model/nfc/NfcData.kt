/*
 * Jackson model for one page of a paged list: the page number, its items, the total item count and
 * the page count. Absent fields stay null, and unknown ones are ignored.
 */
package com.soltanor.repcard.model.nfc

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class NfcData {
    @JsonProperty("currentPage")
    var currentPage: Int? = null

    @JsonProperty("data")
    var data: List<Data?>? = null

    @JsonProperty("totalCount")
    var totalCount: Int? = null

    @JsonProperty("totalPages")
    var totalPages: Int? = null
}
