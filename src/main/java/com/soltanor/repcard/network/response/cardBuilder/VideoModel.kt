package com.soltanor.repcard.network.response.cardBuilder

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card video. type is a CardEditorConstants.VideoType position sent as a string; owner "1" marks
 * the user's own video, whose star puts it on the card. isFavourite is 1 or 0; isSelected is local
 * state of the send-card picker.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class VideoModel(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("video")
    var video: String? = null,
    @SerializedName("videoThumb")
    var videoThumb: String? = null,
    @SerializedName("owner")
    var owner: String? = null,
    @SerializedName("isFavourite")
    var isFavourite: Int? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false
) : Serializable
