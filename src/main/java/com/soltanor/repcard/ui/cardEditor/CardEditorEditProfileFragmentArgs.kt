/*
 * Carries one navigation argument, ProfileBioStatus, through a Bundle or a SavedStateHandle under
 * the same key. Readers fall back to the default when the key is missing, while a key that is
 * present but null yields null.
 */
package com.soltanor.repcard.ui.cardEditor

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CardEditorEditProfileFragmentArgs(
    val ProfileBioStatus: String? = "\"false|false\""
) : NavArgs {
    /**
     * Stores the value even when it is null, so fromBundle then finds the key and returns null
     * rather than the default.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("ProfileBioStatus", this.ProfileBioStatus)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("ProfileBioStatus", this.ProfileBioStatus)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardEditorEditProfileFragmentArgs {
            // The class loader is set before the bundle's values are read.
            bundle.setClassLoader(CardEditorEditProfileFragmentArgs::class.java.classLoader)
            val __result = CardEditorEditProfileFragmentArgs(
                if (bundle.containsKey("ProfileBioStatus")) {
                    bundle.getString("ProfileBioStatus")
                } else {
                    "\"false|false\""
                }
            )
            return __result
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CardEditorEditProfileFragmentArgs {
            val __result = CardEditorEditProfileFragmentArgs(
                if (savedStateHandle.contains("ProfileBioStatus")) {
                    savedStateHandle["ProfileBioStatus"]
                } else {
                    "\"false|false\""
                }
            )
            return __result
        }
    }
}
