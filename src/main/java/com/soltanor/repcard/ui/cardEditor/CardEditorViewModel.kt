/*
 * View model for the card editor screen. It loads and edits the signed-in user's card content:
 * videos, calls to action, social links, bio and initial messages, profile, logo and card images,
 * industries, username checks, the branding quick-tip preference and branding colours. Most calls
 * build a Retrofit service, subscribe on the io scheduler and observe on the main thread, then
 * report through LiveData fields or through callbacks the caller passes in. Company settings and
 * CTA deletion run instead as coroutines on viewModelScope, using a BaseWebServices instance that
 * is created on first use. apiCallLoaderObservable, apiError and sessionExpired are shared by many
 * requests, so the last request to finish decides what they hold.
 */
package com.soltanor.repcard.ui.cardEditor

import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.CompanySetting
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.CtaModel
import com.soltanor.repcard.model.FavouriteData
import com.soltanor.repcard.model.Industry
import com.soltanor.repcard.model.InitialMessage
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.UserSetting
import com.soltanor.repcard.model.ValidateUserName
import com.soltanor.repcard.network.CountingRequestBody
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.BioAndMessageRequest
import com.soltanor.repcard.network.request.CTARequest
import com.soltanor.repcard.network.request.InitialMessageRequest
import com.soltanor.repcard.network.request.SocialItemForRequest
import com.soltanor.repcard.network.request.SocialRequest
import com.soltanor.repcard.network.request.auth.CreatePreferenceRequest
import com.soltanor.repcard.network.response.ChangePreferenceResponse
import com.soltanor.repcard.network.response.IndustriesData
import com.soltanor.repcard.network.response.InitialMessageResponse
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.response.auth.GetUserResponseData
import com.soltanor.repcard.network.response.cardBuilder.CardBuilderCTAResponse
import com.soltanor.repcard.network.response.cardBuilder.CardBuilderResponse
import com.soltanor.repcard.network.response.cardBuilder.SocialLinkResponse
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.network.retrofit.CardBuilderWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.ImageUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CardEditorViewModel : BaseViewModel() {

    /**
     * Starts as null and is built by the first call to getCompanySettings or deleteCta. Both of
     * those coroutines then reuse it.
     */
    private var apiService: BaseWebServices? = null

    /**
     * Receives the outcome of URL video uploads. While it is null those outcomes are dropped,
     * because the calls are made with ?.
     */
    var videoUploadNavigator: VideoUploadNavigator? = null

    var isEditActivity: Boolean = false

    /**
     * Replaces any listener set earlier, so only one navigator is held at a time.
     */
    fun addOnVideoUploadNavigatorListner(videoUploadNavigator: VideoUploadNavigator) {
        this.videoUploadNavigator = videoUploadNavigator
    }


    /**
     * Only getCTA changes this, and only for the "personal" type when the result is non-null.
     */
    var ctaCount: Int? = 0

    /**
     * Only getVideosForType sets this, and only for the user-owned tab. It is an ObservableInt so
     * that data-bound views update when it is set.
     */
    var videoCount: ObservableInt = ObservableInt(0)

    /**
     * getIndustries clears and refills this. On a failed fetch the previous contents stay.
     */
    var mIndustries = ArrayList<Industry>()

    /**
     * Read once when the view model is built. Calls that use user.id take this snapshot, while the
     * CTA requests, saveSocialLinks, deleteCta and the branding update read
     * PreferenceUtil.getUser() at call time.
     */
    var user: User = PreferenceUtil.getUser()

    /**
     * Typed Any? because it holds either a string resource id, as in R.string.no_internet_msg, or
     * the plain text "Session Expired".
     */
    var connectionError: MutableLiveData<Any?> = MutableLiveData()

    val deletedCta = MutableLiveData<CtaModel>()

    var ctaForDialogEdit: MutableLiveData<CtaModel?> = MutableLiveData()

    var newCtaAdded: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starts at -1, a value no success or failure code here produces.
     */
    var isProfileUpdated: MutableLiveData<Int> = MutableLiveData(-1)

    var videoProgressLiveData: MutableLiveData<Double> = MutableLiveData(0.0)

    /**
     * -1 until the first fetch finishes, then 1 on success or 0 on failure. The fetch sets 1 even
     * when the server returns no industry data.
     */
    var isIndustryFetched: MutableLiveData<Int> = MutableLiveData(-1)

    /**
     * When this is null or empty, getVideosForType uses the plain listing endpoint. Otherwise the
     * text is sent to the search endpoint.
     */
    var searchText: MutableLiveData<String> = MutableLiveData()

    var isSwipeRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Set with .value rather than postValue, so every change must happen on the main thread. That
     * is why each request observes on AndroidSchedulers.mainThread().
     */
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * getVideosListForGrid posts the owner string for the selected tab here.
     */
    var videoPageSelection: MutableLiveData<String?> = MutableLiveData()

    var isShowBrandingQuickTip: MutableLiveData<Boolean?> = MutableLiveData()

    var easyVideoPicker: MutableLiveData<Intent?> = MutableLiveData()


    /**
     * Video Section
     */


    var refreshCTAList: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Most onSessionExpired handlers post true here. The quick-tip calls report session expiry
     * through connectionError instead.
     */
    val sessionExpired: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Maps a tab index to its owner: 0 is repcard, 1 is company, 2 is user. Any other index, for
     * example 3, gives null, and nothing is posted.
     */
    fun getVideosListForGrid(position: Int) {

        val videoType = when (position) {
            0 -> CardEditorConstants.VideoTabs.repcard.owner
            1 -> CardEditorConstants.VideoTabs.company.owner
            2 -> CardEditorConstants.VideoTabs.user.owner
            else -> null
        }
        videoType?.let { videoPageSelection.postValue(videoType) }
    }

    fun getVideosForType(
        owner: String,
        page: Int,
        swipeRefreshing: Boolean,
        callback: (CardBuilderResponse?) -> Unit
    ) {
        // The search text is read once, when the request is built. Typing after this point does
        // not change the request already in flight.
        val observable = if (searchText.value.isNullOrEmpty()) {
            RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).getVideosForType(
                user.id, owner,
                page
            )
        } else {
            RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).getVideosForTypeWithSearch(
                user.id, owner, page,  searchText.value.toString()
            )
        }


        // The loader flag is raised only for loads that are not swipe refreshes. For example,
        // swipeRefreshing = true leaves the flag false, and the request still runs.
        apiCallLoaderObservable.value = !swipeRefreshing
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CardBuilderResponse>>() {
                override fun onPass(response: ApiResponse<CardBuilderResponse>) {
                    apiCallLoaderObservable.value = false
                    this@CardEditorViewModel.isSwipeRefreshing.value = false
                    // The count is of the videos the user added (the personal tab); a missing
                    // result counts as zero.
                    if (owner == CardEditorConstants.VideoTabs.user.owner) videoCount.set(response.result?.totalRecords ?: 0)
                    // Called only on success. On failure the caller's callback never runs, and the
                    // error message goes to apiError.
                    callback(response.result)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    this@CardEditorViewModel.isSwipeRefreshing.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }

            })
    }


    /**
     * Chooses the toggle endpoint from the runtime type of model. VideoModel and CtaModel each
     * have their own endpoint, and any other model falls back to the social toggle. The loader is
     * raised here, and this method never lowers it.
     */
    fun toggleCardEditorItems(itemId: Int, model: Any, callback: FavouriteData) {

        apiCallLoaderObservable.value = true

        // This default request is built first and then replaced when model is a video or a CTA.
        var observable =
            RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).toggleSocial(itemId)

        if (model is VideoModel) {
            observable = RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).toggleVideo(itemId)
        } else if (model is CtaModel) {
            observable = RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).toggleCTA(itemId)
        }

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ToggleCardEditorItemsCallback(callback, model, this))

    }

    /**
     * A null type is passed to the service unchanged, and the same null is stamped onto each
     * returned CTA's ctaType.
     */
    fun getCTA(type: String? = null, callback: (CardBuilderCTAResponse?) -> Unit) {
        apiCallLoaderObservable.value = true

        RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).getCallToActions(user.id, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseCallbackKtx<ApiResponse<CardBuilderCTAResponse>>() {
                    override fun onPass(response: ApiResponse<CardBuilderCTAResponse>) {
                        // ctaCount is the number the user added (the personal tab); it is set
                        // before the loader ends, since the count label is redrawn then. Any other
                        // tab or a null result leaves the old count in place.
                        if ("personal".equals(type, true) && response.result != null) ctaCount =
                            response.result?.totalRecords
                        apiCallLoaderObservable.value = false
                        // The type is stamped onto every returned model before the callback runs.
                        callback(response.result.also {
                            it?.data?.forEach { ctaModel -> ctaModel.ctaType = type }
                        })
                    }

                    // The callback does not run on failure. The caller sees only apiError and the
                    // loader going back to false.
                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiError.value = errorMessage
                        apiCallLoaderObservable.value = false
                    }

                    override fun onSessionExpired() {
                        sessionExpired.postValue(true)
                    }

                })
    }

    /**
     * No loader is raised for this fetch. Handling of the result is left to SocialLinksCallback.
     */
    fun getSocialLinks(callback: (SocialLinkResponse?) -> Unit) {
        RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).getSocialLinks(user.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SocialLinksCallback(callback, this))
    }

    /**
     * Sends the bio and initial-message request for the construction-time user.
     * PutBioOrInitialMsgCallback receives the caller's callback together with this view model.
     */
    fun putBioOrInitialMsg(bioAndMessageRequest: BioAndMessageRequest, callback: () -> Unit) {
        RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).updateBioInitial(user.id, bioAndMessageRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                PutBioOrInitialMsgCallback(
                    callback,
                    this
                )
            )
    }


    /**
     * The outcome is reported only through videoUploadNavigator, not through LiveData. On failure
     * the navigator gets the throwable's localizedMessage, which can be null, instead of the
     * parsed errorMessage.
     */
    fun uploadVideoUrl(youtubeUrl: String, type: CardEditorConstants.VideoType, title: String) {
        createRequestForUrlUpload(youtubeUrl, title, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseCallbackKtx<ApiResponse<VideoModel?>>() {
                    override fun onPass(response: ApiResponse<VideoModel?>) {
                        videoUploadNavigator?.onVideoUploaded(response.result)
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        // e.localizedMessage is passed, not the errorMessage that BaseCallbackKtx
                        // hands to onFail.
                        videoUploadNavigator?.onVideoUploadingFailed(e.localizedMessage)
                    }

                    override fun onSessionExpired() {
                        sessionExpired.postValue(true)
                    }
                }
            )
    }


    /**
     * Does nothing when videoFile is null. Otherwise the upload runs as a coroutine on
     * viewModelScope, so clearing the view model cancels it.
     */
    fun uploadVideoFromGallery(context: Context, title: String, videoFile: File?) {
        videoFile ?: return
        viewModelScope.launch(
            block = UploadVideoFromGalleryAction(
                videoFile,
                this,
                title,
                context
            )
        )
    }


    /**
     * Holds (available, server message). It stays unchanged when a successful check returns a null
     * result.
     */
    var userNameAvailability: MutableLiveData<Pair<Boolean, String>?> = MutableLiveData()


    /**
     * updateSuccess and updateParam are set only when updateBrandingColorInfo gets a 200 response.
     */
    var updateSuccess = MutableLiveData<String>("")
    var updateParam = MutableLiveData<Boolean>(false)
    /**
     * Shared error sink for most requests here. A later failure overwrites an earlier message.
     */
    var apiError = MutableLiveData<String>("")

    /**
     * Loads the stored user with !!, so this throws when no user is saved. It copies the form
     * values onto that object and passes it to the upload chain. The local user shadows the view
     * model's user property.
     */
    fun setRequestForCompanyDetails(
        activity: BaseActivity,
        firstName: String,
        lastName: String,
        userName: String,
        jobTitle: String,
        isoCountryCode: String,
        countryCode: String,
        mobile: String,
        email: String,
        industryId: Int?,
        otherIndustryName: String? = null,
        companyName: String,
        website: String,
        calendarUrl: String,
        fileProfile: File?,
        fileCompany: File?,
        cardFile: File?,
        dateOfBirth: String?
    ) {
        val user = PreferenceUtil.getUser()!!
        user.firstName = firstName
        user.lastName = lastName
        // The dial code is stored with a leading plus, so countryCode "44" becomes "+44".
        user.countryCode = "+$countryCode"
        user.phoneNumber = mobile
        user.jobTitle = jobTitle
        user.email = email
        user.industryId = industryId
        user.otherIndustryName = otherIndustryName
        user.companyName = companyName
        user.companyWebsite = website
        user.calendarUrl = calendarUrl
        user.isoCountryCode = isoCountryCode
        user.username = userName
        user.dateOfBirth = dateOfBirth
        updateProfile(activity, user, fileProfile, fileCompany, cardFile)
    }

    /**
     * Chooses where the save chain starts. With a profile image, that image is uploaded first and
     * UpdateProfileCallback carries on with the logo and card files. Without one, the chain starts
     * at the logo. With neither image, cardFile is not used at all and only the user record is
     * sent.
     */
    private fun updateProfile(
        activity: BaseActivity,
        user: User,
        imageFile: File?,
        fileCompany: File?,
        cardFile: File?
    ) {
        if (imageFile != null) {
            updateUserProfilePic(imageFile, UpdateProfileCallback(fileCompany, this, activity, user, cardFile))
        } else if (fileCompany != null) {
            updateUserCompanyLogo(activity, user, fileCompany, cardFile)
        } else {
            updateUserProfile(activity, user)
        }
    }

    /**
     * Final step of the chain. It sends the whole User through the activity's base web service as
     * an enqueued Call, and UpdateUserProfileCallback handles the reply.
     */
    internal fun updateUserProfile(activity: BaseActivity, user: User) {
        activity.getBaseWebService()
            .updateUser(user.id, user)
            .enqueue(UpdateUserProfileCallback(activity, this))
    }

    /**
     * Both success and failure of the logo upload continue to the card image step. A failed logo
     * therefore still lets the rest of the profile be saved, with the error shown through
     * apiError. Only session expiry stops the chain, by logging the user out through the activity.
     */
    internal fun updateUserCompanyLogo(activity: BaseActivity, user: User, fileCompany: File, cardFile: File?) {
        updateUserCompanyLogo(fileCompany, object : BaseCallbackKtx<BaseResponse>() {
            override fun onPass(response: BaseResponse) {
                updateUserCompanyCard(activity, user, cardFile)
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                apiError.value = errorMessage
                updateUserCompanyCard(activity, user, cardFile)
            }

            override fun onSessionExpired() {
                activity.takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    /**
     * With a card file, the image is uploaded with the fixed type field "3" as text/plain, and
     * UpdateUserCompanyCardCallback continues the chain. Without a card file the chain goes
     * straight to updateUserProfile.
     */
    internal fun updateUserCompanyCard(activity: BaseActivity, user: User, cardFile: File?) {
        if (cardFile != null) {
            val requestFile = cardFile.asRequestBody("image/*".toMediaTypeOrNull())
            val mediaType =
                "3".toRequestBody("text/plain".toMediaTypeOrNull())
            activity.getBaseWebService()
                .uploadImage(requestFile, mediaType)
                .enqueue(UpdateUserCompanyCardCallback(activity, user, this))
        } else {
            updateUserProfile(activity, user)
        }

    }

    /**
     * Uploads the logo with the companyLogoImage category and delivers the result to the caller's
     * callback, which then decides the next step.
     */
    private fun updateUserCompanyLogo(
        fileCompany: File,
        baseCallbackWithOperationCount: BaseCallbackKtx<BaseResponse>
    ) {
        createRequestForImageUpload(ImageUtils.IMAGE_UPLOAD_TYPE.companyLogoImage, fileCompany)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseCallbackWithOperationCount)
    }

    /**
     * Same upload as the logo, but tagged profileImage. Its callback (UpdateProfileCallback) moves
     * the chain on.
     */
    private fun updateUserProfilePic(
        imageFile: File,
        baseCallbackWithOperationCount: BaseCallbackKtx<BaseResponse>
    ) {
        createRequestForImageUpload(ImageUtils.IMAGE_UPLOAD_TYPE.profileImage, imageFile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(baseCallbackWithOperationCount)
    }


    /**
     * Builds the gallery upload request but does not subscribe to it. The caller must subscribe,
     * and progress reaches the caller's emitter only while the body is being written. The type
     * part is always VideoType.File, whatever the source.
     */
    internal fun createRequestForVideoCompanyGallery(
        file: File,
        title: String = "",
        emitter: FlowableEmitter<Double>,
    ): Single<ApiResponse<VideoModel>> {


        val body = MultipartBody.Part.createFormData("video", file.name, createCountingRequestBody(file, emitter))
        val videoType =
            CardEditorConstants.VideoType.File.position.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        val videoTitle =
            title.toRequestBody("multipart/form-data".toMediaTypeOrNull())


        return RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).uploadVideoProfileGallery(
            user.id,
            body, videoTitle, videoType
        )
    }

    /**
     * util to create countable request body
     */
    private fun createCountingRequestBody(
        file: File,
        emitter: FlowableEmitter<Double>,
    ): RequestBody {

        val requestBody =
            file.asRequestBody("video/*".toMediaTypeOrNull())
        return CountingRequestBody(
            requestBody
        ) { progress, _ ->
            emitter.onNext(progress)
            if (progress == 100.0) emitter.onComplete()
        }
    }

    /**
     * Sends the URL, title and type position as three separate multipart text parts. For an empty
     * title, the default, an empty part is sent.
     */
    private fun createRequestForUrlUpload(
        urlParam: String,
        title: String = "",
        videoType: CardEditorConstants.VideoType
    ): Observable<ApiResponse<VideoModel?>> {

        val type = videoType.position.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val videoTitle = title.toRequestBody("multipart/form-data".toMediaTypeOrNull())
        val url = urlParam.toRequestBody("multipart/form-data".toMediaTypeOrNull())

        return RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).uploadVideoAsUrl(
            user.id,
            url, videoTitle, type
        )
    }


    /**
     * The image goes in a part named "image" with the original file name. imageType.type goes in a
     * second part that tells the server what the image is for.
     */
    private fun createRequestForImageUpload(
        imageType: ImageUtils.IMAGE_UPLOAD_TYPE,
        profileFile: File
    ): Observable<BaseResponse> {
        val requestFile = profileFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body =
            MultipartBody.Part.createFormData("image", profileFile.name, requestFile)
        val mediaType = imageType.type.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        return RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).uploadImage(body, mediaType)
    }

    /**
     * Replaces mIndustries only on success. Observers of isIndustryFetched should read the list
     * after the flag changes, because the list is filled before the flag is set.
     */
    fun getIndustries() {
        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).getAllIndustries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<IndustriesData>>() {
                override fun onPass(response: ApiResponse<IndustriesData>) {
                    mIndustries.clear()
                    response.result?.data?.let { mIndustries.addAll(it) }
                    isIndustryFetched.value = 1
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    isIndustryFetched.value = 0
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }

            })
    }

    /**
     * Only does the threading. All result handling, including session expiry, belongs to the
     * callback the caller passes in.
     */
    fun getUserDetails(userId: Int, callback: BaseCallbackKtx<ApiResponse<GetUserResponseData>>) {
        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true)
            .getUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback)
    }

    /**
     * On failure the callback runs with null, so callers hear back on both success and failure. On
     * session expiry they do not.
     */
    fun getInitialMessage(callback: (InitialMessageResponse?) -> Unit) {

        val observable = RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).getInitialMessage(user.id)

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : BaseCallbackKtx<ApiResponse<InitialMessageResponse>>() {
                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiError.value = errorMessage
                        callback(null)
                    }

                    override fun onPass(response: ApiResponse<InitialMessageResponse>) {
                        callback(response.result)
                    }

                    override fun onSessionExpired() {
                        sessionExpired.postValue(true)
                    }

                }
            )
    }

    /**
     * ctaId 0, the default, creates a new CTA with POST. Any other id updates that CTA with PUT.
     * type is a tab position, which getCTATypeFromTabPosition turns into the server's CTA type.
     */
    fun saveOrUpdateCta(
        context: Context,
        title: String,
        action: String?,
        type: Int,
        ctaId: Int = 0,
        callback: (Boolean, CtaModel?) -> Unit
    ) {
        val ctaRequest = CTARequest().also {
            it.title = title
            it.action = action
            it.type = CardEditorConstants.getCTATypeFromTabPosition(type)
        }

        val observable =
            if (ctaId == 0) postCtaRequest(ctaRequest)
            else putCtaRequest(ctaRequest, ctaId)

        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CtaModel?>>() {
                override fun onPass(response: ApiResponse<CtaModel?>) {
                    // Set to true after both a create and an update, so observers cannot tell the
                    // two apart by this flag.
                    newCtaAdded.value = true
                    callback(true, response.result)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    callback(false, null)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }

            })
    }

    /**
     * Sends the whole list as the links of one SocialRequest. SaveSocialLinksCallback reports back
     * through the caller's (Boolean, String) callback.
     */
    fun saveSocialLinks(
        socialRequest: ArrayList<SocialItemForRequest>,
        callback: (Boolean, String) -> Unit
    ) {
        val request =
            SocialRequest().apply { links = socialRequest }
        RequestControllerKtx.INSTANCE.createService(
            CardBuilderWebService::class.java, true
        ).postSocialLinks(
            PreferenceUtil.getUser().id,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveSocialLinksCallback(callback, this))
    }

    /**
     * POSTs a new CTA for the user read at call time.
     */
    private fun postCtaRequest(ctaRequestBody: CTARequest): Observable<ApiResponse<CtaModel?>> {
        return RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).postCallToActions(
            PreferenceUtil.getUser().id,
            ctaRequestBody
        )
    }

    /**
     * PUTs changes to the CTA with id ctaId for the user read at call time.
     */
    private fun putCtaRequest(
        ctaRequestBody: CTARequest,
        ctaId: Int
    ): Observable<ApiResponse<CtaModel?>> {
        return RequestControllerKtx.INSTANCE.createService(CardBuilderWebService::class.java, true).putCallToActions(
            PreferenceUtil.getUser().id,
            ctaId,
            ctaRequestBody
        )
    }

    /**
     * The messages are copied into the request's own list. Changing initialMessage after this call
     * does not change what is sent.
     */
    fun saveInitialMessages(initialMessage: ArrayList<InitialMessage>, callback: (Boolean) -> Unit) {
        val request =
            InitialMessageRequest().apply { messages.addAll(initialMessage) }
        RequestControllerKtx.INSTANCE.createService(
            CardBuilderWebService::class.java, true
        ).postInitialMessage(
            PreferenceUtil.getUser().id,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SaveInitialMessagesCallback(callback, this))
    }

    val companySettingsObservable: MutableLiveData<CompanySetting?> =
        MutableLiveData()

    /**
     * Runs as a coroutine, and thrown errors go to the inherited exceptionHandler. Settings are
     * posted only for a 200 status with a non-null result. Any other reply leaves
     * companySettingsObservable unchanged and reports nothing.
     */
    fun getCompanySettings(companyId: String) {
        viewModelScope.launch(exceptionHandler) {
            if (apiService == null) {
                apiService =
                    RequestController.getInstance().createService(BaseWebServices::class.java, true, true)
            }

            apiService?.getCompanySettings(companyId)?.let {
                if (it.statusCode == 200 && it.result != null) companySettingsObservable.postValue(it.result)
            }
        }
    }

    /**
     * A null model or a model with a null id does nothing. Otherwise the reply is posted as
     * (status was 200, server message) to ctaDeleteObserver.
     */
    fun deleteCta(ctaModel: CtaModel?) {
        ctaModel?.id?.let {
            viewModelScope.launch(exceptionHandler) {
                if (apiService == null) {
                    apiService =
                        RequestController.getInstance().createService(BaseWebServices::class.java, true, true)
                }

                val response = apiService?.deleteCta(PreferenceUtil.getUser().id, it)
                response?.let { ctaDeleteObserver.postValue((response.statusCode == 200) to response.message) }
            }
        }
    }

    /**
     * The loader is lowered on all three outcomes. A failure always posts (false, "") to
     * userNameAvailability, so observers see "not available" alongside the error.
     */
    fun checkUserNameAvailability(userName: String, userId: Int?) {
        apiCallLoaderObservable.value = true
        val observable = RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).checkIfUsernameExists(userName, userId)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ValidateUserName>>() {
                override fun onPass(response: ApiResponse<ValidateUserName>) {
                    response.result?.let {
                        userNameAvailability.value = Pair(it.data ?: false, response.message ?: "")
                    }
                    apiCallLoaderObservable.value = false
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    userNameAvailability.value = Pair(false, "")
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                    apiCallLoaderObservable.value = false
                }
            })
    }

    val ctaDeleteObserver = MutableLiveData<Pair<Boolean, String?>>()

    /**
     * Asks the server whether the branding quick tip should show. A null or non-200 status gives
     * false, and a 200 passes through the result's flag, which may itself be null. Connection and
     * timeout failures become string resource ids in connectionError. Other failures reach
     * apiError only when the message is non-empty.
     */
    fun getQuickTipPreference(userId: Int) {
        apiCallLoaderObservable.value = true
        Utils.showErrorLog(848, "getPreference : ", "reff")
        val observable = RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).getPreferences(userId)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ChangePreferenceResponse>>() {
                override fun onPass(response: ApiResponse<ChangePreferenceResponse>) {
                    apiCallLoaderObservable.value = false
                    Utils.showDebugLog(848, "GlobalAppMsg: ", response.result?.isShowBrandingQuickTip.toString())

                    if (response.statusCode == null || response.statusCode != 200) {
                        isShowBrandingQuickTip.value = false
                    } else {
                        isShowBrandingQuickTip.value = response.result?.isShowBrandingQuickTip

                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    Utils.showErrorLog(848, "onPass: ", errorMessage)
                    // ConnectException or UnknownHostException map to no_internet_msg, and
                    // SocketTimeoutException maps to slow_internet_connection. Any other exception
                    // falls through to apiError.
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionError.value = R.string.no_internet_msg
                    } else if (e is SocketTimeoutException) {
                        connectionError.value = R.string.slow_internet_connection
                    } else {
                        if (errorMessage.isNotEmpty()) {
                            apiError.value = errorMessage
                        }
                    }
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    Utils.showErrorLog(848, "onPass: ", "onSessionExpired}")
                    // Session expiry is reported as text in connectionError, not through
                    // sessionExpired.
                    connectionError.value = "Session Expired"
                }
            })
    }

    /**
     * Saves the preference and applies the server's echoed flag to isShowBrandingQuickTip, using
     * the same status and failure rules as getQuickTipPreference.
     */
    fun updateQuickTipPreference(userId: Int, createPreferenceRequest: CreatePreferenceRequest) {
        apiCallLoaderObservable.value = true
        Utils.showErrorLog(848, "getPreference : ", "reff")
        val observable = RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).updatePreferences(userId, createPreferenceRequest)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<ChangePreferenceResponse>>() {
                override fun onPass(response: ApiResponse<ChangePreferenceResponse>) {
                    apiCallLoaderObservable.value = false
                    Utils.showDebugLog(848, "GlobalAppMsg: ", response.result?.isShowBrandingQuickTip.toString())

                    if (response.statusCode == null || response.statusCode != 200) {
                        isShowBrandingQuickTip.value = false
                    } else {
                        isShowBrandingQuickTip.value = response.result?.isShowBrandingQuickTip

                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    Utils.showErrorLog(848, "onPass: ", errorMessage)
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionError.value = R.string.no_internet_msg
                    } else if (e is SocketTimeoutException) {
                        connectionError.value = R.string.slow_internet_connection
                    } else {
                        if (errorMessage.isNotEmpty()) {
                            apiError.value = errorMessage
                        }
                    }
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    Utils.showErrorLog(848, "onPass: ", "onSessionExpired}")
                    connectionError.value = "Session Expired"
                }
            })
    }

    /**
     * Filled either by a 402 status in onPass or by onPaymentRequired. A null payment response
     * gives an empty string.
     */
    var paymentError: MutableLiveData<String?> = MutableLiveData("")
    val userSubscriptionChanged: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * Both keys are always put in the map, even when their value is null. On a 200 reply the
     * success fields are set and the stored user's colours are updated. A non-200 reply other than
     * 402 only lowers the loader.
     */
    fun updateBrandingColorInfo(
        textColor: String? = null,
        bgColor: String? = null
    ) {
        apiCallLoaderObservable.value = true

        val param = HashMap<String, String?>().apply {
            put("profileTextColour", textColor)
            put("profileBackgroundColour", bgColor)
        }

        val observable = RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .updateUserSettings(PreferenceUtil.getUser().id, 0, param)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {
                    apiCallLoaderObservable.value = false
                    if (response.statusCode == null || response.statusCode != 200) {
                        if (response.statusCode == 402) {
                            paymentError.value = response.message
                        }
                    } else {
                        updateSuccess.value = response.message
                        updateParam.value = true
                        updateBrandingColorKey(textColor, bgColor)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    Utils.showErrorLog(848, "onPass: ", errorMessage)
                    if (e is ConnectException || e is UnknownHostException) {
                        connectionError.value = R.string.no_internet_msg
                    } else if (e is SocketTimeoutException) {
                        connectionError.value = R.string.slow_internet_connection
                    } else {
                        if (errorMessage.isNotEmpty()) {
                            apiError.value = errorMessage
                        }
                    }
                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    apiCallLoaderObservable.value = false
                    // super runs first, and then paymentError gets the message, or an empty string
                    // when requiredResponse or its msg is null.
                    super.onPaymentRequired(requiredResponse)
                    paymentError.value = requiredResponse?.msg ?: ""
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                    Utils.showErrorLog(848, "onPass: ", "onSessionExpired}")
                    sessionExpired.value = true
                }
            })
    }

    /**
     * Mirrors a successful colour change into the saved user. Null or empty arguments keep the
     * existing colour. For example, textColor "#000000" with bgColor "" changes only the text
     * colour. A UserSetting is created when the user has none. If the text branch created it, the
     * background branch then sets its colour on that same object.
     */
    private fun updateBrandingColorKey(
        textColor: String? = null,
        bgColor: String? = null
    ) {
        val user = PreferenceUtil.getUser()
        var userSetting = user.userSetting
        if (textColor?.isEmpty() == false) {
            if (userSetting == null)
                userSetting = UserSetting(textColor)
            else
                userSetting.profileTextColour = textColor
        }

        if (bgColor?.isEmpty() == false) {
            if (userSetting == null)
                userSetting = UserSetting(profileBackgroundColour = bgColor)
            else
                userSetting.profileBackgroundColour = bgColor
        }
        user.userSetting = userSetting
        Utils.setUser(user)
    }
}
