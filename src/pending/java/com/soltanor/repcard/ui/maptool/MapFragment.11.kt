package com.soltanor.repcard.ui.maptool

import android.util.Log
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.util.PreferenceUtil
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {


    private lateinit var viewModel: MapActivityViewModel
    private lateinit var clusterManager: ClusterManager<MyClusterItem>
    private var gMap: GoogleMap? = null
    private var shouldDisplayName: Boolean = false
    private val shouldShowClusters = false

    val latLngListNew = arrayListOf<Pair<LatLng, Data>>()


    private var previousLatLng: LatLng? = null
    private var cJob: Job? = null // Reference to the clustering coroutine

    private var isHLoading = false
    private var needsMapCall = false

    private val listGetAssignedToArea = arrayListOf<AssignedAreaModel.AssignedToArea>()
    private var loadingDistance = 900


    fun shouldClearMarkers() {
        latLngListNew.clear()
        viewModel.shouldReload = false

    }

    private fun observeMapDataNew() {
        viewModel.listOfHousesNew?.observe(viewLifecycleOwner) { houses ->

            hideProgress()
            if (houses != null) {
                // New data replaces the old list instead of adding to it.
                shouldClearMarkers()
                GlobalScope.launch {
                    loadHouseMarkers(houses)
                }

            } else {
                viewModel.getCompanyUserLocations()
            }

        }
    }


    private fun observeScreenLoader() {
        viewModel.isScreenLoading()?.observe(viewLifecycleOwner) {
            if (it) showPBar()
            else hidePBar()
        }
    }

    private fun observeFullScreenLoader() {
        viewModel.screenLoading?.observe(viewLifecycleOwner) {
            if (it) showProgress()
            else hideProgress()
        }
    }




    private fun observeMapLoader() {
        viewModel.isHouseLoading()?.observe(viewLifecycleOwner) {
            isHLoading = it
            // A pin request made while houses are still loading is deferred; it runs once when
            // loading ends, and the flag is cleared first so it fires only once.
            if (!it && needsMapCall) {
                needsMapCall = false
                callGetPin()
            }
        }
    }

    private fun observeCompanyUser() {
        viewModel.selectedCompanyUser?.observe(viewLifecycleOwner) { location ->
            if (location == null) {
                viewModel.getCompanyUserLocations()
            }
        }
    }

    private fun observeNativeLoader() {
        viewModel.isPLoading()?.observe(viewLifecycleOwner) {
            if (it) showPBar()
            else hidePBar()
        }
    }

    fun updateMarkerOnMapNew(newLatLng: LatLng, houseInfo: Data) {
        // Adds one item without re-rendering the clusters.
        clusterManager.addItem(
            MyClusterItem(
                newLatLng.latitude, newLatLng.longitude, houseInfo
            )
        );
    }


    private fun callGetPin() {
        // Falls back to (0, 0) before the map is ready, while the request below then gets null
        // coordinates.
        previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)
        viewModel.getMapDataNew(
            gMap?.cameraPosition?.target?.latitude,
            gMap?.cameraPosition?.target?.longitude,
            loadingDistance.toString(),
            false
        )
    }

    private fun observeShouldDisplayNames() {
        viewModel.shouldShowNames.observe(viewLifecycleOwner) { shouldLoad ->

            shouldDisplayName = shouldLoad

            // Markers are redrawn only once houses have been loaded; an empty list leaves the map
            // as it is.
            if (latLngListNew.isNotEmpty()) {
                val shouldLoadFeatureAvailable =
                    PreferenceUtil.getBoolean("is_manage_feature_available")
                if (!shouldLoadFeatureAvailable) {
                    gMap?.clear()
                    updateMarkerPreNewList()
                    viewModel.getAssignedArea(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        PreferenceUtil.getUser().id,
                        null,
                        null,
                        null, false
                    )
                } else {
                    // With the manage feature on and at least one company user selected, their
                    // locations are reloaded and the assigned areas are dropped instead of
                    // redrawing this user's own pins.
                    if (viewModel.selectedCompanyUser.value != null) {
                        if (viewModel.selectedCompanyUser.value!!.size > 0) {
                            viewModel.getCompanyUserLocations()
                            listGetAssignedToArea.clear()

                        } else {
                            gMap?.clear()
                            updateMarkerPreNewList()
                            viewModel.getAssignedArea(
                                gMap?.cameraPosition?.target?.latitude,
                                gMap?.cameraPosition?.target?.longitude,
                                PreferenceUtil.getUser().id,
                                null,
                                null,
                                null, false
                            )
                        }
                    } else {
                        gMap?.clear()
                        updateMarkerPreNewList()
                        viewModel.getAssignedArea(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            PreferenceUtil.getUser().id,
                            null,
                            null,
                            null, false
                        )
                    }
                }
            }
        }

    }


    private fun updateMarkerPreNewList() {
        // Cancel any running clustering job
        Log.d("updateMarkerPreNewList", " updateMarkerPreNewList "+cJob)
        // Only a job that is still active is cancelled before the new one replaces it.
        cJob?.let {
            if (it.isActive) {
                Log.d("updateMarkerPreNewList", " updateMarkerPreNewList cJob?.isActive "+cJob?.isActive)
                it.cancel()
            }
        }

        // Start new clustering job
        cJob = CoroutineScope(Dispatchers.Default).launch {
            updateMarkerNewList()
        }
    }


    fun updateMarkerNewList() {
        CoroutineScope(Dispatchers.Default).launch {
            // The initialization check keeps the lateinit cluster manager from being read before
            // it is set.
            if (shouldShowClusters && ::clusterManager.isInitialized) {
                clusterManager.clearItems()
            }

            // A null pin type is handled like any type other than MyAreaOnly, so all pins are
            // drawn.
            if (viewModel.mapPinTypeSelected.value == null ||
                viewModel.mapPinTypeSelected.value != MapPinType.MyAreaOnly.type
            ) {
                // Markers are added on the main thread because map objects are changed there.
                withContext(Dispatchers.Main) {
                    addMarkersForAllPins()
                }
            } else {
                withContext(Dispatchers.Main) {
                    addMarkersForMyArea(hashMapOf())
                }
            }

            // Runs after the markers are added so the clusters are rebuilt from the new items.
            withContext(Dispatchers.Main) {
                refreshClusterRendering()
            }
        }
    }


}
