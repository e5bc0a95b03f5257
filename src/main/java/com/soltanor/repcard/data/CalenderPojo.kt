/*
 * Calendar entry read by Jackson, with a name, a numeric id and a calendar id string. Its sync and
 * selection values are mutable and default to 0.
 */
package com.soltanor.repcard.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CalenderPojo(
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("id")
    val id: Int = 0,
    @JsonProperty("calendarId")
    val calendarId:String?=null,
    @JsonProperty("synStatus")
    var synStatus: Int?=0,
    @JsonProperty("isSelected")
    var isSelected:Int?=0
)
