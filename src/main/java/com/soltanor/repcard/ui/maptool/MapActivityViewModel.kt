/*
 * Drives the map screen on top of ContactActivityViewModel: callers set filter state through the
 * apply-named setters, then call the request methods, whose results land in private
 * MutableLiveData exposed read-only. Every request is built through RequestControllerKtx, runs on
 * the io scheduler and calls back on the main thread, so the callbacks assign .value directly.
 * Each request raises _loading, _pLoading or _screenLoading, and every callback path lowers that
 * flag again. Map and house-detail failures reach _connectionError through
 * handleOnFailErrorMessage, while pin-drag, contact and house-delete failures put the error text
 * on _badRequest.
 */
package com.soltanor.repcard.ui.maptool

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.DragPinRequest
import com.soltanor.repcard.data.DragResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.AssignedAreaModel
import com.soltanor.repcard.model.Data
import com.soltanor.repcard.model.MapData
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserLocationResponse
import com.soltanor.repcard.model.maptool.Customer
import com.soltanor.repcard.model.maptool.GetCustomerSearchData
import com.soltanor.repcard.model.maptool.isFilterSelected
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.ui.customer.viewmodel.ContactActivityViewModel
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException


/**
 * Log tag for the location line written by getMapDataNew.
 */
private const val TAG = "MapActivityViewModel"

/**
 * ViewModel behind the map screen. The houses, areas, users, search and contact requests are
 * ContactActivityViewModel's; this class adds the pins endpoint, the house detail, pin dragging
 * and the house's contact edits, and the call forms the map's screens use.
 */
class MapActivityViewModel  : ContactActivityViewModel()
{
    init
    {
        // LocationResultCameraCallback reads _maploading before any pins request has run.
        _maploading.value = false
    }

    /**
     * Function forms of the inherited LiveData, as the map's screens call them. Each is
     * JvmName-renamed, because the inherited getter already owns the JVM name.
     */
    @JvmName("isScreenLoadingLive")
    fun isScreenLoading(): LiveData<Boolean> = isScreenLoading

    @JvmName("isHouseLoadingLive")
    fun isHouseLoading(): LiveData<Boolean> = isHouseLoading

    @JvmName("mapLoadingLive")
    fun get_maploading(): LiveData<Boolean> = _maploading

    @JvmName("isPLoadingLive")
    fun isPLoading(): LiveData<Boolean> = isPLoading

    @JvmName("assignedToAreaLive")
    fun getAssignedToArea(): LiveData<ArrayList<AssignedAreaModel.AssignedToArea>> = assignedToArea

    @JvmName("minimalAssignedToAreaLive")
    fun getMinimalAssignedToArea(): LiveData<ArrayList<AssignedAreaModel.AssignedToArea>> = minimalAssignedToArea

    @JvmName("assignedByAreaLive")
    fun getAssignedByArea(): LiveData<ArrayList<AssignedAreaModel.AssignByArea>> = assignedByArea

    @JvmName("isAreaDeleteLive")
    fun isAreaDelete(): LiveData<Boolean> = isAreaDelete

    @JvmName("companyUserLocationDataLive")
    fun getCompanyUserLocationData(): LiveData<List<UserLocationResponse>?> = companyUserLocationData

    /**
     * The setters are JvmName-renamed, because the properties they set already own these JVM
     * names.
     */
    @JvmName("applyFromActivityTab")
    fun setFromActivityTab(fromActivityTab: Boolean) {
        this.fromActivityTab = fromActivityTab
    }

    @JvmName("applyNotificationAssignedAreaId")
    fun setNotificationAssignedAreaId(assignedAreaId: Int) {
        notificationAssignedAreaId = assignedAreaId
    }

    @JvmName("applySelectedFilter")
    fun setSelectedFilter(selectedFilter: Int) {
        this.selectedFilter = selectedFilter
    }

    @JvmName("applySelectedSearchItem")
    fun setSelectedSearchItem(selectedSearchItem: GetCustomerSearchData.CustomerData?) {
        this.selectedSearchItem = selectedSearchItem
    }

