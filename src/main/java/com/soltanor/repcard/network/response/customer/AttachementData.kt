/*
 * Holds the metadata Gson maps for one attachment.
 */
package com.soltanor.repcard.network.response.customer

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys give empty strings and a null userId.
 */
data class AttachementData(
    @SerializedName("createdAt")
    var createdAt: String = "",
    @SerializedName("fileName")
    var fileName: String = "",
    @SerializedName("fileType")
    var fileType: String = "",
    @SerializedName("fileSize")
    var fileSize:String = "",
    @SerializedName("userId")
    val userId: Int? = null,
    @SerializedName("value")
    var value: String = ""
)
