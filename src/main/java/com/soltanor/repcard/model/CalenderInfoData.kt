/*
 * Wraps the JSON "result" object, which holds one CalenderDetail, or null when it is absent.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class CalenderInfoData {
    @SerializedName("result")
    var result: CalenderDetail? = null
    constructor()
}
