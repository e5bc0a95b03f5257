/*
 * Holds the title, body and link of a popup as nullable strings, named for Gson; Jackson reads the
 * same names and skips unknown JSON fields.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetRewardfulPopupData(@SerializedName("title")
                                 var title : String? = null,
                                 @SerializedName("body")
                                 var body : String? = null,
                                 @SerializedName("link")
                                 var link : String? = null)
