@file:JvmName("MapFragmentKt")

package com.soltanor.repcard.ui.maptool

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.Algorithm
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.soltanor.repcard.R
import com.soltanor.repcard.data.DragPinRequest
import com.soltanor.repcard.data.DragPojo
import com.soltanor.repcard.databinding.CompanyUserMarkerBinding
import com.soltanor.repcard.databinding.LayoutMapFragmentBinding
import com.soltanor.repcard.listener.AppDialogListener
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.model.MyClusterItem
import com.soltanor.repcard.model.UserLocationResponse
import com.soltanor.repcard.model.maptool.isFilterSelected
import com.soltanor.repcard.model.maptool.GooglePlaceData
import com.soltanor.repcard.model.toLatLng
import com.soltanor.repcard.network.request.RessignArea
import com.soltanor.repcard.network.request.auth.CreateHouseRequest
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseFragment
import com.soltanor.repcard.ui.Constants
import com.soltanor.repcard.ui.appointmentCalendar.views.layoutInflater
import com.soltanor.repcard.ui.businessCard.SendCardActivity
import com.soltanor.repcard.ui.customFieldContactDetails.CustomContactDetailActivity
import com.soltanor.repcard.ui.customer.viewmodel.ContactActivityViewModel
import com.soltanor.repcard.ui.dashboard.safeNavigate
import com.soltanor.repcard.ui.leaderBoard.LeaderBoardActivity
import com.soltanor.repcard.ui.maptool.clusterRenderer.MakerRenderer
import com.soltanor.repcard.ui.maptool.clusterRenderer.OnClusterMapClickListeners
import com.soltanor.repcard.ui.training.TVFolderActivity
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import java.io.IOException
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weldevia.activity.ChatUserListActivity

private const val TAG = "MapFragment"

/**
 * Upper zoom limit given to the map and the zoom used for my-location and cluster drill-down
 * moves. A cluster click at or above this zoom opens the customer list instead of zooming further.
 */
private const val MAX_ZOOM_LEVEL = 19.1f

private const val MAX_ZOOM_LEVEL_ONE = 19.0f

/**
 * Value given to MY_MAX_ZOOM whenever the visible map width is under MAX_DISTANCE.
 */
private const val MAX_ZOOM = 800

/**
 * Visible-width threshold in metres, as measured by SphericalUtil. At 5000 m or wider, MY_MAX_ZOOM
 * takes the width itself and, with the manage feature, the draw icon is hidden, so areas can only
 * be drawn when zoomed in closer than this.
 */
private const val MAX_DISTANCE = 5000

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
/**
 * Receives the GoogleMap through OnMapReadyCallback. The drag listener is registered on the
 * cluster manager's marker collection, so dragging a house pin ends in a pin update request.
 */
class MapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerDragListener {
    /**
     * House taken from a plain marker's tag. This is only used on the non-clustered click path in
     * onMapReady.
     */
    var selectedMarker: Data? = null

    /**
     * House the user picked most recently, from a cluster, a new pin or loaded house data. The
     * user's own coordinates are copied into it before it is handed on, and the sunroof link is
     * built from its latitude and longitude.
     */
    var selectedMarkerItem: Data? = null

    /**
     * Pairs an area id with the options that drew selectedPolygon, so assigning or deleting that
     * area can also drop it from mapPolygonList. Newly drawn, unsaved areas use the id -1.
     */
    private var selectedPolygonOptions: Pair<Int, PolygonOptions>? = null

    lateinit var viewModel: MapActivityViewModel

    /**
     * Set when "show my area" is tapped before any areas are loaded. The minimal-area observer
     * clears it and then runs animateLatLngBounds once the first page arrives.
     */
    private var needsNav = false

    private var navToMyLocation = false

    /**
     * Target the camera jumps to once the map has finished loading. It is cleared right after use,
     * so it applies only once.
     */
    private var latLngSearchClick: LatLng? = null

    /**
     * Area the user long-pressed or just finished drawing. Assign, close, reassign and delete
     * dialog results act on it.
     */
    var selectedPolygon: Polygon? = null

    /**
     * Points of the outline the finger is drawing right now. addToList fills it during touch,
     * drawMap turns it into a polygon, and ACTION_UP clears it for the next drawing.
     */
    @JvmField val polygonList = ArrayList<LatLng>()

    /**
     * Area id and polygon options for each area drawn on the map. Saved areas use their server id
     * (or -1 if that id is null), and a freshly drawn area uses -1.
     */
    @JvmField val mapPolygonList = ArrayList<Pair<Int, PolygonOptions>>()

    /**
     * Preview polylines added while the finger moves. drawMap removes them from the map once the
     * outline is closed.
     */
    private val mapPolylineList = ArrayList<Polyline?>()

    /**
     * Polygon objects currently on the map. The long-press handler searches this list to find
     * which area was pressed.
     */
    val myPolygonList = ArrayList<Polygon?>()

    private var apiCallWork: Job? = null

    /**
     * Marker rebuild started by updateMarkerPreNewList. An active job is cancelled before a new
     * one starts.
     */
    private var cJob: Job? = null

    /**
     * mapReadyUpdate job started by the last camera-idle event. It is cancelled whenever a newer
     * idle event arrives.
     */
    private var cameraIdleJob: Job? = null

    private var mapFragment: SupportMapFragment? = null

    lateinit var binding: LayoutMapFragmentBinding

    /**
     * Becomes true when a pin drag starts. It is cleared by the pins-dragged result or by a
     * bad-request error, and in the error case the markers are rebuilt.
     */
    private  var isUpdateLoc=false

    /**
     * Null until onMapReady. Until then, the many gMap?. calls are no-ops and camera-target reads
     * give null coordinates.
     */
    var gMap: GoogleMap? = null

    /**
     * Context stored in onAttach. The tooltip popup and the intro sheet are built from it.
     */
    private lateinit var mContext: Context

    private var lastDistance = 0

    private var isDataSyncedAlready = false

    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Pending once-a-minute company-user location reload. It is cancelled before it is
     * rescheduled, so at most one is waiting.
     */
    private var updateJob : Job ? = null

    /**
     * Last known device location, set from the last-location lookup or from the first location
     * update. It is copied into selected houses and company-user markers, and is the fallback for
     * search coordinates.
     */
    var myLocation: Location? = null

    /**
     * While false, onMapReady moves the camera with animateCameraToPosition. observeClear sets it
     * to false when the observer is registered.
     */
    var isZoomChanged = false

    /**
     * Returns the live list rather than a copy, so callers change this fragment's drawing state
     * directly.
     */
    fun getPolygonList(): ArrayList<LatLng> {
        return polygonList
    }

    /**
     * Returns the live list. Clearing it, as observeClearMapData does, empties the fragment's
     * record of drawn areas.
     */
    fun getMapPolygonList(): ArrayList<Pair<Int, PolygonOptions>> {
        return mapPolygonList
    }

    fun getMapPolylineList(): ArrayList<Polyline?> {
        return mapPolylineList
    }

    /**
     * Mirrors the view model's house-loading flag.
     */
    private var isHLoading = false

    /**
     * When true, the next time house loading finishes triggers one callGetPin, and then the flag
     * is cleared.
     */
    var needsMapCall = false

    /**
     * Zoom the fragment tracks for its own camera moves. It starts at 19, is overwritten by marker
     * and cluster clicks and by location updates, and is read again by later camera animations.
     */
    var currentZoomLevel = 19f

    /**
     * Set when a notification area arrives. The next assigned-to-area result then flies the camera
     * to notificationData instead of staying put.
     */
    private var shouldNavToNotificationArea = false

    private var notificationData: AssignedAreaModel.AssignedToArea? = null

    /**
     * Drop-pin tooltip popup, built once in onCreateView and shown from the add-contact button.
     */
    private var toolTipPopup: PopupWindow? = null

    private var bottomSheetIntroDialog: BottomSheetDialog? = null

    /**
     * Distance passed to every getMapDataNew call, as a string.
     */
    var loadingDistance = 900

    /**
     * Wait time chosen by the cluster level: 12000 ms for state, 10000 for city, 8000 for zip, and
     * 6000 otherwise.
     */
    var minTimeToCallApi = 5000L

    var polyline: Polyline? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * The order matters: the last-location listener that calls viewModel is registered before
     * viewModel is assigned. This works because the Task listener runs only after onCreateView has
     * returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        getUserLastLocation()
        binding = LayoutMapFragmentBinding.inflate(inflater, container, false)

        // The model is scoped to the activity, so this fragment and the dialogs that share that
        // activity scope read and post the same LiveData.
        viewModel = ViewModelProvider(requireActivity())[MapActivityViewModel::class.java]
        observeRecruiterStatus()



        // The map stays invisible until onMapReady's delayed showMapParent call or a camera
        // callback in animateCameraToPosition makes it visible.
        binding.customerMapView.mapParent.visibility = View.INVISIBLE
        mapFragment =
            childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment
        // onMapReady is called later, once the map is ready. Observers registered below can fire
        // before that, while gMap is still null.
        mapFragment?.getMapAsync(this)
        callObservers()
        // The tooltip is created once. A later onCreateView on the same fragment instance reuses
        // the existing popup.
        if (toolTipPopup == null) {
            initTooltipDropPin()
        }

