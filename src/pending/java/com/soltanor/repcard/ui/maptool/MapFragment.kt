package com.soltanor.repcard.ui.maptool

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.clustering.ClusterManager
import com.soltanor.repcard.R
import com.soltanor.repcard.data.DragPojo
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.model.UserLocationResponse
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import kotlinx.coroutines.Job

@Suppress(
    "NAME_SHADOWING",
    "UNNECESSARY_SAFE_CALL",
    "SENSELESS_COMPARISON",
    "CAST_NEVER_SUCCEEDS",
    "unused",
    "REDUNDANT_ELSE_IN_WHEN",
    "PrivatePropertyName",
    "UNUSED_CHANGED_VALUE"
)
class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {


    var selectedMarker: Data? = null
    private var selectedMarkerItem: Data? = null
    private var selectedPolygonOptions: Pair<Int, PolygonOptions>? = null
    lateinit var viewModel: MapActivityViewModel
    private var needsNav = false
    private var navToMyLocation = false
    private var latLngSearchClick: LatLng? = null
    var selectedPolygon: Polygon? = null
    private val polygonList = ArrayList<LatLng>()
    private val mapPolygonList = ArrayList<Pair<Int, PolygonOptions>>()
    private val mapPolylineList = ArrayList<Polyline>()
    private val myPolygonList = ArrayList<Polygon>()
    private var apiCallWork: Job? = null
    private var cJob: Job? = null
    private var cameraIdleJob: Job? = null
    private var mapFragment: SupportMapFragment? = null
    lateinit var binding: LayoutMapFragmentBinding
    private  var isUpdateLoc=false
    var gMap: GoogleMap? = null
    private var mContext: Context? = null
    private var lastDistance = 0
    private var isDataSyncedAlready = false
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var updateJob : Job ? = null
    var myLocation: Location? = null
    var isZoomChanged = false

    /**
     * Returns the live list, not a copy, so callers that modify it change this fragment's state.
     */
    fun getPolygonList(): ArrayList<LatLng> {
        return polygonList
    }

    /**
     * Same as getPolygonList: callers get the backing list itself.
     */
    fun getMapPolygonList(): ArrayList<Pair<Int, PolygonOptions>> {
        return mapPolygonList
    }

    /**
     * Same as getPolygonList: callers get the backing list itself.
     */
    fun getMapPolylineList(): ArrayList<Polyline> {
        return mapPolylineList
    }

    private var isHLoading = false
    private var needsMapCall = false
    var currentZoomLevel = 19f
    private var shouldNavToNotificationArea = false
    private var notificationData: AssignedAreaModel.AssignedToArea? = null
    private var toolTipPopup: PopupWindow? = null
    private var bottomSheetIntroDialog: BottomSheetDialog? = null
    var loadingDistance = 900
    /**
     * Default interval in ms, used until a cluster level arrives and replaces it with 6000 to
     * 12000.
     */
    var minTimeToCallApi = 5000L
    private var polyline: Polyline? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        getUserLastLocation()
        binding = LayoutMapFragmentBinding.inflate(inflater, container, false)

        // Scoped to the activity, so the ViewModel is shared with the activity's other fragments
        // and outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity())[MapActivityViewModel::class.java]
        observeRecruiterStatus()



        binding.customerMapView.mapParent.visibility = View.INVISIBLE
        // The layout must contain a SupportMapFragment with id mapView, because the cast does not
        // accept null.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        // The map arrives asynchronously through onMapReady, so gMap can still be null while the
        // observers below start receiving data.
        mapFragment?.getMapAsync(this)
        // Observers are bound to viewLifecycleOwner, so every view recreation registers them again
        // for the new view.
        callObservers()
        // The popup is kept in a field, so it is built once per fragment instance and reused
        // across view recreations.
        if (toolTipPopup == null) {
            initTooltipDropPin()
        }

