/*
 * Carries one required integer, dialogAction, between a navigation args object and either a Bundle
 * or a SavedStateHandle, always under the key "dialogAction". Converting back fails with
 * IllegalArgumentException when the key is absent, and a SavedStateHandle read also fails when the
 * key holds null.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
    val dialogAction: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("dialogAction", this.dialogAction)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("dialogAction", this.dialogAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // The class loader is set before any value is read, so that values stored in the
            // bundle are unparceled with this app's loader.
            bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
            val __dialogAction : Int
            // The key check is needed because getInt returns 0 for a missing key, which would hide
            // a missing argument behind a valid-looking value.
            if (bundle.containsKey("dialogAction")) {
                __dialogAction = bundle.getInt("dialogAction")
            } else {
                throw IllegalArgumentException("Required argument \"dialogAction\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(__dialogAction)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
            val __dialogAction : Int?
            if (savedStateHandle.contains("dialogAction")) {
                __dialogAction = savedStateHandle["dialogAction"]
                // A SavedStateHandle can store null under the key, so contains() alone does not
                // prove that an Int is present.
                if (__dialogAction == null) {
                    throw IllegalArgumentException("Argument \"dialogAction\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogAction\" is missing and does not have an android:defaultValue")
            }
            return MapFragmentArgs(__dialogAction)
        }
    }
}
