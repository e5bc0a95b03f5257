/*
 * Carries one nullable UserLocationResponse between navigation destinations under the key
 * "userMarkerData". It writes the value into, and reads it back from, either a Bundle or a
 * SavedStateHandle. The writers use Parcelable storage when the model class implements it and
 * Serializable otherwise, and the readers accept either. If the model class implements neither,
 * every conversion that reaches the type check throws UnsupportedOperationException. The key
 * string must match what readers such as UserMarkerDialogFragment look up.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.soltanor.repcard.model.UserLocationResponse
import java.io.Serializable

data class UserMarkerDialogFragmentArgs(
    val userMarkerData: UserLocationResponse?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is always stored as
        // a Parcelable. The cast to a nullable type lets a null userMarkerData be stored as a null
        // value under the key.
        if (Parcelable::class.java.isAssignableFrom(UserLocationResponse::class.java)) {
            result.putParcelable("userMarkerData", this.userMarkerData as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(UserLocationResponse::class.java)) {
                throw UnsupportedOperationException("${UserLocationResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("userMarkerData", this.userMarkerData as Serializable?)
        }
        return result
    }

    /**
     * Uses the same type choice as toBundle, but puts the value into a SavedStateHandle instead of
     * a Bundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserLocationResponse::class.java)) {
            result.set("userMarkerData", this.userMarkerData as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(UserLocationResponse::class.java)) {
                throw UnsupportedOperationException("${UserLocationResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            result.set("userMarkerData", this.userMarkerData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserMarkerDialogFragmentArgs {
            // Sets the class loader before anything is read, so the bundle can rebuild the app's
            // own model class.
            bundle.classLoader = UserMarkerDialogFragmentArgs::class.java.classLoader
            // Only an absent key is rejected. A key holding null passes this check and yields args
            // with a null userMarkerData.
            if (!bundle.containsKey("userMarkerData")) {
                throw IllegalArgumentException("Required argument \"userMarkerData\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(UserLocationResponse::class.java)
                    || Serializable::class.java.isAssignableFrom(UserLocationResponse::class.java)
                ) {
                    return UserMarkerDialogFragmentArgs(
                        bundle.get("userMarkerData") as UserLocationResponse?
                    )
                } else {
                    throw UnsupportedOperationException("${UserLocationResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UserMarkerDialogFragmentArgs {
            // Follows the same rules as fromBundle: an absent key throws, and a stored null is
            // accepted.
            if (!savedStateHandle.contains("userMarkerData")) {
                throw IllegalArgumentException("Required argument \"userMarkerData\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(UserLocationResponse::class.java)
                    || Serializable::class.java.isAssignableFrom(UserLocationResponse::class.java)
                ) {
                    return UserMarkerDialogFragmentArgs(
                        savedStateHandle.get<Any>("userMarkerData") as UserLocationResponse?
                    )
                } else {
                    throw UnsupportedOperationException("${UserLocationResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }
    }
}
