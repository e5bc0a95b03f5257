/*
 * Holds one prize entry of a competition summary. Gson fills it through the serialized names, and
 * Jackson skips unknown keys. A field keeps its starting value when its key is missing, so -1, an
 * empty string or null marks an absent value.
 */
package com.soltanor.repcard.gamification.model.network.compeSummary

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class SummaryPrize {
    @SerializedName("id")
    val id: Int = -1

    @SerializedName("position")
    var position: Int = -1

    @SerializedName("prizeDisplayName")
    var prizeDisplayName: String? =""

    @SerializedName("prizeDescription")
    var prizeDescription: String? = null

    @SerializedName("prizeImage")
    var prizeImage: String? = null

    @SerializedName("textColor")
    var textColor: String? = null

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null

    @SerializedName("prizeType")
    val prizeType: String? = ""

    @SerializedName("prizeId")
    var prizeId: Int? = null

    @SerializedName("type")
    var type: String = ""

    /**
     * Builds a one-line debug text in which only prizeType and type are quoted.
     */
    override fun toString(): String {
        return "SummaryPrize(id=$id, position=$position, prizeDisplayName=$prizeDisplayName, prizeDescription=$prizeDescription, prizeImage=$prizeImage, textColor=$textColor, backgroundColor=$backgroundColor, prizeType='$prizeType', type='$type')"
    }


}
