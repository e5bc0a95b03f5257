/*
 * Backs the customer and contact screens. It loads appointments, custom fields, attachments,
 * schedules, reminders, campaigns, proposals and recruit statuses, uploads files, and exposes each
 * result through LiveData or observable fields that the UI watches. Most Rx requests use
 * RequestControllerKtx services subscribed on the io scheduler and observed on the main thread, so
 * their handlers write `.value` directly. Other calls are enqueued with callback classes that
 * receive this view model and, where shown, the activity. Many calls share the loader flags,
 * `apiError` and `connectionError`. Some order matters: `createContact` needs `customer` loaded
 * first, and `getCustomDataByFieldId` patches `customFieldResponseData` only after
 * `getCustomFieldData` has filled it.
 */
package com.soltanor.repcard.ui.customer

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.AttachmentMetaData
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.RepCardTimeZone
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.Solo
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.model.customField.AttachmentsPojo
import com.soltanor.repcard.model.customField.CustomItemPojo
import com.soltanor.repcard.model.customField.ScheduledTextPojo
import com.soltanor.repcard.network.RequestController
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.ConnectorRequest
import com.soltanor.repcard.network.request.ConvertToCustomerRequest
import com.soltanor.repcard.network.request.auth.CreateCustomerRequest
import com.soltanor.repcard.network.request.customField.CreateCustomDataRequest
import com.soltanor.repcard.network.request.updateRemindRequest.UpdateReminderRequest
import com.soltanor.repcard.network.response.appointment.Appointment
import com.soltanor.repcard.network.response.appointment.CustomerAppointmentResponse
import com.soltanor.repcard.network.response.attachment.CustomerAttachmentResponse
import com.soltanor.repcard.network.response.connectors.ConnectorClickResponse
import com.soltanor.repcard.network.response.customField.CreateCustomFieldData
import com.soltanor.repcard.network.response.customField.CustomFieldData
import com.soltanor.repcard.network.response.customField.CustomFieldDataResponse
import com.soltanor.repcard.network.response.customer.AttachmentFileData
import com.soltanor.repcard.network.response.customer.ImageFile
import com.soltanor.repcard.network.response.customer.ProposalLinksModel
import com.soltanor.repcard.network.response.customer.ReminderModel
import com.soltanor.repcard.network.response.customer.ReminderRequest
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.customer.ScheduleTextRequest
import com.soltanor.repcard.network.response.getcient.GetClientResponse
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.BaseWebServices
import com.soltanor.repcard.network.retrofit.ConnectorsWebServices
import com.soltanor.repcard.network.retrofit.CustomerWebService
import com.soltanor.repcard.network.retrofit.RecruitWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.customFieldContactDetails.CustomFieldBaseClass
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import com.soltanor.repcard.util.changeDateFromOneToAnother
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
import org.json.JSONArray
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class CustomerViewModel : BaseViewModel() {

    /**
     * Starts at -1, meaning no time zone group matched. `parseTimeZones` sets it to the index of
     * the asset entry whose utc list contains the device zone; when several entries match, the
     * last one wins.
     */
    private var selectedTimeZoneIndex = ObservableField(-1)
    var scheduleResponseList = MutableLiveData<ArrayList<ScheduleTextModel>>(arrayListOf())
    var proposalResponseList = MutableLiveData<ArrayList<ProposalLinksModel>>(arrayListOf())
    var customFieldResponseData = MutableLiveData<CustomFieldData>()

    var customFieldDataArray = ArrayList<CustomItemPojo>()
    /**
     * Changed in place rather than replaced: `postReminders` inserts at index 0, `deleteReminder`
     * removes by id and `updateReminder` edits by position, so list observers see each single
     * change.
     */
    var reminderResponseList = ObservableArrayList<ReminderModel>()
    /**
     * Receives the full response of the last successful reminder add or update, after the local
     * email and message flags have been set on its result.
     */
    var reminderResponseData = MutableLiveData<BaseGenericResponse<ReminderModel>>(BaseGenericResponse())

    var appointmentResponseList = MutableLiveData<CustomerAppointmentResponse>(CustomerAppointmentResponse())
    var customFieldValueDataRespone = MutableLiveData<CustomFieldDataResponse>()
    var apptResponseList = ObservableArrayList<Appointment>()
    var attachmentResponseList = MutableLiveData<CustomerAttachmentResponse>(CustomerAttachmentResponse())
    /**
     * Carries the id of a reminder just removed from `reminderResponseList`; it is posted only
     * when that id was found in the list.
     */
    var deleteReminder = MutableLiveData<Int>()
    var timezones = MutableLiveData<ArrayList<RepCardTimeZone>>(java.util.ArrayList())

    /**
     * Mirrors the attachments from the latest customer or attachment fetch. It is cleared and
     * refilled each time, and `prepareAttachmentList` derives the sectioned media and document
     * lists from the same data.
     */
    var contactAttachmentList: ObservableArrayList<ContactAttachment> =
        ObservableArrayList()
    var attachmentsMediaList = MutableLiveData<ArrayList<AttachmentsPojo>>()
    var attachmentsDocList = MutableLiveData<ArrayList<AttachmentsPojo>>()
    var attachmentPreview = MutableLiveData<ContactAttachment?>(null)
    var textCampaignList = MutableLiveData<ArrayList<Campaign>>(arrayListOf())
    var userTextCampaignsList = MutableLiveData<ArrayList<Campaign>>(arrayListOf())

    var progressBarForAdd = MutableLiveData(false)
    var progressBarForSchedule = MutableLiveData(false)
    var progressBarGetSchedule = MutableLiveData(false)
    var progressBarDelete = MutableLiveData(false)
    /**
     * Holds the server message from the last schedule deletion rather than a boolean progress
     * state.
     */
    var progressBarDeleteScheduleText = MutableLiveData("")
    var sessionExpired = MutableLiveData(false)
    var customer = MutableLiveData<Customer>()
    var customerCreate = MutableLiveData<Customer>()
    var attachmentRemoved = MutableLiveData<Boolean>()
    var mStatus = MutableLiveData<ArrayList<Status>>(arrayListOf())
    val contactCreatedSuccessfully = MutableLiveData<Boolean>()
    val typeChangedSuccessfully = MutableLiveData<Boolean>()
    val customerUpdatedSuccessfully = MutableLiveData<Boolean>()
    /**
     * Null until `getAttachmentMetaData` finishes. It becomes true only when the status is 200 and
     * a result is present, and false otherwise.
     */
    val isMetadataLoaded = MutableLiveData<Boolean?>(null)
    val isAttachmentDeleted = MutableLiveData(false)
    val deleteMsg = MutableLiveData("")

    var isLoading = ObservableBoolean()
    /**
     * Replaced wholesale by the no-argument `getRecruitStatusList`; it becomes an empty list when
     * the response has no data.
     */
    var recruitStatus = arrayListOf<Status>()

    var itemPositionDelete = MutableLiveData<Int>()
    var itemPositionEdit = MutableLiveData<Int>()

    var customerReminderItemPositionDelete = MutableLiveData<Int>()
    var customerReminderItemPositionEdit = MutableLiveData<Int>()


    var reminderItemPositionDelete = MutableLiveData<Int>()
    var reminderItemPositionEdit = MutableLiveData<Int>()

    /**
     * Two independent loader flags. `loaderObservable` serves the appointment and
     * custom-data-by-field calls, and this one serves custom fields, attachments, connectors,
     * uploads and proposals.
     */
    var apiCallLoaderObservable = MutableLiveData<Boolean>()
    var loaderObservable = MutableLiveData(false)

    var apiEditTitle = MutableLiveData<Boolean>()
    var connectorClickResponse = MutableLiveData<ApiResponse<ConnectorClickResponse>>()


    /**
     * Typed `Any` because it holds either a string resource id (Int) for network failures or a
     * server message string for failed statuses.
     */
    var connectionError = MutableLiveData<Any>()
    var apiError = MutableLiveData("")
    /**
     * Holds the message from `updateCreateCustomerData` for both success and failure. Session
     * expiry resets it to an empty string.
     */
    var createContactStatus = MutableLiveData("")
    var customDataError = MutableLiveData<Boolean>()
    var usageRadioType = MutableLiveData<Int>()
    var uploadType = MutableLiveData<Int>()

    var contactAttachmentItem = MutableLiveData<ContactAttachment>()

    /**
     * Receives the server file path after a successful `uploadBill`.
     */
    var soloImageFile = MutableLiveData("")
    var campaignListCount = MutableLiveData<ArrayList<Campaign>>()

    val userNotExist = MutableLiveData<String>()
    val exhaustReferral = MutableLiveData<Boolean>()
    var paymentReqired = MutableLiveData<String>()

    /**
     * Receives the parsed body of a successful custom attachment upload.
     */
    var imageFileForCustomAttachments = MutableLiveData<AttachmentFileData>()

    val attachmentMetaData = ObservableField<AttachmentMetaData?>()
    /**
     * Created on the first `getAttachmentMetaData` call and reused on later calls.
     */
    private var apiService: BaseWebServices? = null



    /**
     * Every outcome clears `loaderObservable`: success, failure and session expiry. A forgotten
     * clear would leave the loader showing.
     */
    fun getAppointmentByCustomerId(customerId: Int) {
        loaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).getCustomerAppointment(customerId).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ApiResponse<CustomerAppointmentResponse>>() {
            override fun onPass(response: ApiResponse<CustomerAppointmentResponse>) {
                loaderObservable.value = false
                // The result is assigned as is, so a response without a result replaces the
                // default empty response with null.
                appointmentResponseList.value = response.result
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                loaderObservable.value = false
                apiError.value = errorMessage
            }

            override fun onSessionExpired() {
                loaderObservable.value = false
                sessionExpired.postValue(true)
            }
        })
    }



    /**
     * Both ids are optional and go to the service unchanged, so null values are passed through to
     * the request.
     */
    fun getCustomDataByFieldId(customerId: Int? = null, tabIds: Int? = null) {
        loaderObservable.value = true
        // Resets the error flag before the request so observers don't keep a stale true while the
        // new call is in flight.
        customDataError.value = false
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).getCustomerDetailsByFieldId(customerId, tabIds).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ApiResponse<CustomFieldDataResponse>>() {
            override fun onPass(response: ApiResponse<CustomFieldDataResponse>) {
                // The loader is cleared for any response. A non-200 statusCode sets the error flag
                // and leaves the custom field data untouched.
                loaderObservable.value = false
                if (response.statusCode != 200) {
                    customDataError.value = true
                } else {
                    customDataError.value = false
                    // Copies the fresh solo into the customer inside the already loaded custom
                    // field data. Nothing is patched if `getCustomFieldData` has not yet filled
                    // it, and an empty Solo replaces a missing one.
                    customFieldResponseData.value?.let {
                        it.customer?.solo = response.result?.solo ?: Solo()
                    }
                    customFieldValueDataRespone.value = response.result
                }
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                loaderObservable.value = false
                apiError.value = errorMessage
                customDataError.value = true
            }

            override fun onSessionExpired() {
                loaderObservable.value = false
                customDataError.value = true
                sessionExpired.postValue(true)
            }
        })
    }

    fun getAttachmentByCustomerId(customerId: Int) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).getCustomerAttachment(customerId).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ApiResponse<CustomerAttachmentResponse>>() {
            override fun onPass(response: ApiResponse<CustomerAttachmentResponse>) {
                apiCallLoaderObservable.value = false
                attachmentResponseList.value = response.result
                // Clearing before adding keeps the list equal to the server's data. If data is
                // null, the list stays empty and the sectioned media and document lists keep their
                // previous values.
                contactAttachmentList.clear()
                attachmentResponseList.value?.data?.let {
                    contactAttachmentList.addAll(it)
                }
                attachmentResponseList.value?.data?.let {
                    prepareAttachmentList(it)
                }
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                apiCallLoaderObservable.value = false
                apiError.value = errorMessage
                // On failure the sectioned lists are set to empty, so the UI shows no attachments
                // instead of stale ones.
                attachmentsMediaList.value = arrayListOf()
                attachmentsDocList.value = arrayListOf()
            }

            override fun onSessionExpired() {
                apiCallLoaderObservable.value = false
                sessionExpired.postValue(true)
            }
        })
    }

    /**
     * Requests statuses with a null type. The overload taking an activity and a type goes through
     * the activity's service and a callback class instead.
     */
    fun getRecruitStatusList() {
        isLoading.set(true)
        RequestControllerKtx.INSTANCE.createService(
            RecruitWebService::class.java,
            true
        ).userRecruitStatusList(null).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({ result ->
            isLoading.set(false)
            // The statuses sit three `result` levels deep in the response; any missing level
            // yields an empty list. Errors only clear the loader and print the trace.
            recruitStatus = result?.result?.result?.data ?: arrayListOf()

        }, { e ->
            isLoading.set(false)
            e.printStackTrace()
        })
    }

    // For getting New CustomField Data
    fun getCustomFieldData(typeName: String? = null, customerId: String? = null) {
        // The literal text "null" counts as no id, so a stringified null id also takes the
        // endpoint without a customer id. Both branches handle responses the same way.
        if (customerId != null && customerId != "null") {
            apiCallLoaderObservable.value = true
            RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).getCustomFields(typeName ?: "", customerId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ApiResponse<CustomFieldData>>() {
                // A status of 1 means success. On any other status the server message becomes
                // `apiError` and no data is stored.
                override fun onPass(response: ApiResponse<CustomFieldData>) {
                    if (response.status != 1) {
                        apiError.value = response.message
                        apiCallLoaderObservable.value = false
                    } else {
                        apiCallLoaderObservable.value = false
                        // A null result keeps the previous custom field data, but the response is
                        // still passed on for the deleted-customer and referral checks.
                        if (response.result != null)
                            customFieldResponseData.value = response.result
                        handleCustomContactDetailResponse(response)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            // Connect and unknown-host failures map to the no-internet resource,
                            // timeouts to the slow-connection resource, and anything else to the
                            // message if it is not empty.
                            connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException -> {
                            connectionError.value = R.string.slow_internet_connection
                        }
                        else -> {
                            if (errorMessage.isNotEmpty()) {
                                apiError.value = errorMessage
                            }
                        }
                    }
                    apiCallLoaderObservable.value = false
                }

                // Session expiry here only clears the loader; unlike the appointment and
                // attachment calls, it does not set `sessionExpired`.
                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                }
            })
        } else {
            apiCallLoaderObservable.value = true
            RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).getCustomFieldsWithoutCustomerId(typeName ?: "").subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ApiResponse<CustomFieldData>>() {
                override fun onPass(response: ApiResponse<CustomFieldData>) {
                    if (response.status != 1) {
                        apiError.value = response.message
                        apiCallLoaderObservable.value = false
                    } else {
                        apiCallLoaderObservable.value = false
                        if (response.result != null)
                            customFieldResponseData.value = response.result
                        handleCustomContactDetailResponse(response)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            connectionError.value = R.string.no_internet_msg
                        }
                        is SocketTimeoutException -> {
                            connectionError.value = R.string.slow_internet_connection
                        }
                        else -> {
                            if (errorMessage.isNotEmpty()) {
                                apiError.value = errorMessage
                            }
                        }
                    }
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    apiCallLoaderObservable.value = false
                }
            })
        }
    }

    /**
     * Called only from the success branches of `getCustomFieldData`, after the status has already
     * been checked as 1.
     */
    private fun handleCustomContactDetailResponse(response: ApiResponse<CustomFieldData>?) {
        if (response?.status == 1) {
            // if customer not exist (deleted)
            if (response.message?.isNotBlank() == true) {
                // A deleted customer is recognised by an exact message match. It returns before
                // `customer` is posted, so observers of `customer` see nothing for that response.
                if (response.message == "This customer doesn't exist anymore.") {
                    userNotExist.postValue(response.message)
                    return
                }
            }
            // Posts an empty Customer when the result carries none, so `customer` observers always
            // receive a non-null value on success.
            customer.postValue(response.result?.customer ?: Customer())
            if (response.result?.customer?.shouldShowReferralPopup == true) {
                exhaustReferral.postValue(response.result?.customer?.shouldShowReferralPopup ?: false)
            }
        } else if (response != null) {
            apiCallLoaderObservable.value = false
        }
    }

    fun getSchedules(activity: BaseActivity, customerId: Int?) {
        // A null id returns before the progress flag is set, so no loader is left showing. Results
        // are handled by GetSchedulesCallback, which gets this view model.
        customerId ?: return
        progressBarGetSchedule.value = true
        val callback = GetSchedulesCallback(activity, this)
        val call = RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).getEmailSchedules(customerId)
        call.enqueue(callback)
    }

    /**
     * The context must be a BaseActivity: it is cast for reloading schedules and for the
     * subscription prompt, and any other context throws ClassCastException.
     */
    fun postSchedules(context: Context, customerId: Int?, scheduleText: ScheduleTextRequest) {
        customerId ?: return
        progressBarForAdd.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).postEmailSchedules(scheduleText).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            Utils.showErrorLog(848, "postSchedules 157: ", it.toString())
            // On 200, `progressBarForSchedule` set to true signals the add succeeded, and the
            // schedule list is fetched again to include the new entry.
            if (it.statusCode == 200) {
                progressBarForSchedule.value = true
                progressBarForAdd.value = false
                getSchedules((context as BaseActivity), customerId)
            } else if (it.statusCode == 402) {
                val mAllErrorMsg = it.message ?: ""
                (context as BaseActivity).showSubscription(mAllErrorMsg)
            } else {
                connectionError.value = it.message
            }
        }, {
            // Throwables that are not network errors or HttpException set no error field; they
            // only clear `progressBarForAdd`.
            when (it) {
                is ConnectException, is UnknownHostException -> {
                    connectionError.value = R.string.no_internet_msg
                }
                is SocketTimeoutException -> {
                    connectionError.value = R.string.slow_internet_connection
                }
                is HttpException -> {
                    Log.e("postSchedules: ", "${it.code()} ${it.message}")
                    // A 402 reported as an HttpException also opens the subscription prompt. It is
                    // matched on code().
                    if (it.code() == 402) {
                        val mAllErrorMsg = it.localizedMessage ?: ""
                        (context as BaseActivity).showSubscription(mAllErrorMsg)
                    } else {
                        Utils.showErrorLog(848, "postSchedules 174: ", "${it.message} ${it.localizedMessage}")
                        // Retrofit's HttpException message starts with "HTTP" followed by the
                        // code, so a message containing "HTTP 400" marks a rejected schedule time
                        // and shows the 15-minute rule instead of the raw text.
                        if (it.message!!.contains("HTTP 400")) {
                            apiError.value = "Scheduled Date and time must be greater than 15 minutes from now."
                        } else {
                            apiError.value = it.localizedMessage
                        }
                    }
                }
            }
            progressBarForAdd.value = false
        })
    }

    /**
     * Mirrors `postSchedules` but targets an existing schedule id. Here the 400 case is matched on
     * `code()`, and unexpected throwables fall back to a text match.
     */
    fun editSchedules(context: Context, customerId: Int?, scheduleText: ScheduleTextRequest, scheduleId: Int) {
        customerId ?: return
        progressBarForAdd.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).editEmailSchedules(scheduleId, scheduleText).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if (it.statusCode == 200) {
                progressBarForSchedule.value = true
                progressBarForAdd.value = false
                getSchedules((context as BaseActivity), customerId)
            } else if (it.statusCode == 402) {
                val mAllErrorMsg = it.message ?: ""
                (context as BaseActivity).showSubscription(mAllErrorMsg)
            } else {
                Utils.showErrorLog(848, "postSchedules204: ", it.toString())
                connectionError.value = it.message
            }
        }, {
            when (it) {
                is ConnectException, is UnknownHostException -> {
                    connectionError.value = R.string.no_internet_msg
                }
                is SocketTimeoutException -> {
                    connectionError.value = R.string.slow_internet_connection
                }
                is HttpException -> {
                    if (it.code() == 402) {
                        val mAllErrorMsg = it.localizedMessage ?: ""
                        (context as BaseActivity).showSubscription(mAllErrorMsg)
                    } else if (it.code() == 400) {
                        apiError.value = "Scheduled Date and time must be a greater than 15 minutes from now."
                    } else {
                        apiError.value = it.localizedMessage
                    }
                }
                else -> {
                    // Errors that are neither network failures nor HttpException get the same 400
                    // mapping, based on the message text.
                    if (it.message?.contains("HTTP 400") == true) {
                        apiError.value = "Scheduled Date and time must be a greater than 15 minutes from now."
                    } else {
                        apiError.value = it.localizedMessage
                    }
                }
            }
            progressBarForAdd.value = false
        })
    }

    /**
     * Success is not checked by status. Any successful emission stores the message and reloads the
     * schedules; a failure only clears the progress flag.
     */
    fun deleteSchedules(activity: BaseActivity, customerId: Int?, scheduleId: Int) {
        customerId ?: return
        progressBarDelete.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).deleteEmailSchedule(scheduleId).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            progressBarDelete.value = false
            progressBarDeleteScheduleText.value = it.message
            getSchedules(activity, customerId)
        }, {
            progressBarDelete.value = false
            it.printStackTrace()
        })

    }

    /**
     * Reports success only when a response arrives with statusCode 200. In all cases the response
     * message goes to `deleteMsg` for display.
     */
    fun deleteApptAttachment(attachmentId: Int?, appointmentId: Int? = null) {
        attachmentId ?: return
        progressBarDelete.value = true
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).deleteApptAttachment(attachmentId).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            Log.d("checkLogDelete", "inside success $it")
            progressBarDelete.value = false
            isAttachmentDeleted.value = (it!=null && it.statusCode==200)
            deleteMsg.value = it.message
        }, {
            Log.d("checkLogDelete", "inside throwable $it")
            // Any error message containing "400" is shown as a permission denial; all other errors
            // show their own message.
            if (it.message?.contains("400") == true) {
                deleteMsg.value = "You do not have permission to delete this Attachment."
            }
            else {
                deleteMsg.value = it.message
            }
            progressBarDelete.value = false
            isAttachmentDeleted.value = false
            it.printStackTrace()
        })
    }

    fun postReminders(customerId: Int?, dateTime: String?, customerName: String, isEmailChecked: Boolean, isPhoneNumberChecked: Boolean) {
        customerId ?: return
        // Blank or whitespace-only date strings are dropped before any request or loader change.
        if (dateTime == null || dateTime.trim().isEmpty()) return
        // Converts the local time to UTC using the same pattern on both sides, for example
        // "yyyy-MM-dd HH:mm:ss" in and out, so only the time zone shifts.
        val reminderRequest = ReminderRequest(DateUtils.formatDateFromLocalToUtc(dateTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"), customerName, customerId)
        progressBarForAdd.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).postReminders(reminderRequest).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if (it.statusCode == 200) {
                progressBarForSchedule.value = true
                progressBarForAdd.value = false
                // The email and message check states are not sent in the request. They are set on
                // the returned reminder only so the list item reflects the user's choice.
                it.result?.isEmailCheck = isEmailChecked
                it.result?.isMsgCheck = isPhoneNumberChecked
                // New reminders go to the top of the list, index 0.
                reminderResponseList.add(0, it.result)
                reminderResponseData.postValue(it)
            } else {
                connectionError.value = it.message
            }
        }, {
            when (it) {
                is ConnectException, is UnknownHostException -> {
                    connectionError.value = R.string.no_internet_msg
                }
                is SocketTimeoutException -> {
                    connectionError.value = R.string.slow_internet_connection
                }
                else -> {
                    apiError.value = it.message
                }
            }
            progressBarForAdd.value = false
        })
    }

    fun deleteReminder(customerId: Int?, reminderId: Int) {
        customerId ?: return
        progressBarDelete.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).deleteReminders(reminderId).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            progressBarDelete.value = false
            // The range is fixed at the size before removal. Breaking right after `removeAt` stops
            // the loop from reading an index past the shortened list, and it also limits removal
            // to the first reminder with that id.
            for (i in 0 until reminderResponseList.size) {
                if (reminderId == reminderResponseList[i].id) {
                    reminderResponseList.removeAt(i)
                    deleteReminder.postValue(reminderId)
                    break
                }
            }
        }, {
            progressBarDelete.value = false
            it.printStackTrace()
        })
    }

    /**
     * `position` must be a valid index into `reminderResponseList`, or the update handler throws.
     */
    fun updateReminder(reminderId: Int, position: Int, isEmailChecked: Boolean, isPhoneNumberChecked: Boolean, updateReminderRequest: UpdateReminderRequest) {
        progressBarForAdd.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).updateReminders(reminderId, updateReminderRequest).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if (it.statusCode == 200) {
                progressBarForSchedule.value = true
                progressBarForAdd.value = false
                it.result?.isEmailCheck = isEmailChecked
                it.result?.isMsgCheck = isPhoneNumberChecked
                // Only `remindAt` is copied into the existing list item. The check flags are set
                // on the response object, not on the list entry.
                reminderResponseList[position].remindAt = it.result?.remindAt
                reminderResponseData.postValue(it)
            } else {
                connectionError.value = it.message
            }
        }, {
            when (it) {
                is ConnectException, is UnknownHostException -> {
                    connectionError.value = R.string.no_internet_msg
                }
                is SocketTimeoutException -> {
                    connectionError.value = R.string.slow_internet_connection
                }
                else -> {
                    apiError.value = it.message
                }
            }
            progressBarForAdd.value = false
        })
    }

    fun getTextCampaigns() {
        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).getSendCardDetails().subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({ responses ->
            responses.result?.textCampaigns?.let {
                // Refills the same ArrayList instance and then reassigns it so that LiveData
                // observers are notified. A response without text campaigns leaves the list as it
                // was.
                val temp = textCampaignList.value!!
                temp.clear()
                temp.addAll(it)
                textCampaignList.value = temp
            }

        }, {
            it.printStackTrace()
        })
    }

    fun parseTimeZones(activity: BaseActivity, deviceTimeZone: String) {
        // Runs in `viewModelScope`, so parsing is tied to the view model's lifetime. The current
        // list is cleared in place first, and the parsed result is posted as a new list.
        viewModelScope.launch {
            try {
                timezones.value?.let {
                    it.clear()
                }
                val data = ArrayList<RepCardTimeZone>()
                val objs = JSONArray(activity.loadJSONFromAsset())
                for (i in 0 until objs.length()) {
                    // Each asset entry must have a "text" string and a "utc" array. A missing key
                    // throws JSONException, which is caught, so nothing is posted for that run.
                    val obj = objs.getJSONObject(i)
                    val text = obj.getString("text")
                    val array = obj.getJSONArray("utc")
                    val temp = ArrayList<String>()
                    for (k in 0 until array.length()) {
                        val item = array.getString(k)
                        if (item == deviceTimeZone) {
                            // Records the entry index, not the position inside the utc array. If
                            // the device zone appears in entries 3 and 7, the stored index ends as
                            // 7.
                            selectedTimeZoneIndex.set(i)
                        }
                        temp.add(item)
                    }
                    data.add(RepCardTimeZone(text, temp))
                }
                timezones.postValue(data)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun getUserTextCampaigns(activity: BaseActivity, customerId: Int) {
        RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).getCustomerCampaigns(customerId).enqueue(GetUserTextCampaignsCallback(activity, this))
    }

    fun deleteUserTextCampaign(activity: BaseActivity, campaignId: Int, customerId: Int) {
        // Goes through the activity's base web service, and passes the customer id to the callback
        // along with the activity and this view model.
        activity.getBaseWebService().removeCustomerFromCampaign(campaignId).enqueue(DeleteUserTextCampaignCallback(
            activity, this, customerId
        ))
    }

    /**
     * Fetches the same customer endpoint as `getCustomerDetail`, using the stored user's id. The
     * two differ only in which callback class handles the response.
     */
    fun getCustomerDetailV1(activity: BaseActivity, cid: Int, isShow: Boolean? = true) {
        val user = PreferenceUtil.getUser()
        activity.getBaseWebService(true).getCustomer(user.id, cid).enqueue(GetCustomerDetailV1Callback(
            activity, this, isShow, user
        ))
    }

    fun getCustomerDetail(activity: BaseActivity, cid: Int, isShow: Boolean? = true) {
        val user = PreferenceUtil.getUser()
        activity.getBaseWebService(true).getCustomer(user.id, cid).enqueue(GetCustomerDetailCallback(
            activity, this, isShow, user
        ))
    }

    /**
     * Public counterpart of `handleCustomContactDetailResponse` for client responses. It also
     * refreshes the attachment lists when the result carries attachments.
     */
    fun handleContactDetailResponse(response: GetClientResponse?) {
        if (response?.status == 1) {
            // if customer not exist (deleted)
            if (response.message?.isNotBlank() == true) {
                if (response.message == "This customer doesn't exist anymore.") {
                    userNotExist.postValue(response.message)
                    return
                }
            }
            customer.postValue(response.result)
            // When the result has no attachments, the existing attachment lists are left untouched
            // rather than cleared.
            response.result?.attachments?.let {
                contactAttachmentList.clear()
                contactAttachmentList.addAll(it)
                prepareAttachmentList(it)
            }
            if(response.result.shouldShowReferralPopup) {
                exhaustReferral.postValue(response.result.shouldShowReferralPopup)
            }
        } else if (response != null) {
            apiCallLoaderObservable.value = false
        }
    }

    /**
     * Splits attachments into documents and media using `Utils.fileIsDoc` on the file name; a
     * missing name is tested as an empty string. It then sorts each part with
     * `AttachmentCreatedAtDescComparator` and groups it into day sections.
     */
    fun prepareAttachmentList(contactAttachments: ArrayList<ContactAttachment>) {
        val simpleMediaList = contactAttachments.filter {
            !Utils.fileIsDoc(it.attachmentInfo?.fileName ?: "")
        } as ArrayList<ContactAttachment>

        val simpleDocList = contactAttachments.filter {
            Utils.fileIsDoc(it.attachmentInfo?.fileName ?: "")
        } as ArrayList<ContactAttachment>

        // Sorting is skipped for zero or one item, since there is nothing to order.
        if (simpleMediaList.size > 1) {
            simpleMediaList.sortWith(AttachmentCreatedAtDescComparator())
        }

        if (simpleDocList.size > 1) {
            simpleDocList.sortWith(AttachmentCreatedAtDescComparator())
        }

        // `groupBy` keeps keys in the order it first meets them, so section order follows the
        // sorted order. Each key is `createdAt` reformatted from the ISO "Z" pattern to a weekday,
        // month, day and year label. `createdAt` must be non-null.
        val sectionWiseMediaList = simpleMediaList.groupBy {
            changeDateFromOneToAnother(it.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, MMM dd, yyyy").trim()
        }

        val sectionWiseDocList = simpleDocList.groupBy {
            changeDateFromOneToAnother(it.createdAt!!, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "EEE, MMM dd, yyyy").trim()
        }

        val finalMediaList = arrayListOf<AttachmentsPojo>()
        val finalDocList = arrayListOf<AttachmentsPojo>()

        // Each day label becomes one AttachmentsPojo section that holds a mutable copy of that
        // day's attachments.
        for (key in sectionWiseMediaList.keys) {
            finalMediaList.add(AttachmentsPojo(key, sectionWiseMediaList[key]?.toMutableList() ?: mutableListOf()))
        }

        for (key in sectionWiseDocList.keys) {
            finalDocList.add(AttachmentsPojo(key, sectionWiseDocList[key]?.toMutableList() ?: mutableListOf()))
        }

        attachmentsMediaList.value = finalMediaList
        attachmentsDocList.value = finalDocList
    }

    /**
     * Sorts the caller's list in place with `ScheduleDateTimeComparator` before grouping, so the
     * passed list is reordered. A null input returns an empty list.
     */
    fun prepareSectionWiseList(scheduleTextModels: ArrayList<ScheduleTextModel>?): ArrayList<ScheduledTextPojo> {
        scheduleTextModels?.let {
            if (it.size > 1) {
                it.sortWith(ScheduleDateTimeComparator())
            }
        }
        val sectionWiseList = scheduleTextModels?.groupBy {
            // Items without a dateTime get a null key. A null label from `getUpcomingAndCompleted`
            // becomes the text "null". Neither key matches a section, so those items are dropped.
            it.dateTime?.let { dateTime -> DateUtils.getUpcomingAndCompleted(dateTime)?.trim().toString() }
        }
        val finalList = arrayListOf<ScheduledTextPojo>()

        // Only the upcoming and completed groups are kept, always upcoming first. Any other label
        // is left out of the result.
        sectionWiseList?.get(CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value)?.let {
            finalList.add(ScheduledTextPojo(CustomFieldBaseClass.DAYS_EVENT.UPCOMING.value, it))
        }
        sectionWiseList?.get(CustomFieldBaseClass.DAYS_EVENT.COMPLETED.value)?.let {
            finalList.add(ScheduledTextPojo(CustomFieldBaseClass.DAYS_EVENT.COMPLETED.value, it))
        }
        return finalList
    }

    fun convertToCustomer(activity: BaseActivity, userId: Int, contactId: Int, postData: ConvertToCustomerRequest) {
        activity.getBaseWebService(true).convertToCustomer(userId, contactId, postData).enqueue(ConvertToCustomerCallback(
            activity, this
        ))
    }

    /**
     * Sends an update for the currently loaded customer, using its id and the stored user's id. It
     * does nothing when `customer` has not been loaded.
     */
    fun createContact(activity: BaseActivity, postData: CreateCustomerRequest) {
        customer.value?.let {
            val user = PreferenceUtil.getUser()
            activity.getBaseWebService(true).updateCustomer(user.id, it.id!!, postData).enqueue(CreateContactCallback(
                activity, this
            ))
        }
    }

    fun getRecruitStatusList(activity: BaseActivity, type: Int) {
        // Shows the activity's progress bar before the request. Results are handled by
        // GetRecruitStatusListCallback.
        activity.showProgressBar()
        activity.getBaseWebService(true).userRecruitStatusList(type).enqueue(GetRecruitStatusListCallback(
            activity, this
        ))
    }

    fun updateAttachment(activity: BaseActivity, attachmentId: Int, requestMap: HashMap<String, Any>) {
        // The request map also goes to the callback along with the attachment id, so the handler
        // has the values that were sent.
        activity.getBaseWebService(true).updateAttachment(attachmentId, requestMap).enqueue(UpdateAttachmentCallback(
            activity, this, attachmentId, requestMap
        ))
    }

    fun deleteAttachment(activity: BaseActivity, attachmentId: Int) {
        activity.getBaseWebService(true).deleteAttachment(attachmentId).enqueue(DeleteAttachmentCallback(
            activity, this, attachmentId
        ))
    }

    fun getAttachmentMetaData(userId: Int) {
        // Runs as a coroutine with the view model's exception handler. If the service returns
        // null, no flag is set and `isMetadataLoaded` keeps its previous value.
        viewModelScope.launch(exceptionHandler) {
            if (apiService == null) {
                apiService = RequestController.getInstance()
                    .createService(BaseWebServices::class.java, true, true)
            }
            apiService?.getAttachmentMetaData(userId)?.let { responses ->
                if (responses.statusCode == 200) {
                    responses.result?.let { result ->
                        attachmentMetaData.set(result)
                        isMetadataLoaded.value = true
                    } ?: run {
                        isMetadataLoaded.value = false
                    }
                } else {
                    isMetadataLoaded.value = false
                }
            }
        }
    }

    fun postConnectorsData(connectorRequest: ConnectorRequest) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(ConnectorsWebServices::class.java, true).postConnectors(connectorRequest).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(object : BaseCallbackKtx<ApiResponse<ConnectorClickResponse>>() {
            override fun onPass(response: ApiResponse<ConnectorClickResponse>) {
                // A status of 1 is success. The response is emitted only when it carries a result,
                // so a success without a result clears the loader silently.
                if (response.status != 1) {
                    apiError.value = response.message
                    apiCallLoaderObservable.value = false
                } else {
                    apiCallLoaderObservable.value = false
                    if (response.result != null)
                        connectorClickResponse.value = response
                }
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        connectionError.value = R.string.no_internet_msg
                    }
                    is SocketTimeoutException -> {
                        connectionError.value = R.string.slow_internet_connection
                    }
                    else -> {
                        if (errorMessage.isNotEmpty()) {
                            apiError.value = errorMessage
                        }
                    }
                }
                apiCallLoaderObservable.value = false
            }

            override fun onSessionExpired() {
                apiCallLoaderObservable.value = false
            }
        })
    }

    // Getting Solo Proposals...
    fun getProposals(activity: BaseActivity, customerId: Int?) {
        customerId ?: return
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CustomerWebService::class.java, true).getSoloProposals(customerId).enqueue(GetProposalsCallback(activity, this))
    }

    fun uploadBill(activity: BaseActivity, imageFile: File?) {
        // A null file does nothing, not even the loader.
        imageFile?.let { file ->
            apiCallLoaderObservable.value = true
            updateBill(file, object : BaseCallbackKtx<ApiResponse<ImageFile>>() {
                override fun onPass(response: ApiResponse<ImageFile>) {
                    apiCallLoaderObservable.value = false
                    if (response.status != 1) {
                        apiError.value = response.message
                        apiCallLoaderObservable.value = false
                    } else {
                        soloImageFile.value = response.result?.filePath
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                // Session expiry here logs the user out through the activity instead of setting
                // `sessionExpired`.
                override fun onSessionExpired() {
                    activity.takeUserLogoutActionAfterTokenExpire()
                }
            })
        }
    }

    private fun updateBill(file: File, callback: BaseCallbackKtx<ApiResponse<ImageFile>>) {
        // The file goes in a multipart part named "file" with the multipart/form-data media type.
        // The caller's callback receives the result on the main thread.
        val requestBody: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)

        val call = RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).uploadBill(filePart)

        call.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe(callback)
    }

    // Uploads a file for a custom attachment field, with or without a customer id
    fun uploadBillForAttachments(activity: BaseActivity, file: File?, customerid: Int?, customerFieldId: String?, typeName: String?) {
        Log.d("TAG", "uploadBillForAttachments here in line no 1161$customerFieldId")
        // A missing field id, type name or file, or a file not on disk, aborts before any request
        // or loader change.
        if (customerFieldId.isNullOrEmpty() || file == null || !file.exists() || typeName.isNullOrEmpty()) {
            Log.e("TAG", "File is null or does not exist.")
            return
        }
        Log.d("TAG", "File path: ${file.absolutePath}, size: ${file.length()}")

        // Get MIME type using ContentResolver
        val uri = Uri.fromFile(file)
        // Asks the ContentResolver for the type of the file Uri. When none is known, it falls back
        // to application/octet-stream so the part always has a media type.
        val mimeType = activity.contentResolver.getType(uri) ?: "application/octet-stream"
        Log.d("TAG", "MIME type: $mimeType  $uri")

        val requestBody: RequestBody = file.asRequestBody(mimeType.toMediaTypeOrNull())
        val filePart = MultipartBody.Part.createFormData("attachment", file.name, requestBody)
        // The customer id, when present, is sent as a string to the with-id endpoint; otherwise
        // the endpoint without an id is used. The file part is named "attachment".
        val call: Call<AttachmentFileData>? = if (customerid != null) {
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).uploadCustomAttachment(typeName, customerFieldId, customerid.toString(), filePart)
        } else {
            RequestControllerKtx.INSTANCE.createService(BaseWebServices::class.java, true).uploadCustomAttachmentWithOutId(typeName, customerFieldId, filePart)
        }
        apiCallLoaderObservable.value = true
        call?.enqueue(object : Callback<AttachmentFileData> {
            // Retrofit delivers enqueue callbacks on the Android main thread, so setting `.value`
            // here is allowed. A non-2xx response shows the HTTP reason phrase and logs the error
            // body.
            override fun onResponse(call: Call<AttachmentFileData>, response: Response<AttachmentFileData>) {
                apiCallLoaderObservable.value = false
                if (response.isSuccessful) {
                    imageFileForCustomAttachments.value = response.body()
                } else {
                    apiError.value = response.message()
                    Log.e("TAG", "Upload failed: ${response.errorBody()?.string()}")
                }
            }

            override fun onFailure(call: Call<AttachmentFileData>, t: Throwable) {
                apiCallLoaderObservable.value = false
                // The whole throwable's string form, including its class name, becomes the
                // user-visible error.
                val message = t.toString()
                apiError.value = message
                Log.e("TAG", "Error occurred during upload: ${t.message}")
            }
        })
    }

    fun updateCustomerData(customerId: String, createCustomDataRequest: CreateCustomDataRequest) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(
            CustomerWebService::class.java,
            true
        ).updateContactData(customerId, createCustomDataRequest).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseCallbackKtx<BaseResponse>() {
            // Status 1 raises `contactCreatedSuccessfully` even though this call updates an
            // existing contact; any other status shows the server message.
            override fun onPass(response: BaseResponse) {
                apiCallLoaderObservable.value = false
                if (response.status == 1) {
                    contactCreatedSuccessfully.value = true
                } else {
                    apiError.value = response.message
                }
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        connectionError.value = R.string.no_internet_msg
                    }

                    is SocketTimeoutException -> {
                        connectionError.value = R.string.slow_internet_connection
                    }

                    else -> {
                        if (errorMessage.isNotEmpty()) {
                            apiError.value = errorMessage
                        }
                    }
                }
                apiCallLoaderObservable.value = false
            }

            override fun onSessionExpired() {
                apiCallLoaderObservable.value = false
            }
        })
    }

    // Sets the created customer from the newCustomField Api
    fun updateCreateCustomerData(createCustomDataRequest: CreateCustomDataRequest) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(
            CustomerWebService::class.java,
            true
        ).updateCreateCustomerData(createCustomDataRequest).subscribeOn(
            Schedulers.io()
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : BaseCallbackKtx<ApiResponse<CreateCustomFieldData>>() {
            override fun onPass(response: ApiResponse<CreateCustomFieldData>) {
                apiCallLoaderObservable.value = false
                // The message is stored for both statuses, so observers get a value either way.
                // Only success posts the created customer, with an empty Customer when the result
                // has none.
                if (response.status != 1) {
                    createContactStatus.value = response.message
                } else {
                    createContactStatus.value = response.message
                    customerCreate.postValue(response.result?.customer ?: Customer())
                }
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                when (e) {
                    is ConnectException, is UnknownHostException -> {
                        connectionError.value = R.string.no_internet_msg
                    }

                    is SocketTimeoutException -> {
                        connectionError.value = R.string.slow_internet_connection
                    }

                    else -> {
                        // Errors outside network failures go to `createContactStatus` rather than
                        // `apiError`, and only when the message is not empty.
                        if (errorMessage.isNotEmpty()) {
                            createContactStatus.value = errorMessage
                        }
                    }
                }
                apiCallLoaderObservable.value = false
            }

            override fun onSessionExpired() {
                apiCallLoaderObservable.value = false
                createContactStatus.value = ""
            }
        })
    }

}
