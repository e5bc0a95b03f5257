/*
 * Gson request body carrying a list of user ids under userIds.
 */
package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

data class UserLocationRequest(
    @SerializedName("userIds")
    var userIds: ArrayList<Int>? = null
)
