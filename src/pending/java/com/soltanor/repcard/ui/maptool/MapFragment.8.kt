package com.soltanor.repcard.ui.maptool

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.soltanor.repcard.R
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.network.request.RessignArea
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    private lateinit var binding: LayoutMapFragmentBinding
    private lateinit var viewModel: MapActivityViewModel
    private var listGetAssignedByArea: ArrayList<AssignedAreaModel.AssignByArea>? = null
    var selectedPolygon: Polygon? = null
    private var selectedPolygonOptions: Pair<Int, PolygonOptions>? = null
    private val mapPolygonList = ArrayList<Pair<Int, PolygonOptions>>()
    val myPolygonList = ArrayList<Polygon>()

    /**
     * Does nothing when the fragment has no arguments. Otherwise the dialog action id decides the
     * step. Every branch that reads polygon.tag requires the tag to be a PolygonData, or the cast
     * throws.
     */
    private fun checkForArgs(dialogAction: Int) {
        var selectedCompanyUsers: ArrayList<MapUsers.Data>? = null

        if (arguments != null) {
            when (dialogAction) {

                DialogActions.ASSIGN_ACTION.actionId -> {

                    if (viewModel.assignedUserId.value != null) {
                        // An assigned user id of -1 discards the selected polygon instead of
                        // refreshing the assigned users.
                        if (viewModel.assignedUserId.value == -1) {

                            selectedPolygon?.let { polygon ->
                                if ((polygon.tag as PolygonData).polygonId != null && (polygon.tag as PolygonData).polygonId!! > -1) {
                                    // The view model deletes an area only when its tag has a
                                    // polygonId of 0 or more. Otherwise the polygon is just taken
                                    // off the map and out of myPolygonList.
                                    viewModel.deleteUserArea((polygon.tag as PolygonData).polygonId)
                                    polygon.remove()
                                    selectedPolygonOptions?.let {
                                        // Removes the stored options by Pair equality, so this
                                        // matches only if selectedPolygonOptions equals an element
                                        // of the list.
                                        mapPolygonList.remove(it)
                                    }
                                    if (myPolygonList.isNotEmpty()) {
                                        myPolygonList.remove(polygon)
                                    }
                                } else {
                                    polygon.remove()
                                    if (myPolygonList.isNotEmpty()) {
                                        myPolygonList.remove(polygon)
                                    }
                                }
                            }
                        } else {
                            // The refresh runs on the main thread 500 ms later, since it touches
                            // the map. GlobalScope is not tied to this fragment's lifecycle, so
                            // the refresh still runs if the view is gone by then.
                            GlobalScope.launch {
                                delay(500)
                                withContext(Dispatchers.Main) {
                                    updateAssignedUserOnMap()
                                }
                            }

                        }

                    } else {
                        GlobalScope.launch {
                            delay(500)
                            withContext(Dispatchers.Main) {
                                updateAssignedUserOnMap()
                            }
                        }
                    }
                }

                DialogActions.CLOSE_ACTION.actionId -> {
                    if (viewModel.assignedUserId.value != null) {

                        if (viewModel.assignedUserId.value == -1) {
                            selectedPolygon?.let { polygon ->
                                if ((polygon.tag as PolygonData).polygonId != null && (polygon.tag as PolygonData).polygonId!! > -1) {
                                    // Same removal as the assign branch. Server deletion happens
                                    // only for a non-negative polygonId.
                                    viewModel.deleteUserArea((polygon.tag as PolygonData).polygonId)
                                    polygon.remove()
                                    selectedPolygonOptions?.let {
                                        mapPolygonList.remove(it)
                                    }
                                    if (myPolygonList.isNotEmpty()) {
                                        myPolygonList.remove(polygon)
                                    }
                                } else {
                                    polygon.remove()
                                    if (myPolygonList.isNotEmpty()) {
                                        myPolygonList.remove(polygon)
                                    }
                                }
                            }
                            // After a -1 close, the draw icon is clicked programmatically, running
                            // its click handler.
                            binding.iconDraw.performClick()

                        }

                    }
                }

                DialogActions.REASSIGN_ACTION.actionId -> {

                    // Requires listGetAssignedByArea to be loaded and to hold an entry whose id
                    // equals selectedUserArea. Otherwise the !! or first() throws before any
                    // request is built.
                    val list = listGetAssignedByArea!!.first { (it.id != null) && (it.id == viewModel.selectedUserArea) }

                    var reAssignParams: RessignArea? = null
                    selectedPolygon?.let { polygon ->
                        var center = getCentroid(polygon.points)
                        viewModel.assignedUserId.value?.let { assignedUserId ->

                            if (selectedPolygon != null) {
                                // Built only when a polygon is selected and assignedUserId is set.
                                // If getCentroid returns null, both coordinate strings become the
                                // literal "null", because toString() is called on a null receiver.
                                reAssignParams = RessignArea(
                                    viewModel.selectedUserArea,
                                    assignedUserId,
                                    list.assignedArea,
                                    center?.get(0).toString(),
                                    center?.get(1).toString()

                                )
                            }
                        }
                    }

                    // With no selected polygon or no assigned user id, no reassign request is
                    // sent.
                    reAssignParams?.let { viewModel.ressignUserArea(it) }

                }

                DialogActions.DELETE_ACTION.actionId -> {
                    selectedPolygon?.let { polygon ->
                        if ((polygon.tag as PolygonData).polygonId != null && (polygon.tag as PolygonData).polygonId!! > -1) {
                            viewModel.deleteUserArea((polygon.tag as PolygonData).polygonId)
                            polygon.remove()
                            selectedPolygonOptions?.let {
                                mapPolygonList.remove(it)
                            }
                            if (myPolygonList.isNotEmpty()) {
                                myPolygonList.remove(polygon)
                            }
                        } else {
                            polygon.remove()
                            if (myPolygonList.isNotEmpty()) {
                                myPolygonList.remove(polygon)
                            }
                        }
                    }

                }

                // Focusing on coordinates and selecting the item can both be scheduled for one
                // search item. They run after 500 ms on the main thread, except houses, which wait
                // 1000 ms. Other item types fall through to a place-detail lookup by item_id.
                DialogActions.SEARCH_ACTION.actionId -> {
                    viewModel.selectedSearchItem?.let { item ->
                        if ((!item.item_lat.isNullOrEmpty()) && (!item.item_lng.isNullOrEmpty())) {
                            // Focus the map on the selected search item's location
                            GlobalScope.launch {
                                delay(500)
                                withContext(Dispatchers.Main) {
                                    focusSearchItemOnMap(item)
                                }
                            }
                        }
                        if (item.item_type == CustomerSearchFragment.ContactType.CUSTOMER.key || item.item_type == CustomerSearchFragment.ContactType.LEAD.key) {
                            // A customer or lead with a saved house is selected through that
                            // house. Otherwise it is selected by its own data.
                            if ((!item.item_house.isNullOrEmpty()) && (item.item_house != null)) {
                                // Select the customer's saved house
                                item.item_house?.let { item ->

                                    GlobalScope.launch {
                                        delay(500)
                                        withContext(Dispatchers.Main) {
                                            searchCustomerOnMap(item)
                                        }
                                    }

                                }
                            } else {
                                // No saved house: select the search item by its coordinates
                                GlobalScope.launch {
                                    delay(500)
                                    withContext(Dispatchers.Main) {
                                        selectSearchItemOnMap(item)
                                    }
                                }
                            }
                        } else if (item.item_type == CustomerSearchFragment.ContactType.HOUSES.key) {
                            // Select the searched house
                            item.item_house?.let { item ->
                                GlobalScope.launch {
                                    delay(1000)
                                    withContext(Dispatchers.Main) {
                                        searchHouseOnMap(item)
                                    }
                                }

                            }

                        } else if (item.item_type == CustomerSearchFragment.ContactType.USER.key) {
                            // Show only the searched user on the map


                            val userItem = MapUsers.Data().apply {
                                this.selected = true
                                this.id = item.item_id?.toInt()
                                this.firstName = item.item_title

                            }
                            selectedCompanyUsers = arrayListOf<MapUsers.Data>()
                            selectedCompanyUsers!!.add(userItem)
                            val user = PreferenceUtil.getUser()
                            // A user search sets the date filter to -1. It also replaces the
                            // selected company users with just this user.
                            user.mapSettings?.filterDateSelected = -1
                            user.mapSettings?.compayUsersSelected = selectedCompanyUsers!!
                            // The view model value is set before updateCompanyUserLocation, so the
                            // update sees the single selected user.
                            viewModel.selectedCompanyUser.value = selectedCompanyUsers!!
                            Utils.setUser(user)
                            updateCompanyUserLocation()
                            // The filter icon switches to its selected state, since a user filter
                            // is now active.
                            binding.iconFilter.setImageResource(R.drawable.icon_filter_map_selected)
                        } else {
                            // Look up the place details to get its location
                            item.item_id?.let { viewModel.getGoogleLocationDetail(it) }

                        }
                    }
                }

            }
        }
    }

}
