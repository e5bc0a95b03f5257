/*
 * Contact owner read by Jackson from the "id" and "fullName" keys, with other keys ignored, and
 * made parcelable via Parcelize. Its fields default to 0 and an empty string.
 */
package com.soltanor.repcard.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetContactOwner (

    @JsonProperty("id")
    var id:Int?=0,

    @JsonProperty("fullName")
    var fullName:String?=""
):Parcelable
