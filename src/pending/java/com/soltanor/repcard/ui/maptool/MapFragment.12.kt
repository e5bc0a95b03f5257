package com.soltanor.repcard.ui.maptool

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.dashboard.safeNavigate
import com.soltanor.repcard.ui.maptool.clusterRenderer.MakerRenderer
import com.soltanor.repcard.ui.maptool.clusterRenderer.OnClusterMapClickListeners
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    val latLngListNew: ArrayList<Pair<LatLng, Data>> = arrayListOf()
    private val circleOptions: CircleOptions = CircleOptions()
    private var MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS = 20
    private var gMap: GoogleMap? = null
    private lateinit var locationCallback: LocationCallback
    private var gotFirstLoad: Boolean = false
    private var myLocation: Location? = null
    private lateinit var binding: LayoutMapFragmentBinding
    private lateinit var clusterManager: ClusterManager<MyClusterItem>
    private var currentZoomLevel=19f
    private fun animateCameraToPosition(latLngBounds: LatLngBounds.Builder? = null) {
        // This centres on the middle entry (index size / 2, so 5 entries use index 2) at the
        // stored zoom. Any exception is swallowed.
        if (!latLngListNew.isEmpty() && gotFirstLoad) {
            if (latLngListNew.size > 0)
                try {

                     gMap?.animateCamera(
                         CameraUpdateFactory
                         .newLatLngZoom(
                             latLngListNew[if (latLngListNew.size > 1) latLngListNew.size / 2 else 0].first,
                             currentZoomLevel
                         ),object : GoogleMap.CancelableCallback{
                             // The map is shown on cancel as well as on finish, so an interrupted
                             // animation never leaves it hidden.
                             override fun onCancel() {
                                 binding.customerMapView.mapParent.visibility = View.VISIBLE

                             }

                             override fun onFinish() {
                                 binding.customerMapView.mapParent.visibility = View.VISIBLE
                                 clusterManager.cluster()
                             }

                         }

                     )

                } catch (e: Exception) {
                }
        } else if (myLocation != null && !gotFirstLoad) {
            // This is set before the delayed launch, so calls that arrive during the 500 ms wait
            // don't schedule onFirstLoadOnMain a second time.
            gotFirstLoad = true
            GlobalScope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    onFirstLoadOnMain()
                }
            }
        }
    }

    private fun getDistance(): Int {
        // The diagonal of the visible region, from near-left to far-right, in metres, with the
        // fraction dropped.
        return (SphericalUtil.computeDistanceBetween(
            gMap?.projection?.visibleRegion?.nearLeft,
            gMap?.projection?.visibleRegion?.farRight
        )).toInt()
    }

    /**
     * This reuses one shared CircleOptions, so each call overwrites the centre used by the
     * previous one. The radius is 50 metres.
     */
    private fun drawCircle(point: LatLng): CircleOptions {
        // Specifying the center of the circle
        circleOptions.center(point)
        circleOptions.radius(50.0)
        circleOptions.strokeColor(Color.BLACK)
        circleOptions.fillColor(0x30ff0000)
        circleOptions.strokeWidth(2f)
        return circleOptions
    }

    /**
     * Call this only after gMap is set and while the fragment is attached. requireContext throws
     * when it is detached.
     */
    private fun setUpClusterer() {
        clusterManager = ClusterManager(requireContext(), gMap)
        val algorithm: Algorithm<MyClusterItem> = NonHierarchicalDistanceBasedAlgorithm()
        // The decorator caches the clusters computed for each zoom level.
        val pcmAlgorithm = PreCachingAlgorithmDecorator(algorithm)
        pcmAlgorithm.maxDistanceBetweenClusteredItems = MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS
        clusterManager.algorithm = pcmAlgorithm
        clusterManager.markerCollection.setOnMarkerDragListener(this)
        clusterManager.renderer = MakerRenderer(
            requireContext(),
            gMap,
            clusterManager,
            viewModel,
            object : OnClusterMapClickListeners {
                override fun onMarkerClickListener(houseInfo: Data) {
                    Log.d("checkLogMap", "inside onMarkerClickListener ")

                    // A null or negative cnt is handled by markerClickFallback off the main
                    // thread. Zero or positive zooms in on the marker, which needs newLatitude and
                    // newLongitude to be non-null or it throws.
                    if ((houseInfo.cnt == null) || ((houseInfo.cnt ?: 1) < 0)) {
                        GlobalScope.launch {
                            markerClickFallback(houseInfo)
                        }
                    } else {
                       val currZoom= gMap?.cameraPosition?.zoom ?: currentZoomLevel
                        currentZoomLevel=currZoom
                        // Step halfway towards street level; close to it, jump straight there
                        val increseZoom=(19.1f - currentZoomLevel)/2
                        // Worked numbers: at zoom 15 the step is 2.05, giving 17.05. At 17 it
                        // gives 18.05, which is above 18 and becomes 19.1. At 18.8 the half step
                        // is 0.15, under 0.2, so 0.2 is added as well; that also lands above 18
                        // and becomes 19.1.
                        val stepZoom = increseZoom + (if(increseZoom<0.2) currentZoomLevel + 0.2f else currentZoomLevel)
                        val newZoom=(if(stepZoom>18f)19.1f else stepZoom)
                        gMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                houseInfo.newLatitude!!,
                                houseInfo.newLongitude!!
                            ), newZoom
                            )
                            ,markerClickCameraCallback()
                        )
                        currentZoomLevel=newZoom
                    }
                }

                override fun onClusterClickListener(cluster: Cluster<MyClusterItem>?) {
                    Log.d("checkLogMap", "inside onClusterClickListener ")
                        val count = getCount(cluster)
                    currentZoomLevel = gMap?.cameraPosition?.zoom ?: currentZoomLevel
                    Utils.showDebugLog(848,"checkLogMMMMMM"," currentZoomLevel "+currentZoomLevel)
                        // Clusters under 10 skip the gradual zoom and jump straight to 19.1. At
                        // 19.1 or above, any cluster opens the customer list with its items.
                        if (count < 10) {
                            if(currentZoomLevel>=19.1f){
                                findNavController().safeNavigate(
                                    MapFragmentDirections.toCustomerList(
                                        cluster?.items?.toTypedArray()
                                    )
                                )
                            }else {
                                gMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            (cluster?.items?.first()?.lat!!),
                                            (cluster.items?.first()?.lng!!)
                                        ), 19.1f
                                    ),clusterCameraCallback()
                                )
                                // This stores the target zoom, not the camera's zoom while the
                                // animation runs.
                                currentZoomLevel=19.1f
                            }
                        } else {
                            if(currentZoomLevel>=19.1f){
                                findNavController().safeNavigate(
                                    MapFragmentDirections.toCustomerList(
                                        cluster?.items?.toTypedArray()
                                    )
                                )
                            }
                        else {
                                // Above 18 this snaps to 19.1. Otherwise it moves half the
                                // remaining distance, at least 0.2; for example 14 goes to 16.55.
                                // Repeated clicks reach 19.1, and the next click then opens the
                                // list.
                                if(currentZoomLevel>18){
                                    currentZoomLevel=19.1f
                                }else {
                                    val increseZoom=(19.1f - currentZoomLevel)/2
                                    val newZoom = currentZoomLevel + (if(increseZoom<0.2) 0.2f else increseZoom)
                                    currentZoomLevel = newZoom
                                }
                                gMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            (cluster?.items?.first()?.lat!!),
                                            (cluster.items?.first()?.lng!!)
                                        ),
                                        currentZoomLevel
                                    ),clusterZoomCameraCallback()
                                )

                            }
                        }
                }

            })

        // Map marker clicks must go through the cluster manager, or the renderer's click listeners
        // never fire.
        gMap?.setOnMarkerClickListener(clusterManager)

    }

    /**
     * Each item adds its cnt, or 1 when cnt is null. A null or empty cluster gives 0, and a
     * negative cnt lowers the total.
     */
    private fun getCount(cluster: Cluster<MyClusterItem>?): Int {
        var count = 0
        cluster?.items?.forEach {
            count += if (it.houseInfo?.cnt != null) {
                it.houseInfo?.cnt ?: 1
            } else {
                1
            }
        }
        return count
    }

    override fun onResume() {
        super.onResume()

    }

    lateinit var viewModel: MapActivityViewModel
    fun getLocationCallback(): LocationCallback = locationCallback

    fun setLocationCallback(locationCallback: LocationCallback) {
        this.locationCallback = locationCallback
    }

    /**
     * setLocationCallback must be called first. The lateinit callback throws if it is unset.
     * Either fine or coarse permission is enough, and updates arrive every second on the main
     * looper.
     */
    private fun getLocationUpdates() {
        val locationUpdate = LocationRequest.create()
            .setInterval(1000)
            .setFastestInterval(1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val fusedLocationProviderClient = LocationServices
            .getFusedLocationProviderClient(requireContext())
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) !=
            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // No location permission: no updates are requested

        } else if ((fusedLocationProviderClient != null)) {

            fusedLocationProviderClient.requestLocationUpdates(
                locationUpdate, locationCallback,

                Looper.getMainLooper()
            )


        }
    }
}
