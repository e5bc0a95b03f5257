/*
 * Drives the onboarding screens. It collects sign-up fields into one shared SignUpRequest across
 * two form steps, then registers or logs in, uploads images, updates the profile, requests
 * password resets and loads industries. Each result is reported through a MutableLiveData flag
 * that the screens observe, and apiError carries the failure text for some calls.
 * setRequestParamForSignUpForm must fill requestParam before setRequestForCompanyDetails sends it,
 * because the second step only adds company fields. Calls go either through the activity's web
 * service with BaseCallback, or through RxJava observables subscribed on the io scheduler and
 * observed on the main thread.
 */
package com.soltanor.repcard.ui.version2auth

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.RegistrationError
import com.soltanor.repcard.data.SignUpRequest
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.Industry
import com.soltanor.repcard.model.User
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.auth.ForgotPasswordRequest
import com.soltanor.repcard.network.request.auth.LoginEmailRequest
import com.soltanor.repcard.network.response.IndustriesData
import com.soltanor.repcard.network.response.auth.ForgotPasswordResponse
import com.soltanor.repcard.network.response.auth.SignUpResponse
import com.soltanor.repcard.network.response.auth.UpdateUserResponse
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.ImageUtils.IMAGE_UPLOAD_TYPE
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OnBoardingViewModel : BaseViewModel() {

    /**
     * Filled in two stages and sent by registerUser. reset does not clear it, so values from an
     * earlier attempt remain until they are overwritten.
     */
    val requestParam = SignUpRequest()
    /**
     * All flags start false. reset clears only the first four, while isForgotPasswordSent,
     * sessionExpired and apiError keep their last values.
     */
    var isSignUpFormFinished = MutableLiveData(false)
    var isLoginFinished = MutableLiveData(false)
    var isIndustryFetched = MutableLiveData(false)
    var isProfileUpdated = MutableLiveData(false)
    var isForgotPasswordSent = MutableLiveData(false)
    var sessionExpired = MutableLiveData(false)
    /**
     * Set by the login, image upload, password reset and industry failures. Registration and
     * updateUser failures show a toast or a registrationError instead and leave it unchanged.
     */
    var apiError = MutableLiveData("")
    /**
     * Replaced wholesale by getIndustries on success and left as it was on failure.
     */
    var mIndustries = ArrayList<Industry>()
    /**
     * Has no initial value. It is posted only when registration fails with a duplicate username or
     * email message.
     */
    val registrationError = MutableLiveData<RegistrationError>()
    var imageCompanyUri : Uri? = null

    fun setRequestParamForSignUpForm(firstName: String, lastName: String, phoneNumber: String, email: String,
                            password: String,countryCode : String,isoCountryCode : String) {
        requestParam.setFirstName(firstName)
        requestParam.setLastName(lastName)
        requestParam.setPhoneNumber(phoneNumber)
        requestParam.setEmail(email)
        requestParam.setPassword(password)
        // A plus sign is always prepended, so "44" becomes "+44" and "+44" would become "++44".
        requestParam.setCountryCode("+$countryCode")
        requestParam.setIsoCountryCode(isoCountryCode)

        // The device token is set only when one is stored; otherwise the request's field is left
        // untouched.
        if (PreferenceUtil.getDeviceToken() != null) {
            requestParam.setDeviceToken(PreferenceUtil.getDeviceToken())
        }
        requestParam.setDeviceType(2)
        requestParam.setType(2)
        requestParam.setProvider("email")

        // No network call happens here, and this flag only tells observers that the first form
        // step is complete.
        this.isSignUpFormFinished.value = true
    }

    /**
     * A LiveData hands its current value to any newly attached observer. Clearing these flags
     * keeps a stale true from firing again when a screen re-observes.
     */
    fun reset(){
        this.isSignUpFormFinished.value = false
        this.isLoginFinished.value = false
        this.isIndustryFetched.value = false
        this.isProfileUpdated.value = false
    }

    /**
     * Sends an email login. A 200 status saves the user and token and the company permission
     * settings before setting isLoginFinished true, and any other status shows the server message.
     */
    fun setRequestForLogin(activity: BaseActivity, email: String, password:String) {
        val request = LoginEmailRequest()

        request.setEmail(email)
        request.setPassword(password)

        if (PreferenceUtil.getDeviceToken() != null) {
            request.setDeviceToken(PreferenceUtil.getDeviceToken())
        }

        request.setDeviceType(2)
        request.setProvider("email")

        activity.getBaseWebService().login(request).enqueue(object : BaseCallback<SignUpResponse>(activity) {
            override fun onSuccess(response: SignUpResponse) {
                if (response.statusCode == 200) {
                    // These !! assertions throw if a 200 response lacks the user or the token.
                    val user = response.signUpResponseData.user!!
                    val userToken = response.signUpResponseData.userToken!!
                    Utils.saveUserData(user, userToken)
                    Utils.showErrorLog(107, "userdata", response.signUpResponseData.user.companySetting?.allowChat.toString())
                    // Map access is stored per user id
                    PreferenceUtil.saveInt("is_allow_map" + response.signUpResponseData.user.id,
                            response.signUpResponseData.user.companySetting?.allowMap ?: 0)
                    // isChat is true only when companySetting is present and allowChat equals 1; a
                    // missing setting gives false.
                    val isChat = response.signUpResponseData.user.companySetting?.let {
                        it.allowChat == 1
                    } ?: false
                    // Only a true value is ever written, so a true stored by an earlier login is
                    // not reset here.
                    if(isChat){
                        Log.d("isChat:", "111 isChat")
                        PreferenceUtil.saveBoolean("is_chat_available", true)
                    }
                    isLoginFinished.value = true
                } else {
                    activity.showToast(response.message)
                    isLoginFinished.value = false
                }
            }

            override fun onFail(errorMessage: String) {
                activity.showToast(errorMessage)
                isLoginFinished.value = false
                apiError.value = errorMessage
            }

            // postValue is used here, while the other callbacks set value directly.
            override fun onSessionExpired() {
                sessionExpired.postValue(true)
            }
        })
    }

    /**
     * Builds a two-part multipart body: the file under the part name "image" with its own file
     * name, and the upload type's type value as a text part.
     */
    private fun createRequestForImageUpload(type: IMAGE_UPLOAD_TYPE, file: File): Observable<BaseResponse> {
        val photo = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imgToUpload = MultipartBody.Part.createFormData("image", file.getName(), photo)
        val bodyType = type.type.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())

        return RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).uploadImage(imgToUpload, bodyType)
    }


    /**
     * This is the second sign-up step. It adds company fields to requestParam and registers the
     * user. On success it saves the user and token, then hands the optional logo to updateProfile
     * without the update flag, so isProfileUpdated becomes true after the logo upload, or at once
     * when fileProfile is null.
     */
    fun setRequestForCompanyDetails(context : BaseActivity,companyName: String, industryId : Int, industryName : String? = null,jobTitle : String,
                                    website : String,fileProfile : File?,optedForPromotionalMessages: Boolean) {

        requestParam.setIndustryId(industryId)
        requestParam.setIndustryName(industryName)
        requestParam.setCompanyName(companyName)
        requestParam.setJobTitle(jobTitle)
        requestParam.setCompanyWebsite(website)
        // The boolean is sent as 1 or 0.
        requestParam.setOptedForPromotionalMessages(if (optedForPromotionalMessages) 1 else 0)

        context.getBaseWebService().registerUser(requestParam)
            .enqueue(object : BaseCallback<SignUpResponse>(context) {
                override fun onSuccess(response: SignUpResponse) {
                    if (response.statusCode == 200) {
                        val user = response.signUpResponseData.user!!
                        val userToken = response.signUpResponseData.userToken!!
                        Utils.saveUserData(user, userToken)

                        updateProfile(context,response.signUpResponseData.user!!, IMAGE_UPLOAD_TYPE.companyLogoImage, fileProfile)
                    } else {
                        context.showToast(response.message)
                        isProfileUpdated.value = false
                    }
                }

                override fun onFail(errorMessage: String) {
                    // The server message is matched by a case-insensitive substring, and the
                    // username check runs first. A message naming both duplicates is reported as
                    // field "username", and any other failure only shows a toast. isProfileUpdated
                    // is set false in every case.
                    if(errorMessage.contains("The username has already been taken",true)){
                        val errorObj = RegistrationError().apply {
                            this.field="username"
                            this.errorMessage=errorMessage
                        }
                        registrationError.postValue(errorObj)
                    }
                    else if(errorMessage.contains("The email has already been taken",true)){
                        val errorObj = RegistrationError().apply {
                            this.field="email"
                            this.errorMessage=errorMessage
                        }
                        registrationError.postValue(errorObj)
                    }
                    else{
                        context.showToast(errorMessage)
                    }
                    isProfileUpdated.value = false
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })

    }


    /**
     * Takes the stored user, which must exist because !! throws otherwise, and replaces its bio.
     * The new bio reaches the server only when update is true. With update false and no file, no
     * request is made and isProfileUpdated is set true.
     */
    fun setRequestForBioUpdate(context:Context,bio: String?, fileProfile: File?, update:Boolean = false) {

        val user = PreferenceUtil.getUser()!!
        user.bio = bio

        updateProfile(context,user, IMAGE_UPLOAD_TYPE.profileImage, fileProfile,update)
    }

    /**
     * With an image, the upload runs first, and updateUser follows it only when update is true.
     * Without an image, updateUser runs only when update is true; otherwise success is reported at
     * once.
     */
    private fun updateProfile(
        context: Context,
        user: User,
        imageUploadType: IMAGE_UPLOAD_TYPE,
        imageFile: File?,
        update:Boolean = false
    ) {

            // When update is true, or when the session expires, context is cast to BaseActivity.
            // Passing any other Context then throws ClassCastException.
            if (imageFile != null) {
                createRequestForImageUpload(imageUploadType, imageFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                        override fun onPass(response: BaseResponse) {
                            if (update) {
                                updateUserProfile(context as BaseActivity, user)
                            } else {
                                isProfileUpdated.value = true
                            }
                        }

                        override fun onFail(e: Throwable, errorMessage: String) {
                            apiError.value = errorMessage
                            isProfileUpdated.value = false
                        }

                        // An expired session here triggers the activity's logout action instead of
                        // posting sessionExpired.
                        override fun onSessionExpired() {
                            (context as BaseActivity).takeUserLogoutActionAfterTokenExpire()
                        }

                    })

            } else {
                if(update){
                    updateUserProfile(context as BaseActivity,user)
                }else{
                    isProfileUpdated.value = true
                }
            }

    }

    /**
     * Sends the whole user object to updateUser under the user's id. The result is reported only
     * through isProfileUpdated and a toast.
     */
    private fun updateUserProfile(activity: BaseActivity, user: User) {
        activity.getBaseWebService().updateUser(user.id,user).enqueue(object : BaseCallback<UpdateUserResponse>(activity) {
            override fun onSuccess(response: UpdateUserResponse?) {
                // Any status of 400 or above counts as failure.
                if ((response?.statusCode ?: 0) >= 400) {
                    response?.let { Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show() }
                    isProfileUpdated.value = false
                } else {
                    isProfileUpdated.value = true
                }
            }

            override fun onFail(errorMessage: String) {
                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                isProfileUpdated.value = false
            }

            override fun onSessionExpired() {
                activity.takeUserLogoutActionAfterTokenExpire()
            }
        })
    }

    /**
     * Any response that reaches onPass counts as sent, and its content is not inspected.
     */
    fun forgotPassword(email: String) {
        val request = ForgotPasswordRequest()
        request.setEmail(email)


        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, false)
                .forgotPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ForgotPasswordResponse>() {
                    override fun onPass(response: ForgotPasswordResponse) {
                        isForgotPasswordSent.value = true
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        isForgotPasswordSent.value = false
                        apiError.value = errorMessage
                    }

                    // Session expiry is ignored here, so no flag changes and observers see no
                    // result.
                    override fun onSessionExpired() {

                    }

                })
    }

    /**
     * Loads the industry list into mIndustries and then sets isIndustryFetched.
     */
    fun getIndustries() {

        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java,true)
                .getAllIndustries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<IndustriesData>>() {
                    override fun onPass(response: ApiResponse<IndustriesData>) {
                        // Clearing first keeps repeated fetches from duplicating entries. A null
                        // result or data leaves the list empty while the flag still becomes true.
                        mIndustries.clear()
                        response.result?.data?.let { mIndustries.addAll(it) }
                        isIndustryFetched.value = true
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        isIndustryFetched.value = false
                        apiError.value = errorMessage
                    }

                    // Session expiry is ignored here as well, so isIndustryFetched keeps its
                    // previous value.
                    override fun onSessionExpired() {

                    }

                })
    }


}
