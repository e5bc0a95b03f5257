/*
 * Backs the dashboard screen. Each public fetch method creates its web service through
 * RequestControllerKtx, runs the call on the io scheduler and handles the result on the main
 * thread. The result becomes LiveData values, stored preferences or navigator callbacks. Several
 * callbacks share apiError, sessionExpired and _loading, so the screen watches those shared fields
 * and not one result per call. Only the two dashboard fetches and the leaderboard fetch touch
 * _loading: they set it true before the call and false in each callback. Video upload works
 * differently: a Flowable runs the blocking upload on the computation scheduler,
 * CountingRequestBody feeds progress fractions to videoProgressLiveData, and the outcome goes to
 * videoUploadNavigator, which should be registered first.
 */
package com.soltanor.repcard.view_model

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.soltanor.repcard.R
import com.soltanor.repcard.data.AccountSwitchUser
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.NotificationInfo
import com.soltanor.repcard.data.NotificationInfoResult
import com.soltanor.repcard.data.UserBadgeData
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.DashboardItemData
import com.soltanor.repcard.model.DashboardItemDataV2
import com.soltanor.repcard.model.Industry
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.leaderBoard.LeaderboardTypeModel
import com.soltanor.repcard.model.user.MapFeatureAvailableResponse
import com.soltanor.repcard.network.CountingRequestBody
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.IndustriesData
import com.soltanor.repcard.network.response.appointment.AppointmentCategoryStatus
import com.soltanor.repcard.network.response.appointment.ApptStatusData
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnet
import com.soltanor.repcard.network.response.appointment.incompleteAppointment.InCompleteAppointmnetData
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.network.response.globalMsg.AppMsgResponse
import com.soltanor.repcard.network.response.globalMsg.AppMsgResponseItem
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.CardBuilderWebService
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.network.retrofit.LeaderboardServices
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants
import com.soltanor.repcard.ui.cardEditor.VideoUploadNavigator
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.SocketTimeoutException

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Each method creates its service when called, so several requests can be in flight at once.
 * Whichever callback runs last decides shared fields such as apiError and _loading.
 */
class DashboardViewModel : BaseViewModel() {
    /**
     * Receives the success or failure result of uploadVideoFromGallery. While it is null, those
     * results are dropped, but progress still reaches videoProgressLiveData.
     */
    var videoUploadNavigator: VideoUploadNavigator? = null

    var accountSwitching: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false. Several session-expiry handlers post true here, using postValue and not
     * setValue.
     */
    var sessionExpired: MutableLiveData<Boolean> = MutableLiveData(false)
    var eventDialog: MutableLiveData<Boolean> = MutableLiveData(false)

    var apiError: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts at -2, a value no callback writes, so observers can tell that no request has finished
     * yet. The board fetches write 1 on pass, 0 on failure and -1 on session expiry.
     */
    var apiSucces: MutableLiveData<Int> = MutableLiveData(-2)
    /**
     * Uses the same 1, 0 and -1 codes as apiSucces, but only getBoardOptionListV2 writes it. That
     * method also writes apiSucces.
     */
    var apiSuccesV2: MutableLiveData<Int> = MutableLiveData(-2)
    var removeAccount: MutableLiveData<User> = MutableLiveData()
    /**
     * Only the session-expiry handler of getGlobalAppMsg writes here, and it writes a text
     * message.
     */
    var connectionError: MutableLiveData<Any> = MutableLiveData()
    var notificationInfoCount: MutableLiveData<ArrayList<NotificationInfo>> = MutableLiveData()
    var activeUserUnreadCount: MutableLiveData<AccountSwitchUser> = MutableLiveData()
    var userBadgeData:MutableLiveData<UserBadgeData>? = MutableLiveData()
    var appMsgData:MutableLiveData<ArrayList<AppMsgResponseItem>> = MutableLiveData()
    var videoProgressLiveData: MutableLiveData<Double> = MutableLiveData(0.0)
    /**
     * Holds the customer id after a delete with status 1, or -1 after a failed request.
     */
    var hotContactDeleted: MutableLiveData<Int> = MutableLiveData()
    /**
     * Set true after every delete response that reaches onPass, whatever its status.
     */
    var dashboradUpdate: MutableLiveData<Boolean> = MutableLiveData()
    var manageFeatureApiResponse: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Replaced with the latest list on each successful fetch of incomplete appointments.
     */
    var inCompleteAppointmnetData: MutableLiveData<List<InCompleteAppointmnetData>> = MutableLiveData()
    /**
     * Grows with addAll on every successful fetch and is never cleared in this class, so repeated
     * fetches append the same entries again.
     */
    var inCompleteAppointmnetObserveList: MutableList<InCompleteAppointmnetData> = ArrayList()

