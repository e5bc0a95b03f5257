/*
 * Holds the state and network calls behind the map and contact screens: nearby houses, assigned
 * areas, recruiter statuses, user lists, customer search, place details and user locations. Each
 * request is built through RequestControllerKtx, runs on the RxJava io scheduler and is delivered
 * on the main thread to a BaseCallbackKtx. Its onPass, onFail and onSessionExpired branches write
 * results, loading flags and messages into MutableLiveData fields that screens observe. Filter
 * state is seeded from the stored user's contact settings in init and read by getMapData. Calls
 * chain: getMapData may start getMinimalAssignedArea once, and getAssignedArea may start
 * getNotificationAreaData, which in turn calls getAssignedArea again.
 */
package com.soltanor.repcard.ui.customer.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.ContactTypes
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MapData
import com.soltanor.repcard.model.MapUsers
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserLocationRequest
import com.soltanor.repcard.model.UserLocationResponse
import com.soltanor.repcard.model.maptool.Customer
import com.soltanor.repcard.model.maptool.GetCustomerSearchData
import com.soltanor.repcard.model.maptool.GetMapCustomerData
import com.soltanor.repcard.model.maptool.GooglePlaceData
import com.soltanor.repcard.model.maptool.isFilterSelected
import com.soltanor.repcard.model.user.AssignAreaMinimalResponseModel
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.AssignUserRequest
import com.soltanor.repcard.network.request.AssignedAreaResponse
import com.soltanor.repcard.network.request.RessignArea
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.request.auth.CreateHouseRequest
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.network.response.recruitstatus.Result
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.network.retrofit.MapWebService
import com.soltanor.repcard.network.retrofit.RecruitWebService
import com.soltanor.repcard.ui.maptool.CustomerSearchFragment
import com.soltanor.repcard.ui.maptool.Event
import com.soltanor.repcard.ui.maptool.MapPinType
import com.soltanor.repcard.ui.maptool.MapType
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

private const val TAG = "MapActivityViewModel"

open class ContactActivityViewModel  : ViewModel()
{
    /**
     * Carries either a string resource id (Int) or a message String, hence the type Any. Observers
     * have to check which of the two they received.
     */
    protected val _connectionError = MutableLiveData<Any>()
    val connectionError: LiveData<Any> = _connectionError

    val _listOfHouses = MutableLiveData<List<Data>>()
    val listOfHouses: LiveData<List<Data>> = _listOfHouses

    /**
     * The full-screen loader flag. Methods that take showLoader = false toggle _pLoading instead,
     * and they clear the same flag they set.
     */
    protected val _loading = MutableLiveData<Boolean>()
    val isScreenLoading: LiveData<Boolean> = _loading

    /**
     * Toggled around create, assign, reassign and delete requests, separately from the map
     * loaders.
     */
    protected val _screenLoading = MutableLiveData<Boolean>()
    val screenLoading: LiveData<Boolean> = _screenLoading

    val _maploading = MutableLiveData<Boolean>()
    val isHouseLoading: LiveData<Boolean> = _maploading

    protected val _pLoading= MutableLiveData<Boolean>()
    val isPLoading: LiveData<Boolean> = _pLoading

    private val _customProgressLoading= MutableLiveData<Boolean>()
    val customProgressLoading: LiveData<Boolean> = _customProgressLoading

    private val _clearFilter= MutableLiveData<Boolean>()
    val clearFilter: LiveData<Boolean> = _clearFilter

    var isButtonEnabled = MutableLiveData(false)

    /**
     * -1 means no date preset, so the stored custom range is used. Any other value is compared
     * against the R.id presets in getMapData.
     */
    var selectedFilter : Int? = -1
    var fromDate : String? = null
    var toDate : String? = null
    var referrals : Int? = 0
    var whoReferrals : Int? = 0
    /**
     * A positive id makes the next successful getAssignedArea load that notification area and then
     * reset this field to -1.
     */
    var notificationAssignedAreaId : Int?  = -1

