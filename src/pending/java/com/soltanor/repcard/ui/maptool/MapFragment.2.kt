package com.soltanor.repcard.ui.maptool

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterManager
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.safeNavigate
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    val myPolygonList = ArrayList<Polygon>()
    var selectedPolygon: Polygon? = null
    private var selectedPolygonOptions: Pair<Int, PolygonOptions>? = null
    val shouldShowClusters = false
    private var MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS = 20
    private val mapPolygonList = ArrayList<Pair<Int, PolygonOptions>>()
    private lateinit var binding: LayoutMapFragmentBinding
    private lateinit var mContext: Context
    private var latLngSearchClick: LatLng? = null
    lateinit var viewModel: MapActivityViewModel
    private var arealDistance: Int = 0
    var MY_MAX_ZOOM = 500

    lateinit var clusterManager: ClusterManager<MyClusterItem>
    var isZoomChanged = false
    var myLocation: Location? = null
    private var cameraIdleJob: Job? = null
    var selectedMarker: Data? = null

    private fun observeGooglePlaceData() {
        viewModel.googleData.observe(viewLifecycleOwner, Observer { d ->
            if (d?.geometry?.location?.lat != null && d.geometry?.location?.lng != null) {
                GlobalScope.launch {
                    fetchGooglePlaceDetails(d)
                }
            }
        })
    }

    private var gMap: GoogleMap? = null

    /*Overriding functions*/
    override fun onMapReady(googleMap: GoogleMap?) {
        Utils.showDebugLog(848,"checkLogMMMMM","inside onMapReady ")
        if (viewModel.fromActivityTab) {
            binding.imageList.visibility = View.GONE
            binding.imageBack.visibility = View.VISIBLE
        } else {
            binding.imageList.visibility = View.VISIBLE
            binding.imageBack.visibility = View.GONE
        }
        // The camera animates to the start position only if the zoom has not been changed yet, so
        // a later map-ready call keeps the user's view.
        if (!isZoomChanged) {
            animateCameraToPosition()
        }
        gMap = googleMap
        gMap?.setMaxZoomPreference(19.1f)


        val cameraPosition = gMap?.cameraPosition
        // Waits 1200 ms off the main thread, then runs the refresh on the main thread.
        GlobalScope.launch { // Refresh on the main thread after a short delay
            delay(1200)
            withContext(Dispatchers.Main) {
                mapReadyRefresh()
            }
        }
        gMap?.apply {
            isIndoorEnabled = true
            mapType =
                if (viewModel.mapTypeSelected.value == MapType.Hybrid.type) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_HYBRID
            this.isMyLocationEnabled = true
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = true
            if (shouldShowClusters) {
                setUpClusterer()
            } else {
                gMap?.setOnMarkerClickListener {
                    // Tags on markers are expected to be Data. The marker's coordinates are
                    // replaced with the device location before opening the detail screen.
                    // Returning true consumes the click, so the map does not do its default marker
                    // handling.
                    selectedMarker = it?.tag as Data
                    selectedMarker?.apply {
                        latitude = myLocation?.latitude
                        longitude = myLocation?.longitude
                        findNavController().safeNavigate(MapFragmentDirections.toMarkerDetail( this))
                    }

                    true
                }
            }

            gMap?.setOnCameraMoveListener {
                // Width of the visible region decides the zoom limit and cluster spacing
                val vr = googleMap?.projection?.visibleRegion
                // Width in meters along the top edge of the visible region.
                arealDistance =
                    SphericalUtil.computeDistanceBetween(vr?.farLeft, vr?.farRight).toInt()
                if(PreferenceUtil.getBoolean("is_manage_feature_available")){
                    // From 5000 m wide, the zoom limit is the width itself and drawing is hidden.
                    // Below that, the limit is 800.
                    if (arealDistance >= 5000) {
                        MY_MAX_ZOOM = arealDistance
                        binding.iconDraw.visibility = View.GONE
                    } else {
                        MY_MAX_ZOOM = 800
                        binding.iconDraw.visibility = View.VISIBLE
                        val algo = clusterManager.algorithm
                        // For example, 3000 m gives 30. That is above 20, so the cluster spacing
                        // becomes 30. At 1500 m the result is 15 and the spacing stays unchanged.
                        val distanceVariable = arealDistance / 100
                        if (distanceVariable > MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS) {
                            algo?.setMaxDistanceBetweenClusteredItems(distanceVariable)
                            clusterManager.algorithm = algo
                        }
                    }
                }else{
                    if (arealDistance >= 5000) {
                        MY_MAX_ZOOM = arealDistance
                    } else {
                        MY_MAX_ZOOM = 800
                        val algo = clusterManager.algorithm
                        val distanceVariable = arealDistance / 100
                        if (distanceVariable > MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS) {
                            algo?.setMaxDistanceBetweenClusteredItems(distanceVariable)
                            clusterManager.algorithm = algo
                        }
                    }
                }

                val myzoom = googleMap?.cameraPosition
                myzoom?.apply {
                    // The scale bar needs latitude as well as zoom, because ground distance per
                    // pixel varies with latitude.
                    target?.let { binding.customerMapView.scaleView.update(zoom, it.latitude) }
                }
            }

            gMap?.setOnCameraIdleListener {

                Utils.showDebugLog(848,"Polygone","setOnCameraIdleListener ")
                // Cancelling the earlier job means only the latest idle position refreshes the
                // polygons.
                cameraIdleJob?.cancel()
                cameraIdleJob = GlobalScope.launch {
                    refreshPolygonsOnCameraIdle(googleMap)
                }
            }

            gMap?.setOnMapLoadedCallback {

                Utils.showDebugLog(848,"Polygone","setOnMapLoadedCallback ")
                // The pending search location is applied once and then cleared, so later map loads
                // do not jump back to it.
                latLngSearchClick?.let {
                    animateCameraToLocation(it)
                    latLngSearchClick = null
                }
                GlobalScope.launch {
                    onMapLoadedWork()
                }
            }

            gMap?.setOnMapLongClickListener {
                Utils.showDebugLog(848,"Polygone",it.toString())
                // The first polygon that contains the long-press wins, and the loop ends after
                // navigating. Containment is tested geodesically.
                for (item in myPolygonList) {
                    if (PolyUtil.containsLocation(it, item.points, true)) {

                        Utils.showDebugLog(848,"checkLogTTouch","inside if contains containsLocation ")
                        selectedPolygon = item

                        val polygonData = item.tag as PolygonData
                        viewModel.assignedUserId.value = polygonData.userId
                        // A null polygon id is passed on as -1.
                        viewModel.setSelectedUserArea(polygonData.polygonId ?: -1)
                        // If no stored options match the id, the exception is swallowed and
                        // selectedPolygonOptions keeps its previous value.
                        try {
                            selectedPolygonOptions =
                                mapPolygonList.first { e -> e.first == polygonData.polygonId }
                        } catch (e: Exception) {
                        }

                        val assignedBy =
                            if (PreferenceUtil.user.id == polygonData.assignedById) "You" else polygonData.assignedByName
                        // "yourself" is used only when the current user both assigned the area and
                        // is the assignee.
                        val assignedTo =
                            if (PreferenceUtil.user.id == polygonData.assignedToId && polygonData.assignedById == polygonData.assignedToId) "yourself"
                            else if (PreferenceUtil.user.id == polygonData.assignedToId) "you"
                            else polygonData.assignedToName
                        findNavController().safeNavigate(
                            MapFragmentDirections.toAreaAssignAction(
                                assignedBy, assignedTo, polygonData.updatedAt
                            )
                        )
                        return@setOnMapLongClickListener
                    }else{
                        Utils.showDebugLog(848,"checkLogTTouch","inside else contains containsLocation ")
                    }
                }

            }
        }
        // Without either location permission, the scale update and the intro sheet are skipped.
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        cameraPosition?.apply {
            binding.customerMapView.scaleView.update(zoom, target.latitude)
        }
        setUpIntroBottomSheet(mContext)

    }
}
