/*
 * Wraps a single choice value as a Parcelable, so Android can write it into a Parcel.
 */
package com.soltanor.repcard.model.customField

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Jackson ignores unknown JSON keys here instead of failing.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class CustomDataValuesForMultiChoice(
    @JsonProperty("value")
    var value: String? = ""
):Parcelable
