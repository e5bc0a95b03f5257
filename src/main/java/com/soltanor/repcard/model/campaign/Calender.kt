/*
 * Holds one calendar entry read from JSON, with its "on" flag and numeric "type", plus fixed color
 * resource IDs for its plain and selected looks.
 */
package com.soltanor.repcard.model.campaign

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.soltanor.repcard.R

@JsonIgnoreProperties(ignoreUnknown = true)
class Calender {


    @JsonProperty("on")
    var isSelected: Boolean = false

    @JsonProperty("type")
    var value: Int? = null

    val color: Int = R.color.base_white
    val colorSelected: Int = R.color.blue_shade_2
    val colortext: Int = R.color.floating_input_color
    val colorTextSelected = R.color.base_white


}
