/*
 * Backs the appointment calendar screens. It sends calendar, appointment, customer and user-list
 * requests through Retrofit services built by RequestControllerKtx, each subscribed on the io
 * scheduler and observed on the main thread, and publishes results, messages and loader flags
 * through LiveData. Creating and editing an appointment builds the request body almost entirely
 * from values saved earlier through PreferenceUtil.getCalendarContent, so those keys must be
 * stored before either call. For the list, the filter selections and fromDate/toDate feed
 * getAppointmentList, and prepareList folds each page into date groups appended to
 * paginatedMoreList. Calls raise different loader flags, so an observer has to watch the flag its
 * call uses.
 */
package com.soltanor.repcard.ui.appointmentCalendar

import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.UserLocation
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.CalenderData
import com.soltanor.repcard.model.CalenderDetail
import com.soltanor.repcard.model.CalenderListData
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.model.CloserListData
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.appointmenttool.CalendarFilterSettings
import com.soltanor.repcard.model.maptool.Customer
import com.soltanor.repcard.model.maptool.GetCustomerSearchData
import com.soltanor.repcard.model.maptool.GetMapCustomerData
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.auth.AppointmentCustomerRequest
import com.soltanor.repcard.network.request.auth.AppointmentData
import com.soltanor.repcard.network.request.auth.CreateAppointmentRequest
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.request.auth.CreateSentUpdateRequest
import com.soltanor.repcard.network.response.appointment.AppintmentData
import com.soltanor.repcard.network.response.appointment.AppintmentResponse
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.AppointmentSearchResponse
import com.soltanor.repcard.network.response.appointment.ApptStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusFilterData
import com.soltanor.repcard.network.response.appointment.TimeZoneResponse
import com.soltanor.repcard.network.response.appointment.changeStatus.Result
import com.soltanor.repcard.network.response.calendarSync.ShareBy844Request
import com.soltanor.repcard.network.response.customer.CustomerCreationResponse
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.maptool.CustomerSearchFragment
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFormatWithTimeZone
import com.soltanor.repcard.util.changeDateFromOneToAnother
import com.soltanor.repcard.util.convertEndTime
import com.soltanor.repcard.util.getEndDate
import com.soltanor.repcard.util.getEndTime
import com.soltanor.repcard.util.getEndTimeFormatWithTimeZone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds both request state and UI state for the calendar flow. Request callbacks run on the main
 * thread because of observeOn, which is why most LiveData writes use value rather than postValue.
 */
class AppointmentViewModel : BaseViewModel() {
    val userLocation = MutableLiveData<UserLocation>()
    /**
     * Receives the result body of a share request from shareBy844, whether its status code is 200
     * or not.
     */
    val customerCreation = MutableLiveData<CustomerCreationResponse>()
    /**
     * Start and end of the user-chosen range. getAppointmentList sends them when filtering or in
     * calendar view, and updateUserSettings saves them. Either may stay null, which leaves that
     * bound null in the request.
     */
    var fromDate: String? = null
    var toDate: String? = null
    /**
     * Set to true after a map customer is created or updated. Nothing in this class sets it back
     * to false, so whoever reads it is the one that has to reset it.
     */
    var shouldReload = false
    /**
     * Holds the id of the chosen date menu item. The default -1 matches none of the R.id values
     * checked in getAppointmentList, so the range chosen from fromDate/toDate or today stays in
     * effect.
     */
    var selectedDateFilter: Int? = -1
    /**
     * Calendar view state is kept as LiveData so that updateUserSettings can save the current
     * calendar id, type and week/month mode together with the view flags below.
     */
    var calendarIdOne: MutableLiveData<String> = MutableLiveData()
    var calendarTypeItemOne: MutableLiveData<String> = MutableLiveData()
    var calendarWeekMonthTypeOne: MutableLiveData<String> = MutableLiveData()
    var isCalendarViewSelectOne: MutableLiveData<Boolean> = MutableLiveData(false)
    var isCalendarWeekViewSelectOne: MutableLiveData<Boolean> = MutableLiveData(false)
    var isCalendarMonthViewSelectOne: MutableLiveData<Boolean> = MutableLiveData(false)
    var isCalendarScheduleViewSelectOne: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Filter selections. Only entries whose isSelected is true add ids in getAppointmentList, but
     * updateUserSettings saves the whole lists, including unselected entries.
     */
    var selectedCalenders: MutableLiveData<ArrayList<CalenderData>> = MutableLiveData()
    var selectedSetter: MutableLiveData<ArrayList<CloserData>> = MutableLiveData()
    var selectedPin: MutableLiveData<ArrayList<ApptStatusFilterData>> = MutableLiveData()
    var selectedCloser: MutableLiveData<ArrayList<CloserData>> = MutableLiveData()
    var selectedDispatcher: MutableLiveData<ArrayList<CloserData>> = MutableLiveData()
    /**
     * Emits the created or updated customer's resource id as text, the caller's send flag and the
     * submitted user. A missing result or id becomes the text "null" through toString.
     */
    val pinSaveAndUpdate = MutableLiveData<Triple<String, Boolean, User>>()
    /**
     * Shared error channel. Most failure callbacks and non-200 replies write their message here,
     * so one observer sees errors from almost every request in this class.
     */
    var apiError: MutableLiveData<String> = MutableLiveData()
    var apiSentMessage: MutableLiveData<String> = MutableLiveData()
    var api844SuccessMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Create, delete and edit outcomes are text flags. Each is "1" on success and "0" on failure
     * or session expiry, and each starts as the empty string before any call.
     */
    var apiSuccess: MutableLiveData<String> = MutableLiveData("")
    var deleteApiSuccess: MutableLiveData<String> = MutableLiveData("")
    var editApiSuccess: MutableLiveData<String> = MutableLiveData("")
    /**
     * Outcome flags shared by sentAppointmentInfo and getCalenderDetailById. Success is set to
     * true on a 200 status. The failure flag starts true and is only ever set to false, which is
     * the value observers react to.
     */
    var sentInfoApiSuccess: MutableLiveData<Boolean> = MutableLiveData(false)
    var sentInfoApiFailed: MutableLiveData<Boolean> = MutableLiveData(true)
    var editApiErrorMsg: MutableLiveData<String> = MutableLiveData("")
    var apiSuccessMessage: MutableLiveData<String> = MutableLiveData("")
    val changeStatusMessage: MutableLiveData<String> = MutableLiveData()
    val _listAppointmentStatusFilter = MutableLiveData<ApptStatus>()
    val listAppointmentStatusFilter: LiveData<ApptStatus> get() = _listAppointmentStatusFilter
    /**
     * Set to true when a call reports an expired session. It is posted rather than set, so
     * observers receive it on a later main-thread pass than the loader change made just before it.
     */
    var sessionExpired: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts with an empty response object rather than null, so observers get a non-null value
     * before any create or edit finishes.
     */
    var reminderResponseData: MutableLiveData<BaseGenericResponse<ReminderModel>> =
        MutableLiveData(BaseGenericResponse())
    var reminderEditResponseData: MutableLiveData<BaseGenericResponse<ReminderModel>> =
        MutableLiveData(BaseGenericResponse())
    private val _connectionError = MutableLiveData<Any>()
    /**
     * Builds the service through RequestController, not RequestControllerKtx, with auth on. The
     * request methods below build their services through RequestControllerKtx directly.
     */
    fun getBaseWebService(includeHeader: Boolean = true): BaseWebServices {
        return createService(BaseWebServices::class.java, includeHeader = includeHeader)
    }

