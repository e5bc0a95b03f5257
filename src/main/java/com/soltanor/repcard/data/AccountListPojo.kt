/*
 * Maps a JSON payload holding a calendar limit and a list of accounts, with Jackson skipping any
 * unlisted fields.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountListPojo(
    @JsonProperty("maxCalendarLimit") val maxCalendarLimit: Int,
    @JsonProperty("data") val data: ArrayList<AccountPojo>
)
