/*
 * Models one section of a custom-field layout read from JSON by Gson, with each JSON key bound to
 * a property through @SerializedName and the section's fields kept as a list of Fields.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a section built without arguments has isDefault false and an
 * empty fields list instead of null.
 */
data class Sections(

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
    @SerializedName("fields")
    var fields: ArrayList<Fields> = arrayListOf(),
    @SerializedName("status")
    var status: Int? = null

)