    private fun <T> createService(c: Class<T>, auth: Boolean = true, includeHeader: Boolean = true): T {
        return RequestController.getInstance().createService(c, auth, includeHeader)
    }

    val _appointmentData = MutableLiveData<AppointmentData>()
    /**
     * The list, detail and appointment create/edit/delete calls use this loader. It is exposed as
     * isScreenLoading, while _screenLoading, exposed as screenLoading, is used by the customer
     * create/update and area delete calls.
     */
    val _loading = MutableLiveData<Boolean>()
    private val _screenLoading = MutableLiveData<Boolean>()
    /**
     * Loader for the customer searches, raised by getApptCustomers, getCustomers and getTimeZone.
     */
    val _customProgressLoading = MutableLiveData<Boolean>()
    val connectionError: LiveData<Any>
        get() = _connectionError
    val appointmentData: LiveData<AppointmentData>
        get() = _appointmentData
    /**
     * Reads _loading, not _screenLoading; screenLoading below is the one backed by _screenLoading.
     */
    val isScreenLoading: LiveData<Boolean>
        get() = _loading
    val screenLoading: LiveData<Boolean>
        get() = _screenLoading
    val customProgressLoading: LiveData<Boolean>
        get() = _customProgressLoading
    private val _recuriterStatusList = MutableLiveData<ArrayList<Status>>()
    val recuriterStatusList: LiveData<ArrayList<Status>>
        get() = _recuriterStatusList
    private val _mapUsersList = MutableLiveData<CloserListData>()
    val mapUsersList: LiveData<CloserListData>
        get() = _mapUsersList
    private val _dispatcherList = MutableLiveData<CloserListData>()
    val dispatcherList: LiveData<CloserListData>
        get() = _dispatcherList
    private val _customerList = MutableLiveData<ArrayList<GetMapCustomerData.CustomerData>>()
    val customerList: LiveData<ArrayList<GetMapCustomerData.CustomerData>>
        get() = _customerList

    private val _customerSearchList = MutableLiveData<ArrayList<GetCustomerSearchData.CustomerData>>()
    val customerSearchList: LiveData<ArrayList<GetCustomerSearchData.CustomerData>>
        get() = _customerSearchList

    private val _apptCustomerSearchList = MutableLiveData<AppointmentSearchResponse>()
    val apptCustomerSearchList: LiveData<AppointmentSearchResponse>
        get() = _apptCustomerSearchList

    val _calenderListData = MutableLiveData<CalenderListData>()
    val calenderListData: LiveData<CalenderListData>
        get() = _calenderListData

    val _calenderInfoData = MutableLiveData<CalenderDetail>()
    val calenderInfoData: LiveData<CalenderDetail> get() = _calenderInfoData

    val _closerListData = MutableLiveData<CloserListData>()
    val closerListData: LiveData<CloserListData> get() = _closerListData

    var clickSearch = MutableLiveData<Boolean>(false)
    var setActivityTitle: MutableLiveData<String> = MutableLiveData()

    /**
     * Date groups from every loaded page, in order. getAppointmentList appends new groups here,
     * and prepareList can add appointments into the last group already present. Nothing in this
     * class clears it, so a caller restarting from page one has to clear it first.
     */
    var paginatedMoreList: ObservableArrayList<AppintmentData> = ObservableArrayList()

    var weekViewItemList: MutableList<AppintmentData> = mutableListOf()
    var monthViewItemList: MutableList<AppintmentData> = mutableListOf()
    var currentVideoTabPosition: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Loader for getAppointmentList, updateAppointmentStatus, sentAppointmentInfo and
     * getCalenderDetailById.
     */
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the raw last page response, which also carries paging data, as opposed to the grouped
     * list in paginatedMoreList.
     */
    internal val _listAppointmentData = MutableLiveData<AppintmentResponse>()
    val listAppointmentData: LiveData<AppintmentResponse> get() = _listAppointmentData
    private var isFirstTime = true

    /**
     * Creates a map customer, not an appointment, from the user's contact fields and the given
     * coordinates. The other createAppointment overload books the appointment itself. When there
     * is no current user id, nothing is sent and no loader is shown.
     */
    fun createAppointment(
        user: User,
        type: Int,
        latitude: String?,
        longitude: String?,
        notes: String?,
        houseId: String?,
        isSend: Boolean,
        contactDistance: Float?
    ) {
        val userId = Utils.getUserId()
        PreferenceUtil.getUser()
        val request = CreateCustomerRequest()
        request.houseId = houseId
        request.firstName = user.firstName
        request.lastName = user.lastName
        request.email = user.email
        request.phoneNumber = user.phoneNumber
        request.countryCode = user.countryCode
        request.isoCountryCode = user.isoCountryCode
        request.address = user.address
        request.city = user.city
        request.state = user.state
        request.zip = user.zip
        request.latitude = latitude
        request.longitude = longitude
        request.textCampaignId = null
        // Company name and notes are sent as empty strings rather than null.
        request.companyName = user.companyName ?: ""
        request.notes = notes ?: ""

        // The title falls back to the job title when title is null or empty. For example, a title
        // of "" with job title "Owner" sends "Owner", and both missing sends "".
        request.title = if (user.title.isNullOrEmpty()) {
            user.jobTitle ?: ""
        } else {
            user.title ?: ""
        }
        request.type = type
        request.statusId = user.status
        // contactDistance is written only when it is given, so a null keeps the request's initial
        // value.
        if (contactDistance != null) {
            request.contactDistance = contactDistance
        }
        userId?.let {
            _screenLoading.value = true
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
                .createMapCustomer(it, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<Customer>>() {
                    // On success, the reload flag is raised before pinSaveAndUpdate fires, so an
                    // observer of that event already sees shouldReload as true.
                    override fun onPass(response: ApiResponse<Customer>) {
                        _screenLoading.value = false
                        shouldReload = true
                        pinSaveAndUpdate.value = Triple(
                            response.result?.resourceID.toString(),
                            isSend,
                            user
                        )
                    }

                    // Failure and session expiry only hide the loader. This call publishes no
                    // error message and no session flag.
                    override fun onFail(e: Throwable, errorMessage: String) {
                        _screenLoading.value = false
                    }

                    override fun onSessionExpired() {
                        _screenLoading.value = false
                    }
                })
        }
    }

