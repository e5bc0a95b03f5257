package com.soltanor.repcard.ui.maptool

import android.location.Location
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.safeNavigate
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {

    var selectedMarkerItem: Data? = null
    /**
     * Passed as a string radius to every getMapDataNew call.
     */
    var loadingDistance = 900
    var gMap : GoogleMap?= null
    var selectedPolygon: Polygon? = null
    lateinit var viewModel : MapActivityViewModel
    private var selectedPolygonOptions : Pair<Int, PolygonOptions>? = null
    val myPolygonList = ArrayList<Polygon>()
    var currentZoomLevel = 19.0f
    private var isAfterCompanyUserLocation = false
    var myLocation: Location? = null
    var isZoomChanged = false

    private fun observeClear() {
        //this function is run when the viewmodel's clearFilter is posted
        isZoomChanged = false
        viewModel.clearFilter?.observe(viewLifecycleOwner) {
            // At zoom 16 or less the data reloads in place. Above that, the camera first moves to
            // zoom 19 and the reload waits for the move to end. currentZoomLevel stands in while
            // the map is not ready.
            if((gMap?.cameraPosition?.zoom ?: currentZoomLevel) <= 16.0f)
            {
                checkForEnableDisableFilter()
                // Drawn overlays and the cached polygon lists are cleared before the new request,
                // so results drawn later don't mix with stale shapes.
                gMap?.clear()
                shouldClearMarkers()
                clearAllPolygonArea()
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }
            else{
                //to clear filters on the map in addition to reloading the map data
                gMap?.let {


                    gMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                gMap?.cameraPosition?.target?.latitude ?: myLocation?.latitude!!,
                                gMap?.cameraPosition?.target?.longitude ?: myLocation?.longitude!!
                            ),
                            19f
                        ), object :
                        GoogleMap.CancelableCallback {
                            override fun onCancel() {
                                TODO("Not yet implemented")
                            }

                            // Reloading here, not right after animateCamera, makes the request use
                            // the camera target once the move to zoom 19 has settled.
                            override fun onFinish() {
                                viewModel.getMapDataNew(
                                    gMap?.cameraPosition?.target?.latitude,
                                    gMap?.cameraPosition?.target?.longitude,
                                    loadingDistance.toString(),
                                    true
                                )
                            }

                        }
                    )
                }
            }
        }
    }

    private fun observeShowMyArea() {
        viewModel.shouldShowMyArea.observe(viewLifecycleOwner)
        {
            if(it){

                if(PreferenceUtil.getBoolean("is_manage_area_feature_available") ) {
                    // When company users are selected, their locations are loaded instead of the
                    // current user's assigned area.
                    if(viewModel.selectedCompanyUser.value != null && viewModel.selectedCompanyUser.value!!.size > 0)
                    {
                        viewModel.getCompanyUserLocations()
                    }
                    else{
                        // The full and the minimal assigned area are both requested around the
                        // current camera centre for the logged-in user.
                        viewModel.getAssignedArea(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            PreferenceUtil.user.id,
                            isRefresh = false)
                        viewModel.getMinimalAssignedArea(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            PreferenceUtil.user.id,
                            false)
                    }

                }
                else{
                    viewModel.getAssignedArea(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        PreferenceUtil.user.id,
                        isRefresh = false)
                    viewModel.getMinimalAssignedArea(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        PreferenceUtil.user.id,
                        false)
                }



            }
            else{
                // When the area is hidden, polygons are dropped and markers redrawn. With the
                // manage-area feature on, company user locations are reloaded as well.
                if(PreferenceUtil.getBoolean("is_manage_area_feature_available"))
                {
                    viewModel.getCompanyUserLocations()
                    gMap?.clear()
                    clearAllPolygonArea()
                    updateMarkerNewList()
                }
                else
                {
                    gMap?.clear()
                    clearAllPolygonArea()
                    updateMarkerNewList()
                }

            }
        }
    }

    private fun clearMapAndUpdate() {
        updateMarkerNewList()
        isAfterCompanyUserLocation = true
    }

    fun clearAllPolygonArea()
    {
        // Clearing runs in a coroutine that is not awaited, so the lists may still hold items when
        // this function returns.
        GlobalScope.launch {
            polygonList.clear()
            mapPolygonList.clear()
            myPolygonList.clear()
            selectedPolygon = null
            selectedPolygonOptions = null
        }
    }

    private fun observeUserUpdated() {
        viewModel.userUpdated.observe(viewLifecycleOwner)
        {
            Utils.showDebugLog(848,"checkLogUserUpdate"," inside userUpdated $it")
            if(it)
            {
                // The flag is reset before reloading so that the same true value, re-delivered to
                // a new observer, doesn't trigger a second reload.
                viewModel._userUpdated.value = false
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }

        }
    }

    private fun observeHouseData() {
        viewModel.houseData.observe(viewLifecycleOwner)
        {
            Utils.showDebugLog(848,"checkLogUserUpdate"," inside houseData $it")
            // The device position travels with the house data to the detail screen. Both fields
            // are null when no location is known yet.
            it.myLatitude = myLocation?.latitude
            it.myLongitude = myLocation?.longitude
            selectedMarkerItem = it
            findNavController().safeNavigate(
                MapFragmentDirections.toMarkerDetail(it)
            )
        }
    }

    private fun observeknockUpdated() {
        viewModel.nockUpdated.observe(viewLifecycleOwner)
        {
            if (it)
            {
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )

            }
        }
    }

}
