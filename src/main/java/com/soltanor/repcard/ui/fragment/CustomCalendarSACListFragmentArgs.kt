/*
 * Holds one integer navigation argument, stored under the key "userType", and converts it to and
 * from a Bundle or a SavedStateHandle. Both readers fall back to 1 when the key is absent, so a
 * caller that passes nothing gets the same value as a default-constructed instance.
 */
package com.soltanor.repcard.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CustomCalendarSACListFragmentArgs(
    val userType: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userType", this.userType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userType", this.userType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomCalendarSACListFragmentArgs {
            bundle.setClassLoader(CustomCalendarSACListFragmentArgs::class.java.classLoader)
            val __userType : Int
            // The containsKey check matters because getInt returns 0 for a missing key, which
            // would differ from the default of 1.
            if (bundle.containsKey("userType")) {
                __userType = bundle.getInt("userType")
            } else {
                __userType = 1
            }
            return CustomCalendarSACListFragmentArgs(__userType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CustomCalendarSACListFragmentArgs {
            val __userType : Int?
            if (savedStateHandle.contains("userType")) {
                __userType = savedStateHandle["userType"]
                // A key that is present but holds null is rejected, while a missing key quietly
                // becomes 1.
                if (__userType == null) {
                    throw IllegalArgumentException(
                        "Argument \"userType\" of type integer does not support null values")
                }
            } else {
                __userType = 1
            }
            return CustomCalendarSACListFragmentArgs(__userType)
        }
    }
}