    var searchBy : String? = null
    var selectedSearchItem : GetCustomerSearchData.CustomerData? = null
    var selectedUser = MutableLiveData<ArrayList<MapUsers.Data>>()
    /**
     * Set to true after a house or contact is created; nothing in this class sets it back to
     * false.
     */
    var shouldReload = false
    var fromActivityTab = false
    var selectedPin = MutableLiveData<ArrayList<Status>>()
    var selectedCategoryPin = MutableLiveData<ArrayList<AppointmentCategoryStatus>>()
    var contactTypes = MutableLiveData<ArrayList<ContactTypes>>()
    var selectedCompanyUser = MutableLiveData<ArrayList<MapUsers.Data>>()
    /**
     * Posted after createContact succeeds. It holds the new resource id as a string ("null" when
     * the response has none), the isSend flag and the User that was sent.
     */
    val pinSaveAndUpdate = MutableLiveData<Triple<String,Boolean,User>>()
    /**
     * assignUserArea and ressignUserArea write the server message on success into apiSuccess, and
     * also the error text on failure.
     */
    var apiError = MutableLiveData<String>("")
    var apiSuccess = MutableLiveData<String>("")
    private val _recuriterStatusList = MutableLiveData<ArrayList<Status>>()
    val recuriterStatusList: LiveData<ArrayList<Status>> = _recuriterStatusList
    var assignedUserId = MutableLiveData(-1)
    var selectedUserArea = -1
    private val _mapUsersList: MutableLiveData<MapUsers?> =
        MutableLiveData<MapUsers?>()
    var selectedCustomerId = MutableLiveData<String?>()
    var selectedCustomerCId = MutableLiveData<Int?>()
    var openSunroofUrl = MutableLiveData(false)

    private val _assignedToArea = MutableLiveData<ArrayList<AssignedAreaModel.AssignedToArea>>()
    private val _minimalAssignedToArea = MutableLiveData<ArrayList<AssignedAreaModel.AssignedToArea>>()
    private val _assignedByArea = MutableLiveData<ArrayList<AssignedAreaModel.AssignByArea>>()
    private val _assignedNotificationArea = MutableLiveData<Event<AssignedAreaModel.AssignedToArea>>()
    private val _assignedAreaDetail = MutableLiveData<AssignedAreaModel.AssignedToArea>()
    private val _isAreaDelete = MutableLiveData<Boolean>()
    private val _isAreaAssigned = MutableLiveData<Boolean>()
    private val _reloadPolygonList = MutableLiveData<Boolean>()
    private val _clearMapData = MutableLiveData<Boolean>()
    private val _shouldShowNames = MutableLiveData<Boolean>()
    private val _shouldShowMyArea = MutableLiveData<Boolean>()
    private val _shouldShowProjectSunroof = MutableLiveData<Boolean>()
    private val _shouldShowUserLocation = MutableLiveData<Boolean>()


    /**
     * The map starts as satellite, showing pins everywhere, until a screen changes these values.
     */
    var mapTypeSelected: MutableLiveData<Int> = MutableLiveData<Int>(MapType.Satellite.type)
    var mapPinTypeSelected: MutableLiveData<Int> = MutableLiveData<Int>(MapPinType.Everywhere.type)

    var showAssignedArea = MutableLiveData(false)

    /**
     * True when a create call returns status 1 or updateHouseData is called. False on failure or
     * session expiry.
     */
    val _userUpdated = MutableLiveData<Boolean>()
    protected val _badRequest = MutableLiveData<String>()

    val selectedMarkerItem = MutableLiveData<Pair<Data?, Boolean>>()
    val newHouseMarkerItem = MutableLiveData<Data>()

    private val _customerList = MutableLiveData<ArrayList<GetMapCustomerData.CustomerData>>()
    private val _customerSearchList = MutableLiveData<ArrayList<GetCustomerSearchData.CustomerData>>()

    var clickSearch = MutableLiveData(false)
    protected val _houseData = MutableLiveData<Data>()
    val houseData: LiveData<Data> = _houseData
    private val _googleData = MutableLiveData<GooglePlaceData.Result>()
    val googleData: LiveData<GooglePlaceData.Result> = _googleData

    private val _companyUsersList: MutableLiveData<MapUsers?> = MutableLiveData<MapUsers?>()
    val _companyUserLocationData: MutableLiveData<List<UserLocationResponse>?> =
        MutableLiveData<List<UserLocationResponse>?>()
    /**
     * Lets getMapData start getMinimalAssignedArea only on its first completed request while My
     * Area is on. Every outcome of getMapData clears the flag.
     */
    private var isFirstTime = true

