/*
 * Backs the campaign screens: it loads the campaign list and splits it into dashboard lists,
 * creates, updates and deletes campaigns, and reads and writes campaign settings. Each request
 * builds a CampaignWebService through RequestControllerKtx, runs on the IO scheduler and delivers
 * its result on the main thread through a BaseCallbackKtx with onPass, onFail and
 * onSessionExpired. The bodies sent are shared fields, singleCampaignRequest for both single and
 * multi campaigns and updateCampaignSetting for settings, so callers fill them before calling.
 * Results reach the UI through the observable fields or a callback, errors through apiError or
 * connectionResponseError, and an expired session through sessionExpired.
 */
package com.soltanor.repcard.ui.campaign

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.campaign.Calender
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.model.campaign.CampaignResponse
import com.soltanor.repcard.model.campaign.CampaignSetting
import com.soltanor.repcard.model.campaign.MessageBody
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.PaymentRequiredResponse
import com.soltanor.repcard.network.retrofit.CampaignWebService
import com.soltanor.repcard.ui.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class
CampaignViewModel : BaseViewModel() {
    var setActivityTitle: MutableLiveData<String> = MutableLiveData()
    // Dashboard lists hold at most MAX_CAMPAIGN_SIZE_IN_DASHBOARD items each and are refilled only
    // by an untyped getCampaignList call; paginatedMoreList is refilled only by a typed call.
    var multiCampaignList: ObservableArrayList<Campaign> = ObservableArrayList()
    var singleCampaignList: ObservableArrayList<Campaign> = ObservableArrayList()
    var paginatedMoreList: ObservableArrayList<Campaign> = ObservableArrayList()
    // Server-reported totals, which can be larger than the capped dashboard lists; set to 0 when
    // the response has no result.
    var multiCampaignCount: ObservableInt = ObservableInt(0)
    var singleCampaigCount: ObservableInt = ObservableInt(0)
    var currentVideoTabPosition = MutableLiveData(0)
    // Raised when getCampaignList or putSingleCampaign starts and lowered on their pass or fail;
    // the other requests leave it alone.
    var apiCallLoaderObservable: MutableLiveData<Boolean> = MutableLiveData(false)
    var sessionExpired = MutableLiveData(false)
    var copyDialogClicked = MutableLiveData(false)
    var selectionItemList = ObservableArrayList<String>()
    var dialogCalenderDatesObservable: MutableLiveData<String> = MutableLiveData("1")
    var spinnerValueSelectionObservable: MutableLiveData<CampaignConstants.SpinnerSelection> =
        MutableLiveData()
    var calenderItemList: ObservableArrayList<Calender> = ObservableArrayList()
    var contactListItems: ObservableArrayList<MessageBody> = ObservableArrayList()
    // Request body reused by postSingleCampaign, putSingleCampaign, postMultiCampaign and
    // putMultiCampaign; the put methods also change its override flag.
    var singleCampaignRequest: Campaign = Campaign()
    // Body sent by updateCampaignSetting, filled by the caller beforehand.
    var updateCampaignSetting: CampaignSetting = CampaignSetting()
    var apiError: MutableLiveData<String> = MutableLiveData("")

    // Set only from updateCampaignSetting when the server reports that payment is required.
    var paymentResponse = MutableLiveData<PaymentRequiredResponse>()

    // A non-null type fetches a page into paginatedMoreList; a null type refreshes both dashboard
    // lists and both counts. pageNumber defaults to 0 and is passed through unchanged.
    fun getCampaignList(type: Int? = null, searchString: String? = null, pageNumber: Int? = 0) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .getCampaignList(type, searchString, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CampaignResponse>>() {
                override fun onPass(response: ApiResponse<CampaignResponse>) {
                    apiCallLoaderObservable.value = false
                    // A typed request only fills the "more" list
                    type?.apply {
                        paginatedMoreList.clear()
                        // With no data in the response the list stays empty after the clear.
                        response.result?.data?.let { paginatedMoreList.addAll(it) }
                        // Because apply is inline, this return leaves onPass itself, so the
                        // dashboard lists and counts keep their previous values on a typed
                        // request.
                        return
                    }
                    filterCampaignResponse(response.result)
                    // Missing counts fall back to 0, e.g. a null result gives both counts 0.
                    multiCampaignCount.set(response.result?.multiMessageTextCampaignsCount ?: 0)
                    singleCampaigCount.set(response.result?.singleMessageTextCampaignsCount ?: 0)

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoaderObservable.value = false
                }

                override fun onSessionExpired() {
                    // postValue is used here, while the other handlers assign value directly.
                    sessionExpired.postValue(true)
                }
            })
    }

    // Splits one response into the two dashboard lists by comparing each item's type with the
    // Single and Multi type values; items matching neither are dropped. Each list keeps server
    // order and is cut to MAX_CAMPAIGN_SIZE_IN_DASHBOARD, e.g. a cap of 5 with 7 single items
    // keeps the first 5. A null response or null data leaves both lists untouched rather than
    // cleared.
    private fun filterCampaignResponse(campaignResponse: CampaignResponse?) {
        val singleList =
            campaignResponse?.data?.filter { it.type == CampaignConstants.CampaignType.Single.type }

        if (singleList != null) {
            singleCampaignList.apply {
                clear()
                addAll(singleList.take(CampaignConstants.MAX_CAMPAIGN_SIZE_IN_DASHBOARD))
            }
        }
        val multiList =
            campaignResponse?.data?.filter { it.type == CampaignConstants.CampaignType.Multi.type }

        if (multiList != null) {
            multiCampaignList.apply {
                clear()
                addAll(multiList.take(CampaignConstants.MAX_CAMPAIGN_SIZE_IN_DASHBOARD))
            }
        }

    }

    // Sends singleCampaignRequest as it stands; the callback receives the server message on
    // success, or null on failure after apiError is set.
    fun postSingleCampaign(callback: (message: String?) -> Unit) {
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .postCampaignSingle(singleCampaignRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Campaign>>() {
                override fun onPass(response: ApiResponse<Campaign>) {
                    callback.invoke(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    callback.invoke(null)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    fun putSingleCampaign(id: Int, callback: (message: String?) -> Unit) {
        // The override flag is set only for the duration of this update and cleared on success;
        // after a failure the shared request still carries 1.
        singleCampaignRequest.override = 1
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .putCampaignSingle(id, singleCampaignRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Campaign>>() {
                override fun onPass(response: ApiResponse<Campaign>) {
                    apiCallLoaderObservable.value = false
                    singleCampaignRequest.override = null
                    callback.invoke(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    // Network failures are shown through connectionResponseError and give the
                    // callback null; any other failure hands errorMessage to the callback instead
                    // of setting apiError.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            connectionResponseError.value = R.string.no_internet_msg
                            callback.invoke(null)
                        }
                        is SocketTimeoutException -> {
                            connectionResponseError.value = R.string.slow_internet_connection
                            callback.invoke(null)
                        }
                        else -> callback.invoke(errorMessage)
                    }
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    // On success the given campaign is removed from singleCampaignList by equality;
    // multiCampaignList is not updated here even if the campaign is listed there.
    fun deleteCampaign(id: Int, campaign: Campaign, callback: (message: String?) -> Unit) {
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .deleteCampaign(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {
                    singleCampaignList.remove(campaign)
                    callback.invoke(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    callback.invoke(null)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    // Uses the same singleCampaignRequest body as the single-campaign calls, sent to the multi
    // endpoint.
    fun postMultiCampaign(callback: (message: String?) -> Unit) {
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .postCampaignMulti(singleCampaignRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Campaign>>() {
                override fun onPass(response: ApiResponse<Campaign>) {
                    callback.invoke(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    callback.invoke(null)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    // Same flow as putSingleCampaign, including the override flag and error mapping, but without
    // toggling apiCallLoaderObservable.
    fun putMultiCampaign(id: Int, callback: (message: String?) -> Unit) {
        singleCampaignRequest.override = 1
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .putCampaignMulti(id, singleCampaignRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Campaign>>() {
                override fun onPass(response: ApiResponse<Campaign>) {
                    singleCampaignRequest.override = null
                    callback.invoke(response.message)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            connectionResponseError.value = R.string.no_internet_msg
                            callback.invoke(null)
                        }
                        is SocketTimeoutException -> {
                            connectionResponseError.value = R.string.slow_internet_connection
                            callback.invoke(null)
                        }
                        else -> callback.invoke(errorMessage)
                    }
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    // The callback receives the whole response on success and null on failure; a payment-required
    // reply is also published through paymentResponse.
    fun updateCampaignSetting(id: Int, callback: (response: ApiResponse<BaseResponse>?) -> Unit) {
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .updateCampaignSetting(id, updateCampaignSetting)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<BaseResponse>>() {
                override fun onPass(response: ApiResponse<BaseResponse>) {
                    callback.invoke(response)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    callback.invoke(null)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }

                override fun onPaymentRequired(requiredResponse: PaymentRequiredResponse?) {
                    // The base handling runs first, then the reply is stored for observers, even
                    // when it is null.
                    super.onPaymentRequired(requiredResponse)
                    paymentResponse.value = requiredResponse
                }
            })
    }

    // On success the callback gets response.result, which can itself be null, so callers cannot
    // use null alone to tell failure apart.
    fun getCampaignSetting(id: Int, callback: (campaignSetting: CampaignSetting?) -> Unit) {
        RequestControllerKtx.INSTANCE.createService(CampaignWebService::class.java, true)
            .getCampaignSetting(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CampaignSetting>>() {
                override fun onPass(response: ApiResponse<CampaignSetting>) {
                    callback.invoke(response.result)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // Failure sets apiError before the callback, so observers of apiError see the
                    // message first.
                    apiError.value = errorMessage
                    callback.invoke(null)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }
}
