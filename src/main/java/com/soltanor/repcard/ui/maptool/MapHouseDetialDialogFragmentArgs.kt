/*
 * Carries the arguments of the house detail dialog: the house, plus three ids kept as strings
 * where "-1" means not given. toBundle and toSavedStateHandle write each value under its property
 * name, and fromBundle and fromSavedStateHandle read it back under the same key, so the key
 * strings must match on both sides. The house is stored as Parcelable or as Serializable,
 * whichever Data implements, and this is checked by reflection at run time. A missing key falls
 * back to its default, while an id key that is present but holds null throws
 * IllegalArgumentException.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.soltanor.repcard.model.Data
import java.io.Serializable

/**
 * The defaults apply both when a key is absent on read and when the class is built directly
 * without that argument.
 */
data class MapHouseDetialDialogFragmentArgs(
    val houseInformation: Data? = null,
    val customerId: String = "-1",
    val mapHouseId: String = "-1",
    val customerHouseId: String = "-1"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a Data that implements both interfaces is stored as
        // Parcelable; if it implements neither, the house is not written at all.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
            result.putParcelable("houseInformation", this.houseInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
            result.putSerializable(
                "houseInformation",
                this.houseInformation as Serializable?
            )
        }
        // The ids are non-null strings here, so a bundle made by toBundle always passes the null
        // checks in fromBundle.
        result.putString("customerId", this.customerId)
        result.putString("mapHouseId", this.mapHouseId)
        result.putString("customerHouseId", this.customerHouseId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This makes the same type choice as toBundle, but stores into the handle instead of a
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
            result.set("houseInformation", this.houseInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
            result.set("houseInformation", this.houseInformation as Serializable?)
        }
        result.set("customerId", this.customerId)
        result.set("mapHouseId", this.mapHouseId)
        result.set("customerHouseId", this.customerHouseId)
        return result
    }

    /**
     * Both readers turn the same key-value pairs into equal args, so a caller can use either
     * source.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapHouseDetialDialogFragmentArgs {
            // Setting the class loader lets the Bundle find the Data class when it unpacks the
            // stored house.
            bundle.classLoader = MapHouseDetialDialogFragmentArgs::class.java.classLoader
            val __houseInformation : Data?
            if (bundle.containsKey("houseInformation")) {
                // Data is checked again on read, and one that implements neither interface throws
                // UnsupportedOperationException only when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
                        Serializable::class.java.isAssignableFrom(Data::class.java)) {
                    // bundle.get returns whichever form was stored, and the cast accepts either; a
                    // stored null gives a null house, which the dialog replaces with the map's
                    // house.
                    __houseInformation = bundle.get("houseInformation") as Data?
                } else {
                    throw UnsupportedOperationException(Data::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __houseInformation = null
            }
            val __customerId : String?
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getString("customerId")
                // A key that is present but holds null is an error, unlike an absent key, which
                // takes "-1".
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __customerId = "-1"
            }
            val __mapHouseId : String?
            if (bundle.containsKey("mapHouseId")) {
                __mapHouseId = bundle.getString("mapHouseId")
                if (__mapHouseId == null) {
                    throw IllegalArgumentException("Argument \"mapHouseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mapHouseId = "-1"
            }
            val __customerHouseId : String?
            if (bundle.containsKey("customerHouseId")) {
                __customerHouseId = bundle.getString("customerHouseId")
                if (__customerHouseId == null) {
                    throw IllegalArgumentException("Argument \"customerHouseId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __customerHouseId = "-1"
            }
            return MapHouseDetialDialogFragmentArgs(__houseInformation, __customerId, __mapHouseId,
                    __customerHouseId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MapHouseDetialDialogFragmentArgs {
            val __houseInformation : Data?
            if (savedStateHandle.contains("houseInformation")) {
                // As in fromBundle, the type of the house is checked only when its key is present.
                if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
                        Serializable::class.java.isAssignableFrom(Data::class.java)) {
                    __houseInformation = savedStateHandle.get<Data?>("houseInformation")
                } else {
                    throw UnsupportedOperationException(Data::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __houseInformation = null
            }
            val __customerId : String?
            if (savedStateHandle.contains("customerId")) {
                // The null checks mirror fromBundle, so both sources reject the same inputs.
                __customerId = savedStateHandle.get<String?>("customerId")
                if (__customerId == null) {
                    throw IllegalArgumentException("Argument \"customerId\" is marked as non-null but was passed a null value")
                }
            } else {
                __customerId = "-1"
            }
            val __mapHouseId : String?
            if (savedStateHandle.contains("mapHouseId")) {
                __mapHouseId = savedStateHandle.get<String?>("mapHouseId")
                if (__mapHouseId == null) {
                    throw IllegalArgumentException("Argument \"mapHouseId\" is marked as non-null but was passed a null value")
                }
            } else {
                __mapHouseId = "-1"
            }
            val __customerHouseId : String?
            if (savedStateHandle.contains("customerHouseId")) {
                __customerHouseId = savedStateHandle.get<String?>("customerHouseId")
                if (__customerHouseId == null) {
                    throw IllegalArgumentException("Argument \"customerHouseId\" is marked as non-null but was passed a null value")
                }
            } else {
                __customerHouseId = "-1"
            }
            return MapHouseDetialDialogFragmentArgs(__houseInformation, __customerId, __mapHouseId,
                    __customerHouseId)
        }
    }
}