    private val _callUser = MutableLiveData<String>()
    val callUser: LiveData<String> = _callUser
    private val _textUser = MutableLiveData<String>()
    val textUser: LiveData<String> = _textUser
    private val _navUser = MutableLiveData<String>()
    val navUser: LiveData<String> = _navUser

    /**
     * Restores the last saved date preset, range, selected users and pins from the stored user, so
     * a new instance starts with them. When contactSettings is null the field defaults stay.
     */
    init
    {

       val contactSettings = PreferenceUtil.getUser().contactSettings
        if(contactSettings != null)
        {

            selectedFilter = contactSettings.filterDateSelected
            fromDate = contactSettings.startDate
            toDate = contactSettings.endDate
            selectedUser.value = contactSettings.userSelected
            selectedPin.value = contactSettings.pinSelected

        }
    }


    /**
     * Loads houses within distance of lat/lng; the distance is sent as the string "700" by
     * default. Filters apply only when mapSettings exists and isFilterSelected accepts it. User
     * and pin ids are added only when the "is_manage_feature_available" flag is set.
     */
    fun getMapData(lat : Double? = 32.1383, lng: Double? = -110.7698, distance: String? = "700",showLoader: Boolean= true) {


        // Chooses which loader to show. Every callback branch below clears the same one, keyed on
        // the same showLoader.
        if(showLoader)
            _loading.value = true
        else
            _pLoading.value = true

        Log.i("MapActivityViewModel", "getMapData: Location :$lat , $lng")
        // These locals shadow the fields of the same name. They stay null unless a filter is
        // active, so an unfiltered request sends no dates, users or pins.
        var fromDate : String? = null
        var toDate : String? = null
        var  userIds : String? = null
        var  pinIds : String? = null
        val mapSettings = PreferenceUtil.getUser().mapSettings
        if(mapSettings != null && isFilterSelected(mapSettings))
        {
            // Starts from the stored custom range. A preset in the when below can override
            // fromDate, and in the yesterday case also toDate.
            fromDate = this@ContactActivityViewModel.fromDate
            toDate = this@ContactActivityViewModel.toDate

            if(PreferenceUtil.getBoolean("is_manage_feature_available")) {

                val userIdList: ArrayList<Int> = arrayListOf()
                selectedUser.value?.forEach {
                    if (it.isSelected)
                        userIdList.add(it.id)
                }
                if(userIdList.isNotEmpty())
                    // Joins the ids by stripping the brackets from ArrayList.toString. For
                    // example, [3, 7, 12] becomes "3, 7, 12", spaces included. An empty selection
                    // leaves userIds null.
                    userIds = userIdList.toString().replace("[","").replace("]","")

                val pinIdList = arrayListOf<Int>()
                selectedPin.value?.forEach {
                    if(it.isSelected)
                        // A selected pin whose id is null is sent as 0.
                        pinIdList.add(it.id ?: 0)
                }
                if(pinIdList.isNotEmpty()) {
                    pinIds = pinIdList.toString().replace("[", "").replace("]", "")

                }


                Utils.showDebugLog(848,"checkLogPPP","pins filter are $pinIds")


            }

            // -1 keeps the custom range untouched. Presets other than yesterday set only fromDate,
            // so toDate keeps the stored custom end date.
            when (selectedFilter) {
                -1  -> {

                }
                R.id.yesterday -> {
                    fromDate = DateUtils.getYesterdayDate()
                    toDate = DateUtils.getYesterdayDate()

                }

                R.id.today -> {
                    fromDate = DateUtils.getCurrentDate()
                }

                R.id.thisWeek -> {
                    fromDate = DateUtils.getCurrentWeekDate()
                }

                R.id.thisMonth -> {
                    fromDate = DateUtils.getCurrentMonthFirstDate()
                }

                R.id.thisYear -> {
                    fromDate = DateUtils.getCurrentYearFirstDate()

                }
            }
        }



        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getHouseDetails(lat, lng, distance, fromDate, toDate, userIds, pinIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<MapData>>() {
                override fun onPass(t: ApiResponse<MapData>) {

                    t.result?.let {
                        _listOfHouses.value = it.data!!
                    }

                    // When My Area is on during the first load, the loader stays visible here.
                    // getMinimalAssignedArea receives the same showLoader and clears that loader
                    // when it finishes; otherwise the loader is cleared right here.
                    if (shouldShowMyArea.value == true && isFirstTime) {
                        isFirstTime = false
                        getMinimalAssignedArea(lat, lng, PreferenceUtil.getUser().id,showLoader)
                    } else {
                        isFirstTime = false
                        if(showLoader)
                            _loading.value = false
                        else
                            _pLoading.value = false
                    }

                }

                override fun onFail(throwable: Throwable, error: String) {

                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false

                    isFirstTime = false
                    // The raw error is posted first. For the known network exceptions it is then
                    // replaced: connect and unknown-host errors post the no-internet string id,
                    // and timeouts post the slow-connection id.
                    _connectionError.value = error
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }

                        is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }

                        else -> {
                            if (error.isNotEmpty())
                                _connectionError.value = error
                        }
                    }
                }