    var statusListObserver = ObservableArrayList<ApptStatusData>()
    var statusSubListObserver = ObservableArrayList<AppointmentCategoryStatus>()
    /**
     * Becomes true after a passing industries response, even one that carried no industries, and
     * false after a failure.
     */
    var isIndustryFetched: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Cleared and refilled by getIndustries, so it holds only the latest response.
     */
    var mIndustries = ArrayList<Industry>()

    /**
     * Fed by the map flag in getMapFeatureAvailable.
     */
    private val _updateMapIcon = MutableLiveData<Boolean>()
    val updateMapIcon: LiveData<Boolean> = _updateMapIcon

    /**
     * Fed by the chat flag in getMapFeatureAvailable.
     */
    val _updateChatIcon = MutableLiveData<Boolean>()
    val updateChatIcon: LiveData<Boolean> = _updateChatIcon


    private val _listLeaderBoard = MutableLiveData<ArrayList<LeaderboardTypeModel>>()
    val listLeaderBoard: LiveData<ArrayList<LeaderboardTypeModel>> = _listLeaderBoard

    private val _listBoardItem = MutableLiveData<DashboardItemData>()
    val listBoardItem: LiveData<DashboardItemData> = _listBoardItem

    private val _listBoardItemV2 = MutableLiveData<DashboardItemDataV2>()
    val listBoardItemV2: LiveData<DashboardItemDataV2> = _listBoardItemV2

    /**
     * Written only by the two dashboard fetches and the leaderboard fetch. It is exposed read-only
     * as isScreenLoading.
     */
    private val _loading = MutableLiveData<Boolean>()
    val isScreenLoading: LiveData<Boolean> = _loading

    /**
     * Keeps a single navigator; a later call replaces the earlier one.
     */
    fun addOnVideoUploadNavigatorListner(videoUploadNavigator: VideoUploadNavigator) {
        this.videoUploadNavigator = videoUploadNavigator
    }

