/*
 * Carries three navigation arguments for a people screen and converts them to and from a Bundle or
 * a SavedStateHandle. The keys are type, typeChange and selectedTab, and a missing key falls back
 * to the defaults of 0, false and 0. Writers and readers look up the same literal key strings, so
 * renaming a key on one side alone would silently yield defaults.
 */
package com.soltanor.repcard.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PeopleFragmentArgs(
    val type: Int = 0,
    val typeChange: Boolean = false,
    val selectedTab: Int = 0
) : NavArgs {
    /**
     * Every key is always written, so a round trip through fromBundle returns an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("typeChange", this.typeChange)
        result.putInt("selectedTab", this.selectedTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("type", this.type)
        result.set("typeChange", this.typeChange)
        result.set("selectedTab", this.selectedTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PeopleFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = PeopleFragmentArgs::class.java.classLoader
            val __type : Int
            // Each key is read only if present. For example, a bundle holding only selectedTab=2
            // yields PeopleFragmentArgs(0, false, 2).
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __typeChange : Boolean
            if (bundle.containsKey("typeChange")) {
                __typeChange = bundle.getBoolean("typeChange")
            } else {
                __typeChange = false
            }
            val __selectedTab : Int
            if (bundle.containsKey("selectedTab")) {
                __selectedTab = bundle.getInt("selectedTab")
            } else {
                __selectedTab = 0
            }
            return PeopleFragmentArgs(__type, __typeChange, __selectedTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PeopleFragmentArgs {
            val __type : Int?
            if (savedStateHandle.contains("type")) {
                // A key that is present but holds null throws IllegalArgumentException, while a
                // missing key takes the default; the same rule applies to all three keys.
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
                }
            } else {
                __type = 0
            }
            val __typeChange : Boolean?
            if (savedStateHandle.contains("typeChange")) {
                __typeChange = savedStateHandle["typeChange"]
                if (__typeChange == null) {
                    throw IllegalArgumentException("Argument \"typeChange\" of type boolean does not support null values")
                }
            } else {
                __typeChange = false
            }
            val __selectedTab : Int?
            if (savedStateHandle.contains("selectedTab")) {
                __selectedTab = savedStateHandle["selectedTab"]
                if (__selectedTab == null) {
                    throw IllegalArgumentException("Argument \"selectedTab\" of type integer does not support null values")
                }
            } else {
                __selectedTab = 0
            }
            return PeopleFragmentArgs(__type, __typeChange, __selectedTab)
        }
    }
}
