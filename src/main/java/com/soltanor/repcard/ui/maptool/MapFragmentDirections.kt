/*
 * Builds the navigation directions for the destinations reachable from the map screen. Each
 * companion factory returns a NavDirections: actions without data use ActionOnlyNavDirections,
 * while actions with data return a private data class that pairs an action id with an arguments
 * getter. That getter copies the fields into a Bundle under fixed string keys, which are the names
 * the destination reads its values by.
 */
package com.soltanor.repcard.ui.maptool

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.soltanor.repcard.R
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.model.UserLocationResponse
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; callers use only the companion factories
 * and see only the NavDirections interface.
 */
class MapFragmentDirections private constructor() {
  /**
   * The defaults are the four-character string "null", not a null reference, so
   * toAreaAssignAction() writes that text under each key, while passing null explicitly stores a
   * null entry.
   */
  private data class ToAreaAssignAction(
    val assigner: String? = "null",
    val user: String? = "null",
    val updatedAt: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.to_area_assign_action

    /**
     * A new Bundle is built on every read, so changing a returned bundle does not change the
     * action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("assigner", this.assigner)
        result.putString("user", this.user)
        result.putString("updatedAt", this.updatedAt)
        return result
      }
  }

  private data class ToCustomerList(
    val customerList: Data? = null,
    val clusterItemList: Array<MyClusterItem>? = null
  ) : NavDirections {
    override val actionId: Int = R.id.toCustomerList

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made against the declared class Data, not the value, so the same branch
        // runs on every call; a null customerList is stored as a null entry. If Data implements
        // neither interface, no customerList key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("customerList", this.customerList as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("customerList", this.customerList as Serializable?)
        }
        // This call compiles only because MyClusterItem is Parcelable; a null array is stored as a
        // null entry.
        result.putParcelableArray("clusterItemList", this.clusterItemList)
        return result
      }
  }

  private data class ToMarkerClick(
    val userMarkerData: UserLocationResponse?
  ) : NavDirections {
    override val actionId: Int = R.id.to_marker_click

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Here the type check ends in an exception rather than an omitted key, and it is thrown
        // when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(UserLocationResponse::class.java)) {
          result.putParcelable("userMarkerData", this.userMarkerData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserLocationResponse::class.java)) {
          result.putSerializable("userMarkerData", this.userMarkerData as Serializable?)
        } else {
          throw UnsupportedOperationException(UserLocationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The three ids are non-null with "-1" as the default, so each of their keys always holds a
   * string.
   */
  private data class ToMarkerDetail(
    val houseInformation: Data? = null,
    val customerId: String = "-1",
    val mapHouseId: String = "-1",
    val customerHouseId: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.to_marker_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Data::class.java)) {
          result.putParcelable("houseInformation", this.houseInformation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Data::class.java)) {
          result.putSerializable("houseInformation", this.houseInformation as Serializable?)
        }
        result.putString("customerId", this.customerId)
        result.putString("mapHouseId", this.mapHouseId)
        result.putString("customerHouseId", this.customerHouseId)
        return result
      }
  }

  private data class ToSearchScreen(
    val lat: String? = "null",
    val lng: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.to_search_screen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("lat", this.lat)
        result.putString("lng", this.lng)
        return result
      }
  }

  companion object {
    public fun toAreaAssignAction(
      assigner: String? = "null",
      user: String? = "null",
      updatedAt: String? = "null"
    ): NavDirections = ToAreaAssignAction(assigner, user, updatedAt)

    public fun toMarkerDetail(
      houseInformation: Data? = null,
      customerId: String = "-1",
      mapHouseId: String = "-1",
      customerHouseId: String = "-1"
    ): NavDirections = ToMarkerDetail(houseInformation, customerId, mapHouseId, customerHouseId)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument bundle.
     */
    public fun actionMapFragmentToSettingsDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_settingsDialogFragment)

    public fun toMapFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toMapFilterFragment)

    public fun toCustomerList(customerList: Data? = null, clusterItemList: Array<MyClusterItem>? = null):
        NavDirections = ToCustomerList(customerList, clusterItemList)

    public fun toAssignUser(): NavDirections = ActionOnlyNavDirections(R.id.to_assignUser)

    public fun toSearchScreen(lat: String? = "null", lng: String? = "null"): NavDirections =
        ToSearchScreen(lat, lng)

    /**
     * There is no default here, so callers must pass a value, which may be null.
     */
    public fun toMarkerClick(userMarkerData: UserLocationResponse?): NavDirections =
        ToMarkerClick(userMarkerData)
  }
}