        return binding.root
    }

    private lateinit var clusterManager: ClusterManager<MyClusterItem>
    var gotFirstLoad = false
    private var shouldDisplayName = false
    private var MY_MAX_ZOOM = 500
    private var isDrawingEnabled = false
    private var isAddPinEnabled = false
    private var MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS = 20
    val latLngListNew = ArrayList<Pair<LatLng, Data>>()
    val shouldShowClusters = true
    private var selectedAreaViewIndex = 0
    private var shouldCallFilter = false
    private var dragPinList =  ArrayList<DragPojo>()
    private val arrayListCompanyUserLatLng = ArrayList<UserLocationResponse>()
    private var listGetAssignedByArea = java.util.ArrayList<AssignedAreaModel.AssignByArea>()
    private val listGetAssignedToArea = java.util.ArrayList<AssignedAreaModel.AssignedToArea>()
    private var isAfterCompanyUserLocation = false
    private val circleOptions = CircleOptions()
    private var currentAreaSelectedIndex = 0
    var houseIdToClick: String? = null
    private var arealDistance = 0
    private var previousLatLng: LatLng? = null

    // moves the camera to the first received location, then stops listening for updates
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            if (locationResult.locations.isNotEmpty()) {
                myLocation = locationResult.locations.first()
                if (myLocation != null) {
                    gMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(myLocation?.latitude!!, myLocation?.longitude!!),
                            19.1f
                        ),
                        object : GoogleMap.CancelableCallback {
                            override fun onFinish() {
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                    // Set right away rather than in onFinish, so it already matches the 19.1
                    // target while the animation runs or if it is cancelled.
                    currentZoomLevel = 19.1f
                }
            } else {
                // requireActivity() throws if the fragment is no longer attached when the callback
                // fires.
                showToast(requireActivity().resources.getString(R.string.location_error))
            }
            // Runs whether or not a location arrived, so an empty result also ends listening
            // instead of waiting for another update.
            fusedLocationClient?.removeLocationUpdates(this)
        }
    }

    fun getSelectedAreaViewIndex(): Int {
        return selectedAreaViewIndex
    }

    fun setSelectedAreaViewIndex(selectedAreaViewIndex: Int) {
        this.selectedAreaViewIndex = selectedAreaViewIndex
    }

    private fun callObservers() {
        viewModel.getRecruitStatusList(-1)
        observeMapDataNew()
        observeAssignedToArea()
        observeMinimalAssignedToArea()
        observeAssignedByArea()
        observeScreenLoader()
        observeNativeLoader()
        observeSettingData()
        observeShowDefaultPins()
        initializeButtonClicks()
        observeAreaDeletion()
        observeShouldDisplayNames()
        observeSelectedCustomer()
        observeStatusMessage()
        observeErrorMessage()
        observeConnectionErrorMessage()
        observerNotificationArea()
        observeUserCreated()
        observePinsDragged()
        observeUserUpdated()
        observeUserDeleted()
        observeShowMyArea()
        observeClear()
        observeMapLoader()
        observeFullScreenLoader()
        observeBadRequestErrors()
        observeClearMapData()
        observeOpenUle()
        checkForEnableDisableFilter()
        checkForEnableDisableAreaDrawer()
        observeBackStackLiveData()
        observeUpdatePinLiveData()
        // shouldShowClusters is a constant true, so this observer is always registered.
        if (shouldShowClusters) {
            observeSelectedClusterItem()
        }
        observeCompanyUserLocations()
        observeMarkerAction()
        observeNewHouseMarkerItem()
        observeHouseData()
        observeGooglePlaceData()
        observeCompanyUser()
        observeClusterLevel()
        observeknockUpdated()
        observeUserDeletedMsg()
        observeopenContactPage()
    }

    private fun observeopenContactPage() {
        viewModel.contactSaveAndUpdate.observe(viewLifecycleOwner) { triple ->
            Log.d("checkLogEdit", "inside house detail observeopenContactPage $triple ")
            // The contact screen opens only when the second element is true; other emissions are
            // only logged.
            if (triple.second) {
                val intent = Intent(requireActivity(), CustomContactDetailActivity::class.java)
                // The flag is saved before startActivity so it is already stored when the contact
                // screen starts.
                PreferenceUtil.saveBoolean("isFromContact", true)
                intent.putExtra(Constants.CUSTOMER_ID, triple?.first?.toInt())
                intent.putExtra(Constants.CUSTOMER_TYPE_VALUE, triple?.third?.type)
                startActivity(intent)
            }
        }
    }

    private fun observeUserDeletedMsg() {
        viewModel.deleteMsg?.observe(viewLifecycleOwner) {
            Utils.showDebugLog(848, "checkLogUserDeleted", " inside userUpdated house $it")
            // Null or empty messages show no toast.
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }
    }

    // adjusts clustering distance and api call interval to the cluster level
    private fun observeClusterLevel() {
        // Cluster level sets both the clustering radius and the API interval: "state" 150 / 12000
        // ms, "city" 100 / 10000 ms, "zip" 60 / 8000 ms, anything else
        // MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS (20) / 6000 ms. A level that arrives before
        // clusterManager is initialized changes neither value.
        viewModel.clusterLevel?.observe(viewLifecycleOwner) {
            if (::clusterManager.isInitialized) {
                if (it.equals("state")) {
                    minTimeToCallApi = 12000L
                    val algorithm = clusterManager.algorithm
                    algorithm?.setMaxDistanceBetweenClusteredItems(150)
                    // The modified algorithm is handed back through setAlgorithm so the manager
                    // picks up the new clustering distance.
                    clusterManager.setAlgorithm(algorithm)
                    Utils.showDebugLog(
                        848,
                        "checkLogMMMMMM",
                        " maxDistanceBetweenClusteredItems inside if $it"
                    )
                } else if (it.equals("city")) {
                    minTimeToCallApi = 10000L
                    val algorithm = clusterManager.algorithm
                    algorithm?.setMaxDistanceBetweenClusteredItems(100)
                    clusterManager.setAlgorithm(algorithm)
                    Utils.showDebugLog(
                        848,
                        "checkLogMMMMMM",
                        " maxDistanceBetweenClusteredItems inside else if $it"
                    )
                } else if (it.equals("zip")) {
                    minTimeToCallApi = 8000L
                    val algorithm = clusterManager.algorithm
                    algorithm?.setMaxDistanceBetweenClusteredItems(60)
                    clusterManager.setAlgorithm(algorithm)
                    Utils.showDebugLog(
                        848,
                        "checkLogMMMMMM",
                        " maxDistanceBetweenClusteredItems inside if $it"
                    )
                } else if (it.equals("none")) {
                    minTimeToCallApi = 6000L
                    val algorithm = clusterManager.algorithm
                    // "none" and any unrecognised level share the same settings.
                    algorithm?.setMaxDistanceBetweenClusteredItems(MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS)
                    Utils.showDebugLog(
                        848,
                        "checkLogMMMMMM",
                        " maxDistanceBetweenClusteredItems inside if $it"
                    )
                    clusterManager.setAlgorithm(algorithm)
                } else {
                    minTimeToCallApi = 6000L
                    val algorithm = clusterManager.algorithm
                    algorithm?.setMaxDistanceBetweenClusteredItems(MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS)
                    Utils.showDebugLog(
                        848,
                        "checkLogMMMMMM",
                        " maxDistanceBetweenClusteredItems inside else outer"
                    )
                    clusterManager.setAlgorithm(algorithm)
                }
            }
        }
    }


}
