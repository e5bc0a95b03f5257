/*
 * Describes one account and its external calendars as read from JSON, with unknown fields skipped.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 * Only isTwoWaySync is mutable, and externalCalendarList is the one property without a default
 * value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AccountPojo(
    @JsonProperty("accountId") val accountId: Int? = 0,
    @JsonProperty("accountType") val accountType: Int? = 0,
    @JsonProperty("accountEmail") val accountEmail: String? = null,
    @JsonProperty("isTwoWaySync") var isTwoWaySync: Int? = 0,
    @JsonProperty("isSync") val isSync: Int? = 0,
    @JsonProperty("externalCalendarList") val externalCalendarList : ArrayList<CalenderPojo>
)