        return binding.root
    }

    /**
     * Created in setUpClusterer during onMapReady. Some observers check isInitialized first, but
     * the camera-move listener and the camera callbacks use it directly.
     */
    lateinit var clusterManager: ClusterManager<MyClusterItem>

    /**
     * Set before the first camera move to myLocation, so that move is only scheduled once. After
     * that, animateCameraToPosition centres on the loaded pins instead.
     */
    var gotFirstLoad = false

    private var shouldDisplayName = false

    /**
     * 800 while the visible width is under 5000 m, otherwise the width in metres. The camera-move
     * listener updates it.
     */
    var MY_MAX_ZOOM = 500

    /**
     * Draw mode. While it is on, map scrolling is disabled and finger touches on the frame trace
     * an area outline.
     */
    private var isDrawingEnabled = false

    /**
     * Add-pin mode. While it is on, map scrolling is disabled and the next touch on the frame
     * drops a new house at that point.
     */
    private var isAddPinEnabled = false

    /**
     * Baseline cluster distance. The camera-move listener raises the algorithm's distance above
     * this only when the visible width divided by 100 is larger.
     */
    private var MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS = 20

    /**
     * Position and house for each loaded pin. shouldClearMarkers empties it, and
     * animateCameraToPosition centres on its middle entry.
     */
    val latLngListNew = ArrayList<Pair<LatLng, Data>>()

    /**
     * Fixed to true, so onMapReady sets up the clusterer and callObservers registers the
     * selected-cluster-item observer.
     */
    val shouldShowClusters = true

    private var selectedAreaViewIndex = 0

    private var shouldCallFilter = false

    /**
     * Pins to send to the server. A new list is made on each drag end, so each update request
     * carries only the pin just dropped.
     */
    private var dragPinList =  ArrayList<DragPojo>()

    private val arrayListCompanyUserLatLng = ArrayList<UserLocationResponse>()

    /**
     * Areas the user assigned to others. Each load replaces it with the previous entries plus the
     * new ones, and the reassign action looks up the selected area here.
     */
    var listGetAssignedByArea = java.util.ArrayList<AssignedAreaModel.AssignByArea>()

    /**
     * Areas assigned to the user, loaded page by page. "Show my area" steps through it with
     * currentAreaSelectedIndex.
     */
    private val listGetAssignedToArea = java.util.ArrayList<AssignedAreaModel.AssignedToArea>()

    /**
     * Set when company-user locations arrive. The next clearMapData event then keeps the map and
     * markers instead of wiping them, and resets the flag.
     */
    private var isAfterCompanyUserLocation = false

    /**
     * A single shared instance. drawCircle changes and returns this same object on every call.
     */
    private val circleOptions = CircleOptions()

    /**
     * Index of the next area "show my area" will fly to. The step is a post-increment in
     * animateLatLngBounds, and it resets to 0 on wrap-around.
     */
    private var currentAreaSelectedIndex = 0

    var houseIdToClick: String? = null

    /**
     * Visible map width in metres, measured from the far-left to the far-right corner on each
     * camera move.
     */
    private var arealDistance = 0

    /**
     * Camera target at the last callGetPin, or (0,0) if the map was not ready then.
     */
    var previousLatLng: LatLng? = null

    // moves the camera to the first received location, then stops listening for updates
    private var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            // No location in the result shows an error toast. The listener is removed anyway, so
            // nothing more comes from this request.
            if (locationResult.locations.isNotEmpty()) {
                myLocation = locationResult.locations.first()
                if (myLocation != null) {
                    gMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(myLocation?.latitude!!, myLocation?.longitude!!),
                            MAX_ZOOM_LEVEL
                        ),
                        object : GoogleMap.CancelableCallback {
                            override fun onFinish() {
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                    // Set right away, without waiting for the animation, so later zoom steps start
                    // from street level.
                    currentZoomLevel = MAX_ZOOM_LEVEL
                }
            } else {
                showToast(requireActivity().resources.getString(R.string.location_error))
            }
            // Runs on every result, so getLocationUpdates gives a one-shot move to the user's
            // position rather than continuous tracking.
            fusedLocationClient?.removeLocationUpdates(this)
        }
    }

    fun getSelectedAreaViewIndex(): Int {
        return selectedAreaViewIndex
    }

    fun setSelectedAreaViewIndex(selectedAreaViewIndex: Int) {
        this.selectedAreaViewIndex = selectedAreaViewIndex
    }

    /**
     * Each observer is registered against viewLifecycleOwner, so it stops with the view and is
     * registered again on the next onCreateView. The status list is requested first, with -1,
     * because the marker builders colour pins from recuriterStatusList. The two checkFor calls set
     * the filter and draw icons from stored preferences.
     */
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

    /**
     * The triple carries the contact id as text, a flag that says whether to open the detail
     * screen, and the contact whose type is passed on. "isFromContact" is saved before the detail
     * activity starts.
     */
    private fun observeopenContactPage() {
        viewModel.contactSaveAndUpdate.observe(viewLifecycleOwner) { triple ->
            Log.d("checkLogEdit", "inside house detail observeopenContactPage $triple ")
            if (triple.second) {
                val intent = Intent(requireActivity(), CustomContactDetailActivity::class.java)
                PreferenceUtil.saveBoolean("isFromContact", true)
                intent.putExtra(Constants.CUSTOMER_ID, triple?.first?.toInt())
                intent.putExtra(Constants.CUSTOMER_TYPE_VALUE, triple?.third?.type)
                startActivity(intent)
            }
        }
    }

    /**
     * A null or empty message is ignored, so clearing the value does not show an empty toast.
     */
    private fun observeUserDeletedMsg() {
        viewModel.deleteMsg?.observe(viewLifecycleOwner) {
            Utils.showDebugLog(848, "checkLogUserDeleted", " inside userUpdated house $it")
            if (!it.isNullOrEmpty()) {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            }
        }
    }

    // adjusts clustering distance and api call interval to the cluster level
    private fun observeClusterLevel() {
        // Does nothing until the clusterer exists. The changed algorithm is handed back to the
        // manager so the new distance takes effect, for example "city" gives a 100 cluster
        // distance and a 10000 ms interval.
        viewModel.clusterLevel?.observe(viewLifecycleOwner) {
            if (::clusterManager.isInitialized) {
                if (it.equals("state")) {
                    minTimeToCallApi = 12000L
                    val algorithm = clusterManager.algorithm
                    algorithm?.setMaxDistanceBetweenClusteredItems(150)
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

    /**
     * Only results that have both a latitude and a longitude are handled. The camera move is
     * started in GlobalScope, which is not tied to the view's lifecycle.
     */
    private fun observeGooglePlaceData() {
        viewModel.googleData.observe(viewLifecycleOwner, Observer { d ->
            if (d?.geometry?.location?.lat != null && d.geometry?.location?.lng != null) {
                GlobalScope.launch {
                    fetchGooglePlaceDetails(d)
                }
            }
        })
    }

    /*Overriding functions*/
    override fun onMapReady(googleMap: GoogleMap) {
        Utils.showDebugLog(848,"checkLogMMMMM","inside onMapReady ")
        // When opened from the activity tab, the back icon shows instead of the list icon. Both
        // icons finish the activity.
        if (viewModel.fromActivityTab) {
            binding.imageList.visibility = View.GONE
            binding.imageBack.visibility = View.VISIBLE
        } else {
            binding.imageList.visibility = View.VISIBLE
            binding.imageBack.visibility = View.GONE
        }
        if (!isZoomChanged) {
            animateCameraToPosition()
        }
        gMap = googleMap
        // Caps zooming at 19.1. The cluster click code relies on this when it compares the current
        // zoom with MAX_ZOOM_LEVEL.
        gMap?.setMaxZoomPreference(MAX_ZOOM_LEVEL)


        val cameraPosition = gMap?.cameraPosition
        GlobalScope.launch { // Refresh on the main thread after a short delay
            delay(1200)
            withContext(Dispatchers.Main) {
                showMapParent()
            }
        }
        gMap?.apply {
            isIndoorEnabled = true
            mapType =
                if (viewModel.mapTypeSelected.value == MapType.Hybrid.type) GoogleMap.MAP_TYPE_NORMAL else GoogleMap.MAP_TYPE_HYBRID
            this.isMyLocationEnabled = true
            // The built-in button is hidden. iconMyLocation starts a one-shot location update
            // instead.
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isCompassEnabled = true
            if (shouldShowClusters) {
                setUpClusterer()
            } else {
                gMap?.setOnMarkerClickListener {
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
                arealDistance =
                    SphericalUtil.computeDistanceBetween(vr?.farLeft, vr?.farRight).toInt()
                if(PreferenceUtil.getBoolean("is_manage_feature_available")){
                    if (arealDistance >= MAX_DISTANCE) {
                        MY_MAX_ZOOM = arealDistance
                        binding.iconDraw.visibility = View.GONE
                    } else {
                        MY_MAX_ZOOM = MAX_ZOOM
                        binding.iconDraw.visibility = View.VISIBLE
                        // clusterManager is ready here because setUpClusterer ran earlier in this
                        // same apply block. The distance is only ever raised in this listener,
                        // never lowered back.
                        val algo = clusterManager.algorithm
                        val distanceVariable = arealDistance / 100
                        if (distanceVariable > MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS) {
                            algo?.setMaxDistanceBetweenClusteredItems(distanceVariable)
                            clusterManager.algorithm = algo
                        }
                    }
                }else{
                    if (arealDistance >= MAX_DISTANCE) {
                        MY_MAX_ZOOM = arealDistance
                    } else {
                        MY_MAX_ZOOM = MAX_ZOOM
                        val algo = clusterManager.algorithm
                        val distanceVariable = arealDistance / 100
                        if (distanceVariable > MAX_DISTANCE_BETWEEN_CLUSTERED_ITEMS) {
                            algo?.setMaxDistanceBetweenClusteredItems(distanceVariable)
                            clusterManager.algorithm = algo
                        }
                    }
                }

                val currentCameraPosition = googleMap?.cameraPosition
                currentCameraPosition?.apply {
                    // Keeps the scale bar in step with the zoom and latitude while the camera
                    // moves.
                    target?.let { binding.customerMapView.scaleView.update(zoom, it.latitude) }
                }
            }

            gMap?.setOnCameraIdleListener {

                Utils.showDebugLog(848,"Polygone","setOnCameraIdleListener ")
                // Only the latest idle event's work should continue, so the earlier job is
                // cancelled before mapReadyUpdate is launched again.
                cameraIdleJob?.cancel()
                cameraIdleJob = GlobalScope.launch {
                    mapReadyUpdate(googleMap)
                }
            }

            gMap?.setOnMapLoadedCallback {

                Utils.showDebugLog(848,"Polygone","setOnMapLoadedCallback ")
                // A pending search target is applied once the tiles are loaded, then cleared so
                // later loads don't move the camera again.
                latLngSearchClick?.let {
                    animateCameraToLocation(it)
                    latLngSearchClick = null
                }
                GlobalScope.launch {
                    houseIdClickCoroutine()
                }
            }

            gMap?.setOnMapLongClickListener {
                Utils.showDebugLog(848,"Polygone",it.toString())
                // Checks the areas in the order they were added and acts on the first one that
                // contains the pressed point, tested geodesically. A press outside every area does
                // nothing.
                for (item in myPolygonList.filterNotNull()) {
                    if (PolyUtil.containsLocation(it, item.points, true)) {

                        Utils.showDebugLog(848,"checkLogTTouch","inside if contains containsLocation ")
                        selectedPolygon = item

                        // Both saved and freshly drawn polygons carry a PolygonData tag, so this
                        // cast holds for every polygon in myPolygonList.
                        val polygonData = item.tag as PolygonData
                        viewModel.assignedUserId.value = polygonData.userId
                        // A polygon without an id selects area -1.
                        viewModel.setSelectedUserArea(polygonData.polygonId ?: -1)
                        // If no stored options match the id, selectedPolygonOptions is set to
                        // null.
                        selectedPolygonOptions =
                            mapPolygonList.firstOrNull { e -> e.first == polygonData.polygonId }

                        // Worked example: if the current user assigned the area to themselves, the
                        // dialog reads "You" and "yourself". If someone else assigned it to them,
                        // it reads that person's name and "you". Otherwise both names come from
                        // the polygon data.
                        val assignedBy =
                            if (PreferenceUtil.getUser().id == polygonData.assignedById) "You" else polygonData.assignedByName
                        val assignedTo =
                            if (PreferenceUtil.getUser().id == polygonData.assignedToId && polygonData.assignedById == polygonData.assignedToId) "yourself"
                            else if (PreferenceUtil.getUser().id == polygonData.assignedToId) "you"
                            else polygonData.assignedToName
                        findNavController().safeNavigate(
                            MapFragmentDirections.toAreaAssignAction(
                                assignedBy, assignedTo, polygonData.updatedAt
                            )
                        )
                        // Stops after the first match, so overlapping areas only ever open the
                        // top-most listed one.
                        return@setOnMapLongClickListener
                    }else{
                        Utils.showDebugLog(848,"checkLogTTouch","inside else contains containsLocation ")
                    }
                }

            }
        }
        // Without fine or coarse location permission, the scale update and the intro sheet below
        // are skipped.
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

    private fun observeMarkerAction() {
        // navUser is a URI opened with a view intent, for example a navigation link.
        viewModel.navUser.observe(viewLifecycleOwner) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            requireContext().startActivity(intent)
        }
        viewModel.callUser.observe(viewLifecycleOwner) {
            val baseActivity = requireActivity() as BaseActivity
            // The call only starts when the activity reports call permission and a number is
            // present. Otherwise the event is dropped without a message.
            if (baseActivity.hasCallPermission() && it != null) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$it")
                requireContext().startActivity(intent)
            }
        }
        viewModel.textUser.observe(viewLifecycleOwner) {
            Utils.messageIntent(requireContext(), it)
        }
    }

    private fun observeNewHouseMarkerItem() {
        // A new house ends add-pin mode, resetting the icon, map scrolling and the touch listener
        // just as the toggle button's off branch does. The item is then handed off in GlobalScope.
        viewModel.newHouseMarkerItem.observe(viewLifecycleOwner) { model ->
            isAddPinEnabled = false
            gMap?.uiSettings?.isScrollGesturesEnabled = true
            checkForMapPinTouchListener(false)
            binding.imageAddContact.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_addcontact_map
                )
            )
            selectedMarkerItem = model
            selectedMarkerItem?.myLatitude = myLocation?.latitude
            selectedMarkerItem?.myLongitude = myLocation?.longitude
            GlobalScope.launch {
                observeNewHouseMarkerItem(this@MapFragment)
            }
        }
    }

    private fun observeCompanyUserLocations() {
        // The markers are rebuilt and isAfterCompanyUserLocation is set first, so the clearMapData
        // event that follows does not wipe them again.
        viewModel.companyUserLocationData.observe(viewLifecycleOwner) {
            clearMapAndUpdate()
            it?.let {
                // When "my area" is shown, areas are reloaded around the camera without the loader
                // so they are drawn together with the user markers.
                if (viewModel.shouldShowMyArea.value == true) {
                    viewModel.getAssignedArea(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        PreferenceUtil.getUser().id,
                        showLoader = false
                    )
                }
                GlobalScope.launch {
                    CompanyUserLocationsUpdater(it, this@MapFragment).update()
                }
            }
            // Runs even when the value is null, so the minute refresh keeps going while company
            // users are selected.
            updateCompanyUserLocationRegular()
        }
    }

    /**
     * Each call cancels the waiting refresh and starts a new 60-second wait. If the reload posts
     * new company-user data, the observer above schedules the next one, so the refresh repeats
     * about once a minute while any user stays selected.
     */
    private fun updateCompanyUserLocationRegular() {
        val selectedCompanyUsers = viewModel.selectedCompanyUser.value
        if (selectedCompanyUsers.isNullOrEmpty()) return
        updateJob?.cancel()
        // Reload the company user locations once a minute has passed.
        updateJob = GlobalScope.launch {
            delay(60000)
            try {
                viewModel.getCompanyUserLocations()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Immediate reload used after the search picks a single user. Exceptions are printed instead
     * of being thrown.
     */
    private fun updateCompanyUserLocation() {
        try {
            viewModel.getCompanyUserLocations()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeSelectedClusterItem() {
        // The pair holds the picked house and a flag. Only a true flag hands the item on for
        // handling, but the house is stored as selectedMarkerItem either way.
        viewModel.selectedMarkerItem.observe(viewLifecycleOwner) { data ->
            selectedMarkerItem = data.first
            selectedMarkerItem?.myLatitude = myLocation?.latitude
            selectedMarkerItem?.myLongitude = myLocation?.longitude
            if (data.second) {
                GlobalScope.launch {
                    observeSelectedClusterItem(data, this@MapFragment)
                }
            }
        }
    }

    private fun checkForEnableDisableAreaDrawer() {
        val isManageFeatureAvailable = PreferenceUtil.getBoolean("is_manage_feature_available")
        if (isManageFeatureAvailable) {
            binding.iconDraw.visibility = View.VISIBLE
        } else {
            binding.iconDraw.visibility = View.GONE
        }
    }

    /**
     * Dialogs return their choice by writing an Int under "dialogAction" in this entry's saved
     * state. The value is forced non-null before checkForArgs acts on it.
     */
    private fun observeBackStackLiveData() {
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Int?>("dialogAction")
            ?.observe(viewLifecycleOwner) { value ->
                checkForArgs(value!!)
            }
    }

    private fun observeUpdatePinLiveData() {
        // The triple holds the saved contact id as text, a flag that says whether to open the
        // send-card screen, and the contact whose name, phone, email and type are passed on.
        viewModel.pinSaveAndUpdate.observe(viewLifecycleOwner) {
            if (it.second) {
                val intent = Intent(context, SendCardActivity::class.java)
                intent.putExtra("SENDCARD_FIRST_NAME", it.third.firstName)
                intent.putExtra("SENDCARD_LAST_NAME", it.third.lastName)
                intent.putExtra("SENDCARD_PHONE_NUMBER", it.third.phoneNumber)
                intent.putExtra("SENDCARD_COUNTRY_CODE", it.third.countryCode)
                intent.putExtra("ISO_COUNTRY_CODE", it.third.isoCountryCode)
                intent.putExtra("SENDCARD_EMAIL", it.third.email)
                intent.putExtra("USER_TYPE", it.third.type as Serializable?)
                intent.putExtra("resourceId", it.first.toInt())
                intent.putExtra("IS_FROM_MAP_SCREEN", true)
                startActivity(intent)
            }
        }
    }

    /**
     * The filter icon shows as selected only when the stored user's map settings report a filter.
     * A user with no map settings counts as unfiltered.
     */
    fun checkForEnableDisableFilter() {
        val isFilterSelected =
            PreferenceUtil.getUser().mapSettings?.let { isFilterSelected(it) } == true
        if (isFilterSelected) {
            binding.iconFilter.setImageResource(R.drawable.icon_filter_map_selected)
        } else {
            binding.iconFilter.setImageResource(R.drawable.icon_filter_map2)
        }
    }

    private fun observeOpenUle() {
        // The sunroof page link is built from the selected house's latitude and longitude, and
        // only a true value opens it.
        viewModel.openSunroofUrl.observe(viewLifecycleOwner) {
            it?.let {
                if (it) (activity as BaseActivity).showExternalWebView("https://sunroof.withgoogle.com/building/${selectedMarkerItem?.latitude}/${selectedMarkerItem?.longitude}/")
            }
        }
    }

    /**
     * isZoomChanged is reset once, when the observer is registered, not on each clear event.
     */
    private fun observeClear() {
        //this function is run when the viewmodel's clearFilter is posted
        isZoomChanged = false
        viewModel.clearFilter?.observe(viewLifecycleOwner) {
            // Worked example: at zoom 15 the map is cleared and the data is reloaded at once. At
            // zoom 17.5 the camera first zooms to 19 on the same target, and the data reloads only
            // when that animation finishes. A cancelled animation therefore reloads nothing.
            if((gMap?.cameraPosition?.zoom ?: currentZoomLevel) <= 16.0f)
            {
                checkForEnableDisableFilter()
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
                            }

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

    /**
     * Showing areas either reloads the selected company users (manage-area feature with a
     * non-empty selection) or loads the user's assigned and minimal areas around the camera.
     * Hiding them clears the map and the area lists, then rebuilds the house pins, and also
     * reloads company users when the manage-area feature is on.
     */
    private fun observeShowMyArea() {
        viewModel.shouldShowMyArea.observe(viewLifecycleOwner)
        {
            if(it){

                // This checks "is_manage_area_feature_available", which is a different key from
                // the "is_manage_feature_available" used elsewhere in this class.
                if(PreferenceUtil.getBoolean("is_manage_area_feature_available") ) {
                    if(viewModel.selectedCompanyUser.value != null && viewModel.selectedCompanyUser.value!!.size > 0)
                    {
                        viewModel.getCompanyUserLocations()
                    }
                    else{
                        viewModel.getAssignedArea(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            PreferenceUtil.getUser().id)
                        viewModel.getMinimalAssignedArea(
                            gMap?.cameraPosition?.target?.latitude,
                            gMap?.cameraPosition?.target?.longitude,
                            PreferenceUtil.getUser().id,
                            false)
                    }

                }
                else{
                    viewModel.getAssignedArea(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        PreferenceUtil.getUser().id)
                    viewModel.getMinimalAssignedArea(
                        gMap?.cameraPosition?.target?.latitude,
                        gMap?.cameraPosition?.target?.longitude,
                        PreferenceUtil.getUser().id,
                        false)
                }



            }
            else{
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

    /**
     * The flag is set after the rebuild is started, so the next clearMapData event keeps what the
     * company-user update draws.
     */
    private fun clearMapAndUpdate() {
        updateMarkerNewList()
        isAfterCompanyUserLocation = true
    }

    /**
     * Only the references are dropped. Polygons already on the map stay until gMap.clear() or
     * remove() takes them off.
     */
    fun clearAllPolygonArea()
    {
        // Cleared here on the main thread, before the areas of a reload are drawn into the lists.
        polygonList.clear()
        mapPolygonList.clear()
        myPolygonList.clear()
        selectedPolygon = null
        selectedPolygonOptions = null
    }

    private fun observeUserUpdated() {
        viewModel.userUpdated.observe(viewLifecycleOwner)
        {
            Utils.showDebugLog(848,"checkLogUserUpdate"," inside userUpdated $it")
            if(it)
            {
                // The flag is reset before the reload. Otherwise a new observer would get the
                // stored true value again, because LiveData sends its latest value on
                // registration, and would reload once more.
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
        // Every house posted here opens the marker detail screen. The user's coordinates are
        // attached first, and the house becomes selectedMarkerItem.
        viewModel.houseData.observe(viewLifecycleOwner)
        {
            Utils.showDebugLog(848,"checkLogUserUpdate"," inside houseData $it")
            it.myLatitude = myLocation?.latitude
            it.myLongitude = myLocation?.longitude
            selectedMarkerItem = it
            findNavController().safeNavigate(
                MapFragmentDirections.toMarkerDetail(it)
            )
        }
    }

    private fun observeknockUpdated() {
        // Reloads pins around the camera target after a knock update. The flag is not reset here,
        // unlike in observeUserUpdated.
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

    private fun observeUserDeleted() {
        // A deleted user reloads the pins around the camera.
        viewModel.userDeleted.observe(viewLifecycleOwner, {
            if (it) {
                GlobalScope.launch(block = {
                })
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }
        })
    }

    private fun observeUserCreated() {
        viewModel.userCreated.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }
        })
    }

    private fun observePinsDragged() {
        // isUpdateLoc is cleared for both results. Only a true result wipes the map and the pin
        // list and reloads them around the camera.
        viewModel.allPinsDragged.observe(viewLifecycleOwner, {
            isUpdateLoc = false
            if (it) {
                gMap?.clear()
                shouldClearMarkers()
                viewModel.getMapDataNew(
                    gMap?.cameraPosition?.target?.latitude,
                    gMap?.cameraPosition?.target?.longitude,
                    loadingDistance.toString(),
                    true
                )
            }
        })
    }

    private fun observerNotificationArea() {
        // The area is only stored here. The flight to it happens in navToNotificationLocation,
        // after the next assigned-to-area result is drawn.
        viewModel.assignedNotificationArea.observe(viewLifecycleOwner, EventObserver {
            if (it != null) {
                shouldNavToNotificationArea = true
                notificationData = it
            }
        })
    }

    /**
     * The flag is cleared first, so each notification causes at most one flight. The camera fits
     * the area's bounds with 10 px padding, and the clusters are redrawn when the animation
     * finishes. An empty area skips the camera move but still reloads pins.
     */
    private fun navToNotificationLocation() {
        shouldNavToNotificationArea = false
        if (notificationData != null) {

            val builder = LatLngBounds.Builder()
            with(builder) {
                notificationData?.assignedArea?.forEach { include(it.toLatLng()) }
            }

            if (notificationData?.assignedArea?.isNotEmpty() == true) {

                gMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        10
                    ),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            clusterManager.cluster()
                        }

                        override fun onCancel() {

                        }
                    })
            }

            notificationData = null
        }

        // animateCamera does not wait, so this reads the camera target as it is when the call is
        // made.
        viewModel.getMapDataNew(
            gMap?.cameraPosition?.target?.latitude,
            gMap?.cameraPosition?.target?.longitude,
            loadingDistance.toString(),
            false
        )
    }

    private fun observeErrorMessage() {
        viewModel.apiError.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty()) {
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun observeBadRequestErrors() {
        // A non-empty message opens an alert. If a pin drag was pending, the pins are rebuilt from
        // latLngListNew, which redraws the dragged pin from the stored list.
        viewModel.badRequest.observe(viewLifecycleOwner, {
            if (it != null) {
                if (!it.isNullOrEmpty()) {
                    (this@MapFragment.activity as BaseActivity).showAlertDialog(
                        null, it, "ok", null, null
                    )
                }
                if (isUpdateLoc) {
                    isUpdateLoc = false
                    updateMarkerNewList()
                }
            }
        })
    }

    private fun observeConnectionErrorMessage() {
        // The value is used as a string resource id. A value that is not an Int is ignored by the
        // catch below.
        viewModel.connectionError?.observe(viewLifecycleOwner, {
            if (it.toString().isNotEmpty()) {
                try {
                    Toast.makeText(activity, resources.getString(it as Int), Toast.LENGTH_SHORT)
                        .show()
                } catch (e: ClassCastException) {
                    // values that are not string resource ids are ignored
                }
            }
        })
    }

    private fun observeStatusMessage() {
        viewModel.apiSuccess.observe(viewLifecycleOwner, {
            if (!it.isNullOrEmpty())
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun observeSelectedCustomer() {
        viewModel.selectedCustomerId.observe(viewLifecycleOwner, { cId ->
            Utils.showDebugLog(
                848,
                "checkLogMMMMMM",
                "inside observeSelectedCustomer "
            )
            // Database work runs off the main thread; the pin reload runs even when no customer id
            // was given.
            // The pin detail of the picked customer opens after a short wait.
            GlobalScope.launch(block = {
                com.soltanor.repcard.ui.maptool.observeSelectedCustomer(cId, this@MapFragment)
            })
        })
    }

    /**
     * After an area is deleted, a manager with selected company users reloads their locations.
     * Otherwise the map is cleared, the pins are rebuilt and the user's assigned areas are
     * reloaded. The assigned-to list is emptied so the "show my area" stepping starts fresh.
     */
    private fun observeAreaDeletion() {
        viewModel.isAreaDelete().observe(viewLifecycleOwner) {
            if (it) {
                val isManagerFeatureAvailable =
                    PreferenceUtil.getBoolean("is_manage_feature_available")
                if (isManagerFeatureAvailable){
                    if (viewModel.selectedCompanyUser.value != null
                        && viewModel.selectedCompanyUser.value?.size!! > 0){
                        viewModel.getCompanyUserLocations()
                        listGetAssignedToArea.clear()
                    }else{
                        gMap?.clear()
                        updateMarkerNewList()
                        viewModel.getAssignedArea(
                            assigned_to = PreferenceUtil.getUser().id,
                            lat = gMap?.cameraPosition?.target?.latitude,
                            lng = gMap?.cameraPosition?.target?.longitude,
                        )
                        listGetAssignedToArea.clear()
                    }
                }else{
                    gMap?.clear()
                    updateMarkerNewList()
                    viewModel.getAssignedArea(
                        assigned_to = PreferenceUtil.getUser().id,
                        lat = gMap?.cameraPosition?.target?.latitude,
                        lng = gMap?.cameraPosition?.target?.longitude,
                    )
                    listGetAssignedToArea.clear()

                }
            }
        }
    }

    private fun observeClearMapData() {
        // The options list is always emptied. The map and markers are wiped only when this event
        // does not directly follow a company-user update, and the flag is reset either way.
        viewModel.clearMapData.observe(viewLifecycleOwner) {
            getMapPolygonList().clear()
            if(!isAfterCompanyUserLocation){
                gMap?.clear()
                updateMarkerNewList()
            }
            isAfterCompanyUserLocation = false
        }
    }

    private fun observeMinimalAssignedToArea() {
        viewModel.getMinimalAssignedToArea().observe(viewLifecycleOwner) { assignedAreas ->
            if (ContactActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE == 1)
                listGetAssignedToArea.clear()

            listGetAssignedToArea.addAll(assignedAreas)
            if (needsNav) {
                needsNav = false
                animateLatLngBounds()
            }
        }
    }

    private fun observeAssignedToArea() {
        // Only areas whose user has a colour are drawn, and only while "my area" is shown. Still,
        // the pin rebuild and company-user markers below run for every result.
        viewModel.getAssignedToArea().observe(viewLifecycleOwner) { assignedAreas ->
            for (assignedToArea in assignedAreas) {
                if (viewModel.shouldShowMyArea.value == true && assignedToArea.user?.areaColour != null) {
                    val allLatLong = ArrayList<LatLng>()
                    for (location in assignedToArea.assignedArea) {
                        allLatLong.add(location.toLatLng())
                    }
                    // Worked example: "#FF0000" gives a stroke of argb(229,255,0,0) and a fill of
                    // argb(80,255,0,0), so the fill stays see-through. Color.parseColor throws on
                    // a string it can't parse.
                    val colorCode = Color.parseColor(assignedToArea.user?.areaColour)

                    val polygonOptions: PolygonOptions = PolygonOptions()
                        .addAll(allLatLong)
                        .clickable(true)
                        .strokeColor(Color.argb(229, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))
                        .strokeWidth(7.toFloat())
                        .fillColor(Color.argb(80, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))

                    val polygon = gMap?.addPolygon(polygonOptions)
                    polygon?.tag = PolygonData(
                        assignedToArea.id,
                        assignedToArea.userId,
                        assignedToArea.assigner?.fullName,
                        assignedToArea.assigner?.id,
                        assignedToArea.user?.fullName,
                        assignedToArea.user?.id,
                        assignedToArea.updatedAt,
                    )
                    // A null area id is stored as -1, the same id a freshly drawn area uses.
                    getMapPolygonList().add(Pair(assignedToArea.id ?: -1, polygonOptions))
                    myPolygonList.add(polygon)
                }
            }

            if (shouldNavToNotificationArea) {
                navToNotificationLocation()
            } else if (navToMyLocation) {
                navToMyLocation = false
            }

            // The pins are rebuilt and the company-user markers redrawn after the areas, because
            // the area loads may follow a gMap.clear() that removed them.
            updateMarkerNewList()
            val companyUsersLocation = viewModel.getCompanyUserLocationData().value
            companyUsersLocation?.forEach{
                it.myLatitude = myLocation?.latitude.toString()
                it.myLongitude = myLocation?.longitude.toString()
                updateCompanyUserMarkers(it)

            }
        }
    }

    private fun observeAssignedByArea() {
        // The list ends up as the earlier entries plus this batch. The copy is made before
        // clearing so the old entries survive the clear.
        viewModel.getAssignedByArea().observe(viewLifecycleOwner) { assignedAreas ->
            val tempList = ArrayList(listGetAssignedByArea)
            tempList.addAll(assignedAreas)

        if (listGetAssignedByArea.isNotEmpty()) {
                listGetAssignedByArea.clear()
        }
            for (assignedByArea in assignedAreas) {
                // Unlike assigned-to areas, this only checks that the user is present before
                // parsing its colour.
                if (viewModel.shouldShowMyArea.value == true && assignedByArea.user != null) {
                    val allLatLong = ArrayList<LatLng>()
                    for (location in assignedByArea.assignedArea) {
                        allLatLong.add(location.toLatLng())
                    }

                    val colorCode = Color.parseColor(assignedByArea.user?.areaColour)
                    val polygonOptions: PolygonOptions = PolygonOptions()
                        .addAll(allLatLong)
                        .clickable(true)
                        .strokeColor(Color.argb(229, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))
                        .strokeWidth(7.toFloat())
                        .fillColor(Color.argb(80, Color.red(colorCode), Color.green(colorCode), Color.blue(colorCode)))

                    val polygon = gMap?.addPolygon(polygonOptions)
                    polygon?.tag = PolygonData(
                        assignedByArea.id,
                        assignedByArea.userId,
                        assignedByArea.assigner?.fullName,
                        assignedByArea.assigner?.id,
                        assignedByArea.user?.fullName,
                        assignedByArea.user?.id,
                        assignedByArea.updatedAt,
                    )
                    getMapPolygonList().add(Pair(assignedByArea.id ?: -1, polygonOptions))
                    myPolygonList.add(polygon)
                }
            }
            listGetAssignedByArea = tempList
        }
    }

    // White outline on map type 1, black otherwise
    private fun getStrokeColor(): Int {
        val color = if ((viewModel.mapTypeSelected.value ?: 0) == MapType.Satellite.type) Color.WHITE else Color.BLACK
        return Color.argb(229, Color.red(color), Color.green(color), Color.blue(color))
    }

    private fun observeRecruiterStatus() {

        viewModel.recuriterStatusList?.observe(viewLifecycleOwner) {


        }

        // A confirmed assignment ends draw mode and removes the temporary drawn polygon with its
        // options. The areas are then reloaded so the saved version is drawn from server data.
        viewModel.isAreaAssigned.observe(viewLifecycleOwner) { result ->
            if (result) {
                binding.iconDraw.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_draw_map)
                )

                isDrawingEnabled = false
                gMap?.uiSettings?.isScrollGesturesEnabled = true
                checkForFrameTouchListener(false)
                selectedPolygon?.remove()
                selectedPolygonOptions?.let {
                    mapPolygonList.remove(it)
                }
                when {
                    PreferenceUtil.getBoolean("is_manage_feature_available") -> {
                        // With company users selected, only their locations are reloaded and the
                        // map is not cleared here.
                        if (viewModel.selectedCompanyUser.value != null && viewModel.selectedCompanyUser.value!!.size > 0) {
                            viewModel.getCompanyUserLocations()
                            listGetAssignedToArea.clear()
                            return@observe
                        } else {
                            gMap?.clear()
                            viewModel.getAssignedArea(
                                lat = gMap?.cameraPosition?.target?.latitude,
                                lng = gMap?.cameraPosition?.target?.longitude,
                                assigned_to = PreferenceUtil.getUser().id,
                                showLoader = false
                            )
                            listGetAssignedToArea.clear()
                            updateMarkerNewList()
                        }

                    }

                    else -> {
                        gMap?.clear()
                        viewModel.getAssignedArea(
                            lat = gMap?.cameraPosition?.target?.latitude,
                            lng = gMap?.cameraPosition?.target?.longitude,
                            assigned_to = PreferenceUtil.getUser().id,
                            showLoader = false
                        )
                        listGetAssignedToArea.clear()
                        updateMarkerNewList()
                    }
                }
            }
        }

        // A true value drops every stored area reference before the areas are redrawn.
        viewModel.reloadPolygonList.observe(viewLifecycleOwner){
            if(it) clearAllPolygonArea()
        }

    }

    /**
     * Nothing happens when the fragment has no arguments. Each action acts on selectedPolygon and
     * the ids the view model holds at the time of the call.
     */
    private fun checkForArgs(dialogAction: Int) {
        var selectedCompanyUsers: ArrayList<MapUsers.Data>? = null

        if (arguments != null) {
            when (dialogAction) {

                DialogActions.ASSIGN_ACTION.actionId -> {

                    if (viewModel.assignedUserId.value != null) {
                        // An assigned user id of -1 means no user was chosen. A saved area (id
                        // above -1) is deleted on the server and removed from the map, while an
                        // unsaved drawing is only removed from the map.
                        if (viewModel.assignedUserId.value == -1) {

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
                        } else {
                            // The drawn area is saved for the picked user on the main thread 500
                            // ms later, since it reads the map's polygon. GlobalScope is not tied
                            // to this fragment's lifecycle, so it still runs if the view is gone.
                            GlobalScope.launch {
                                delay(500)
                                withContext(Dispatchers.Main) {
                                    assignPolygonArea()
                                }
                            }

                        }

                    } else {
                        GlobalScope.launch {
                            delay(500)
                            withContext(Dispatchers.Main) {
                                assignPolygonArea()
                            }
                        }
                    }
                }

                DialogActions.CLOSE_ACTION.actionId -> {
                    if (viewModel.assignedUserId.value != null) {

                        if (viewModel.assignedUserId.value == -1) {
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
                            // Simulates a tap on the draw icon, which flips draw mode: it is
                            // switched off if it was on and on if it was off.
                            binding.iconDraw.performClick()

                        }

                    }
                }

                DialogActions.REASSIGN_ACTION.actionId -> {

                    // first throws when no assigned-by area matches the selected area id.
                    val selectedArea = listGetAssignedByArea!!.first { (it.id != null) && (it.id == viewModel.selectedUserArea) }

                    var reAssignParams: RessignArea? = null
                    selectedPolygon?.let { polygon ->
                        var center = getCentroid(polygon.points)
                        viewModel.assignedUserId.value?.let { assignedUserId ->

                            if (selectedPolygon != null) {
                                reAssignParams = RessignArea(
                                    viewModel.selectedUserArea,
                                    assignedUserId,
                                    selectedArea.assignedArea,
                                    center?.get(0).toString(),
                                    center?.get(1).toString()

                                )
                            }
                        }
                    }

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

                DialogActions.SEARCH_ACTION.actionId -> {
                    // The search result decides the next step. Customers and leads open their
                    // saved house or a detail for their coordinates, houses reload their detail,
                    // users become the only company-user filter, and any other item is looked up
                    // as a place by its id.
                    viewModel.selectedSearchItem?.let { item ->
                        if ((!item.item_lat.isNullOrEmpty()) && (!item.item_lng.isNullOrEmpty())) {
                            // Focus the map on the selected search item's location
                            GlobalScope.launch {
                                delay(500)
                                withContext(Dispatchers.Main) {
                                    moveCameraToCustomer(item)
                                }
                            }
                        }
                        // Each follow-up waits 500 ms, or 1000 ms for houses, on the main thread
                        // so the camera move started above can begin first.
                        if (item.item_type == CustomerSearchFragment.ContactType.CUSTOMER.key || item.item_type == CustomerSearchFragment.ContactType.LEAD.key) {
                            if ((!item.item_house.isNullOrEmpty()) && (item.item_house != null)) {
                                // Select the customer's saved house
                                item.item_house?.let { item ->

                                    GlobalScope.launch {
                                        delay(500)
                                        withContext(Dispatchers.Main) {
                                            loadHouseDetail(item)
                                        }
                                    }

                                }
                            } else {
                                // No saved house: select the search item by its coordinates
                                GlobalScope.launch {
                                    delay(500)
                                    withContext(Dispatchers.Main) {
                                        openCustomerDetail(item)
                                    }
                                }
                            }
                        } else if (item.item_type == CustomerSearchFragment.ContactType.HOUSES.key) {
                            // Select the searched house
                            item.item_house?.let { item ->
                                GlobalScope.launch {
                                    delay(1000)
                                    withContext(Dispatchers.Main) {
                                        reloadHouseDetail(item)
                                    }
                                }

                            }

                        } else if (item.item_type == CustomerSearchFragment.ContactType.USER.key) {
                            // Show only the searched user on the map


                            val userItem = MapUsers.Data().apply {
                                // Only the id, first name and selected flag are set. This is
                                // enough for the filter to list the one user.
                                this.selected = true
                                this.id = item.item_id?.toInt()
                                this.firstName = item.item_title

                            }
                            selectedCompanyUsers = arrayListOf<MapUsers.Data>()
                            selectedCompanyUsers!!.add(userItem)
                            val user = PreferenceUtil.getUser()
                            // A date filter of -1 clears the date range. The single-user selection
                            // is saved to the stored user and the view model, and the filter icon
                            // is marked as active.
                            user.mapSettings?.filterDateSelected = -1
                            user.mapSettings?.compayUsersSelected = selectedCompanyUsers!!
                            viewModel.selectedCompanyUser.value = selectedCompanyUsers!!
                            Utils.setUser(user)
                            updateCompanyUserLocation()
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

    private fun initializeButtonClicks() {
        // Starts a one-shot high-accuracy update. locationCallback moves the camera and then
        // unregisters itself.
        binding.iconMyLocation.setOnClickListener {
           getLocationUpdates()
        }

        // Turning draw mode on disables map scrolling and routes finger touches to the outline
        // tracer. Turning it off restores scrolling and removes that touch listener.
        binding.iconDraw.setOnClickListener {
            if (isDrawingEnabled) {
                binding.iconDraw.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_draw_map
                    )
                )
                isDrawingEnabled = false
                gMap?.uiSettings?.isScrollGesturesEnabled = true
                checkForFrameTouchListener(false)
            } else {
                binding.iconDraw.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_draw_enabled
                    )
                )
                isDrawingEnabled = true
                gMap?.uiSettings?.isScrollGesturesEnabled = false
                checkForFrameTouchListener(true)
            }
        }
        // Add-pin mode works the same way as draw mode, but the touch listener drops a pin. The
        // tooltip is only shown while the stored "shown" flag is false.
        binding.imageAddContact.setOnClickListener {
            if (isAddPinEnabled) {
                binding.imageAddContact.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_addcontact_map
                    )
                )
                isAddPinEnabled = false
                gMap?.uiSettings?.isScrollGesturesEnabled = true
                checkForMapPinTouchListener(false)
            } else {
                if (!PreferenceUtil.isDropPinToolTipShow()){
                    showToolTipDropPin()
                }
                binding.imageAddContact.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.icon_addcontact_map_enable
                    )
                )
                isAddPinEnabled = true
                gMap?.uiSettings?.isScrollGesturesEnabled = false
                checkForMapPinTouchListener(true)
            }
        }

        // Chat opens only when the chat feature flag is set and the user has a company id.
        // Otherwise a one-button alert explains why it can't open.
        binding.ivChat.setOnClickListener {
            if (PreferenceUtil.getBoolean("is_chat_available")) {
                 if(!PreferenceUtil.getUser().companyId.isNullOrEmpty()){
                     startActivity(Intent(requireActivity(), ChatUserListActivity::class.java))
                 }else{
                     Utils.showDebugLog(848, "checkLogFFFFDDD", " companyId else ")
                     SingleButtonAlertDialogWithoutIcon(
                         requireActivity().getString(R.string.app_name),
                         requireActivity().getString(R.string.chat_feature_alert_notes_one),
                         requireActivity().getString(R.string.ok)
                     ) { }
                 }

            } else {
                SingleButtonAlertDialogWithoutIcon(
                    requireActivity().getString(R.string.app_name),
                    requireActivity().getString(R.string.map_feature_alert_notes_one),
                    requireActivity().getString(R.string.ok)
                ) { }
            }
        }

        binding.ivLeaderboard.setOnClickListener {
            val intent = Intent(requireActivity(), LeaderBoardActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            startActivity(intent)
        }

        binding.ivTrainingLib.setOnClickListener {
            val intent = Intent(requireActivity(), TVFolderActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            startActivity(intent)
        }

        binding.imageList.setOnClickListener {
            requireActivity().finish()
        }
        binding.imageBack.setOnClickListener {
            requireActivity().finish()
        }

        // Each tap flies to the next assigned area. When none are loaded yet, the first page is
        // requested and needsNav makes the load animate.
        binding.iconShowMyArea.setOnClickListener {
            navToMyLocation = true
            if (listGetAssignedToArea.isNullOrEmpty()) {
                Utils.showDebugLog(848, "checkLogIIIIII", " listGetAssignedToArea.isEmpty() ")
                needsNav = true
                viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id)
            } else {
                animateLatLngBounds()
            }
        }

        // An active filter is cleared before searching. The first time, a confirmation dialog
        // appears, and only the "yes" action clears the filter, stores the "don't show again" flag
        // and opens search. Later taps clear the filter at once. Cancelling leaves the filter in
        // place and search does not open.
        binding.imageSearch.setOnClickListener {
            viewModel.clickSearch.value = true
            getLocationUpdates()
           if (PreferenceUtil.getUser().mapSettings?.isFilterSelected() == true) {
               if (!PreferenceUtil.getBoolean("showed_filter_popup")) {
                   (activity as BaseActivity).showAlertDialog(
                       "Alert!",
                       "This will remove your applied map filter.",
                       "Got it! Don't show again.", "Cancel",
                       object : AppDialogListener {
                           override fun performAction(data: Bundle?, action: String) {
                               if (action != "yes") return
                               PreferenceUtil.saveBoolean("showed_filter_popup", true)
                               viewModel.setSelectedFilter(-1)
                               viewModel.selectedUser.value = null
                               viewModel.selectedCompanyUser.value = null
                               viewModel.clearAllFilter(true)
                               updateUserSettings()
                               navigateToSearch()
                           }
                       }
                   )
               } else {
                   removeFilter()
                   navigateToSearch()
               }
           } else {
               navigateToSearch()
           }
        }

        binding.iconSettings.setOnClickListener {
            findNavController().safeNavigate(MapFragmentDirections.actionMapFragmentToSettingsDialogFragment())
        }

        binding.iconFilter.setOnClickListener {
            findNavController().safeNavigate(MapFragmentDirections.toMapFilterFragment())
        }
    }

    /**
     * A stored 0.0 in either coordinate counts as unset, and both are then taken from myLocation.
     * If that is null too, the text "null" is passed to the search screen.
     */
    fun navigateToSearch() {
        var latitude = PreferenceUtil.getLatitude()
        var longitude = PreferenceUtil.getLongitude()
        Utils.showDebugLog(848, "checkLogLand", "inside navigateToSearch lLng lLng $latitude $longitude")
        if(latitude ==0.0 || longitude == 0.0){
            latitude = myLocation?.latitude
            longitude = myLocation?.longitude
        }
        findNavController().safeNavigate(MapFragmentDirections.toSearchScreen(latitude.toString(), longitude.toString()))
    }

    /**
     * The same clearing steps as the confirmation dialog, without storing the "don't show again"
     * flag. The cleared settings are written back to the stored user.
     */
    fun removeFilter(){
        viewModel.setSelectedFilter(-1)
        viewModel.selectedUser.value = null
        viewModel.selectedCompanyUser.value = null
        viewModel.clearAllFilter(true)
        updateUserSettings()
    }

    /**
     * Worked example with three areas on a single page: taps fly to areas 0, 1 and 2. The fourth
     * tap finds index 3 ≥ 3 and no next page, so it resets to page 1 and index 0 and reloads.
     * Since needsNav is not set, that tap only reloads, and the next tap flies to area 0 again.
     */
    private fun animateLatLngBounds() {
        if (listGetAssignedToArea.size > ContactActivityViewModel.ASSIGNED_AREA_TOTAL_COUNT) {
            ContactActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE = 1
            currentAreaSelectedIndex = 0
            viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id,true)
        } else {
            if (currentAreaSelectedIndex >= listGetAssignedToArea.size) {
                // All loaded areas were shown: load the next page, or start over from the first one
                if (ContactActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE < ContactActivityViewModel.ASSIGNED_AREA_TOTAL_PAGES) {
                    ContactActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE++
                    viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id,true)
                } else {
                    ContactActivityViewModel.ASSIGINED_AREA_CURRENT_PAGE = 1
                    currentAreaSelectedIndex = 0
                    viewModel.getMinimalAssignedArea(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, PreferenceUtil.getUser().id,true)
                }
            } else if (listGetAssignedToArea.isNotEmpty()) {
                val builder = LatLngBounds.Builder()
                // The index is post-incremented, so the next call moves on to the following area
                // even if the animation is cancelled.
                for (coordinates in listGetAssignedToArea[currentAreaSelectedIndex++].assignedArea) {
                    try {
                        // Points with a zero coordinate are left out. Points whose text fails to
                        // parse are skipped by the empty catch.
                        if (coordinates.lat?.toDouble() != 0.0 && coordinates.lng?.toDouble() != 0.0) {
                            builder.include(
                                LatLng(
                                    coordinates.lat?.toDouble() ?: 0.0,
                                    coordinates.lng?.toDouble() ?: 0.0
                                )
                            )
                        }
                    } catch (_: Exception) {
                    }
                }
                // The current zoom, cut to an Int, is used as the bounds padding in pixels, so
                // zoom 15.7 gives 15 px.
                currentZoomLevel = gMap?.cameraPosition?.zoom!!
                gMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        builder.build(),
                        currentZoomLevel.toInt()
                    ),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            clusterManager.cluster()
                        }

                        override fun onCancel() {
                        }

                    })
            }
        }
    }

    // Average latitude and longitude of the given points
    fun getCentroid(points: List<LatLng>): DoubleArray {
        val centroid = doubleArrayOf(0.0, 0.0)
        for (i in 0 until points.size) {
            centroid[0] += points[i].latitude
            centroid[1] += points[i].longitude
        }
        val count = points.size.toDouble()
        centroid[0] = centroid[0] / count
        centroid[1] /= count
        return centroid
    }

    /**
     * Jumps without animation and swallows any exception, for example from a bad camera update.
     */
    private fun animateCameraToLocation(latLng: LatLng?) {
        try {
            latLng?.let {
                gMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 19.5f))
            }
        }catch (e: Exception){

        }
    }

    /**
     * The listener returns true, so the map never receives these touches while drawing. Down
     * starts the outline, each move adds a point and draws a preview, and up closes the shape and
     * then clears the points for the next outline.
     */
    private fun checkForFrameTouchListener(addListener: Boolean) {
        if (addListener) {
            binding.customerMapView.mainFrameMap.setOnTouchListener { _, event ->
                val x: Float = event.x
                val y: Float = event.y
                val clickLoc = Point(Math.round(x), Math.round(y))

                //converting screen x,y to latlng

                val convertedLoc = gMap?.projection?.fromScreenLocation(clickLoc)
                val latitude = convertedLoc?.latitude
                val longitude = convertedLoc?.longitude
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        addToList(latitude,longitude)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        addToList(latitude,longitude)
                        drawPolyline()
                    }
                    MotionEvent.ACTION_UP -> {
                        addToList(latitude,longitude)
                        drawMap()
                        polygonList.clear()
                    }
                }
                true
            }
        } else {
            binding.customerMapView.mainFrameMap.setOnTouchListener(null)
        }
    }

    /**
     * The listener removes itself on the first touch event it receives, usually the finger going
     * down, so each enabled tap drops exactly one pin at that point.
     */
    private fun checkForMapPinTouchListener(addListener: Boolean) {
        if (addListener) {
            binding.customerMapView.mainFrameMap.setOnTouchListener { _, event ->
                Log.d("checkLogMap"," inside setOnTouchListener ")
                checkForMapPinTouchListener(false)
                val x: Float = event.x
                val y: Float = event.y
                val clickLoc = Point(Math.round(x), Math.round(y))

                //converting screen x,y to latlng

                val convertedLoc = gMap?.projection?.fromScreenLocation(clickLoc)
                val latitude = convertedLoc?.latitude
                val longitude = convertedLoc?.longitude
                if (latitude != null && longitude != null){
                    getAddressNameFromLatLong(latitude,longitude)
                }
                true
            }
        } else {
            binding.customerMapView.mainFrameMap.setOnTouchListener(null)
        }
    }

    /**
     * Geocoding runs on the IO dispatcher, and the house is created on the main thread. Only the
     * first match is used. An empty result shows the error message and creates nothing, and an
     * IOException is printed and creates nothing.
     */
    private fun getAddressNameFromLatLong(lat: Double, lng: Double) {
        val houseRequest = CreateHouseRequest()
        houseRequest.latitude = lat
        houseRequest.longitude = lng
        val mgeoCoder = activity?.let { Geocoder(it, Locale.getDefault()) }
        GlobalScope.launch(Dispatchers.IO) {
        var addresses: List<Address>? = null
        try {
            addresses = mgeoCoder?.getFromLocation(lat,lng,1)
            if (addresses!!.isEmpty()) {
                withContext(Dispatchers.Main) { showError("The zipcode must be an integer.") }
            } else {
                houseRequest.zipCode = addresses[0].postalCode
                houseRequest.city = addresses[0].subAdminArea
                if (houseRequest.city.isNullOrEmpty()) {
                    houseRequest.city = addresses[0].locality
                }
                houseRequest.state = addresses[0].adminArea
                houseRequest.address = addresses[0].getAddressLine(0)
                // Cut the street part off before the city, state or zip code
                try {
                    if (!houseRequest.address.isNullOrEmpty()) {
                        if (!houseRequest.city.isNullOrEmpty() && houseRequest.address!!.contains(houseRequest.city!!)) {
                            val cityDelimiterStart =
                                houseRequest.address!!.indexOf(
                                    houseRequest.city!!,
                                    0,
                                    false
                                )
                            houseRequest.address =
                                houseRequest.address!!.substring(0, cityDelimiterStart).trim()
                        } else if (!houseRequest.state.isNullOrEmpty() && houseRequest.address!!.contains(houseRequest.state!!)) {
                            val stateDelimiterStart =
                                houseRequest.address!!.indexOf(
                                    houseRequest.state!!,
                                    0,
                                    false
                                )
                            houseRequest.address =
                                houseRequest.address!!.substring(0, stateDelimiterStart).trim()
                        } else if (!houseRequest.zipCode.isNullOrEmpty() && houseRequest.address!!.contains(houseRequest.zipCode!!)) {
                            val zipcodeDelimiterStart = houseRequest.address!!.indexOf(houseRequest.zipCode!!, 0, false)
                            houseRequest.address = houseRequest.address!!.substring(0, zipcodeDelimiterStart).trim()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (houseRequest.address != null && houseRequest.address!!.endsWith(",")) {
                    houseRequest.address = houseRequest.address!!.substring(
                        0,
                        houseRequest.address!!.lastIndexOf(",")
                    )
                }


                withContext(Dispatchers.Main) { viewModel.createMapHouse(houseRequest) }

            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        }

    }

    /**
     * Coordinates are rounded to 5 decimals away from zero, for example 40.123451 to 40.12346 and
     * -73.000001 to -73.00001. A point is skipped when it falls inside the outline drawn so far.
     */
    private fun addToList(latitude: Double?, longitude: Double?){
        if (latitude != null && longitude != null) {

            val convertedLocation = LatLng(BigDecimal(latitude.toString()).setScale(5, RoundingMode.UP).toDouble(),
                BigDecimal(longitude.toString()).setScale(5, RoundingMode.UP).toDouble()
            )
            if (!PolyUtil.containsLocation(convertedLocation,polygonList,false)) {
                polygonList.add(
                    LatLng(convertedLocation.latitude,convertedLocation.longitude)
                )
            }
        }

    }

    private fun drawPolyline(){

        // Each move adds a new polyline for the whole outline. Every one is kept in
        // mapPolylineList so drawMap can remove them all.
        polyline = gMap?.addPolyline(
            PolylineOptions()
                .addAll(polygonList).width(7f)
                .color(if (viewModel.mapTypeSelected.value == MapType.Satellite.type) Color.WHITE else Color.BLACK)
                .geodesic(true)
        )
        mapPolylineList.add(polyline)

    }

    /**
     * The closed outline becomes a selectable polygon tagged with an empty PolygonData, stored
     * with id -1. The assigned user is set to -1, meaning none chosen, before the assign-user
     * dialog opens. The dialog's choice comes back through the "dialogAction" result.
     */
    private fun drawMap(){
        val map = gMap ?: return
        // The fill "#20000000" uses a low alpha, so the map stays visible under the new area.
        val polygonOptions = PolygonOptions()
            .geodesic(true)
            .addAll(polygonList)
            .clickable(true)
            .strokeColor(getStrokeColor())
            .strokeWidth(7f).fillColor(
                Color.parseColor("#20000000")
            )

        for( polyline in mapPolylineList){
            polyline?.remove()
        }
        map.addPolygon(polygonOptions)?.also {
            it.tag = PolygonData()
            if (it.isGeodesic){
                selectedPolygon = it
                selectedPolygonOptions = Pair(-1,polygonOptions)
                mapPolygonList.add(Pair(-1,polygonOptions))
                myPolygonList.add(it)
                viewModel.assignedUserId.value = -1
                findNavController().safeNavigate(MapFragmentDirections.toAssignUser())

            }else{
                it.remove()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Without location permission it returns early and no pins are requested from here. A null
     * location or exactly (0,0) uses fixed fallback coordinates, and a failed lookup uses them
     * too.
     */
    private fun getUserLastLocation() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        if (ActivityCompat.checkSelfPermission(requireContext() , Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireContext() ,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        fusedLocationClient?.lastLocation?.addOnSuccessListener(
            requireActivity()
        ) { location: Location? ->
            myLocation = location
            val currentLocation = myLocation
            // Fall back to the default area when no usable location is known
            if (currentLocation != null && !(currentLocation.latitude == 0.0 && currentLocation.longitude == 0.0)) {
                viewModel.getMapDataNew(currentLocation.latitude, currentLocation.longitude, loadingDistance.toString())
            } else {
                viewModel.getMapDataNew(32.1383.toDouble(), (-110.7698).toDouble(), loadingDistance.toString())
            }
        }?.addOnFailureListener(requireActivity()) { e: Exception? ->
            viewModel.getMapDataNew( 32.1383.toDouble(), (-110.7698).toDouble(), loadingDistance.toString())
        }
    }

    private fun observeSettingData() {
        // Any map-type change wipes the map and reloads pins around the camera, because clearing
        // removes every marker and polygon.
        viewModel.mapTypeSelected.observe(viewLifecycleOwner, {
            if (it == MapType.Hybrid.type) {
                gMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            } else {
                gMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            gMap?.let { map ->
                map.clear()
                viewModel.getMapDataNew(gMap?.cameraPosition?.target?.latitude, gMap?.cameraPosition?.target?.longitude, loadingDistance.toString(),false)
            }
        })
    }

    private fun observeShowDefaultPins(){
        // A change of pin type rebuilds the markers. rebuildMarkerList picks all pins or only
        // my-area pins from this value.
        viewModel.mapPinTypeSelected.observe(viewLifecycleOwner){
            updateMarkerNewList()
        }
    }

    /**
     * Empties the stored pin list and sets shouldReload to false on the view model. This runs
     * before new house data is drawn.
     */
    fun shouldClearMarkers() {
        latLngListNew.clear()
        viewModel.shouldReload = false

    }

    private fun observeMapDataNew() {
        // A null house list means no pins, so company-user locations are requested instead.
        // Otherwise the old list is emptied and the new pins are drawn off the main thread.
        viewModel.listOfHousesNew?.observe(viewLifecycleOwner) { houses ->

            hideProgress()
            if (houses != null) {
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

    /**
     * Worked example: if needsMapCall is true while houses load, then when loading turns false the
     * flag is cleared and pins are fetched once for the camera target.
     */
    private fun observeMapLoader() {
        viewModel.isHouseLoading()?.observe(viewLifecycleOwner) {
            isHLoading = it
            if (!it && needsMapCall) {
                needsMapCall = false
                callGetPin()
            }
        }
    }

    private fun observeCompanyUser() {
        // Clearing the company-user selection, which sets it to null, reloads the locations.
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

    /**
     * Only adds the item. The pins appear once reclusterPins or cluster() runs.
     */
    fun updateMarkerOnMapNew(newLatLng: LatLng, houseInfo: Data) {
        clusterManager.addItem(
            MyClusterItem(
                newLatLng.latitude, newLatLng.longitude, houseInfo
            )
        );
    }

    private fun callGetPin() {
        previousLatLng = gMap?.cameraPosition?.target ?: LatLng(0.0, 0.0)
        viewModel.getMapDataNew(
            gMap?.cameraPosition?.target?.latitude,
            gMap?.cameraPosition?.target?.longitude,
            loadingDistance.toString(),
            false
        )
    }

    private fun observeShouldDisplayNames() {
        // Redrawing happens only when pins are loaded. It clears the map, rebuilds the markers
        // through the cancelling path and reloads areas, except when company users are selected,
        // where only their locations are reloaded.
        viewModel.shouldShowNames.observe(viewLifecycleOwner) { shouldLoad ->

            shouldDisplayName = shouldLoad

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
        cJob?.let {
            if (it.isActive) {
                Log.d("updateMarkerPreNewList", " updateMarkerPreNewList cJob?.isActive "+cJob?.isActive)
                it.cancel()
            }
        }

        // Start new clustering job
        cJob = CoroutineScope(Dispatchers.Default).launch {
            rebuildMarkerList()
        }
    }

    /**
     * Unlike updateMarkerPreNewList, it does not cancel an earlier rebuild, so rebuilds started
     * close together can overlap.
     */
    fun updateMarkerNewList() {
        CoroutineScope(Dispatchers.Default).launch {
            rebuildMarkerList()
        }
    }

    /**
     * The cluster items are cleared on a background thread, then pins are added and reclustered on
     * the main thread. The "my area only" pin type adds pins through addPinsForMyArea with an
     * empty map.
     */
    private suspend fun rebuildMarkerList() {
        withContext(Dispatchers.Default) {
            if (shouldShowClusters && ::clusterManager.isInitialized) {
                clusterManager.clearItems()
            }

            if (viewModel.mapPinTypeSelected.value == null ||
                viewModel.mapPinTypeSelected.value != MapPinType.MyAreaOnly.type
            ) {
                withContext(Dispatchers.Main) {
                    addAllPins()
                }
            } else {
                withContext(Dispatchers.Main) {
                    addPinsForMyArea(hashMapOf())
                }
            }

            withContext(Dispatchers.Main) {
                reclusterPins()
            }
        }
    }

    private fun animateCameraToPosition(latLngBounds: LatLngBounds.Builder? = null) {
        // Worked example: with 5 pins the camera centres on pin 2, with 2 pins on pin 1, and with
        // 1 pin on pin 0. Either ending of the animation makes the map visible, and finishing also
        // reclusters.
        if (!latLngListNew.isEmpty() && gotFirstLoad) {
            if (latLngListNew.size > 0)
                try {

                     gMap?.animateCamera(
                         CameraUpdateFactory
                         .newLatLngZoom(
                             latLngListNew[if (latLngListNew.size > 1) latLngListNew.size / 2 else 0].first,
                             currentZoomLevel
                         ),object : GoogleMap.CancelableCallback{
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
            // don't schedule the first-load camera move a second time.
            gotFirstLoad = true
            GlobalScope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    myLocation?.let {
                        gMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), currentZoomLevel),
                            LocationResultCameraCallback(this@MapFragment)
                        )
                    }
                }
            }
        }
    }

    /**
     * Diagonal of the visible region in metres, from the near-left to the far-right corner.
     */
    private fun getDistance(): Int {
        return (SphericalUtil.computeDistanceBetween(
            gMap?.projection?.visibleRegion?.nearLeft,
            gMap?.projection?.visibleRegion?.farRight
        )).toInt()
    }

    /**
     * Circle options with a 50 m radius around the point. Since the shared instance is returned, a
     * later call also changes options returned earlier.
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
     * A pre-caching decorator wraps the distance-based algorithm, starting at the 20 baseline.
     * Drags of cluster-rendered markers reach this fragment's drag callbacks, and map marker
     * clicks are routed to the cluster manager so the renderer's listeners below receive them.
     */
    private fun setUpClusterer() {
        clusterManager = ClusterManager(requireContext(), gMap)
        val algorithm: Algorithm<MyClusterItem> = NonHierarchicalDistanceBasedAlgorithm()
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

                    // A house with no count, or a negative one, is treated as a single house and
                    // opens after a short delay. Any other count zooms toward it.
                    if ((houseInfo.cnt == null) || ((houseInfo.cnt ?: 1) < 0)) {
                        GlobalScope.launch {
                            markerClickDelayCoroutine(houseInfo)
                        }
                    } else {
                       val currZoom= gMap?.cameraPosition?.zoom ?: currentZoomLevel
                        currentZoomLevel=currZoom
                        // Step halfway towards street level; close to it, jump straight there
                        val increseZoom=(MAX_ZOOM_LEVEL - currentZoomLevel)/2
                        val stepZoom = increseZoom + (if(increseZoom<0.2) currentZoomLevel + 0.2f else currentZoomLevel)
                        val newZoom=(if(stepZoom>18f)MAX_ZOOM_LEVEL else stepZoom)
                        gMap?.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                houseInfo.newLatitude!!,
                                houseInfo.newLongitude!!
                            ), newZoom
                            )
                            ,MarkerClickCallback(this@MapFragment)
                        )
                        currentZoomLevel=newZoom
                    }
                }

                override fun onClusterClickListener(cluster: Cluster<MyClusterItem>) {
                    Log.d("checkLogMap", "inside onClusterClickListener ")
                        // Items with a count add that count, and others add 1. Fewer than 10 zooms
                        // straight to street level on the first item, while larger clusters zoom
                        // in halfway. At the maximum zoom, both open the customer list for the
                        // cluster's items.
                        val count = getCount(cluster)
                    currentZoomLevel = gMap?.cameraPosition?.zoom ?: currentZoomLevel
                    Utils.showDebugLog(848,"checkLogMMMMMM"," currentZoomLevel "+currentZoomLevel)
                        if (count < 10) {
                            if(currentZoomLevel>=MAX_ZOOM_LEVEL){
                                findNavController().safeNavigate(
                                    MapFragmentDirections.toCustomerList(
                                        clusterItemList = cluster?.items?.toTypedArray()
                                    )
                                )
                            }else {
                                gMap?.animateCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            (cluster?.items?.first()?.lat!!),
                                            (cluster.items?.first()?.lng!!)
                                        ), MAX_ZOOM_LEVEL
                                    ),ClusterClickFirstCallback(this@MapFragment)
                                )
                                currentZoomLevel=MAX_ZOOM_LEVEL
                            }
                        } else {
                            if(currentZoomLevel>=MAX_ZOOM_LEVEL){
                                findNavController().safeNavigate(
                                    MapFragmentDirections.toCustomerList(
                                        clusterItemList = cluster?.items?.toTypedArray()
                                    )
                                )
                            }
                        else {
                                // Worked example for a large cluster: at zoom 14 the step is 2.55,
                                // giving 16.55. At 18.5 it goes straight to 19.1. Close to the
                                // limit, a step smaller than 0.2 is raised to 0.2.
                                if(currentZoomLevel>18){
                                    currentZoomLevel=MAX_ZOOM_LEVEL
                                }else {
                                    val increseZoom=(MAX_ZOOM_LEVEL - currentZoomLevel)/2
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
                                    ),ClusterClickSecondCallback(this@MapFragment)
                                )

                            }
                        }
                }

            })

        gMap?.setOnMarkerClickListener(clusterManager)

    }

    /**
     * Worked example: items with counts 5, none and 3 total 9. A count of 0 adds nothing.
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

    fun getLocationCallback(): LocationCallback = locationCallback

    /**
     * Replaces the callback that getLocationUpdates registers on the next tap.
     */
    fun setLocationCallback(locationCallback: LocationCallback) {
        this.locationCallback = locationCallback
    }

    /**
     * Requests updates every second at high accuracy on the main looper. Without permission
     * nothing is requested.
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

    companion object {
        fun newInstance() = MapFragment()
    }

    override fun onMarkerDragStart(marker: Marker) {
        // Marks a drag as pending, so a bad-request error restores the pins, and swaps in the
        // balloon icon. The marker tag must be the house Data.
        isUpdateLoc = true
        marker?.let { it.setIcon(BitmapDescriptorFactory.fromBitmap(getMarker(it.tag as Data, requireContext())!!)) }
    }

    override fun onMarkerDragEnd(marker: Marker) {
        // A new list is created so only this pin is sent. A position of 0.0 latitude is treated as
        // missing, and no update is sent for it.
        dragPinList = arrayListOf()

        val lat = marker?.position?.latitude ?: 0.0
        val lng = marker?.position?.longitude ?: 0.0

        val house: Data = marker?.tag as Data


        if(lat != 0.0){
            val bitmapMarker= getDropMarkerBitmap(house,requireContext())
            bitmapMarker?.let {
                marker?.setIcon(
                    BitmapDescriptorFactory.fromBitmap(it)
                )
            }
            dragPinList.add(
                DragPojo(
                    house.id.toString(),
                    lat.toString(),
                    lng.toString()
                )
            )
            //call update api
            apiCallUpdatePins()
        }
    }

    /**
     * Nothing is drawn without coordinates or once the fragment is detached. A missing colour
     * defaults to black. Without an image, the marker is drawn right away with initials. With an
     * image, Glide loads it asynchronously and the marker is added only when the bitmap is ready,
     * so a failed load adds no marker.
     */
    fun updateCompanyUserMarkers(locationDatas: UserLocationResponse?) {
        if (locationDatas?.latitude.isNullOrEmpty() || locationDatas?.longitude.isNullOrEmpty() || !isAdded) {
            return
        }

        val binding = CompanyUserMarkerBinding.inflate((LayoutInflater.from(requireContext())))

        val areaColour = locationDatas?.areaColour ?: "#000000"
        val borderColor = Color.parseColor(areaColour)
        binding.mainBorder.imageTintList = ColorStateList.valueOf(borderColor)
        Log.d("getCompanyUserLocations", " getCompanyUserLocations inside if locationData?.image ${locationDatas?.image} name ${locationDatas?.name ?: ""}")
        if (locationDatas?.image.isNullOrEmpty()) {

            binding.tvFirstLetter.visibility = View.VISIBLE
            Utils.setInitialsAsPlaceHolder(binding.tvFirstLetter, locationDatas?.name ?: "")
            binding.ivImage.visibility = View.GONE
            binding.tvBorder.visibility = View.VISIBLE
            binding.tvBorder.imageTintList = ColorStateList.valueOf(borderColor)

            val bitmap = MapUtils.createDrawableFromView(requireContext(), binding.root)

            val marker = gMap?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        locationDatas?.latitude?.toDouble() ?: 0.0,
                        locationDatas?.longitude?.toDouble() ?: 0.0
                    )
                )
            )

            if (bitmap != null && marker != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
            }
            marker?.tag = locationDatas
        } else {
            binding.ivImage.visibility = View.VISIBLE
            binding.tvBorder.visibility = View.GONE
            binding.tvFirstLetter.visibility = View.GONE
            binding.ivImage.setBorderColor(borderColor)

            val options =

                RequestOptions().transform(FitCenter(), RoundedCorners(12))

            Glide.with(requireContext())
                .asBitmap()
                .load(locationDatas?.image)
                .apply(options)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivImage.setImageBitmap(resource)
                        // Render the marker view with the loaded image and place it on the map
                        val bitmap = MapUtils.createDrawableFromView(binding.root.context, binding.root)
                        val marker = gMap?.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    locationDatas?.latitude?.toDouble() ?: 0.0,
                                    locationDatas?.longitude?.toDouble() ?: 0.0
                                )
                            )
                        )
                        if (bitmap != null && marker != null) {
                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        }
                        marker?.tag = locationDatas
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

    }

    private fun showToolTipDropPin() {
        toolTipPopup?.let {
            val tvMsg = it.contentView.findViewById<TextView>(R.id.tvMessage)

            // Index 20 is the middle of the three spaces after "the", and the ImageSpan below puts
            // the pin icon there, drawn at 32 by 32 px.
            val str = "Simply click on the   icon and it will highlight Blue.\n" +
                      "Then tap on the house where you want to drop the pin \n" +
                      "and open the pin details."

            val ssBuilder = SpannableString(str)
            val image: Drawable? = ResourcesCompat.getDrawable(
                resources,
                R.drawable.marker_pin_in_txt,
                null
            )
            image?.setBounds(0, 0, 32, 32)
            ssBuilder.setSpan(ImageSpan(image!!, ImageSpan.ALIGN_BASELINE), 20, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvMsg.text = ssBuilder

            it.setBackgroundDrawable(BitmapDrawable())
            val offSet = mContext.resources.getDimension(R.dimen.dp_150).toInt()
            it.showAsDropDown(binding.imageAddContact, 0, -offSet, Gravity.TOP)
        }
        // The "shown" flag is stored even when the popup is null, so the tooltip is tried at most
        // once.
        PreferenceUtil.setDropPinToolTipShow(true)
    }

    /**
     * Tapping outside closes the popup, and being focusable lets it take touches and the back key
     * while it is open.
     */
    private fun initTooltipDropPin() {
        toolTipPopup = PopupWindow(mContext)
        val toolTipPopupView =
            mContext.layoutInflater.inflate(R.layout.tool_tip_drop_pin, null)
        toolTipPopup?.let {
            it.contentView = toolTipPopupView
            it.height = LinearLayout.LayoutParams.WRAP_CONTENT
            it.width = LinearLayout.LayoutParams.WRAP_CONTENT
            it.isOutsideTouchable = true
            it.isFocusable = true
        }
    }

    /**
     * Writes the view model's current filter, date range and user selections into the stored
     * user's map settings. A user without map settings is saved unchanged.
     */
    private fun updateUserSettings() {
        val user = PreferenceUtil.getUser()
        user.mapSettings?.let { m ->
            m.filterDateSelected = viewModel.selectedFilter
            m.startDate = viewModel.fromDate
            m.endDate = viewModel.toDate
            m.userSelected = viewModel.selectedUser.value
            m.compayUsersSelected = viewModel.selectedCompanyUser.value
        }
        Utils.setUser(user)

    }

    //ProgressBar
    private fun showPBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hidePBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A house without a status id gets the plain drag-pin look, with a black tint and no name. A
     * house with one shows its name and, when the status is found, its icon and colours. When the
     * view can't be rendered, the default map marker drawable is used.
     */
    private fun getMarker(houseInfo: Data, context: Context): Bitmap? {

        if (houseInfo.sId != null) {
            val inflater = LayoutInflater.from(context)
            val marker = inflater.inflate(R.layout.custom_marker_balloon, null)

            val imageView = marker.findViewById<ImageView>(R.id.markerImage)
            val mapActionBackground = marker.findViewById<ImageView>(R.id.mapActionBackground)
            val darkBgImage = marker.findViewById<ImageView>(R.id.darkBgImage)
            val textView = marker.findViewById<TextView>(R.id.textDesc)
            textView.text = houseInfo.name.toString()

            val sId = houseInfo.sId
            // Status icon and colours are applied only for a non-zero status
            if (sId == null || sId != 0) {
                textView.text = houseInfo.name.toString()
                textView.visibility =
                    if (viewModel.shouldShowNames.value == true) View.VISIBLE else View.GONE

                if (viewModel.recuriterStatusList?.value != null) {
                    val listOfStatuses = viewModel.recuriterStatusList?.value!!
                    val matchingStatuses =
                        listOfStatuses.filterTo(ArrayList<Status>()) { it.id == sId }
                    if (matchingStatuses.isNotEmpty()) {
                        // A missing owner colour becomes fully transparent, so no owner ring
                        // shows.
                        val tintColor = houseInfo.userColor ?: "#00000000"
                        mapActionBackground.imageTintList =
                            ColorStateList.valueOf(Color.parseColor(tintColor))

                        val statusData = matchingStatuses.first()


                        // iconName is preferred over icon when it is set.
                        val url = if (statusData.iconName.isNullOrEmpty()) {
                            statusData.icon
                        } else {
                            statusData.iconName
                        }

                        val bitmap = MapUtils.fileToBitmap(context, url)
                        bitmap?.let {
                            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                            imageView.visibility = View.VISIBLE
                            imageView.setImageBitmap(it)
                        }

                        darkBgImage.imageTintList =
                            ColorStateList.valueOf(Color.parseColor(statusData.colour))


                    }
                }
            }
            // Text colour depends on the selected map type
            val isSatelliteMap = (viewModel.mapTypeSelected.value ?: 0) == MapType.Satellite.type
            val textColor = if (isSatelliteMap) R.color.base_white else R.color.colorPrimary
            textView.setTextColor(ContextCompat.getColor(context, textColor))

            var markerBitmap = MapUtils.createDrawableFromView(context, marker)
            if (markerBitmap == null) {
                markerBitmap = ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()

            }
            return markerBitmap
        } else {
            val inflater = LayoutInflater.from(context)
            val marker = inflater.inflate(R.layout.custom_marker_balloon, null)
            val imageView = marker.findViewById<ImageView>(R.id.markerImage)
            val mapActionBackground = marker.findViewById<ImageView>(R.id.mapActionBackground)
            val darkBgImage = marker.findViewById<ImageView>(R.id.darkBgImage)
            val textView = marker.findViewById<TextView>(R.id.textDesc)
            textView.visibility = View.GONE

            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.ic_drag_drop_pin)
            mapActionBackground.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
            darkBgImage.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#000000"))


            var markerBitmap = MapUtils.createDrawableFromView(context, marker)
            if (markerBitmap == null) {
                markerBitmap = ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()

            }
            return markerBitmap

        }
    }

    /**
     * Preference key that records that the pin-drag intro sheet has been shown.
     */
    private val IS_SHOW_INTRO_DIALOG = "is_show_intro_popup"

    /**
     * Icon shown after a drag ends, built from the customer_marker layout. It follows the same
     * status rules as getMarker, but also shows the drop-pin badge tinted with the status colour,
     * and an owner border even when no status matches.
     */
    private fun getDropMarkerBitmap(houseInfo: Data?, context: Context): Bitmap? {

        /**
         * Marker for a house that has a status id
         */
        if (houseInfo?.sId != null) {

            val inflater =
                LayoutInflater.from(context)
            val markerView: View = inflater.inflate(R.layout.customer_marker, null)

            val markerImage = markerView.findViewById<ImageView>(R.id.markerImage)
            val cardBackground = markerView.findViewById<CardView>(R.id.mapActionBackground)
            val dropPinEnable = markerView.findViewById<ImageView>(R.id.drop_pin_enable)

            val textDesc = markerView.findViewById<TextView>(R.id.textDesc)

            val borderFromOwner = markerView.findViewById<ImageView>(R.id.borderFromOwner)

            textDesc.text = houseInfo?.name.toString()

            if (houseInfo != null) {
                // Status zero skips the name and status styling. The text colour below is still
                // applied.
                if (houseInfo.sId!! != 0) {
                    textDesc.text = houseInfo?.name.toString()

                    textDesc.visibility =
                        if (viewModel.shouldShowNames.value == true) View.VISIBLE else View.GONE
                    /**
                     * Apply the matching status icon and colour
                     */
                    if (viewModel.recuriterStatusList?.value != null) {
                        val matchingStatuses = viewModel.recuriterStatusList?.value!!.filter { it.id == houseInfo.sId }
                        if (matchingStatuses.isNotEmpty()) {

                            borderFromOwner.visibility = View.VISIBLE
                            borderFromOwner.imageTintList = ColorStateList.valueOf(Color.parseColor(houseInfo.userColor ?: "#00000000"))
                            val status = matchingStatuses.first()
                            /**
                             * Asset Reading and applying  the changes
                             */
                            val resource = if (!status.iconName.isNullOrEmpty()) status.iconName else status.icon
                            val bitmapFromFile = MapUtils.fileToBitmap(context, resource)
                            if (bitmapFromFile != null) {
                                markerImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                markerImage.visibility = View.VISIBLE
                                dropPinEnable.visibility = View.VISIBLE
                                if (!status.colour.isNullOrEmpty())
                                    dropPinEnable.imageTintList = ColorStateList.valueOf(Color.parseColor(status.colour))
                                markerImage.setImageBitmap(bitmapFromFile)
                            }

                            if (!status.colour.isNullOrEmpty())
                                cardBackground.backgroundTintList = ColorStateList.valueOf(Color.parseColor(status.colour))

                        }else {
                            markerImage.visibility = View.GONE
                            borderFromOwner.visibility = View.VISIBLE
                        }
                    }

                }
            }

            /**
             * Here will change the text color based on map style
             */

            val mapType = viewModel.mapTypeSelected.value ?: 0
            textDesc.setTextColor(ContextCompat.getColor(
                context,
                if (mapType == MapType.Satellite.type) R.color.base_white else R.color.colorPrimary
            ))

            return MapUtils.createDrawableFromView(context, markerView)
                ?: ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()

        }else {
            /**
             * Marker without a status id
             */
            val inflater =
                LayoutInflater.from(context)
            val markerView: View = inflater.inflate(R.layout.customer_marker, null)

            val markerImage = markerView.findViewById<ImageView>(R.id.markerImage)
            val dropPinEnable = markerView.findViewById<ImageView>(R.id.drop_pin_enable)

            val textDesc = markerView.findViewById<TextView>(R.id.textDesc)

            val borderFromOwner = markerView.findViewById<ImageView>(R.id.borderFromOwner)

            textDesc.visibility = View.GONE
            borderFromOwner.visibility = View.VISIBLE

            dropPinEnable.visibility = View.VISIBLE
            dropPinEnable.imageTintList = ColorStateList.valueOf(Color.parseColor("#000000"))

            markerImage.visibility = View.GONE

            if (houseInfo != null) {
                textDesc.text = houseInfo?.name.toString()
                if (houseInfo?.name?.trim().isNullOrEmpty())
                    textDesc.visibility = View.GONE
                else {
                    val mapType = viewModel.mapTypeSelected.value ?: 0
                    textDesc.setTextColor(ContextCompat.getColor(
                        context,
                        if (mapType == MapType.Satellite.type) R.color.base_white else R.color.colorPrimary
                    ))
                    textDesc.visibility = if (viewModel.shouldShowNames.value == true) View.VISIBLE else View.GONE
                }
            }


            return MapUtils.createDrawableFromView(context, markerView)
                ?: ContextCompat.getDrawable(context, R.drawable.icon_map_marker)?.toBitmap()
        }

    }

    /**
     * Shows the intro sheet once, 1200 ms after the map is ready, and stores the flag right after
     * showing it. The Main-dispatcher scope is not tied to this fragment's lifecycle.
     */
    private fun setUpIntroBottomSheet(context: Context) {
        /***
         * Check for is showing first time or not
         */

        val isShowIntroDialog = PreferenceUtil.getBoolean(IS_SHOW_INTRO_DIALOG)
        if (!isShowIntroDialog) {

            CoroutineScope(Dispatchers.Main).launch {

                delay(1200L)

                bottomSheetIntroDialog =
                    BottomSheetDialog(context, R.style.SheetDialog)

                val infalter = LayoutInflater.from(context)

                val view = infalter.inflate(R.layout.bottom_sheet_pin_drag_intro, null)

                bottomSheetIntroDialog?.setContentView(view)
                bottomSheetIntroDialog?.setCancelable(false)
                bottomSheetIntroDialog?.setCanceledOnTouchOutside(true)
                view.findViewById<TextView>(R.id.tvDismiss).setOnClickListener {
                    if (bottomSheetIntroDialog != null)
                        if (bottomSheetIntroDialog!!.isShowing)
                            bottomSheetIntroDialog?.dismiss()
                }
                /**
                 * Show the dialog
                 */
                bottomSheetIntroDialog?.show()
                /**
                 * Notified as Shown Dialog
                 */
                PreferenceUtil.saveBoolean(IS_SHOW_INTRO_DIALOG, true)

            }
        }

    }

    /**
     * Moves the camera to a place picked in the search.
     */
    private suspend fun fetchGooglePlaceDetails(result: GooglePlaceData.Result) {
        GooglePlaceCameraMover(this, result).update()
    }

    /**
     * Draws the pins of a new house list.
     */
    private suspend fun loadHouseMarkers(houses: List<Data>) {
        com.soltanor.repcard.ui.maptool.observeMapDataNew(houses, this)
    }

    override fun onMarkerDrag(marker: Marker) {

    }

    /**
     * The dragged-pin set lives in the activity-scoped view model, so it is emptied here to stop
     * it outliving this fragment.
     */
    override fun onDestroy() {
        viewModel.draggedPinsSet.clear()
        super.onDestroy()
    }

    /**
     * Sends one request holding every pin in dragPinList, and nothing when the list is empty.
     */
    private fun apiCallUpdatePins() {
        if (dragPinList.isNotEmpty()) {
            val updatePins = DragPinRequest(dragPinList)
            viewModel.updateMultiplePins(updatePins)
        }
    }
}
