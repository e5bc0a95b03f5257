/*
 * Describes one call-to-action entry that Jackson fills from the named JSON properties and that
 * moves between Android components as a Parcelable. The secondary constructor reads fields in
 * exactly the order writeToParcel writes them, so adding or reordering a field means changing both
 * together. hasDefaultValue turns the loosely typed isDefault into a Boolean, and toString returns
 * the title text.
 */
package com.soltanor.repcard.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaModel(
    @JsonProperty("action") var action: String? = null,
    @JsonProperty("createdAt") var createdAt: String? = null,
    @JsonProperty("id") var id: Int? = null,
    @JsonProperty("isDefault") var isDefault: Any? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("type") var type: Int? = null,
    @JsonProperty("updatedAt") var updatedAt: String? = null,
    @JsonProperty("userId") var userId: Int? = null,
    @JsonProperty("isFavourite") var isFavourite: Int? = 0,
    @JsonProperty("systemGenerated") var systemGenerated: Int? = 0
) : Parcelable {

    /**
     * These two are outside the constructor and are never written to the parcel, so a copy rebuilt
     * from a Parcel always starts with isSelected false and ctaType null.
     */
    var isSelected: Boolean = false
    var ctaType: String? = null

    /**
     * Nullable numbers go through readValue, so a null written by writeValue comes back as null,
     * and the safe cast turns any non-Int into null instead of throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Any::class.java.classLoader),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    // isDefault may arrive either as a number or as a boolean; true for one that is not a default
    // (0 or false), which the row shows with its edit icon
    fun hasDefaultValue(): Boolean {
        // For example, 0 or 0.0 gives true and 1 gives false, Boolean false gives true, and null,
        // true or any other type gives false.
        return if (isDefault is Int || isDefault is Double) {
            (isDefault as Number).toInt() == 0
        } else {
            isDefault == false
        }
    }

    override fun toString(): String {
        // A null title gives the text "null", not an empty string.
        return title.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeString(createdAt)
        parcel.writeValue(id)
        parcel.writeValue(isDefault)
        parcel.writeString(title)
        parcel.writeValue(type)
        parcel.writeString(updatedAt)
        parcel.writeValue(userId)
        parcel.writeValue(isFavourite)
        parcel.writeValue(systemGenerated)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CtaModel> {
        override fun createFromParcel(parcel: Parcel): CtaModel {
            return CtaModel(parcel)
        }

        override fun newArray(size: Int): Array<CtaModel?> {
            return arrayOfNulls(size)
        }
    }

}
