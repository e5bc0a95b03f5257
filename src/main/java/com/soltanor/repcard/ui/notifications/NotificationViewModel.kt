/*
 * Loads paged notifications from the dashboard web service into a data-binding list and an unread
 * counter. It can also mark all notifications as read and then reload, and check whether a
 * notification's subject is already among the user's contacts. Requests run on the io scheduler
 * with callbacks on the main thread, and results reach the UI through LiveData and data-binding
 * observable fields. The page count from the latest load is kept in a companion variable, so every
 * instance of this class shares it.
 */
package com.soltanor.repcard.ui.notifications

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.UserExist
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.request.NotificationResponseResult
import com.soltanor.repcard.network.response.auth.NotificationResponseData
import com.soltanor.repcard.network.retrofit.DashboardWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class NotificationViewModel : BaseViewModel() {

    //============= Live Data Objects============//
    var showProgressBar = MutableLiveData<Boolean>()
    var apiCallLoaderObservable = MutableLiveData(false)
    var sessionExpired = MutableLiveData(false)
    /**
     * Each successful load appends with addAll and nothing in this class clears the list, so
     * successive pages build up in one list.
     */
    var notificationListObservable = ObservableArrayList<NotificationResponseData>()
    /**
     * Held as a string so it can bind straight to text; it stays "0" until a load sets the unread
     * count.
     */
    var notificationCount = ObservableField("0")
    var apiError = MutableLiveData("")
    var freeNotifications = MutableLiveData<NotificationResponseResult>()
    /**
     * Each map holds "exists" (null when the response has no result), "resourceId" only when
     * exists is true, and the original notification under "notification".
     */
    val scaneeUserExist =  MutableLiveData<HashMap<String,Any?>>()
    //============End of live Data============//

    fun getNotificationData(page: Int, type: Int? = null) {
        apiCallLoaderObservable.value = true
        RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
            .getNotification(page, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<NotificationResponseResult>>() {
                override fun onPass(response: ApiResponse<NotificationResponseResult>) {
                    // The non-null assertions throw if result or data is missing, and the catch
                    // reduces that to hiding the loader. Steps that already ran stay applied: for
                    // example, when data is present but a later line throws, the list has already
                    // been appended.
                    try {
                        notificationListObservable.addAll(response.result!!.data!!)
                        notificationCount.set(response.result!!.unreadCount.toString())
                        // Uses postValue rather than value, so freeNotifications is delivered on a
                        // later main-thread pass instead of at once.
                        freeNotifications.postValue(response.result)
                        // Stored in the companion object, so the last successful load by any
                        // instance sets the page limit.
                        TOTAL_PAGES = response.result!!.totalPages
                        apiCallLoaderObservable.value = false
                    } catch (e: java.lang.Exception) {
                        apiCallLoaderObservable.value = false
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiCallLoaderObservable.value = false
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    // Only posts sessionExpired; apiCallLoaderObservable keeps whatever value it
                    // had.
                    sessionExpired.postValue(true)
                }
            })
    }

    fun markAllNotificationAsRead(activity: BaseActivity,page: Int){
        apiCallLoaderObservable.value = true
        val map = HashMap<String, String>()
        // The request body has a single field: readType set to "all".
        map["readType"] = "all"
        RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
            .markAllNotificationAsRead(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<BaseResponse>() {
                override fun onPass(response: BaseResponse) {
                    // Success and failure both reload the given page, so the list and the unread
                    // count refresh either way. Because loads append, the reloaded page is added
                    // to what the list already holds.
                    getNotificationData(page)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    getNotificationData(page)
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })

    }

    fun checkUserExistenceInContacts(notification: NotificationResponseData?) {
        Utils.showErrorLog(848,"ExistenceInContacts: ",notification?.notificationId.toString())
        showProgressBar.postValue(true)
        RequestControllerKtx.INSTANCE.createService(DashboardWebService::class.java, true)
            .checkUserInContacts(notification?.id.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<UserExist>>() {
                override fun onPass(response: ApiResponse<UserExist>) {
                    val isExist = HashMap<String, Any?>()
                    isExist["exists"] = response.result?.exists
                    if (response.result != null && response.result!!.exists)
                        isExist["resourceId"] = response.result?.resourceId
                    isExist["notification"] = notification
                    scaneeUserExist.postValue(isExist)
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // This is the only place in this method that posts false to showProgressBar.
                    showProgressBar.postValue(false)
                    apiError.value = errorMessage
                }

                override fun onSessionExpired() {
                    sessionExpired.postValue(true)
                }
            })
    }

    /**
     * Each tab carries a text label; All is capitalised, while the other three are lowercase.
     */
    enum class NotificationTab(val tabName: String) {
        All("All"),Lead("lead"),Customer("customer"),Recruit("recruit")
    }

    companion object {
        /**
         * Starts at 1 before any load and is replaced by totalPages from each successful response.
         */
        var TOTAL_PAGES = 1
    }
}
