/*
 * Models one tab of a custom-field layout read by Gson; a tab holds a list of Sections, each of
 * which holds its own Fields.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * Built without arguments, a tab has isDefault false and an empty sections list, so callers can
 * iterate it without a null check.
 */
data class Tabs(

    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("internalName")
    var internalName: String? = null,
    @SerializedName("isDefault")
    var isDefault: Boolean? = false,
    @SerializedName("position")
    var position: Int? = null,
    @SerializedName("sections")
    var sections: ArrayList<Sections> = arrayListOf(),
    @SerializedName("status")
    var status: Int? = null

    )