                // Session expiry posts the literal text "Session Expired" instead of a resource
                // id.
                override fun onSessionExpired() {
                    isFirstTime = false
                    if(showLoader)
                     _loading.value = false
                    else
                        _pLoading.value = false
                    _connectionError.value = "Session Expired"

                }

            })
    }

    /**
     * Fetches one assigned area by id for a notification and publishes it wrapped in Event. It
     * turns showAssignedArea on and then reloads the assigned area list for the current user.
     * Non-network failures go to _badRequest rather than _connectionError.
     */
    fun getNotificationAreaData(assignedAreaId : Int?, lat : Double?, lng: Double?) {
       _loading.value = true

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getNotificationAssignedArea(assignedAreaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AssignedAreaModel.AssignedToArea>>() {
                override fun onPass(t: ApiResponse<AssignedAreaModel.AssignedToArea>) {
                    _reloadPolygonList.value = true
                    _assignedNotificationArea.value = Event(t.result)
                    _loading.value = false
                    showAssignedArea.value = true
                    // When this call was started from getAssignedArea, that method already reset
                    // notificationAssignedAreaId to -1 before this callback ran. In that case the
                    // nested getAssignedArea does not request the notification area again.
                    getAssignedArea(lat, lng, PreferenceUtil.getUser().id)
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _loading.value = false
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }

                        is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }

                        else -> {
                            if (error.isNotEmpty())
                                _badRequest.value = error
                        }
                    }
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    _connectionError.value = "Session Expired"
                }

            })
    }

    /**
     * Uses the same endpoint as getNotificationAreaData, but only publishes the area to
     * assignedAreaDetail. It does not reload lists or change showAssignedArea.
     */
    fun getUserAreaData(assignedAreaId : Int?) {
        _loading.value = true

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getNotificationAssignedArea(assignedAreaId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AssignedAreaModel.AssignedToArea>>() {
                override fun onPass(t: ApiResponse<AssignedAreaModel.AssignedToArea>) {

                    _assignedAreaDetail.value = t.result
                    _loading.value = false
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _loading.value = false
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }
                        else -> {
                            if (error.isNotEmpty())
                                _badRequest.value = error
                        }
                    }
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    _connectionError.value = "Session Expired"
                }

            })
    }

    /**
     * Loads recruiter statuses for type and an optional search string. It shows no loader, and
     * session expiry is ignored.
     */
    fun getRecruitStatusList(type: Int,searchString : String? = null) {

        RequestControllerKtx.INSTANCE.createService(RecruitWebService::class.java, true)
            .userStatusList(type, searchString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Result>>() {
                override fun onPass(t: ApiResponse<Result>) {

                    _recuriterStatusList.value = t.result?.data
                }

                override fun onFail(throwable: Throwable, error: String) {
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }
                        else -> {
                            if (error.isNotEmpty())
                                _connectionError.value = error
                        }
                    }
                }

                override fun onSessionExpired() {
                }

            })
    }

    val mapUsersList: LiveData<MapUsers?> = _mapUsersList
    /**
     * The result lands in mapUsersList. That value becomes null on failure, on session expiry, or
     * when clearUserList is called.
     */
    fun getMapAssignUsers(pageCount: Int? = null, searchString: String? = null, requesting_for: String? = null) {
        RequestControllerKtx.INSTANCE.createService(MapWebService::class.java, true)
            .userList(pageCount, searchString,requesting_for)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<MapUsers>>() {
                override fun onPass(t: ApiResponse<MapUsers>) {
                    _mapUsersList.value = t.result
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _mapUsersList.value = null
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }
                        else -> {
                            if (error.isNotEmpty())
                                _connectionError.value = error
                        }
                    }
                }

                override fun onSessionExpired() {
                    _mapUsersList.value = null
                }

            })
    }

    /**
     * On success it marks shouldReload, sets userUpdated from status == 1 and publishes the
     * created house as newHouseMarkerItem. On failure the error text goes to badRequest.
     */
    fun createMapHouse(createHouseRequest : CreateHouseRequest) {
        _screenLoading.value = true

        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).createHouseDetails(createHouseRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Data>>() {
                override fun onPass(t: ApiResponse<Data>) {
                    _screenLoading.value = false
                    shouldReload =true
                    _userUpdated.value = t.status == 1
                    newHouseMarkerItem.value = t.result
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _screenLoading.value = false
                    _userUpdated.value = false
                    _badRequest.value = error
                }

                override fun onSessionExpired() {
                    _screenLoading.value = false
                    _userUpdated.value = false
                }

            })
    }

    /**
     * Copies the User fields and the given location, notes and house id into a
     * CreateCustomerRequest. It sends the request only when Utils.getUserId() is not null;
     * otherwise it returns without a loader or any message.
     */
    fun createContact(
        user: User,
        type: Int,
        latitude: String?, longitude: String?,
        notes: String?,
        houseId: String?,
        isSend: Boolean,
        contactDistance: Float?
    ){
        val userId = Utils.getUserId()

        val req = CreateCustomerRequest()
        req.houseId = houseId
        req.firstName = user.firstName
        req.lastName = user.lastName
        req.email = user.email
        req.phoneNumber = user.phoneNumber
        req.countryCode = user.countryCode
        req.isoCountryCode = user.isoCountryCode
        req.address = user.address
        req.city = user.city
        req.state = user.state
        req.zip = user.zip
        req.latitude = latitude
        req.longitude = longitude
        req.textCampaignId = null
        // companyName and notes are sent as empty strings rather than null.
        req.companyName = user.companyName ?: ""
        req.notes = notes ?: ""
        // Falls back to jobTitle when title is null or empty. For example, title "" with jobTitle
        // "Owner" sends "Owner".
        req.title = if (user.title.isNullOrEmpty()) {
            user.jobTitle.orEmpty()
        } else {
            user.title.orEmpty()
        }
        req.type = type
        req.statusId = user.status
        // When contactDistance is null, the request keeps its own default for that field.
        if (contactDistance != null)
            req.contactDistance = contactDistance

        if (userId!=null){
            _screenLoading.value = true
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
                .createMapCustomer(userId.toInt(), req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<Customer>>() {
                    override fun onPass(t: ApiResponse<Customer>) {
                        _screenLoading.value = false
                        shouldReload = true
                        // pinSaveAndUpdate is posted before userUpdated, so its observers get the
                        // new id first.
                        pinSaveAndUpdate.value = Triple(t.result?.resourceID.toString(), isSend,user)
                        _userUpdated.value = t.status == 1
                    }

                    override fun onFail(throwable: Throwable, error: String) {
                        _screenLoading.value = false
                        _userUpdated.value = false
                        _badRequest.value = error
                    }

                    override fun onSessionExpired() {
                        _screenLoading.value = false
                        _userUpdated.value = false
                    }

                })
        }
    }

    /**
     * Builds the service through the RequestController singleton, not RequestControllerKtx, with
     * isAuth always true and the header optional.
     */
    fun getBaseWebService(includeHeader: Boolean = true): BaseWebServices {
        return createService(BaseWebServices::class.java, includeHeader = includeHeader)
    }

    private fun <T> createService(mClass: Class<T>, isAuth: Boolean = true, includeHeader: Boolean = true): T {
        return RequestController.getInstance().createService(mClass, isAuth, includeHeader)
    }
    /**
     * Loads the areas assigned to and by a user. An explicit assigned_to wins. Otherwise the
     * current user's id is sent, or null when the manage feature flag is set.
     */
    fun getAssignedArea(
        lat: Double? = null,
        lng: Double? = null,
        assigned_to: Int? = null,
        assigned_by: Int? = null,
        createdFrom: String? = null,
        createdTo: String? = null,
        showLoader : Boolean = true
    ) {
        if(showLoader)
            _loading.value = true
        else
            _pLoading.value = true
        val assignedToId = if(PreferenceUtil.getBoolean("is_manage_feature_available")) {
            PreferenceUtil.getUser().id
            null
        } else {
            PreferenceUtil.getUser().id
        }
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getAssignedArea(lat, lng, assigned_to ?: assignedToId, null,  createdFrom = null, createdTo = null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AssignedAreaModel>>() {
                override fun onPass(t: ApiResponse<AssignedAreaModel>) {
                    Log.i("MapActivityViewModel", "MAP com.soltanor.repcard.network.response.appointment.Data: ${t.result?.assignedToArea}")
                    // The clear and reload flags are posted before the new lists. setValue
                    // dispatches to active observers at once, so those observers see the flags
                    // first.
                    _clearMapData.value = true
                    _reloadPolygonList.value = true
                    _assignedToArea.value = t.result?.assignedToArea
                    _assignedByArea.value = t.result?.assignByArea

                    // A pending id, e.g. 42, starts getNotificationAreaData(42). The field is
                    // reset to -1 right after, so that area is handled once.
                    if ((notificationAssignedAreaId ?: -1) > 0) {
                        getNotificationAreaData(notificationAssignedAreaId, lat = lat, lng = lng)
                        notificationAssignedAreaId = -1
                    }
                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false
                }

                // Failure and session expiry only clear the loader; no error is posted.
                override fun onFail(throwable: Throwable, error: String) {

                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false

                }

                override fun onSessionExpired() {

                    if(showLoader)
                      _loading.value = false
                    else
                        _pLoading.value = false
                }

            })
    }

    /**
     * Paging state for the minimal assigned area list. It lives on the class, so every instance in
     * the process shares it, and getMinimalAssignedArea overwrites it on each success.
     */
    companion object {
        var ASSIGNED_AREA_TOTAL_PAGES: Int = 1
        var ASSIGINED_AREA_CURRENT_PAGE: Int = 1
        var ASSIGNED_AREA_TOTAL_COUNT: Int = 0
    }

    /**
     * The page default is read when the call is made, so it repeats the last current page the
     * server reported.
     */
    fun getMinimalAssignedArea(
        lat: Double? = null,
        lng: Double? = null,
        assigned_to: Int? = null,
        showLoader : Boolean = true,
        page : Int = ASSIGINED_AREA_CURRENT_PAGE
    ) {
        if(showLoader)
            _loading.value = true
        else
            _pLoading.value = true
        val assignedToId = if(PreferenceUtil.getBoolean("is_manage_feature_available")) {
            null
        } else {
            PreferenceUtil.getUser().id
        }
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getMinimalAssignedArea(lat, lng, assigned_to ?: assignedToId, assigned_by = null,  createdFrom = null, createdTo = null,page = page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AssignAreaMinimalResponseModel>>() {
                override fun onPass(t: ApiResponse<AssignAreaMinimalResponseModel>) {
                    Log.i("MapActivityViewModel", "MAP com.soltanor.repcard.network.response.appointment.Data: ${t.result?.data}")
                    // Missing values fall back to 1, including totalCount, whose initial value is
                    // 0.
                    ASSIGNED_AREA_TOTAL_PAGES = t.result?.totalPages ?: 1
                    ASSIGINED_AREA_CURRENT_PAGE  = t.result?.currentPage ?: 1
                    ASSIGNED_AREA_TOTAL_COUNT  = t.result?.totalCount?: 1

                    _minimalAssignedToArea.value = t.result?.data
                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false
                }

                override fun onFail(throwable: Throwable, error: String) {

                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false

                }

                override fun onSessionExpired() {

                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false
                }

            })
    }

    /**
     * A null userAreaId does nothing. Otherwise isAreaDelete is set to status == 1 on success and
     * false on failure or expiry.
     */
    fun deleteUserArea(userAreaId : Int?,isUnassigned:Boolean = false) {

        if (userAreaId!=null){
            _screenLoading.value = true
          RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
                .deleteAssignedArea(userAreaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                    override fun onPass(t: ApiResponse<BaseResponse>) {
                        _screenLoading.value = false
                        _isAreaDelete.value = t.status == 1

                    }

                    override fun onFail(throwable: Throwable, error: String) {

                        _isAreaDelete.value = false
                        _screenLoading.value = false
                    }

                    override fun onSessionExpired() {
                        _isAreaDelete.value = false
                        _screenLoading.value = false
                    }

                })
        }

    }

    /**
     * isAreaAssigned becomes status == 1 on success and false otherwise. The screen loader is
     * cleared on every outcome.
     */
    fun assignUserArea(assignUserRequest : AssignUserRequest) {

            _screenLoading.value = true
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
                .assignArea(assignUserRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<AssignedAreaResponse>>() {
                    override fun onPass(t: ApiResponse<AssignedAreaResponse>) {
                        _isAreaAssigned.value = t.status == 1
                        _screenLoading.value = false
                        apiSuccess.value = t.message
                    }

                    override fun onFail(throwable: Throwable, error: String) {
                        apiSuccess.value = error
                        _isAreaAssigned.value = false
                        _screenLoading.value = false
                    }

                    override fun onSessionExpired() {
                        _isAreaAssigned.value = false
                        _screenLoading.value = false
                    }

                })

    }


    /**
     * Same flow as assignUserArea but against the reassign endpoint. Both methods post to
     * isAreaAssigned and apiSuccess.
     */
    fun ressignUserArea(assignUserRequest : RessignArea) {

        _screenLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .reassignArea(assignUserRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AssignedAreaResponse>>() {
                override fun onPass(t: ApiResponse<AssignedAreaResponse>) {
                    _isAreaAssigned.value = t.status == 1
                    _screenLoading.value = false
                    apiSuccess.value = t.message
                }

                override fun onFail(throwable: Throwable, error: String) {
                    apiSuccess.value = error
                    _isAreaAssigned.value = false
                    _screenLoading.value = false
                }

                override fun onSessionExpired() {
                    _isAreaAssigned.value = false
                    _screenLoading.value = false
                }

            })
    }

    /**
     * These toggles only post the value. shouldShowMyArea is also read by getMapData when deciding
     * whether to fetch the minimal assigned areas.
     */
    fun updateMarkersForName(checked: Boolean) {
        _shouldShowNames.value = checked
    }

    fun updateShowMyArea(checked: Boolean) {
        _shouldShowMyArea.value = checked
    }
    fun setProjectSunroof(checked: Boolean) {
        _shouldShowProjectSunroof.value = checked
    }
    fun setUserLocationEnabled(checked: Boolean) {
        _shouldShowUserLocation.value = checked
    }
    fun clearAllFilter(checked: Boolean) {
        Utils.showDebugLog(848,"checkLogCCCCC", " clearAllFilter ${checked}")
        _clearFilter.value = checked
    }

    fun updateHouseData() {
        _userUpdated.value = true
    }

    fun clearUserList() {
        _mapUsersList.value = null
    }

    val assignedToArea: LiveData<ArrayList<AssignedAreaModel.AssignedToArea>> = _assignedToArea
    val minimalAssignedToArea: LiveData<ArrayList<AssignedAreaModel.AssignedToArea>> = _minimalAssignedToArea
    val assignedByArea: LiveData<ArrayList<AssignedAreaModel.AssignByArea>> = _assignedByArea
    val assignedNotificationArea: LiveData<Event<AssignedAreaModel.AssignedToArea>> = _assignedNotificationArea
    val assignedAreaDetail: LiveData<AssignedAreaModel.AssignedToArea> = _assignedAreaDetail
    val isAreaDelete: LiveData<Boolean> = _isAreaDelete
    val isAreaAssigned: LiveData<Boolean> = _isAreaAssigned
    val reloadPolygonList: LiveData<Boolean> = _reloadPolygonList
    val clearMapData: LiveData<Boolean> = _clearMapData
    val shouldShowNames: LiveData<Boolean> = _shouldShowNames
    val shouldShowMyArea: LiveData<Boolean> = _shouldShowMyArea
    val shouldShowProjectSunroof: LiveData<Boolean> = _shouldShowProjectSunroof
    val shouldShowUserLocation: LiveData<Boolean> = _shouldShowUserLocation

    val userUpdated: LiveData<Boolean> = _userUpdated
    val badRequest: LiveData<String> = _badRequest

    val customerList: LiveData<ArrayList<GetMapCustomerData.CustomerData>> = _customerList
    val customerSearchList: LiveData<ArrayList<GetCustomerSearchData.CustomerData>> = _customerSearchList

    /**
     * Searches map customers by keyword and page and uses the separate customProgressLoading flag.
     * The total page count is written to CustomerSearchFragment.mTotalPagesAvailable, or 1 when it
     * is missing.
     */
    fun getCustomers(lat: Double? = null, lng: Double? = null, currentPage: Int ,keyword: String) {
        _customProgressLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getMapCustomers(lat, lng,keyword, currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<GetCustomerSearchData>>() {
                override fun onPass(t: ApiResponse<GetCustomerSearchData>) {
                    _customProgressLoading.value = false
                    _customerSearchList.value = t?.result?.data
                    CustomerSearchFragment.mTotalPagesAvailable = t?.result?.totalPages ?: 1
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _badRequest.value = error
                    _customProgressLoading.value = false
                }

                override fun onSessionExpired() {
                    _customProgressLoading.value = false
                }

            })
    }

    /**
     * The callback receives GooglePlaceData directly, not wrapped in ApiResponse, and only its
     * result is published to googleData.
     */
    fun getGoogleLocationDetail(place_id: String){

        _loading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getGooglePlaceDetail("YOUR_GOOGLE_API_KEY", place_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<GooglePlaceData>() {
                override fun onPass(t: GooglePlaceData) {

                    _loading.value = false
                    _googleData.value = t?.result
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _badRequest.value = error
                    _loading.value = false
                }

                override fun onSessionExpired() {
                    _loading.value = false
                }

            })
    }

    val companyUsersList: LiveData<MapUsers?> = _companyUsersList
    val companyUserLocationData: LiveData<List<UserLocationResponse>?> = _companyUserLocationData

    // get all company users
    fun getMapLocationUsers(pageCount: Int? = null, searchString: String? = null) {

        // Loads company users for a page and search string into companyUsersList. That value
        // becomes null on failure or session expiry.
        RequestControllerKtx.INSTANCE.createService(MapWebService::class.java, true)
            .getCompanyUsers(pageCount, searchString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<MapUsers>>() {
                override fun onPass(t: ApiResponse<MapUsers>) {
                    _companyUsersList.value = t.result
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _companyUsersList.value = null
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException -> {
                            _connectionError.value = R.string.slow_internet_connection
                        }
                        else -> {
                            if (error.isNotEmpty())
                                _connectionError.value = error
                        }
                    }
                }

                override fun onSessionExpired() {
                    _companyUsersList.value = null
                }

            })
    }

    /**
     * Runs only when the manage feature flag is set, and sends the ids of the selected company
     * users. An empty selection clears companyUserLocationData without a request. Without the
     * flag, nothing changes.
     */
    fun getCompanyUserLocations(){
        val tempList: ArrayList<Int> = arrayListOf()
        if(PreferenceUtil.getBoolean("is_manage_feature_available")) {


                selectedCompanyUser.value?.forEach {
                    if (it.isSelected)
                        tempList.add(it.id)
                }
                if (tempList.isNotEmpty()) {
                    RequestControllerKtx.INSTANCE.createService(MapWebService::class.java, true)
                        .getUserLocation(UserLocationRequest(tempList))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object :
                            BaseCallbackKtx<ApiResponse<List<UserLocationResponse>>>() {
                            override fun onPass(t: ApiResponse<List<UserLocationResponse>>) {
                                _companyUserLocationData.value = t.result
                            }

                            override fun onFail(throwable: Throwable, error: String) {
                                _companyUserLocationData.value = null
                                when (throwable) {
                                    is ConnectException, is UnknownHostException -> {
                                        _connectionError.value = R.string.no_internet_msg
                                    }
                                    is SocketTimeoutException -> {
                                        _connectionError.value =
                                            R.string.slow_internet_connection
                                    }
                                    else -> {
                                        if (error.isNotEmpty())
                                            _connectionError.value = error
                                    }
                                }
                            }

                            override fun onSessionExpired() {
                                _companyUserLocationData.value = null
                            }

                        })
                }
                else{
                    _companyUserLocationData.value = null
                }

        }
    }

    /**
     * callUser, callText and callNav only store the phone number or geo URI in LiveData; acting on
     * it is left to observers.
     */
    fun callUser(phoneNumber : String?)
    {
        _callUser.value = phoneNumber
    }
    fun callText(phoneNumber : String?)
    {
        _textUser.value = phoneNumber
    }

    fun callNav(geoUri : String)
    {
        _navUser.value = geoUri
    }


}