    /**
     * Sets loading before subscribing so the screen can show progress; each of the three callbacks
     * clears it again.
     */
    fun getBoardOptionList() {
        _loading.value = true
                Log.d("checkLogBoardItemV2", " inside getBoardOptionList ")
        val apiService: LeaderboardServices = RequestControllerKtx.INSTANCE.createService(
            LeaderboardServices::class.java, true
        )
        apiService.getDashboardItemList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<DashboardItemData>>() {

                override fun onPass(response: ApiResponse<DashboardItemData>) {
                    // apiSucces is set before _listBoardItem. Because setValue notifies observers
                    // synchronously, observers of the status run before the list value arrives.
                    _loading.value = false
                            apiSucces.value = 1
                    // Stored even when result is null, which replaces any earlier list with null.
                    _listBoardItem.value = response.result

                            Log.d("checkLogDasgboard", " result is "+ response.result.toString())
                        }

                        override fun onFail(e: Throwable, errorMessage: String) {
                            // The message is written before the status code, so an observer that
                            // reacts to apiSucces 0 can already read apiError.
                            apiError.value = errorMessage
                    apiSucces.value = 0
                    _loading.value = false

                }

                // Session expiry is reported only through the -1 code here, not through
                // sessionExpired.
                override fun onSessionExpired() {
                    apiSucces.value = -1
                    _loading.value = false
                        }
                    })
            }

            /**
             * dataType defaults to null and is passed to the service unchanged. The outcome goes
             * into both apiSuccesV2 and apiSucces, so observers of either field see it.
             */
            fun getBoardOptionListV2(dataType:String?=null) {
                _loading.value = true
                        Log.d("checkLogBoardItemV2", " inside getBoardOptionListV2 ")

                val apiService: LeaderboardServices = RequestControllerKtx.INSTANCE.createService(
                    LeaderboardServices::class.java, true
                )
                apiService.getDashboardItemListV2(dataType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseCallbackKtx<ApiResponse<DashboardItemDataV2>>() {
                        override fun onPass(response: ApiResponse<DashboardItemDataV2>) {
                            _loading.value = false
                                    // The order is apiSuccesV2, then apiSucces, then the data.
                                    // Observers notified synchronously therefore see both codes
                                    // before the new list.
                                    apiSuccesV2.value = 1
                            apiSucces.value = 1
                            _listBoardItemV2.value = response.result

                                    Log.d("checkLogDasgboard", " result is " + response.result.toString())


                        }

                        override fun onFail(e: Throwable, errorMessage: String) {
                            apiError.value = errorMessage
                                    apiSuccesV2.value = 0
                            apiSucces.value = 0
                            _loading.value = false

                        }

                        override fun onSessionExpired() {
                            apiSuccesV2.value = -1
                            apiSucces.value = -1
                            _loading.value = false
                                }
                            })
                    }

                    /**
                     * The only signal for session expiry is the cleared loading flag. No status
                     * code or sessionExpired value is written.
                     */
                    fun getLeaderBoardsList() {

                _loading.value = true
                val apiService: LeaderboardServices = RequestControllerKtx.INSTANCE.createService(
                    LeaderboardServices::class.java, true
                )
        apiService.getLeaderboardList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ArrayList<LeaderboardTypeModel>>>() {

                override fun onPass(response: ApiResponse<ArrayList<LeaderboardTypeModel>>) {
                    _loading.value = false
                            _listLeaderBoard.value = response.result
                        }

                        override fun onFail(e: Throwable, errorMessage: String) {
                            apiError.value = errorMessage
                    _loading.value = false
                }

                override fun onSessionExpired() {
                    _loading.value = false
                        }
                    })
            }


            /**
             * Builds a body of the form {"users": [ids]} from the locally listed accounts. For
             * example, accounts with ids 5 and 9 send users [5, 9]. An empty listing still sends
             * the request with an empty array.
             */
            fun fetchUnreadNotificationCount() {

                val userListing = Utils.getUserListing()
                val contactUnreadMessagesList = ArrayList<Int>()
                for (model in userListing) {
                    contactUnreadMessagesList.add(model.user.id)
                }
        val requestBody = HashMap<String, ArrayList<Int>>()
        requestBody["users"] = contactUnreadMessagesList
        val apiService: DashboardWebService = RequestControllerKtx.INSTANCE.createService(
            DashboardWebService::class.java, true
        )
        apiService.getNotificationInfo(requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseGenericResponse<NotificationInfoResult>>() {

                override fun onPass(response: BaseGenericResponse<NotificationInfoResult>) {
                            // Only status 200 publishes the list. Any other code leaves
                            // notificationInfoCount as it was. A null result posts null.
                            if (response.statusCode == 200) {
                                notificationInfoCount.postValue(response.result?.data)
                            }
                        }

                        override fun onFail(e: Throwable, errorMessage: String) {
                            apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                        }
                    })


            }


            /**
             * Always passes the fixed argument "back" to the service.
             */
            fun getUserIdBadgeData() {
                val apiService: DashboardWebService = RequestControllerKtx.INSTANCE.createService(
                    DashboardWebService::class.java, true
                )
                apiService.getUserIdBadgeData("back")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseCallbackKtx<BaseGenericResponse<UserBadgeData>>() {
                        override fun onPass(response: BaseGenericResponse<UserBadgeData>) {
                            // The field itself is nullable, so the safe call skips the update if
                            // it was ever set to null.
                            userBadgeData?.value = response.result
                                    Log.d("checkLogBadge"," userBadge "+ userBadgeData)
                                }

                                override fun onFail(e: Throwable, errorMessage: String) {
                                    // A failure clears the badge to null, so observers stop
                                    // showing stale counts.
                                    userBadgeData?.value = null
                            apiError.value = errorMessage

                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                        }
                    })

            }

            /**
             * Unlike the other fetches, this one stores its result in preferences and leaves
             * appMsgData untouched.
             */
            fun getGlobalAppMsg() {

                Utils.showErrorLog(848,"onPass: ","reff")
                val apiService: DashboardWebService = RequestControllerKtx.INSTANCE.createService(
                        DashboardWebService::class.java, true
                )
                apiService.getAppMessages()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseCallbackKtx<AppMsgResponse>() {

                            override fun onPass(response: AppMsgResponse) {
                                Utils.showDebugLog(848,"GlobalAppMsg: ",response.result.toString())
                                // Both checks must pass. An empty list or a status other than 200
                                // keeps whatever messages were stored before.
                                if (response.statusCode == 200)
                                    if (response.result.isNotEmpty())
                                        PreferenceUtil.setGlobalMsg(response.result)

                            }

                            override fun onFail(e: Throwable, errorMessage: String) {
                                Utils.showErrorLog(848,"onPass: ", errorMessage)

                                apiError.value = errorMessage
                            }

                            // Session expiry is reported through connectionError with a text
                            // value, not through sessionExpired.
                            override fun onSessionExpired() {
                                Utils.showErrorLog(848,"onPass: ", "onSessionExpired}")

                                connectionError.value = "Session Expired"
                            }
                        })
            }

            fun getInCompleteAppt() {

                val apiService: DashboardWebService = RequestControllerKtx.INSTANCE.createService(
                    DashboardWebService::class.java, true)

                apiService.getInCompleteAppointments()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseCallbackKtx<BaseGenericResponse<InCompleteAppointmnet>>() {
                        override fun onPass(response: BaseGenericResponse<InCompleteAppointmnet>) {
                            Log.e("getInCompleteAppt:218 ", response.result?.data.toString())
                            // A null result leaves both the LiveData and the accumulating list
                            // unchanged.
                            if (response.result != null) {
                                inCompleteAppointmnetData.value = response.result!!.data
                                inCompleteAppointmnetObserveList.addAll(response.result!!.data)
                            }
                        }

                        override fun onFail(e: Throwable, errorMessage: String) {
                            Log.e("getInCompleteAppt 218: ", errorMessage)
                            apiError.value = errorMessage
                        }

                        override fun onSessionExpired() {
                            Log.e("getInCompleteAppt 225: ", errorMessage.toString())

                    sessionExpired.postValue(true)
                        }
                    })
            }

            /**
             * The customer id is kept from the call, so onPass can report which contact was
             * removed without reading it from the response.
             */
            fun removeHotContact(customerId: Int) {
                val apiService: DashboardWebService = RequestControllerKtx.INSTANCE.createService(
                    DashboardWebService::class.java, true
                )
                apiService.removeHotContact(customerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseCallbackKtx<BaseResponse>() {

                override fun onPass(response: BaseResponse) {
                    // A status other than 1 leaves hotContactDeleted unchanged, but
                    // dashboradUpdate below is still set true.
                    if (response.status == 1) {
                        hotContactDeleted.value = customerId
                    }
                            dashboradUpdate.value = true

                        }

                        override fun onFail(e: Throwable, errorMessage: String) {
                            // -1 tells the observer that deleted ids go to that this removal
                            // failed.
                            hotContactDeleted.value = -1
                            apiError.value = errorMessage

                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                        }
                    })


            }


            /**
             * A null file returns at once, with no progress and no navigator callback.
             */
            fun uploadVideoFromGallery(context: Context, title: String, videoFile: File?) {

                if (videoFile == null) return

                // The coroutine only builds the Flowable and subscribes to it. The upload itself
                // runs on the computation scheduler.
                viewModelScope.launch {
                    val videoData = File(videoFile.path)
                    // Upload result, set before the flowable completes
                    var response: ApiResponse<VideoModel>? = null
                    // The emitter carries upload progress, not the response. The response is kept
                    // in the outer variable and set before onComplete, which is why the completion
                    // callback can read it there.
                    val responseF = Flowable.create<Double>({

                        try {
                    // blockingGet holds the computation thread until the upload Single finishes.
                    // Meanwhile the counting body pushes progress through the same emitter, so
                    // progress values arrive before onComplete.
                    response = createRequestForVideoCompanyGallery(videoData, title, it).blockingGet()
                            it.onComplete()
                        } catch (e: Exception) {
                            // tryOnError is used so that an error after the subscriber has
                            // cancelled is dropped quietly and not sent to the global RxJava error
                            // handler.
                            it.tryOnError(e)
                        }
                    }, BackpressureStrategy.LATEST)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                    // LATEST backpressure keeps only the newest progress fraction when the main
                    // thread falls behind. Intermediate values may be skipped, but the latest one
                    // is always delivered.
                    responseF.subscribe({
                        // ProgressBar value changed
                        videoProgressLiveData.value = it
                    }, {
                        // A timeout is turned into the localized slow-connection text. Any other
                        // error passes its localizedMessage, which can be null.
                        if (it is SocketTimeoutException) {
                            videoUploadNavigator?.onVideoUploadingFailed(context.getString(R.string.slow_internet_connection))
                        } else {
                            videoUploadNavigator?.onVideoUploadingFailed(it.localizedMessage)
                        }
                        Utils.showErrorLog(848, "progress video", "error $it")
                    }, {
                        // Data is loaded
                        val uploaded = response?.result
                        // If the upload completes without a result, it counts as a failure with a
                        // null message.
                        if (uploaded != null) {
                            videoUploadNavigator?.onVideoUploaded(uploaded)
                        } else {
                            videoUploadNavigator?.onVideoUploadingFailed(null)
                        }
                    })

                }


            }

    /**
     * Builds a multipart upload with three parts: the video file wrapped for progress counting,
     * the File video type position as text, and the title. The user id comes from the stored user.
     * Nothing is sent until the returned Single is subscribed.
     */
    internal fun createRequestForVideoCompanyGallery(file: File, title: String = "", emitter: FlowableEmitter<Double>): Single<ApiResponse<VideoModel>> {
        val videoPart = MultipartBody.Part.createFormData("video", file.name, createCountingRequestBody(file, emitter))
        // The type position is sent as its decimal string with the multipart/form-data media type.
        val videoReq = CardEditorConstants.VideoType.File.position.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val videotitle = title.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val apiService = RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true)
        return apiService.uploadVideoProfileGallery(PreferenceUtil.getUser().id, videoPart, videotitle, videoReq);
    }

    /**
     * Wraps the file body so that progress is reported through the emitter while the body is
     * written.
     */
    private fun createCountingRequestBody(
        file: File,
        emitter: FlowableEmitter<Double>
    ): RequestBody {
        val requestBody = file.asRequestBody("video/*".toMediaTypeOrNull())
        return CountingRequestBody(
            requestBody,
            object : CountingRequestBody.Listener {
                override fun onRequestProgress(bytesWritten: Long, contentLength: Long) {
                    // Emits the fraction written so far as a double between 0 and 1. For example,
                    // 2,500,000 of 10,000,000 bytes gives 0.25. The 1.0 factor forces
                    // floating-point division, since long division would emit 0 until the very
                    // end.
                    emitter.onNext(bytesWritten * 1.0 / contentLength)
                }
            }
        )
    }

    /**
     * Fills mIndustries and then signals through isIndustryFetched. Observers should read the list
     * only after that flag turns true.
     */
    fun getIndustries() {
        val apiService: AuthWebService =
            RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true)
        apiService.getAllIndustries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<IndustriesData>>() {
                override fun onPass(response: ApiResponse<IndustriesData>) {
                    // Clearing first means a response with a null result or null data leaves the
                    // list empty, yet the fetch is still reported as successful.
                    mIndustries.clear()
                    response.result?.let { industry ->
                        industry.data?.let { mIndustries.addAll(it) }
                    }
                    isIndustryFetched.value = true
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    isIndustryFetched.value = false
                    apiError.value = errorMessage

                }

                // Session expiry changes nothing, so isIndustryFetched keeps its previous value.
                override fun onSessionExpired() {
                }
            })
    }

    fun checkForEventDialog(showEventDialog: Boolean) {
        eventDialog.value = showEventDialog
    }


    /**
     * Only status 1 applies any flags. Each flag is saved only when it is non-null, so a flag
     * missing from the response keeps its earlier stored value.
     */
    fun getMapFeatureAvailable(){
        val apiService: AuthWebService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java, true
        )
        apiService.getMapFeatureAvailable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<MapFeatureAvailableResponse>>() {

                override fun onPass(response: ApiResponse<MapFeatureAvailableResponse>) {
                    Log.d("FeatureLog", "onPass: response feature available")

                    Log.d("FeatureLog", "response = ${response.result?.toString()}")
                    if (response.status == 1) {
                        // The chat flag is both saved and pushed to the chat icon LiveData. The
                        // map flag below is handled the same way.
                        response.result?.chat?.apply {
                            PreferenceUtil.saveBoolean("is_chat_available", this)
                            _updateChatIcon.value = this
                        }
                        Log.d("FeatureLog", "activeUserDispatcher = ${response.result?.activeUserDispatcher}")
                        response.result?.activeUserDispatcher?.apply {
                            Log.d("FeatureLog", "activeUserDispatcher not null, saving in SharedPref")
                            // getCanManageFeature writes the same key, so whichever of the two
                            // responses arrives later decides the stored value.
                            PreferenceUtil.saveBoolean("active_user_dispatcher", this)
                        }
                        response.result?.map?.let {
                            PreferenceUtil.saveBoolean("is_map_available", it)
                            _updateMapIcon.value = it
                        }
                        response.result?.customAppointments?.apply {
                            PreferenceUtil.saveBoolean("customAppointments", this)
                        }
                        response.result?.googleCalendarSync?.apply {
                            PreferenceUtil.saveBoolean("googleCalendarSync", this)
                        }
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // Empty error messages are not published, which keeps apiError unchanged.
                    if (errorMessage.isNotEmpty()) {
                        apiError.value = errorMessage
                    }
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }
    /**
     * Reads the same response type as getMapFeatureAvailable but stores its fields under different
     * keys. Only status 1 applies the flags, and only non-null ones are saved.
     */
    fun getCanManageFeature() {
        val apiService: AuthWebService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java, true
        )
        apiService.getCanManageFeature()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<MapFeatureAvailableResponse>>() {

                override fun onPass(response: ApiResponse<MapFeatureAvailableResponse>) {

                    if (response.status == 1) {

                        // Set before any preference is written. Because setValue notifies
                        // synchronously, an observer that reads these preferences at once sees the
                        // values from before this response.
                        manageFeatureApiResponse.value=true

                        response.result?.map?.apply {
                            // The map flag is stored here under the manage-feature key, not the
                            // is_map_available key used by getMapFeatureAvailable.
                            PreferenceUtil.saveBoolean("is_manage_feature_available", this)
                        }

                        response.result?.activeUserDispatcher?.apply {
                            PreferenceUtil.saveBoolean("active_user_dispatcher", this)
                        }
                        response.result?.canSkipAppointmentOutcome?.apply {
                            PreferenceUtil.saveBoolean("canSkipAppointmentOutcome", this)
                        }
                        response.result?.canManageArea?.apply {
                            PreferenceUtil.saveBoolean("is_manage_area_feature_available", this)
                        }

                        response.result?.canChangeBranding?.apply {
                            PreferenceUtil.saveBoolean("is_manage_branding", this)
                        }
                        response.result?.canManageGame?.apply {
                            PreferenceUtil.saveBoolean("is_manage_game", this)
                        }
                        response.result?.canAccessGame?.apply {
                            PreferenceUtil.saveBoolean("is_access_game", this)
                        }
                        response.result?.canViewAppointmentPopupOutcome?.apply {
                            PreferenceUtil.saveBoolean("canViewAppointmentPopupOutcome", this)
                        }
                        response.result?.canViewSharedPins?.apply {
                            PreferenceUtil.saveBoolean("is_manage_vsp_feature_available", this)
                        }
                        response.result?.showProfileColorWrnPopup?.apply {
                            PreferenceUtil.saveBoolean("showProfileColorWrnPopup", this)
                        }

                        response.result?.canViewUserLocations?.apply {
                            PreferenceUtil.saveBoolean("is_manage_vsl_feature_available", this)
                        }
                        response.result?.reviews?.apply {
                            PreferenceUtil.saveBoolean("is_manage_review", this)
                        }
                        // Both permission values come from allAppointment. If allAppointment is
                        // null, neither canView nor canCreate is saved.
                        response.result?.apptPermissionArray?.allAppointment?.apply {

                            PreferenceUtil.saveBoolean("feature_permissioncan_viewisEnabled", this.canView)
                        }
                        response.result?.apptPermissionArray?.allAppointment?.apply {

                            PreferenceUtil.saveBoolean("feature_permissioncan_createisEnabled", this.canCreate)
                        }
                    }
                    // This step sits outside the status check, so a response without status 1 can
                    // still replace the stored permissions. An empty list never overwrites them.
                    response.result?.permissions?.let {
                        if (it.isNotEmpty()){
                            PreferenceUtil.setFeaturePermission(it)
                        }
                    }
                }

                // As in getMapFeatureAvailable, empty messages leave apiError unchanged.
                override fun onFail(e: Throwable, errorMessage: String) {
                    if (errorMessage.isNotEmpty()) {
                        apiError.value = errorMessage

                    }
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

}
