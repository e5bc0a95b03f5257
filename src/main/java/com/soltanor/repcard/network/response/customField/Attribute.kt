/*
 * Bundles a FieldsOne list, an optional Setting and OptionList entries by JSON key; both lists
 * start empty and setting starts as Setting().
 */
package com.soltanor.repcard.network.response.customField

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Attribute(
    @SerializedName("fields")
    var fields: ArrayList<FieldsOne> = arrayListOf(),
    @SerializedName("setting")
    var setting: Setting?= Setting(),
    @SerializedName("optionList")
    var optionList: ArrayList<OptionList> = arrayListOf()
)
