/*
 * Describes one custom field definition: id, label, internal name, type id and name, position,
 * default and read-only flags, and an attribute object.
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

/**
 * isDefault and isReadonly start as false and attribute as a new Attribute, so these stay non-null
 * when their keys are absent. An explicit JSON null still overwrites them, because Gson sets null
 * on non-primitive fields.
 */
data class Fields(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("label")
    var label: String? = null,
    @field:SerializedName("internalName")
    var internalName: String? = null,
    @field:SerializedName("typeId")
    var typeId: Int? = null,
    @field:SerializedName("typeName")
    var typeName: String? = null,
    @field:SerializedName("position")
    var position: Int? = null,
    @field:SerializedName("isDefault")
    var isDefault: Boolean? = false,
    @field:SerializedName("attribute")
    var attribute: Attribute? = Attribute(),
    @field:SerializedName("isReadonly")
    var isReadonly: Boolean? = false

)