    /**
     * Searches appointment customers by keyword, with pageCount passed through even when null. The
     * result replaces apptCustomerSearchList rather than adding to it, so a paging caller has to
     * merge pages itself.
     */
    fun getApptCustomers(pageCount: Int? = null, keyword: String) {
        _customProgressLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getApptCustomers(pageCount, keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AppointmentSearchResponse>>() {
                // The raw data is logged before publishing; the loader is hidden before the list
                // is set.
                override fun onPass(response: ApiResponse<AppointmentSearchResponse>) {
                    Utils.showErrorLog(
                        848,
                        "getApptCustomers",
                        response.result?.data.toString()
                    )
                    _customProgressLoading.value = false
                    _apptCustomerSearchList.value = response.result
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _customProgressLoading.value = false
                }

                override fun onSessionExpired() {
                    _customProgressLoading.value = false
                }
            })


    }

    fun getTimeZone(pageCount: Int? = null, keyword: String) {
        _customProgressLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getAllTimeZone(pageCount, keyword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<TimeZoneResponse>>() {
                override fun onPass(response: ApiResponse<TimeZoneResponse>) {
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _customProgressLoading.value = false
                }

                override fun onSessionExpired() {
                    _customProgressLoading.value = false
                }
            })


    }

    /**
     * Updates map customer cId with the same field mapping as the customer-creating
     * createAppointment, and also puts the user id in the body. It requires a current user id: the
     * !! throws NullPointerException when there is none, before any loader or request.
     */
    fun updateAppointment(
        user: User,
        type: Int,
        latitude: String?,
        longitude: String?,
        notes: String?,
        houseId: String?,
        cId: Int?,
        isSend: Boolean
    ) {
        val userId = Utils.getUserId()!!
        val request = CreateCustomerRequest()
        request.houseId = houseId
        request.userId = userId
        request.firstName = user.firstName
        request.lastName = user.lastName
        request.email = user.email
        request.phoneNumber = user.phoneNumber
        request.countryCode = user.countryCode
        request.isoCountryCode = user.isoCountryCode
        request.address = user.address
        request.city = user.city
        request.state = user.state
        request.zip = user.zip
        request.latitude = latitude
        request.longitude = longitude
        request.textCampaignId = null
        request.companyName = user.companyName ?: ""
        request.notes = notes ?: ""
        request.title = if (user.title.isNullOrEmpty()) {
            user.jobTitle ?: ""
        } else {
            user.title ?: ""
        }
        request.type = type
        request.statusId = user.status

        userId.let {
            _screenLoading.value = true
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
                .updateMapCustomer(it, cId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<Customer>>() {
                    // Success raises shouldReload and emits the same pinSaveAndUpdate triple as
                    // creation, so one observer can handle both create and update.
                    override fun onPass(response: ApiResponse<Customer>) {
                        _screenLoading.value = false
                        shouldReload = true
                        pinSaveAndUpdate.value = Triple(
                            response.result?.resourceID.toString(),
                            isSend,
                            user
                        )
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        _screenLoading.value = false
                    }

                    override fun onSessionExpired() {
                        _screenLoading.value = false
                    }
                })
        }
    }

