package com.soltanor.repcard.network.response.customField

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One choice of a drop-down, radio or checkbox field. isSelected is set on the device while the
 * choice sheet is open; the option rows bind value and isSelected. A bill-usage field's options carry the
 * hint of each usage type in placeholder.
 */
@Parcelize
data class OptionList(
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("placeholder")
    var placeholder: String? = null
) : Parcelable
