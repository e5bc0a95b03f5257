/*
 * Holds the three optional string arguments of the area action dialog and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "assigner", "user" and "updatedAt". A key
 * that is missing becomes the default, the four-character string "null", not a Kotlin null. A key
 * that is present but stores null keeps null.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AreaAssigningActionDialogFragmentArgs(
    val assigner: String? = "null",
    val user: String? = "null",
    val updatedAt: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("assigner", this.assigner)
        result.putString("user", this.user)
        result.putString("updatedAt", this.updatedAt)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["assigner"] = this.assigner
        result["user"] = this.user
        result["updatedAt"] = this.updatedAt
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreaAssigningActionDialogFragmentArgs {
            // The class loader is set on the Bundle before any values are read from it.
            bundle.classLoader = AreaAssigningActionDialogFragmentArgs::class.java.classLoader
            val __assigner : String?
            if (bundle.containsKey("assigner")) {
                __assigner = bundle.getString("assigner")
            } else {
                __assigner = "null"
            }
            val __user : String?
            if (bundle.containsKey("user")) {
                __user = bundle.getString("user")
            } else {
                __user = "null"
            }
            val __updatedAt : String?
            if (bundle.containsKey("updatedAt")) {
                __updatedAt = bundle.getString("updatedAt")
            } else {
                __updatedAt = "null"
            }
            return AreaAssigningActionDialogFragmentArgs(__assigner, __user, __updatedAt)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AreaAssigningActionDialogFragmentArgs {
            val __assigner : String?
            if (savedStateHandle.contains("assigner")) {
                // The indexed get is generic, so the String? type of __assigner fixes what type is
                // read. No conversion takes place.
                __assigner = savedStateHandle["assigner"]
            } else {
                __assigner = "null"
            }
            val __user : String?
            if (savedStateHandle.contains("user")) {
                __user = savedStateHandle["user"]
            } else {
                __user = "null"
            }
            val __updatedAt : String?
            if (savedStateHandle.contains("updatedAt")) {
                __updatedAt = savedStateHandle["updatedAt"]
            } else {
                __updatedAt = "null"
            }
            return AreaAssigningActionDialogFragmentArgs(__assigner, __user, __updatedAt)
        }
    }
}
