/*
 * Holds the state and network calls behind a send-card screen. Each method builds a service
 * through RequestControllerKtx, runs the request on the IO scheduler and handles the result on the
 * main thread, writing into the LiveData fields and observable lists that the UI watches.
 * getCardApis fills the video, CTA and campaign lists and the send counts. getInitialMessage fills
 * initialMessageList, which getInitialMessageForItem later reads by tab. The two campaign update
 * calls reload userTextCampaignsList through getUserTextCampaigns when the server reports success.
 * Most calls sort failures the same way: connection, unknown-host and timeout errors put a string
 * resource id on connectionError, and other non-empty messages go to apiError.
 */
package com.soltanor.repcard.ui.businessCard

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.LastSendBusinessCardDetail
import com.soltanor.repcard.data.SendCardData
import com.soltanor.repcard.data.SendCardGetResponse
import com.soltanor.repcard.data.SendCardUser
import com.soltanor.repcard.data.UserTextCampaign
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.model.InitialMessage
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.SendCardRequest
import com.soltanor.repcard.network.request.TextAssignDataMultiAssign
import com.soltanor.repcard.network.request.TextCampaignAssign
import com.soltanor.repcard.network.response.InitialMessageResponse
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.SendCardDataResponse
import com.soltanor.repcard.network.response.auth.GetUserResponseData
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.network.retrofit.CardBuilderWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.cardEditor.CardEditorConstants.InitialMessageTypes
import com.soltanor.repcard.ui.recruit.RecruiterConstants.CustomerContactType
import com.soltanor.repcard.util.ImageUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.LinkedList
import java.util.Queue
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SendCardViewModel : BaseViewModel() {

    /**
     * Video and Cta Item List
     */
    var videoObservableList: ObservableArrayList<VideoModel> = ObservableArrayList()
    /**
     * Cleared and refilled from the response's cta list on every 200 response in getCardApis; it
     * stays empty when that list is null.
     */
    var ctaObservableList: ObservableArrayList<CtaModel> = ObservableArrayList()

    /**
     * Live Observers for Observing ViewModel
     * */
    var connectionError: MutableLiveData<Any> = MutableLiveData()
    /**
     * Set to the user from the getCardApis result, which may be null.
     */
    var sendCardUserResponse: MutableLiveData<SendCardUser> = MutableLiveData()
    /**
     * Written only by postSendCard's onPaymentRequired, which stores the response as given,
     * including null.
     */
    var paymentResponse: MutableLiveData<PaymentRequiredResponse> = MutableLiveData()
    var videoListObserve: MutableLiveData<Boolean> = MutableLiveData()
    var unselectListObserve: MutableLiveData<Boolean> = MutableLiveData()
    var updateCta: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Video ids that getCardApis marks as selected and moves to the top of the list. Ids are
     * handled in queue order, so a later id ends up above an earlier one. Nothing here adds to or
     * removes from the queue.
     */
    val selectedVideoIdQueue: Queue<Int> = LinkedList()
    var selectedCtaModel: MutableLiveData<ArrayList<CtaModel>> =
        MutableLiveData()
    /**
     * Both counts start at 0, and getCardApis falls back to 0 when the response leaves them null.
     */
    var sendCardThroughText = MutableLiveData(0)
    var sendCardThroughEmail = MutableLiveData(0)
    /**
     * Receives the recentProfile of each 200 response from getCardApis, including null.
     */
    var lastSendCardDetailObserver: MutableLiveData<LastSendBusinessCardDetail> =
        MutableLiveData()
    /**
     * Holds the same text campaigns as campaignsArrayList; both are cleared and refilled together
     * in getCardApis, this one as a plain list and the other as a bindable one.
     */
    var campaignsArray: ArrayList<Campaign> = ArrayList()
    var campaignsArrayList: ObservableArrayList<Campaign> = ObservableArrayList()
    /**
     * Set to true only when a response carries a non-null textCampaigns list; nothing here sets it
     * back to false.
     */
    var campaignObserver: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts as an empty list, but getUserTextCampaigns replaces it with whatever the response
     * holds, which can be null.
     */
    var userTextCampaignsList: MutableLiveData<ArrayList<Campaign>> = MutableLiveData(arrayListOf())
    var bundleData: MutableLiveData<Bundle> = MutableLiveData()

    /**
     * getCardApis sets this to true once any response arrives, while getUserTextCampaigns sets it
     * true at the start of its request and false when the request ends.
     */
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Both campaign update calls reset this to 0 before sending; nothing else in this class writes
     * it.
     */
    var updateTextCampaign: MutableLiveData<Int> = MutableLiveData()
    /**
     * Every session-expired path that does not go through an activity posts true here; nothing
     * here sets it back to false.
     */
    var sessionExpired: MutableLiveData<Boolean> = MutableLiveData(false)
    var campaignData: MutableLiveData<Campaign> = MutableLiveData()
    /**
     * Starts empty, and only non-empty error messages are ever written to it, so an empty message
     * never triggers its observers.
     */
    var apiError: MutableLiveData<String> = MutableLiveData("")
    /**
     * Filled by getInitialMessage and searched by getInitialMessageForItem, so it is only useful
     * after that request has completed.
     */
    var initialMessageList: ArrayList<InitialMessage> = ArrayList()
    val sendCardData: ObservableField<SendCardData> = ObservableField()


    //Account Switching
    var accountSwitching: MutableLiveData<Boolean> = MutableLiveData(false)
    var removeAccount: MutableLiveData<User> = MutableLiveData()

    //Camera
    var reloadUserProfile: MutableLiveData<Int> = MutableLiveData()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Function to call Save Send Card details api call
     * @param request for api request data SendCardRequest
     * @param callback receives the response, or null on failure
     * */
    fun postSendCard(
        request: SendCardRequest,
        callback: ((ApiResponse<SendCardDataResponse>?) -> Unit)
    ) {

        val authService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java, true
        )

        // A stored user must exist: the !! throws before any request is made if PreferenceUtil
        // returns none.
        authService.postSendCard(PreferenceUtil.getUser()!!.id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<SendCardDataResponse>>() {
                override fun onPass(response: ApiResponse<SendCardDataResponse>) {
                    Utils.showErrorLog(848, "onPass: ", "$response")
                    callback.invoke(response)
                }

                // Publishes the error to the LiveData fields first, then passes null to the
                // callback, so the caller can tell a failure from a response.
                override fun onFail(throwable: Throwable, errorMessage: String) {
                    Utils.showErrorLog(848, "onFail: ", "$errorMessage $throwable")
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            connectionError.value = R.string.no_internet_msg
                        }

                        is SocketTimeoutException -> {
                            connectionError.value = R.string.slow_internet_connection
                        }

                        else -> {
                            // An empty message leaves apiError as it is, so a failure with no text
                            // only reaches the caller through the null callback.
                            if (errorMessage.isNotEmpty()) apiError.value = errorMessage
                        }
                    }
                    callback.invoke(null)
                }

                // The callback is not invoked on this path or on the payment path, so the caller
                // hears about these outcomes only through the LiveData fields.
                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }

                override fun onPaymentRequired(paymentRequiredResponse: PaymentRequiredResponse?) {
                    // The base handling runs before the response is stored for observers.
                    super.onPaymentRequired(paymentRequiredResponse)
                    paymentResponse.value = paymentRequiredResponse
                }
            })
    }

    /**
     * Sends one campaign assignment and, when the reply message contains "Successfully", reloads
     * that customer's campaigns. The check is a case-sensitive substring match, and a null message
     * counts as no success.
     */
    fun updateTextCampaign(
        textCampaignAssign: TextCampaignAssign,
        customerId: Int,
        activity: BaseActivity
    ) {
        // Reset on the calling thread before the request starts, so observers see 0 for each new
        // update attempt.
        updateTextCampaign.value = 0
        RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java, true
        ).let {
            it.updateTextCampaigns(
                textCampaignAssign
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                    override fun onPass(response: ApiResponse<BaseResponse>) {
                        Utils.showErrorLog(
                            848,
                            "updateTextCampaign",
                            "${response.result}"
                        )
                        Utils.showErrorLog(
                            848,
                            "updateTextCampaign",
                            "${response.message}"
                        )
                        // The comparison with true turns a null message into false instead of
                        // failing.
                        if (response.message?.contains("Successfully") == true) {
                            getUserTextCampaigns(activity, customerId)
                        }
                    }

                    // A failure sets no loader flag and does not reload the campaigns; only the
                    // error LiveData fields change.
                    override fun onFail(throwable: Throwable, errorMessage: String) {
                        when (throwable) {
                            is ConnectException, is UnknownHostException -> {
                                connectionError.value = R.string.no_internet_msg
                            }

                            is SocketTimeoutException -> {
                                connectionError.value = R.string.slow_internet_connection
                            }

                            else -> {
                                if (errorMessage.isNotEmpty()) apiError.value = errorMessage
                            }
                        }
                    }

                    override fun onSessionExpired() {
                        sessionExpired.postValue(true)
                    }
                })
        }
    }

    /**
     * Works like updateTextCampaign but sends a multi-assign payload, with the same success check
     * on the message and the same reload through getUserTextCampaigns.
     */
    fun updateTextCampaignMultiAssign(
        data: TextAssignDataMultiAssign,
        customerId: Int,
        activity: BaseActivity
    ) {
        updateTextCampaign.value = 0
        RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java, true
        ).let {
            it.updateTextCampaignMultiAssign(
                data
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                    override fun onPass(response: ApiResponse<BaseResponse>) {
                        Utils.showErrorLog(
                            848,
                            "updateTextCampaign",
                            "${response.result}"
                        )
                        Utils.showErrorLog(
                            848,
                            "updateTextCampaign",
                            "${response.message}"
                        )
                        if (response.message?.contains("Successfully") == true) {
                            getUserTextCampaigns(activity, customerId)
                        }
                    }

                    override fun onFail(throwable: Throwable, errorMessage: String) {
                        when (throwable) {
                            is ConnectException, is UnknownHostException -> {
                                connectionError.value = R.string.no_internet_msg
                            }

                            is SocketTimeoutException -> {
                                connectionError.value = R.string.slow_internet_connection
                            }

                            else -> {
                                if (errorMessage.isNotEmpty()) apiError.value = errorMessage
                            }
                        }
                    }

                    override fun onSessionExpired() {
                        sessionExpired.postValue(true)
                    }
                })
        }
    }

    /**
     * Maps tab 0, 1 and 2 to the lead, client and recruit contact types; any other index, such as
     * 3 or -1, gives the "other" type.
     */
    fun getCustomerType(selectedTab: Int): Int {
        return when (selectedTab) {
            0 -> CustomerContactType.lead.type
            1 -> CustomerContactType.client.type
            2 -> CustomerContactType.recruit.type
            else -> CustomerContactType.other.type
        }
    }


    /**
     * Fetches the send card details (user, videos, CTAs, text campaigns)
     * and publishes them to the observers on the main thread
     * */
    fun getCardApis() {
        // The server result is applied only on the main thread, where the lists, LiveData fields
        // and loader flag are updated in one pass.
        getSendCardDetailsObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<SendCardGetResponse>>() {
                override fun onFail(throwable: Throwable, errorMessage: String) {
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            connectionError.value = R.string.no_internet_msg
                        }

                        is SocketTimeoutException -> {
                            connectionError.value = R.string.slow_internet_connection
                        }

                        else -> {
                            if (errorMessage.isNotEmpty())
                                apiError.value = errorMessage
                        }
                    }
                }

                override fun onPass(response: ApiResponse<SendCardGetResponse>) {
                    // A non-200 status leaves every list and field unchanged, although the loader
                    // flag is still set below.
                    if (response.statusCode == 200) {
                        // The video list is cleared only here, so it stays empty when the response
                        // has no videos.
                        videoObservableList.clear()
                        sendCardUserResponse.value = response.result?.user

                        // The response's own video list is changed in place. For example, with
                        // queue [5, 9] and video ids [1, 5, 9], handling 5 gives [5, 1, 9] and
                        // handling 9 gives [9, 5, 1], with both moved items marked as selected.
                        response.result?.videos?.let { videosNn ->
                            // Bring selected video to top
                            selectedVideoIdQueue.forEach { selectedId ->
                                for (i in 0 until videosNn.size) {
                                    if (videosNn[i].id == selectedId) {
                                        val item = videosNn[i]
                                        item.isSelected = true
                                        // Removing at i and inserting at 0 only shifts the items
                                        // before i, so the loop does not skip later items.
                                        videosNn.removeAt(i)
                                        videosNn.add(0, item)
                                    }
                                }
                            }
                            // distinctBy keeps the first item for each id, so a video that was
                            // moved to the top wins over any later copy with the same id.
                            videoObservableList.addAll(videosNn.distinctBy { video -> video.id })
                        }

                        // Cleared even when the response has no CTAs, so old entries never carry
                        // over.
                        ctaObservableList.clear()
                        response.result?.cta?.let { ctaObservableList.addAll(it) }

                        campaignsArray.clear()
                        campaignsArrayList.clear()

                        // Both campaign lists are cleared above even when this is null, and in
                        // that case campaignObserver is not set.
                        response.result?.textCampaigns?.let {
                            campaignsArray.addAll(it)
                            campaignsArrayList.addAll(it)
                            campaignObserver.value = true
                        }

                        // postValue delivers these later on the main thread, so they reach
                        // observers after the fields set directly with value above.
                        sendCardThroughText.postValue(response.result?.sendCardThroughText ?: 0)
                        sendCardThroughEmail.postValue(response.result?.sendCardThroughEmail ?: 0)
                        lastSendCardDetailObserver.postValue(response.result?.recentProfile)
                    }
                    // Set after both 200 and non-200 responses, but not on failure or an expired
                    // session.
                    apiCallLoaderObservable.value = true
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }


    /**
     * @return Observable of the auth service getSendCardDetails API
     * */
    private fun getSendCardDetailsObservable(): Observable<ApiResponse<SendCardGetResponse>> {
        val authService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java, true
        )
        return authService.getSendCardDetails()
    }


    /**
     * Loads the initial messages of the current user from the Card Builder Web Service
     * @param callback is invoked after success or failure
     * */
    fun getInitialMessage(
        callback: (() -> Unit)
    ) {

        // The same stored-user precondition applies: the !! below throws before the request if no
        // user exists.
        val cardBuilderWebService = RequestControllerKtx.INSTANCE.createService(
            CardBuilderWebService::class.java, true
        )

        cardBuilderWebService.getInitialMessage(PreferenceUtil.getUser()!!.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<InitialMessageResponse>>() {
                // The callback runs after the error fields are set, but an expired session skips
                // it entirely.
                override fun onFail(throwable: Throwable, errorMessage: String) {
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            connectionError.value = R.string.no_internet_msg
                        }

                        is SocketTimeoutException -> {
                            connectionError.value = R.string.slow_internet_connection
                        }

                        else -> {
                            if (errorMessage.isNotEmpty())
                                apiError.value = errorMessage
                        }
                    }
                    callback.invoke()
                }

                override fun onPass(response: ApiResponse<InitialMessageResponse>) {

                    // Cleared before refilling, so null data leaves no messages and
                    // getInitialMessageForItem returns an empty string for every tab.
                    initialMessageList.clear()
                    response.result?.data?.let { dataList ->
                        initialMessageList.addAll(dataList)
                    }
                    callback.invoke()
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }


    /**
     * Function to get initial message for item selected
     * @param position is the number of the selected tab
     * @return initial message text for that tab, or an empty string
     * */
    fun getInitialMessageForItem(position: Int): String {
        // Tabs 0 to 3 map to the lead, client, recruit and other message types, and the first
        // message of that type wins. A missing message or any other position gives an empty
        // string. Unlike getCustomerType, where 4 maps to "other", position 4 here returns an
        // empty string.
        when (position) {
            0 -> {
                return initialMessageList.find {
                    it.type == InitialMessageTypes.lead.type
                }?.message.run {
                    this ?: ""
                }
            }

            1 -> {
                return initialMessageList.find {
                    it.type == InitialMessageTypes.client.type
                }?.message.run {
                    this ?: ""
                }
            }

            2 -> {
                return initialMessageList.find {
                    it.type == InitialMessageTypes.recruit.type
                }?.message.run {
                    this ?: ""
                }
            }

            3 -> {
                return initialMessageList.find {
                    it.type == InitialMessageTypes.other.type
                }?.message.run {
                    this ?: ""
                }
            }

            else -> return ""
        }
    }

    // region Camera
    fun updateProfileCompanyImage(
        activity: BaseActivity,
        userId: Int,
        imageFile: File?,
        fileCompany: File?
    ) {

        // The profile picture takes priority: when both files are given, only it is uploaded, the
        // logo is uploaded only when imageFile is null, and nothing happens when both are null.
        if (imageFile != null) {
            updateUserProfilePic(
                imageFile,
                object : BaseCallbackKtx<BaseResponse>() {
                    override fun onPass(response: BaseResponse) {
                        // Every successful upload sets the same value of 1, so observers of
                        // reloadUserProfile are notified again on each success.
                        reloadUserProfile.value = 1
                    }

                    override fun onFail(throwable: Throwable, errorMessage: String) {

                        when (throwable) {
                            is ConnectException, is UnknownHostException -> {
                                connectionError.value = R.string.no_internet_msg
                            }

                            is SocketTimeoutException -> {
                                connectionError.value = R.string.slow_internet_connection
                            }

                            else -> {
                                if (errorMessage.isNotEmpty())
                                    apiError.value = errorMessage
                            }
                        }
                    }

                    override fun onSessionExpired() {
                        // Image uploads log the user out through the activity instead of posting
                        // to sessionExpired.
                        activity.takeUserLogoutActionAfterTokenExpire()
                    }
                })
        } else if (fileCompany != null) {
            updateUserCompanyLogo(activity, fileCompany)
        }
    }

    /**
     * Wraps the upload overload below with the same error handling and reload signal used for the
     * profile picture.
     */
    private fun updateUserCompanyLogo(activity: BaseActivity, fileCompany: File) {

        updateUserCompanyLogo(fileCompany,
            object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    reloadUserProfile.value = 1
                }

                override fun onFail(throwable: Throwable, errorMessage: String) {
                    when (throwable) {
                        is ConnectException, is UnknownHostException -> {
                            connectionError.value = R.string.no_internet_msg
                        }

                        is SocketTimeoutException -> {
                            connectionError.value = R.string.slow_internet_connection
                        }

                        else -> {
                            if (errorMessage.isNotEmpty())
                                apiError.value = errorMessage
                        }
                    }
                }

                override fun onSessionExpired() {
                    activity.takeUserLogoutActionAfterTokenExpire()
                }
            }
        )
    }

    /**
     * Runs the logo upload on the IO scheduler and hands the result to the given callback on the
     * main thread.
     */
    private fun updateUserCompanyLogo(
        fileCompany: File,
        callback: BaseCallbackKtx<BaseResponse>
    ) {
        createRequestForImageUpload(
            ImageUtils.IMAGE_UPLOAD_TYPE.companyLogoImage,
            fileCompany
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }

    private fun updateUserProfilePic(
        imageFile: File,
        callback: BaseCallbackKtx<BaseResponse>
    ) {
        createRequestForImageUpload(ImageUtils.IMAGE_UPLOAD_TYPE.profileImage, imageFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }

    /**
     * Builds a two-part multipart request: the file under the form name "image" with its own file
     * name, and the upload type's value as a text part. Both parts use the multipart/form-data
     * media type.
     */
    private fun createRequestForImageUpload(
        type: ImageUtils.IMAGE_UPLOAD_TYPE, file: File
    ): Observable<BaseResponse> {

        val requestFile =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val fileToUpload =
            MultipartBody.Part.createFormData(
                "image",
                file.name,
                requestFile
            )
        // The type is sent as its value in string form, for example 3 becomes "3".
        val imageType =
            type.type.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val authwebService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java,
            true
        )
        return authwebService.uploadImage(fileToUpload, imageType)
    }

    /**
     * Passes the caller's callback straight to the request, so no LiveData field here is touched
     * by this call.
     */
    fun getUserDetails(
        userId: Int,
        callback: BaseCallbackKtx<ApiResponse<GetUserResponseData>>
    ) {
        val authwebService = RequestControllerKtx.INSTANCE.createService(
            AuthWebService::class.java,
            true
        )
        authwebService.getUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }
    // endregion


    /**
     * Calls Base Web Services to call getCustomerCampaigns API
     * @param activity shows the progress and error toast
     * @param customerId customer whose text campaigns are loaded
     * */
    fun getUserTextCampaigns(
        activity: BaseActivity,
        customerId: Int
    ) {
        // The flag goes true before the request, and each of the three outcomes below sets it back
        // to false.
        apiCallLoaderObservable.value = true
        val webServices: BaseWebServices = RequestControllerKtx.INSTANCE
            .createService(BaseWebServices::class.java, true)
        webServices.getCustomerCampaigns(customerId)
            .enqueue(object : BaseCallback<BaseGenericResponse<UserTextCampaign>>(activity) {
                override fun onFail(errorMessage: String?) {
                    apiCallLoaderObservable.value = false
                    // Errors here are shown as a toast and never reach connectionError or
                    // apiError.
                    activity.hideProgressBar()
                    activity.showToast(errorMessage)
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    sessionExpired.postValue(true)
                }

                override fun onSuccess(response: BaseGenericResponse<UserTextCampaign>?) {
                    apiCallLoaderObservable.value = false
                    // Clears the old list object in place before replacing it, so anything still
                    // holding that list sees it emptied; the new value is null when the response
                    // or its result is null.
                    userTextCampaignsList.value?.clear()
                    userTextCampaignsList.value = response?.result?.data
                }

            })
    }

}
