/*
 * Sends a profile update built from the chosen industry, company, job title and phone details, and
 * reports the outcome through one LiveData flag. The caller's activity supplies the web service
 * and is also the context for toasts and the logout action. Observers of isProfileUpdated see
 * false after a 400 status or a failed call, and true after any other success.
 */
package com.soltanor.repcard.ui.dashboard

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.UpdateIndustryRequest
import com.soltanor.repcard.model.User
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseViewModel

class IndustryDialogViewModel : BaseViewModel() {

    /**
     * Starts false, so nothing reads as updated before a request finishes; each finished call sets
     * it again, and observers are notified even when the value is unchanged.
     */
    var isProfileUpdated: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * The request is sent asynchronously, so the method returns at once and the outcome arrives
     * only through isProfileUpdated.
     */
    internal fun updateUserProfile(
        activity: BaseActivity,
        user: User,
        industryId: Int?,
        industryName: String?,
        companyName: String?,
        jobTittle: String?,
        countryCode: String?,
        phoneNumber: String?,
        isoCountryCode: String?
    ) {
        // First and last name are copied from the existing user; every other field comes from the
        // arguments, and null arguments are sent as null.
        val updateProfileRequest = UpdateIndustryRequest()
        updateProfileRequest.industryId = industryId

        updateProfileRequest.companyName = companyName
        updateProfileRequest.jobTittle = jobTittle
        updateProfileRequest.firstName = user.firstName
        updateProfileRequest.lastName = user.lastName
        updateProfileRequest.countryCode = countryCode
        updateProfileRequest.phoneNumber = phoneNumber
        updateProfileRequest.isoCountryCode = isoCountryCode
        // otherIndustryName is set only when a name is given, so a null name leaves the request's
        // default in place.
        industryName?.let { updateProfileRequest.otherIndustryName = it }

        activity.getBaseWebService().updateIndustry(updateProfileRequest)
            .enqueue(object : BaseCallback<BaseResponse>(activity) {

                override fun onSuccess(response: BaseResponse?) {
                    response?.let {
                        // A 400 status counts as a failure even though the call itself succeeded:
                        // its message is shown and the flag is set false. A null response skips
                        // this check and is treated as success.
                        if (it.statusCode == 400) {
                            Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show()
                            isProfileUpdated.value = false
                            return
                        }
                    }

                    isProfileUpdated.value = true
                }

                // An expired session logs the user out through the activity and leaves the flag
                // unchanged.
                override fun onSessionExpired() {
                    activity.takeUserLogoutActionAfterTokenExpire()
                }

                override fun onFail(errorMessage: String?) {
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                    isProfileUpdated.value = false
                }
            })
    }

}