    @JvmName("applySelectedUserArea")
    fun setSelectedUserArea(selectedUserArea: Int) {
        this.selectedUserArea = selectedUserArea
    }

    var selectedCustomerHouseId = MutableLiveData<String?>()

    private val _listOfHousesNew = MutableLiveData<List<Data>?>()
    /**
     * Pins from the last successful getMapDataNew answer; each later answer replaces the whole
     * list.
     */
    val listOfHousesNew: LiveData<List<Data>?> = _listOfHousesNew
    private val _clusterLevel = MutableLiveData<String?>()
    val clusterLevel: LiveData<String?> = _clusterLevel

    /**
     * Count of getMapDataNew requests that are subscribed and not yet finished. Each request
     * lowers it exactly once, guarded by its own onItsWay flag.
     */
    private var pinsRequestsOnTheirWay = 0

    /**
     * True while a newer pins request is on its way, whose answer will replace the pins being drawn.
     */
    fun isMapApiCall(): Boolean = pinsRequestsOnTheirWay > 0

    /**
     * Same filters as getMapData, but asks the pins endpoint and also publishes the cluster level,
     * which sets the clustering distance and the reload interval of the map.
     */
    fun getMapDataNew(lat : Double?, lng: Double?, distance: String?, showLoader: Boolean= true) {
        // Raised for every pins request. Within this method only onFail and onSessionExpired lower
        // it, so after a successful answer it stays true.
        _maploading.value = true
        // showLoader picks the full-screen _loading or the quieter _pLoading, and every callback
        // below lowers the same one it chose.
        if(showLoader)
            _loading.value = true
        else
            _pLoading.value = true

        Log.i(TAG, "getMapDataNew: Location :$lat , $lng")
        // All four filters stay null, and go out as null, unless the map settings hold a selected
        // filter.
        var fromDate : String? = null
        var toDate : String? = null
        var  userIds : String? = null
        var  pinIds : String? = null
        val mapSettings = PreferenceUtil.getUser().mapSettings
        if(mapSettings != null && isFilterSelected(mapSettings))
        {
            // Starts from the inherited custom range; a preset in selectedFilter below overrides
            // part or all of it.
            fromDate = this@MapActivityViewModel.fromDate
            toDate = this@MapActivityViewModel.toDate
            // User and pin filters are sent only when the manage-feature preference is on.
            if(PreferenceUtil.getBoolean("is_manage_feature_available")) {
                val tempList: ArrayList<Int> = arrayListOf()
                selectedUser.value?.forEach {
                    if (it.isSelected)
                        tempList.add(it.id)
                }
                if(tempList.isNotEmpty())
                    // Turns the ids into a comma-separated string: [3, 7] prints as "[3, 7]" and
                    // becomes "3, 7", with the space kept.
                    userIds = tempList.toString().replace("[","").replace("]","")

                val tempList2 = arrayListOf<Int>()
                // Pins without an id are left out of the filter.
                selectedPin.value?.forEach {
                    if(it.isSelected)
                        it.id?.let { id -> tempList2.add(id) }
                }
                if(tempList2.isNotEmpty())
                    pinIds = tempList2.toString().replace("[", "").replace("]", "")
            }
            // Yesterday sets both ends to one day. The other presets set only fromDate, so toDate
            // keeps the custom range's end, or null if there is none. Any other id leaves the
            // custom range as it is.
            when (selectedFilter) {
                R.id.yesterday -> {
                    fromDate = DateUtils.getYesterdayDate()
                    toDate = DateUtils.getYesterdayDate()
                }
                R.id.today -> fromDate = DateUtils.getCurrentDate()
                R.id.thisWeek -> fromDate = DateUtils.getCurrentWeekDate()
                R.id.thisMonth -> fromDate = DateUtils.getCurrentMonthFirstDate()
                R.id.thisYear -> fromDate = DateUtils.getCurrentYearFirstDate()
            }
        }

        // Counted before subscribing, so isMapApiCall already reports this request while it is on
        // its way.
        pinsRequestsOnTheirWay++
        var onItsWay = true
        // onItsWay lets onPass and doFinally share one decrement. onPass lowers the count before
        // it publishes, so observers woken by the new pins no longer see this request. doFinally
        // runs after any terminal callback or on disposal, and lowers the count only if onPass did
        // not. After onFail, the count drops only in doFinally, once onFail has returned.
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getHouseDetailsNew(lat, lng, distance, fromDate, toDate, userIds, pinIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { if (onItsWay) { onItsWay = false; pinsRequestsOnTheirWay-- } }
            .subscribe(object : BaseCallbackKtx<ApiResponse<MapData>>() {
                override fun onPass(t: ApiResponse<MapData>) {
                    if (onItsWay) { onItsWay = false; pinsRequestsOnTheirWay-- }
                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false
                    // Published before the list, so an observer of listOfHousesNew reads the level
                    // that came with it.
                    _clusterLevel.value = t.result?.cluster_level
                    // A null list tells the map to show the selected users' locations instead.
                    _listOfHousesNew.value = t.result?.data
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _maploading.value = false
                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false
                    handleOnFailErrorMessage(throwable, error)
                }

                override fun onSessionExpired() {
                    _maploading.value = false
                    if(showLoader)
                        _loading.value = false
                    else
                        _pLoading.value = false
                    // Expired sessions publish fixed text and bypass handleOnFailErrorMessage.
                    _connectionError.value = "Session Expired"
                }

            })
    }

    /**
     * Same filters as the map, for one house. The answer goes to houseData, which opens the
     * house detail.
     */
    fun getHouseDetail(houseId: String?) {
        _screenLoading.value = true
        val mapSettings = PreferenceUtil.getUser().mapSettings
        // Only the date range follows the filter here; the user and pin ids go as null.
        val filtered = mapSettings != null && isFilterSelected(mapSettings)
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getHouseDetail(houseId, if (filtered) fromDate else null, if (filtered) toDate else null, null, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Data>>() {
                override fun onPass(t: ApiResponse<Data>) {
                    _screenLoading.value = false
                    // A missing result leaves houseData as it was, and no new value is published.
                    t.result?.let { _houseData.value = it }
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _screenLoading.value = false
                    handleOnFailErrorMessage(throwable, error)
                }

                override fun onSessionExpired() {
                    _screenLoading.value = false
                    _connectionError.value = "Session Expired"
                }

            })
    }

    /**
     * Publishes a network failure the way the map requests do: a string resource id for
     * connection problems, else the error text.
     */
    fun handleOnFailErrorMessage(throwable: Throwable, error: String) {
        // _connectionError takes an Int resource id in the first two cases and a String otherwise,
        // so its observers must handle both types.
        when (throwable) {
            is ConnectException, is UnknownHostException -> {
                _connectionError.value = R.string.no_internet_msg
            }
            is SocketTimeoutException -> {
                _connectionError.value = R.string.slow_internet_connection
            }
            else -> {
                // Empty error text leaves _connectionError unchanged.
                if (error.isNotEmpty())
                    _connectionError.value = error
            }
        }
    }

    /**
     * Ids of houses whose pins were moved; MapFragment clears it when it goes away.
     */
    val draggedPinsSet = HashSet<String>()
    private val _allPinsDragged = MutableLiveData<Boolean>()
    /**
     * True only when the answer's status is 1; failure and expired sessions publish false.
     */
    val allPinsDragged: LiveData<Boolean> = _allPinsDragged

    /**
     * Sends all moved pins in one request; the outcome comes back through allPinsDragged and
     * draggedPinsSet.
     */
    fun updateMultiplePins(dragPinRequest: DragPinRequest) {
        _screenLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .updateMultiplePins(dragPinRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<DragResponse>>() {
                override fun onPass(t: ApiResponse<DragResponse>) {
                    _screenLoading.value = false
                    // Returned ids are added even when the status is not 1. The set grows across
                    // calls, and repeated ids collapse.
                    t.result?.house_ids?.let { draggedPinsSet.addAll(it) }
                    _allPinsDragged.value = t.status == 1
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _screenLoading.value = false
                    _allPinsDragged.value = false
                    // Failure shows the raw error text, so connection errors get no resource
                    // message here.
                    _badRequest.value = error
                }

                override fun onSessionExpired() {
                    _screenLoading.value = false
                    // An expired session only lowers the loader and reports false; nothing goes to
                    // _connectionError.
                    _allPinsDragged.value = false
                }

            })
    }

    /**
     * Set when a contact is saved from the house detail: (customer id, open the contact screen,
     * the contact as entered).
     */
    val contactSaveAndUpdate = MutableLiveData<Triple<String, Boolean, User>>()
    private val _userCreated = MutableLiveData<Boolean>()
    /**
     * True when an update answer has status 1; failures publish nothing here.
     */
    val userCreated: LiveData<Boolean> = _userCreated
    private val _userDeleted = MutableLiveData<Boolean>()
    val userDeleted: LiveData<Boolean> = _userDeleted
    private val _deleteMsg = MutableLiveData<String?>()
    /**
     * Message text of the last delete answer, from deleteContact and deleteHouse alike.
     */
    val deleteMsg: LiveData<String?> = _deleteMsg
    private val _nockUpdated = MutableLiveData<Boolean>()
    val nockUpdated: LiveData<Boolean> = _nockUpdated

    /**
     * Updates a contact of the house (PUT user/{id}/customers/{cid}).
     */
    fun updateContact(customerId: Int?, user: User, request: CreateCustomerRequest, openContact: Boolean) {
        // Without a stored user id the method returns before raising the loader, so nothing is
        // sent and no LiveData changes.
        val userId = Utils.getUserId() ?: return
        _screenLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .updateMapCustomer(userId.toInt(), customerId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Customer>>() {
                override fun onPass(t: ApiResponse<Customer>) {
                    _screenLoading.value = false
                    shouldReload = true
                    // Published on any passing answer, before userCreated and whatever the status.
                    // A null customerId appears here as the string "null".
                    contactSaveAndUpdate.value = Triple(customerId.toString(), openContact, user)
                    _userCreated.value = t.status == 1
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _screenLoading.value = false
                    _badRequest.value = error
                }

                override fun onSessionExpired() {
                    _screenLoading.value = false
                }

            })
    }

    /**
     * A null id sends nothing.
     */
    fun deleteContact(customerId: Int?) {
        if (customerId == null) return
        _screenLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .deleteCustomers(Utils.getUserId()?.toInt(), customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(t: ApiResponse<BaseResponse>) {
                    _screenLoading.value = false
                    shouldReload = true
                    // The message is set before userDeleted, so an observer of userDeleted can
                    // read it.
                    _deleteMsg.value = t.message
                    _userDeleted.value = t.status == 1
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _screenLoading.value = false
                    _userDeleted.value = false
                    _badRequest.value = error
                }

                override fun onSessionExpired() {
                    _screenLoading.value = false
                    _userDeleted.value = false
                }

            })
    }

    /**
     * Removes the house pin itself (DELETE user-area/map/houses/{hid}).
     */
    fun deleteHouse(houseId: String?) {
        // Shares _deleteMsg and _userDeleted with deleteContact, so observers cannot tell the two
        // apart. Unlike deleteContact, it leaves shouldReload alone, and a failure or expired
        // session does not push false to _userDeleted.
        _screenLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .deleteHousePin(houseId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(t: ApiResponse<BaseResponse>) {
                    _screenLoading.value = false
                    _deleteMsg.value = t.message
                    _userDeleted.value = t.status == 1
                }

                override fun onFail(throwable: Throwable, error: String) {
                    _screenLoading.value = false
                    _badRequest.value = error
                }

                override fun onSessionExpired() {
                    _screenLoading.value = false
                }

            })
    }

}
