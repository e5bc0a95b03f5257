/*
 * Converts the dashboard's one navigation argument, switchedAccount, between a Bundle or
 * SavedStateHandle and a typed value, with false when the key is absent. DashboardFragment reads
 * it with fromBundle in onViewCreated. EventNFCDialogDirections writes the same key when returning
 * to the dashboard.
 */
package com.soltanor.repcard.ui.dashboard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DashboardFragmentArgs(
    val switchedAccount: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("switchedAccount", this.switchedAccount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("switchedAccount", this.switchedAccount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DashboardFragmentArgs {
            // Sets the class loader on the Bundle before reading values from it.
            bundle.classLoader = DashboardFragmentArgs::class.java.classLoader
            val __switchedAccount : Boolean
            // An absent key gives the default false, the same as the constructor's default.
            if (bundle.containsKey("switchedAccount")) {
                __switchedAccount = bundle.getBoolean("switchedAccount")
            } else {
                __switchedAccount = false
            }
            return DashboardFragmentArgs(__switchedAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DashboardFragmentArgs {
            val __switchedAccount : Boolean?
            if (savedStateHandle.contains("switchedAccount")) {
                // A SavedStateHandle can hold an explicit null under the key, which is rejected
                // below instead of being read as false.
                __switchedAccount = savedStateHandle["switchedAccount"]
                if (__switchedAccount == null) {
                    throw IllegalArgumentException("Argument \"switchedAccount\" of type boolean does not support null values")
                }
            } else {
                __switchedAccount = false
            }
            return DashboardFragmentArgs(__switchedAccount)
        }
    }
}