    /**
     * Deletes an assigned area by id, and a null id does nothing. Every outcome only hides the
     * screen loader, so callers get no success or error event from this call.
     */
    fun deleteAppointment(userAreaId: Int?, isUnassigned: Boolean = false) {
        userAreaId?.let {
            _screenLoading.value = true
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
                .deleteAssignedArea(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                    override fun onPass(response: ApiResponse<BaseResponse>) {
                        _screenLoading.value = false
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        _screenLoading.value = false
                    }

                    override fun onSessionExpired() {
                        _screenLoading.value = false
                    }
                })
        }
    }


    /**
     * Searches map customers near the optional coordinates. Each page replaces customerSearchList,
     * set to null when the result is missing.
     */
    fun getCustomers(lat: Double? = null, lng: Double? = null, currentPage: Int, keyword: String) {
        _customProgressLoading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getMapCustomers(
            lat = lat, lng = lng, keyword = keyword,
            page = currentPage
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<GetCustomerSearchData>>() {
                override fun onPass(response: ApiResponse<GetCustomerSearchData>) {
                    _customProgressLoading.value = false
                    _customerSearchList.value = response.result?.data
                    // Writes the page count into a static field of CustomerSearchFragment, shared
                    // by all its instances. A missing count becomes 1, which means a single page.
                    CustomerSearchFragment.mTotalPagesAvailable = response.result?.totalPages ?: 1

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _customProgressLoading.value = false
                }

                override fun onSessionExpired() {
                    _customProgressLoading.value = false
                }
            })
    }

    /**
     * Loads one page of calendars, optionally narrowed by calendarType, into calenderListData.
     * Errors go to apiError, and an expired session sets sessionExpired.
     */
    fun getCalenderTypeListWithLoader(currentPage: Int, calendarType: String? = null) {
        _loading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getCalendersList(calendarType, currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CalenderListData>>() {
                override fun onPass(response: ApiResponse<CalenderListData>) {
                    // postValue defers the loader update to a later main-thread pass, while the
                    // list is set at once. Observers therefore see the new list before the loader
                    // hides.
                    _loading.postValue(false)
                    _calenderListData.value = response.result
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Fetches one page of users for the given date, time, duration and time zone, and sends a null
     * search as an empty string. Each page replaces closerListData, so observers get pages one at
     * a time and must merge them themselves.
     */
    fun getCloserList(
        date: String,
        time: String,
        search: String? = null,
        duration: String,
        timezone: String,
        pageCount: Int? = 1,
        isFilter: Int? = 0,
        calendarId: Int? = null,
        groupType: String? = null
    ) {
        _loading.value = true
        Utils.showErrorLog(848, "onScrolled: ", pageCount.toString())
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getCloserList(
            date, time, search ?: "", duration, timezone, pageCount, isFilter, calendarId, groupType
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CloserListData>>() {
                override fun onPass(response: ApiResponse<CloserListData>) {
                    _loading.value = false
                    Utils.showDebugLog(
                        848, "checkLogCloser", "size list " + response.result?.data?.size
                    )
                    _closerListData.value = response.result

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Calls the same endpoint as getCloserList with calendarId null, and also publishes to
     * closerListData. The loader is raised only when isLoader is true, but every outcome lowers
     * it, so later pages can load without showing a loader.
     */
    fun getCloserListFilter(
        date: String,
        time: String,
        search: String? = null,
        duration: String,
        timezone: String,
        pageCount: Int? = 1, filter: Int? = 0,
        isLoader: Boolean? = true, groupType: String? = null
    ) {
        if (isLoader == true) {
            _loading.value = isLoader
        }
        Utils.showErrorLog(848, "onScrolled: ", pageCount.toString())
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getCloserList(
            date, time, search ?: "", duration, timezone, pageCount, filter, null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CloserListData>>() {
                override fun onPass(response: ApiResponse<CloserListData>) {
                    _loading.value = false
                    Utils.showDebugLog(
                        848, "checkLogCloser", "size list " + response.result?.data?.size
                    )
                    _closerListData.value = response.result

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Calls the same endpoint with groupType passed by name and no calendarId argument. The page
     * goes to mapUsersList, so these results do not overwrite closerListData.
     */
    fun getSetterListFilter(
        date: String,
        time: String,
        search: String? = null,
        duration: String,
        timezone: String,
        pageCount: Int? = 1, filter: Int? = 0,
        isLoader: Boolean? = true, groupType: String? = null
    ) {
        if (isLoader == true) {
            _loading.value = isLoader
        }
        Utils.showErrorLog(848, "onScrolled: ", pageCount.toString())
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getCloserList(
            date, time, search ?: "", duration, timezone, pageCount, filter,
            groupType = groupType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CloserListData>>() {
                override fun onPass(response: ApiResponse<CloserListData>) {
                    _loading.value = false
                    Utils.showDebugLog(
                        848, "checkLogCloser", "size list " + response.result?.data?.size
                    )
                    _mapUsersList.value = response.result

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Differs from getSetterListFilter only in the LiveData that receives the page,
     * dispatcherList. Any difference in the data itself comes from the arguments the caller
     * passes.
     */
    fun getDispatcherListFilter(
        date: String,
        time: String,
        search: String? = null,
        duration: String,
        timezone: String,
        pageCount: Int? = 1, filter: Int? = 0,
        isLoader: Boolean? = true, groupType: String? = null
    ) {
        if (isLoader == true) {
            _loading.value = isLoader
        }
        Utils.showErrorLog(848, "onScrolled: ", pageCount.toString())
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getCloserList(
            date, time, search ?: "", duration, timezone, pageCount, filter,
            groupType = groupType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CloserListData>>() {
                override fun onPass(response: ApiResponse<CloserListData>) {
                    _loading.value = false
                    Utils.showDebugLog(
                        848, "checkLogCloser", "size list " + response.result?.data?.size
                    )
                    _dispatcherList.value = response.result

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Loads one appointment into appointmentData, for example to fill the edit screen. Errors go
     * to apiError.
     */
    fun getAppointmentById(id: Int) {
        _loading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .getAppointmentById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AppointmentData>>() {
                override fun onPass(response: ApiResponse<AppointmentData>) {
                    _loading.value = false
                    _appointmentData.value = response.result

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                }
            })
    }


    /**
     * Deletes an appointment by id. Success publishes "1" and the server message; failure and
     * expiry publish "0". The loader is lowered last on success, after both success values are
     * set.
     */
    fun deleteAppointmentById(id: Int) {
        _loading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .deleteAppointmentCall(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {
                    deleteApiSuccess.value = "1"
                    apiSuccessMessage.value = response.message
                    _loading.value = false
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                    deleteApiSuccess.value = "0"
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                    deleteApiSuccess.value = "0"
                }
            })
    }

    /**
     * Books an appointment from values saved under getCalendarContent keys such as date,
     * start_time, am_pm_format, end_time, end_time_format, time_zone_api, id, closer_id and
     * resource_id. Every key read with an as cast must hold a value of that type, or the cast
     * throws before the request is sent.
     */
    fun createAppointment(is844Select: Boolean = false, attachmentArray: Array<String>) {
        _loading.value = true
        val timeZoneApi =
            PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING) as String
        Utils.showDebugLog(
            848,
            "checkCreateAppointment",
            " createAppointment resource " + PreferenceUtil.getCalendarContent(
                "resource_id", PreferenceUtil.OBJECT_TYPE_INT
            )
        )
        val body: CreateAppointmentRequest = CreateAppointmentRequest()
        // sendConfirmation carries the is844Select flag straight into the body.
        body.sendConfirmation = is844Select
        val appointmentDate = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING)

        val time = PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING)
        val format = PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING)
            .toString().lowercase(Locale.ROOT)
        // The start moment reads "<date> <start_time> <am|pm>", with
        // the date in the stored "EEEE, MMM dd yyyy" form and the period lowercased. It is
        // converted with the appointment time zone into remindAt.
        val startDateTime = "$appointmentDate $time $format"
        val isCalenderDefault =
            PreferenceUtil.getCalendarContent("is_calender_default", PreferenceUtil.OBJECT_TYPE_BOOLEAN) as Boolean
        if (isCalenderDefault) {
            body.remindAt = changeDateFormatWithTimeZone(startDateTime, timeZoneApi)
        } else {
            body.remindAt = changeDateFormatWithTimeZone(startDateTime, timeZoneApi)
        }
        body.appointmentLocation =
            PreferenceUtil.getCalendarContent("address", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.durationTime =
            PreferenceUtil.getCalendarContent("durationTime", PreferenceUtil.OBJECT_TYPE_INT).toString()
        // resource_id is sent only when it is positive, so 0 leaves resourceId at the request's
        // default.
        if (PreferenceUtil.getCalendarContent("resource_id", PreferenceUtil.OBJECT_TYPE_INT) as Int > 0) {
            body.resourceId =
                PreferenceUtil.getCalendarContent("resource_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        }
        val customer = AppointmentCustomerRequest()
        customer.firstName =
            PreferenceUtil.getCalendarContent("firstName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.lastName =
            PreferenceUtil.getCalendarContent("lastName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.email = PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING) as String
        customer.countryCode =
            PreferenceUtil.getCalendarContent("countryCode", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.isoCountryCode =
            PreferenceUtil.getCalendarContent("countryIsoCode", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.phoneNumber =
            PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.customer = customer
        // The computed start is stored under update_remind_at before the request runs, so it is
        // saved whether or not the booking succeeds.
        PreferenceUtil.saveString("update_remind_at", body.remindAt)
        body.title = PreferenceUtil.getCalendarContent("appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING)
            .toString()
        body.appointmentLink =
            PreferenceUtil.getCalendarContent("zoomLink", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.calendarId = PreferenceUtil.getCalendarContent("id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        body.notes = PreferenceUtil.getCalendarContent("notes", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        // remindText is the stored first and last name joined by one space.
        body.remindText = "${
            PreferenceUtil.getCalendarContent(
                "firstName",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        } ${PreferenceUtil.getCalendarContent("lastName", PreferenceUtil.OBJECT_TYPE_STRING)}"
        body.deviceType = 2
        body.reminderType = 1
        val closrId = PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        closrId.let { body.latitude = PreferenceUtil.getCalendarContent("cal_longitude", PreferenceUtil.OBJECT_TYPE_STRING) as String }
        closrId.let { body.longitude = PreferenceUtil.getCalendarContent("cal_latitude", PreferenceUtil.OBJECT_TYPE_STRING) as String }
        // A positive closer_id becomes closerId. Otherwise the isdispatcher flag is read only for
        // logging, and the body carries no closer.
        val closerId = PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        if (closerId > 0) {
            body.closerId = closerId
        } else {
            val dispatcherStatus =
                PreferenceUtil.getCalendarContent("isdispatcher", PreferenceUtil.OBJECT_TYPE_BOOLEAN) as Boolean
            Log.d("checkiLogDispatcher", " inside else if " + dispatcherStatus)
        }


        val endTimeApi = PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING) as String
        getEndTimeFormatWithTimeZone(endTimeApi, timeZoneApi)
        val appointmentEndTime =
            PreferenceUtil.getCalendarContent("end_time_format", PreferenceUtil.OBJECT_TYPE_STRING) as String

        // The start and end periods decide whether the appointment crosses midnight. contains is
        // called with ignoreCase true, so "PM" and "pm" both match.
        val appointmentStartPeriod =
            PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING) as String

        val appointmentStartDate =
            PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING).toString()

        // An appointment running past midnight starts in PM and ends in AM
        if (appointmentStartPeriod.contains("pm", true) && appointmentEndTime.contains(
                "am", true
            )
        ) {
            Log.e("editAppointment:978 ", appointmentStartPeriod + " " + appointmentEndTime + " ")
            // The stored date is in "EEEE, MMM dd yyyy" form. It is turned into yyyy-MM-dd so
            // getEndDate can move it, then turned back. With a start of 11:00 pm and an end of
            // 01:00 am, the end string reads "<next day> 01:00 am".
            val startDate = changeDateFromOneToAnother(
                (PreferenceUtil.getCalendarContent(
                    "date",
                    PreferenceUtil.OBJECT_TYPE_STRING
                )) as String, "EEEE, MMM dd yyyy", "yyyy-MM-dd"
            )
            // the end falls on the next day, written as the stored date is
            val endDate = changeDateFromOneToAnother(getEndDate(startDate), "yyyy-MM-dd", "EEEE, MMM dd yyyy")
            val storedEndTime =
                PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING) as String
            body.endAt = changeDateFormatWithTimeZone(
                "$endDate $storedEndTime ${appointmentEndTime.lowercase(Locale.ROOT)}", timeZoneApi
            )
        } else {
            // On a same-day end, the stored date, the raw end_time and the lowercased end period
            // are joined. For example, an end of 10:30 AM gives "<date> 10:30 am", converted with
            // the same time zone as the start.
            val endTim = PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING) as String
            val date = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING)
            val period =
                PreferenceUtil.getCalendarContent("end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
                    .toString().lowercase(Locale.ROOT)
            val endTime = "$date $endTim $period"
            Log.e("editAppointment 857: ", endTime)
            val s = changeDateFormatWithTimeZone(endTime, timeZoneApi)
            Log.e("editAppointment 860: ", s.toString())
            body.endAt = s
        }
        // time_zone_api is sent as it is. Only when it is empty is the device zone id sent
        // instead, with the older Asia/calcutta id replaced by Asia/Kolkata, ignoring case.
        body.timezone =
            PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                .ifEmpty { TimeZone.getDefault().id.replace("Asia/calcutta", "Asia/Kolkata", true) }
        body.attachmentIds = attachmentArray
        val baseService = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
        baseService.createAppointment(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseGenericResponse<ReminderModel>>() {
                // Success publishes "1" and the whole response without checking statusCode, unlike
                // editAppointment.
                override fun onPass(response: BaseGenericResponse<ReminderModel>) {
                    _loading.value = false
                    apiSuccess.value = "1"
                    reminderResponseData.postValue(response)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                    apiSuccess.value = "0"
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    apiSuccess.value = "0"
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Updates appointment id from the same stored calendar keys used for booking. Unlike booking,
     * it can leave remindAt unset, passes the start and end times through convertEndTime, and
     * sends isDateTimeUpdate. The from argument only chooses which branch sets remindAt.
     */
    fun editAppointment(
        id: Int,
        from: Int,
        is844Select: Boolean = false,
        attachmentArray: Array<String>,
        isDateTimeUpdate: Boolean? = false,
    ) {
        _loading.value = true
        val body: CreateAppointmentRequest = CreateAppointmentRequest()
        Utils.showDebugLog(
            976,
            "checkCreateAppointment",
            " resource " + PreferenceUtil.getCalendarContent("resource_id", PreferenceUtil.OBJECT_TYPE_INT)
        )
        body.sendConfirmation = is844Select
        body.resourceId = PreferenceUtil.getCalendarContent("resource_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        body.title =
            PreferenceUtil.getCalendarContent("appointmentTitle", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.appointmentLocation =
            PreferenceUtil.getCalendarContent("address", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.appointmentLink =
            PreferenceUtil.getCalendarContent("zoomLink", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.calendarId = PreferenceUtil.getCalendarContent("id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        body.notes = PreferenceUtil.getCalendarContent("notes", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.durationTime =
            PreferenceUtil.getCalendarContent("durationTime", PreferenceUtil.OBJECT_TYPE_INT).toString()
        body.remindText = "${
            PreferenceUtil.getCalendarContent(
                "firstName",
                PreferenceUtil.OBJECT_TYPE_STRING
            )
        } ${PreferenceUtil.getCalendarContent("lastName", PreferenceUtil.OBJECT_TYPE_STRING)}"
        body.deviceType = 2
        body.reminderType = 1
        body.latitude = PreferenceUtil.getCalendarContent("cal_longitude", PreferenceUtil.OBJECT_TYPE_STRING) as String
        body.longitude = PreferenceUtil.getCalendarContent("cal_latitude", PreferenceUtil.OBJECT_TYPE_STRING) as String
        // As in booking, closer_id is sent only when it is positive.
        val closrId = PreferenceUtil.getCalendarContent("closer_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        if (closrId > 0) {
            body.closerId = closrId
        }
        val appointmentStartPeriod =
            PreferenceUtil.getCalendarContent("am_pm_format", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        // startDateTime is empty exactly when am_pm_format is empty, so in both from branches remindAt
        // is left unset when no start period is stored.
        val startDateTime = if (appointmentStartPeriod.isNotEmpty()) PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING)
            .toString().plus(" ").plus(
                convertEndTime(
                    PreferenceUtil.getCalendarContent("start_time", PreferenceUtil.OBJECT_TYPE_STRING).toString(),
                    appointmentStartPeriod
                )
            ).plus(" ").plus(appointmentStartPeriod.lowercase(Locale.ROOT)) else ""
        val timeZoneApi =
            PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING) as String
        if (PreferenceUtil.getCalendarContent(
                "resource_id",
                PreferenceUtil.OBJECT_TYPE_INT
            ) as Int > 0
        ) {
            body.resourceId =
                PreferenceUtil.getCalendarContent("resource_id", PreferenceUtil.OBJECT_TYPE_INT) as Int
        }
        val customer = AppointmentCustomerRequest()
        customer.firstName =
            PreferenceUtil.getCalendarContent("firstName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.lastName =
            PreferenceUtil.getCalendarContent("lastName", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.email = PreferenceUtil.getCalendarContent("emailId", PreferenceUtil.OBJECT_TYPE_STRING) as String
        customer.countryCode =
            PreferenceUtil.getCalendarContent("countryCode", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.isoCountryCode =
            PreferenceUtil.getCalendarContent("countryIsoCode", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        customer.phoneNumber =
            PreferenceUtil.getCalendarContent("contactNumber", PreferenceUtil.OBJECT_TYPE_STRING).toString()
        body.customer = customer
        if (from == 0) {
            val isCalenderDefault =
                PreferenceUtil.getCalendarContent("is_calender_default", PreferenceUtil.OBJECT_TYPE_BOOLEAN) as Boolean
            if (appointmentStartPeriod.isNotEmpty()) {
                if (isCalenderDefault) {
                    body.remindAt = changeDateFormatWithTimeZone(startDateTime, timeZoneApi)
                } else {
                    body.remindAt = changeDateFormatWithTimeZone(startDateTime, timeZoneApi)
                }
            }
        } else {
            if (startDateTime.isNotEmpty()) {
                body.remindAt = changeDateFormatWithTimeZone(startDateTime, timeZoneApi)
            }
        }
        // update_remind_at is overwritten on every edit, including edits where remindAt was left
        // unset.
        PreferenceUtil.saveString("update_remind_at", body.remindAt)

        val appointmentEndTime =
            PreferenceUtil.getCalendarContent("end_time_format", PreferenceUtil.OBJECT_TYPE_STRING) as String
        Log.e("editAppointment: ", "$appointmentStartPeriod $appointmentEndTime ")
        // An appointment running past midnight starts in PM and ends in AM
        if (appointmentStartPeriod.contains("pm", true) && appointmentEndTime.contains(
                "am", true
            )
        ) {
            Log.e("editAppointment:978 ", "$appointmentStartPeriod $appointmentEndTime ")
            // the end falls on the next day, written as the stored date is
            val endDate = changeDateFromOneToAnother(getEndDate(
                changeDateFromOneToAnother(
                    PreferenceUtil.getCalendarContent(
                        "date",
                        PreferenceUtil.OBJECT_TYPE_STRING
                    ) as String, "EEEE, MMM dd yyyy", "yyyy-MM-dd"
                )
            ), "yyyy-MM-dd", "EEEE, MMM dd yyyy")
            val storedEndTime =
                PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING) as String
            body.endAt = changeDateFormatWithTimeZone(
                "$endDate $storedEndTime ${appointmentEndTime.lowercase(Locale.ROOT)}", timeZoneApi
            )
        } else {
            // On the same-day path, the stored end time is normalized with convertEndTime and then
            // getEndTime(…, 0). If convertEndTime gives null, the time part is empty and the
            // string becomes "<date>  <period>" with two spaces.
            val endTim = convertEndTime(
                PreferenceUtil.getCalendarContent("end_time", PreferenceUtil.OBJECT_TYPE_STRING) as String,
                appointmentEndTime
            )
            val endTime = endTim?.let { getEndTime(it, 0) } ?: ""
            val date = PreferenceUtil.getCalendarContent("date", PreferenceUtil.OBJECT_TYPE_STRING)
            val period =
                PreferenceUtil.getCalendarContent("end_time_format", PreferenceUtil.OBJECT_TYPE_STRING)
                    .toString().lowercase(Locale.ROOT)
            val endDate = "$date $endTime $period"
            Log.e("editAppointment 1008: ", endDate)
            val s = changeDateFormatWithTimeZone(endDate, timeZoneApi)
            Log.e("editAppointment 860: ", s.toString())
            body.endAt = s
        }
        // Passed straight through, so the server learns whether the date or time changed in this
        // edit.
        body.isDateTimeUpdate = isDateTimeUpdate
        body.timezone =
            PreferenceUtil.getCalendarContent("time_zone_api", PreferenceUtil.OBJECT_TYPE_STRING).toString()
                .ifEmpty { TimeZone.getDefault().id.replace("Asia/calcutta", "Asia/Kolkata", true) }
        val baseService = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
        baseService.editAppointmentCall(id, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseGenericResponse<ReminderModel>>() {
                // Both reminder LiveData get the response before the status check, so they update
                // even when a delivered reply carries a non-200 status. The status then decides
                // between the two error channels and editApiSuccess "1".
                override fun onPass(response: BaseGenericResponse<ReminderModel>) {
                    _loading.value = false
                    reminderResponseData.postValue(response)
                    reminderEditResponseData.postValue(response)
                    if (response.statusCode != 200) {
                        editApiErrorMsg.value = response.message
                        apiError.value = response.message
                    } else {
                        editApiSuccess.value = "1"
                    }
                }

                // The transport failure message goes to both apiError and editApiErrorMsg, so
                // either observer can show it.
                override fun onFail(e: Throwable, errorMessage: String) {
                    _loading.value = false
                    apiError.value = errorMessage
                    editApiErrorMsg.value = errorMessage
                    editApiSuccess.value = "0"
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    editApiSuccess.value = "0"
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Asks the server to send the appointment's details by text, with sendByText always true here.
     * It flags whether this follows a creation and whether the date or time changed.
     */
    fun sentAppointmentInfo(
        apptId: Int,
        isAppointmentCreate: Boolean = false,
        isDateTimeUpdate: Boolean = false
    ) {
        apiCallLoaderObservable.value = true
        val request = CreateSentUpdateRequest()
        request.sendByText = true
        request.isDateTimeUpdate = isDateTimeUpdate
        request.isAppointmentCreate = isAppointmentCreate
        Utils.showDebugLog(
            903,
            "sentAppointmentInfo",
            " resource " + PreferenceUtil.getCalendarContent("resource_id", PreferenceUtil.OBJECT_TYPE_INT)
        )
        val baseService = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
        baseService.sendInfoAppointmentCall(apptId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseGenericResponse<BaseResponse>>() {
                override fun onPass(response: BaseGenericResponse<BaseResponse>) {

                    // A reply delivered with a non-200 status is treated like a failure: the
                    // message goes to apiError and the failure flag becomes false.
                    if (response.statusCode != 200) {
                        apiError.value = response.message
                        sentInfoApiFailed.value = false
                    } else {
                        apiSentMessage.value = response.message
                        sentInfoApiSuccess.value = true
                    }
                    apiCallLoaderObservable.value = false
                }


                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                    sentInfoApiFailed.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sentInfoApiFailed.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Loads a calendar's detail into calenderInfoData. It then reports the status through the same
     * message and flag LiveData as sentAppointmentInfo, so observers of those flags cannot tell
     * the two calls apart.
     */
    fun getCalenderDetailById(calenderId: Int) {
        apiCallLoaderObservable.value = true
        val request = CreateSentUpdateRequest()
        request.sendByText = true
        val baseService = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
        baseService.getCalenderDetail(calenderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CalenderDetail>>() {
                override fun onPass(response: ApiResponse<CalenderDetail>) {
                    // The detail is published before the status check, so even a non-200 reply
                    // replaces calenderInfoData, possibly with null.
                    _calenderInfoData.value = response.result
                    Log.d(
                        "checkInfoData",
                        " CalenderInfoData is getCalenderDetailById " + response.result.toString()
                    )

                    if (response.statusCode != 200) {
                        apiError.value = response.message
                        sentInfoApiFailed.value = false
                    } else {
                        apiSentMessage.value = response.message
                        sentInfoApiSuccess.value = true
                    }
                    apiCallLoaderObservable.value = false
                }


                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                    sentInfoApiFailed.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sentInfoApiFailed.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Loads one page of appointments. The date range and id filters come from this ViewModel's
     * fields rather than from parameters. paginatedMoreList is extended before listAppointmentData
     * is set.
     */
    fun getAppointmentList(
        pageCount: Int, past: String = "0",
        appointmentType: String = "MY_APPOINTMENTS",
        isFilter: Boolean? = false, searchText: String? = null,
        isPagination: Int? = 1, isCalendarViewSelect: Boolean? = false
    ) {
        apiCallLoaderObservable.value = true
        // Each filter starts as null, and stays null unless its branch below fills it.
        var endDate: String? = null
        var startDate: String? = null
        var pins: String? = null
        var closer: String? = null
        var setter: String? = null
        var calender: String? = null
        var dispatcher: String? = null

        // With isFilter, the range comes from fromDate/toDate and each selection list adds the ids
        // of its selected entries.
        if (isFilter == true) {
            startDate = fromDate
            endDate = toDate
            val setterIds = ArrayList<Int>()
            selectedSetter.value?.forEach {
                if (it.isSelected) {
                    // id!! requires each selected setter to have an id; a null id throws before
                    // the request is built.
                    setterIds.add(it.id!!.toInt())
                }
            }
            // Selected setter ids as a comma separated list
            if (setterIds.isNotEmpty()) {
                // ArrayList.toString gives "[3, 7, 12]", so removing the brackets leaves "3, 7,
                // 12", with a space after each comma. An empty selection keeps this filter null.
                val formatSetUserId = setterIds.toString()
                setter = formatSetUserId.replace("[", "").replace("]", "")
            }
            val closerIds = ArrayList<Int>()
            selectedCloser.value?.forEach {
                if (it.isSelected) {
                    closerIds.add(it.id!!.toInt())
                }
            }
            // Selected closer ids as a comma separated list
            if (closerIds.isNotEmpty()) {
                val formatCloserUserId = closerIds.toString()
                closer = formatCloserUserId.replace("[", "").replace("]", "")
            }
            val pinIds = ArrayList<Int>()
            selectedPin.value?.forEach {
                if (it.isSelected) {
                    // Pins contribute sub_Id rather than an id field.
                    pinIds.add(it.sub_Id)
                }
            }
            if (pinIds.isNotEmpty()) {
                val formatPinId = pinIds.toString()
                pins = formatPinId.replace("[", "").replace("]", "")
            }
            val calendarIds = ArrayList<Int>()
            selectedCalenders.value?.forEach {
                if (it.isSelected) {
                    // Calendar ids are read as plain Int, so no null check is needed here.
                    calendarIds.add(it.id)
                }
            }
            if (calendarIds.isNotEmpty()) {
                val formatCalendarId = calendarIds.toString()
                calender = formatCalendarId.replace("[", "").replace("]", "")
            }
            val dispatcherIds = ArrayList<Int>()
            selectedDispatcher.value?.forEach {
                if (it.isSelected) {
                    dispatcherIds.add(it.id!!.toInt())
                }
            }
            // Selected dispatcher ids as a comma separated list
            if (dispatcherIds.isNotEmpty()) {
                val formatMergedString = dispatcherIds.toString()
                dispatcher = formatMergedString.replace("[", "").replace("]", "")
            }
        } else if (isCalendarViewSelect == true) {
            // In calendar view, only the date range is used and the id filters stay null.
            startDate = fromDate
            endDate = toDate
        } else {
            // Without a filter or calendar view, the list starts from today and endDate stays
            // null.
            startDate = DateUtils.getCurrentDate()
        }

        // A selectedDateFilter that matches one of these menu ids replaces whatever range the
        // branches above chose, including fromDate/toDate, while the id filters are kept.
        if (selectedDateFilter == R.id.yesterday) {
            startDate = DateUtils.getYesterdayDate()
            endDate = DateUtils.getYesterdayDate()
        } else if (selectedDateFilter == R.id.today) {
            startDate = DateUtils.getCurrentDate()
            endDate = DateUtils.getCurrentDate()
        } else if (selectedDateFilter == R.id.thisWeek) {
            startDate = DateUtils.getCurrentWeekDate()
            endDate = DateUtils.getCurrentWeekLastDate()
        } else if (selectedDateFilter == R.id.thisMonth) {
            startDate = DateUtils.getCurrentMonthFirstDate()
            endDate = DateUtils.getCurrentMonthLastDate()
        } else if (selectedDateFilter == R.id.thisYear) {
            val lastWeekDates = DateUtils.getLastWeekDates()
            startDate = lastWeekDates.first
            endDate = lastWeekDates.second
        } else if (selectedDateFilter == R.id.customRange) {
            startDate = DateUtils.getPreviousMonthStartDate()
            endDate = DateUtils.getPreviousMonthEndDate()
        }
        // Uses CampaignWebService rather than BaseWebServices. Filters and dates left null are
        // passed as null.
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, isAuth = true)
            .getAppointmentListNew(
                searchText,
                pageCount,
                appointmentType, startDate, endDate, pins, setter, closer, calender, dispatcher,
                isPagination
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AppintmentResponse>>() {
                override fun onPass(response: ApiResponse<AppintmentResponse>) {
                    apiCallLoaderObservable.value = false
                    // The page's appointments join the groups by date before the screen reads them.
                    prepareList(response.result?.data)?.let { paginatedMoreList.addAll(it) }
                    _listAppointmentData.value = response.result
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }



    /**
     * Groups a page of appointments by date, continuing the last loaded group. For example, if the
     * last group in paginatedMoreList has date A and the page holds dates A, A, B, B, C, the two A
     * items go into that existing group and the result is [B with 2, C with 1]. The caller appends
     * only the returned groups.
     */
    internal fun prepareList(newDataList: ArrayList<Appointment>?): ArrayList<AppintmentData>? {
        val list = ArrayList<AppintmentData>()
        var date = ""
        var data: AppintmentData? = null
        // A null or empty page returns null rather than an empty list, and the caller's ?.let
        // turns that into no change.
        if (newDataList?.size ?: 0 > 0) {
            var currentDate: String? = ""
            var currentData: AppintmentData? = null
            // currentData is the last group already in paginatedMoreList. Matching appointments
            // are added to that existing object in place, which raises no ObservableArrayList
            // change event; only the later addAll does.
            if (paginatedMoreList.isNotEmpty()) {
                currentData = paginatedMoreList[paginatedMoreList.size - 1]
                currentDate = currentData.date
            }

            // Appointments are grouped by date; the first group may continue the last loaded page
            newDataList?.forEach {
                // Dates are compared after trimming and ignoring case, with a null date treated as
                // "". Any appointment matching the previous page's last date joins that old group,
                // even one that comes after new groups have started.
                if ((it.date ?: "").trim().equals(currentDate?.trim() ?: "", true)) {
                    currentData?.appointments?.add(it)
                    Log.d("checkLogDataApp", " inside if " + date + " " + it)
                } else if (data == null) {
                    date = it.date.toString()
                    val tempArrayList = ArrayList<Appointment>()
                    tempArrayList.add(it)
                    data = AppintmentData(tempArrayList, date)
                    Log.d("checkLogDataApp", " inside else if " + date + " " + it)
                } else if ((it.date ?: "").trim().equals(date.trim(), true)) {
                    data?.appointments?.add(it)
                    Log.d("checkLogDataApp", " inside else if " + date + " " + it)
                } else {
                    Log.d("checkLogDataApp", " inside else else  " + data?.appointments?.size)
                    // A date change closes the current group into the result and opens a new one.
                    // If a page is not sorted by date, one date can end up split across several
                    // groups.
                    list.add(data!!)
                    date = it.date.toString()
                    val tempArrayList = ArrayList<Appointment>()
                    tempArrayList.add(it)
                    data = AppintmentData(tempArrayList, date)
                    Log.d("checkLogDataApp", " inside else if else else " + date + " " + it)
                }
            }

            // The last open group is added only here. If every appointment joined the earlier
            // group, the result is an empty list, not null.
            if (data != null)
                list.add(data!!)
        } else
            return null

        return list
    }

    /**
     * Sends only the fields given: markAsComplete and statusId are put in the map only when
     * non-null. Passing just statusId 5 sends {statusId=5}, and passing neither sends an empty
     * map.
     */
    fun updateAppointmentStatus(apptId: Int, statusId: Int? = null, markAsComplete: Int? = null) {
        apiCallLoaderObservable.value = true
        val updateAppointmentStatusFields: HashMap<String, Int> = HashMap()
        markAsComplete?.let { updateAppointmentStatusFields["markAsComplete"] = it }
        statusId?.let { updateAppointmentStatusFields["statusId"] = it }


        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, isAuth = true)
            .updateAppointmentStatus(
                apptId,
                updateAppointmentStatusFields
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Result>>() {
                override fun onPass(response: ApiResponse<Result>) {
                    Utils.showErrorLog(848, "changeStatus", response.message.toString())
                    if (response.result != null) {
                        appointmnetStatus.value = response.result?.appointmentStatus
                    }
                    // changeStatusMessage receives the server message whether or not a result came
                    // back.
                    changeStatusMessage.value = response.message
                    apiCallLoaderObservable.value = false
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Fetches the statuses for the pin filter without raising a loader. A null result keeps the
     * previous list, and session expiry is ignored here.
     */
    fun getAppointmentStatusFilter() {
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, isAuth = true)
            .getAppointmentStatuses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ApptStatus>>() {
                override fun onPass(response: ApiResponse<ApptStatus>) {
                    if (response.result != null) {
                        _listAppointmentStatusFilter.value = response.result
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                }
            })
    }

    /**
     * Shares calendar calenderId using the given request. A null result only hides the loader.
     * Otherwise the result is published: a 200 status posts calendarShareType to
     * api844SuccessMessage, and any other status sends the result's message to apiError and posts
     * null.
     */
    fun shareBy844(shareBy844Request: ShareBy844Request, calenderId: Int, calendarShareType: String) {
        _loading.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true)
            .shareLinkBy844(calenderId, shareBy844Request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CustomerCreationResponse>>() {
                override fun onPass(response: ApiResponse<CustomerCreationResponse>) {
                    _loading.value = false
                    response.result?.let {
                        Log.d("LogCheckOne", " statusCode is " + response.statusCode)
                        customerCreation.value = response.result
                        if (response.statusCode == 200) {
                            api844SuccessMessage.postValue(calendarShareType)
                        } else {
                            apiError.value = response.result?.message
                            api844SuccessMessage.postValue(null)
                        }

                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    _loading.value = false
                }

                override fun onSessionExpired() {
                    _loading.value = false
                    sessionExpired.postValue(true)
                }
            })
    }


    /**
     * Runs the save on the IO dispatcher inside viewModelScope. The caller does not wait for it,
     * and it is cancelled if the ViewModel is cleared first.
     */
    fun saveDataToSharedPref(calendarListData: CalenderListData) {

        viewModelScope.launch(Dispatchers.IO) {
            saveDataToSharedPrefBlock(calendarListData)
        }

    }

    /**
     * Unlike saveDataToSharedPref, this launches in a new CoroutineScope, so the work is not
     * cancelled when the ViewModel is cleared.
     */
    fun fetchTimeZonesList() {
        CoroutineScope(Dispatchers.IO).launch {
            fetchTimeZonesListBlock()
        }
    }

    /**
     * Copies the current date filter, range, selection lists and calendar view state into the
     * stored user's apptFilterSettings, creating the settings object when absent. It then stores
     * the user with Utils.setUser and writes the settings as JSON.
     */
    fun  updateUserSettings() {
        val user = PreferenceUtil.getUser()
        if (user.apptFilterSettings == null)
            user.apptFilterSettings = CalendarFilterSettings()

        user.apptFilterSettings?.let { settings ->
            settings.filterDateSelected = selectedDateFilter
            settings.startDate = fromDate
            settings.endDate = toDate
            settings.dispatcherSelected = selectedDispatcher.value
            settings.calendarSelected = selectedCalenders.value
            settings.setterSelected = selectedSetter.value
            settings.pinSelected = selectedPin.value
            settings.closerSelected = selectedCloser.value
            settings.isCalendarViewSelect = isCalendarViewSelectOne.value
            settings.isCalendarScheduleViewSelect = isCalendarScheduleViewSelectOne.value
            settings.isCalendarWeekViewSelect = isCalendarWeekViewSelectOne.value
            settings.isCalendarMonthViewSelect = isCalendarMonthViewSelectOne.value
            settings.calendarId = calendarIdOne.value
            settings.calendarTypeItem = calendarTypeItemOne.value
            settings.calendarWeekMonthType = calendarWeekMonthTypeOne.value
        }
        Log.e(
            "checkLogIsCalendar",
            "updateUserSettings ${user.apptFilterSettings?.isCalendarViewSelect} ${user.apptFilterSettings?.isCalendarMonthViewSelect}" +
                    " ${user.apptFilterSettings?.isCalendarWeekViewSelect} ${user.apptFilterSettings?.isCalendarScheduleViewSelect}"
        )
        Utils.setUser(user)
        savePrefAsJson(user)

    }

    /**
     * Stores only apptFilterSettings, serialized by Gson, under a key made of the stored user's id
     * followed by "appointment_setting_data"; for user id 42 the key is
     * "42appointment_setting_data". The id is read from PreferenceUtil.getUser(), not from
     * currentUser.
     */
    private fun savePrefAsJson(currentUser: User) {
        val gson = Gson()
        val appointSharedPref:String =PreferenceUtil.getUser().id.toString() + "appointment_setting_data"
        val appointmentPref = gson.toJson(currentUser.apptFilterSettings)
        Log.d("CalendarFilterSettings", "appointmentPref " + appointmentPref)
        PreferenceUtil.saveString(
            appointSharedPref,
            appointmentPref
        )
    }

}
