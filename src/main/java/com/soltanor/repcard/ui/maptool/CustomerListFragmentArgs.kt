/*
 * Carries this screen's two optional arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys customerList and clusterItemList. Data is stored as Parcelable
 * or as Serializable, depending on which interface it implements at runtime, and the cluster items
 * are stored as a Parcelable array. On the way back, an absent key yields null, and the stored
 * array is copied into a new MyClusterItem array.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import java.io.Serializable

/**
 * Because this is a data class with an array property, equals and hashCode compare clusterItemList
 * by reference, not by contents.
 */
data class CustomerListFragmentArgs(
    val customerList: Data? = null,
    val clusterItemList: Array<MyClusterItem>? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // If Data implements neither interface, no customerList entry is written, and fromBundle
        // later reads it as null.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
            result.putParcelable("customerList", this.customerList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
            result.putSerializable("customerList", this.customerList as Serializable?)
        }
        // The cast succeeds only if MyClusterItem implements Parcelable, and a null array is
        // stored as null.
        result.putParcelableArray("clusterItemList", this.clusterItemList as Array<out Parcelable>?)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
            result.set("customerList", this.customerList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
            result.set("customerList", this.customerList as Serializable?)
        }
        result.set("clusterItemList", this.clusterItemList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomerListFragmentArgs {
            // The app's class loader lets the bundle create app Parcelable classes when it
            // unparcels them.
            bundle.classLoader = CustomerListFragmentArgs::class.java.classLoader
            val __customerList : Data?
            if (bundle.containsKey("customerList")) {
                if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
                        Serializable::class.java.isAssignableFrom(Data::class.java)) {
                    // A stored value of any other type makes this cast throw ClassCastException.
                    __customerList = bundle.get("customerList") as Data?
                } else {
                    throw UnsupportedOperationException(Data::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __customerList = null
            }
            val __clusterItemList : Array<MyClusterItem>?
            if (bundle.containsKey("clusterItemList")) {
                // The returned array may have the runtime type Parcelable[], which cannot be cast
                // to MyClusterItem[] directly, so each element is cast and copied. The
                // toList().toTypedArray() step then copies the array once more.
                __clusterItemList = bundle.getParcelableArray("clusterItemList")?.let {
                    Array(it.size) { i ->
                        it[i] as MyClusterItem
                    }.toList().toTypedArray()
                }
            } else {
                __clusterItemList = null
            }
            return CustomerListFragmentArgs(__customerList, __clusterItemList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CustomerListFragmentArgs {
            val __customerList : Data?
            if (savedStateHandle.contains("customerList")) {
                if (Parcelable::class.java.isAssignableFrom(Data::class.java) ||
                        Serializable::class.java.isAssignableFrom(Data::class.java)) {
                    __customerList = savedStateHandle.get<Data?>("customerList")
                } else {
                    throw UnsupportedOperationException(Data::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __customerList = null
            }
            val __clusterItemList : Array<MyClusterItem>?
            if (savedStateHandle.contains("clusterItemList")) {
                // The value is read as a Parcelable array and copied element by element, as in
                // fromBundle.
                __clusterItemList = savedStateHandle.get<Array<Parcelable>>("clusterItemList")?.let { Array(it.size) { i -> it[i] as MyClusterItem }.toList().toTypedArray() }
            } else {
                __clusterItemList = null
            }
            return CustomerListFragmentArgs(__customerList, __clusterItemList)
        }
    }
}
