package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the dashboard's "hotContacts" list. The item layout reads name, type and the
 * image; userProfileUrl stays non-null because the image binding checks it with isEmpty().
 */
data class HotContacts(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("userProfileUrl")
    var userProfileUrl: String = "",
    @SerializedName("isSmartNotificationExhausted")
    var isSmartNotificationExhausted: Boolean = false
)
