/*
 * Holds paging, search and loader state for listing calendar users, and fetches a calendar's
 * available time slots. handleIntentData sets userType, init resets paging, and
 * proceedToFetchDataFromAPI requests the current page or, when scrolled, the next one. The list
 * request runs in a coroutine on the IO dispatcher and reports through apiCallLoader,
 * usersListLiveData and apiError, while paginatedMoreList accumulates the pages received.
 * fetchAvailableSlots uses an RxJava call observed on the main thread and publishes to
 * availableTimeSlotsLiveData.
 */
package com.soltanor.repcard.ui.appointmentCalendar.viewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.model.CloserData
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.appointment.customcalendar.AvailableTimeSlotsDataModel
import com.soltanor.repcard.network.response.appointment.customcalendar.SACUserData
import com.soltanor.repcard.network.retrofit.CustomCalendarWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.fragment.CustomCalendarSACListFragmentArgs
import com.soltanor.repcard.util.CustomCalendarUserType
import com.soltanor.repcard.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CalendarBaseViewModel : BaseViewModel() {

    /**
     * Stays SETTERS until handleIntentData maps the argument; its value is sent as the user-type
     * parameter of the list request.
     */
    var userType = CustomCalendarUserType.SETTERS

    var apiError: MutableLiveData<String> = MutableLiveData()

    /**
     * Grows with each successful page and is emptied only when page 1 is requested.
     */
    var paginatedMoreList: ArrayList<CloserData> = arrayListOf()
    /**
     * Page last reported by the server; init sets it to 1, and a load-more request asks for this
     * plus one.
     */
    var currentPage: Int = 0
    /**
     * Null until init or the first fetch creates it; it receives only the most recent page's rows,
     * not the accumulated list.
     */
    var usersListLiveData: MutableLiveData<ArrayList<CloserData>>? = null
    var totalCount: Int = 0
    var totalPages: Int = 0
    var searchValue: String? = null

    var apiCallLoader: MutableLiveData<Boolean> = MutableLiveData(false)

    var selectedCalendarID: Int = 0

    var availableTimeSlotsLiveData: MutableLiveData<AvailableTimeSlotsDataModel> = MutableLiveData()

    fun handleIntentData(args: CustomCalendarSACListFragmentArgs) {
        Log.d("MyFlow", "CalendarBaseViewModel.handleIntentData() method called")
        // Any id other than the SETTERS or DISPATCHER id falls through to CLOSERS.
        userType = when (args.userType) {
            CustomCalendarUserType.SETTERS.id -> {
                CustomCalendarUserType.SETTERS
            }
            CustomCalendarUserType.DISPATCHER.id -> {
                CustomCalendarUserType.DISPATCHER
            }
            else -> {
                CustomCalendarUserType.CLOSERS
            }
        }
        Log.d("MyFlow", "handleIntentData()-> userType = $userType")
        Log.d("MyFlow", "handleIntentData()-> selectedCalendarid = $selectedCalendarID")
    }

    fun proceedToFetchDataFromAPI(isScrolled: Boolean, searchValue: String?) {
        Log.d("MyFlow", "proceedToFetchDataFromAPI() method called")
        Log.d("MyFlow", "userType = $userType and selectedCalendarId = $selectedCalendarID")
        fetchUsersList(isScrolled, searchValue)
    }

    private fun fetchUsersList(isLoadMore: Boolean, searchValue: String?) {

        Log.d(
            "MyFlow",
            "fetchUsersList method called = $isLoadMore, \t searchValue = $searchValue"
        )
        // Uses setValue, so the caller must be on the main thread; the coroutine below uses
        // postValue because it runs on IO.
        apiCallLoader.value = true
        if (usersListLiveData == null) {
            usersListLiveData = MutableLiveData()
        }

        // Example: after init currentPage is 1, so a fresh fetch asks for page 1; once the server
        // reports page 1, a scroll fetch asks for page 2.
        val pageNumber = if (isLoadMore) {
            currentPage + 1
        } else {
            currentPage
        }

        viewModelScope.launch(context = Dispatchers.IO) {
            // An exception clears the loader, posts its message or, lacking one, its text, and
            // ends the coroutine without touching the list.
            val response = try {
                RequestControllerKtx.INSTANCE.createService(CustomCalendarWebService::class.java, true)
                    .getSettersAndClosersList(
                        selectedCalendarID,
                        userType.value,
                        pageNumber, searchValue
                    )
            } catch (e: Exception) {
                apiCallLoader.postValue(false)
                apiError.postValue(e.message ?: e.toString())
                return@launch
            }

            Log.d("MyFlow", "fetchSettersList:Response = $response")
            apiCallLoader.postValue(false)
            // Clears the accumulated rows only when the first page was requested.
            if (pageNumber == 1) {
                paginatedMoreList.clear()
            }
            Log.d("MyFlow", "currentPage = $currentPage")

            when (response.statusCode) {
                200 -> {
                    Log.d("MyFlow", "resp.statusCode == HTTP_OK")

                    val mData = (response.result as SACUserData)

                    val list = mData.data
                    if (list != null) {
                        // Paging fields are overwritten from the response, so the next load-more
                        // page follows the server's current page.
                        totalCount = mData.totalCount
                        totalPages = mData.totalPages
                        currentPage = mData.currentPage
                        paginatedMoreList.addAll(list)
                        Log.d("MyFlow", "paginatedMoreList = $paginatedMoreList")
                        usersListLiveData?.postValue(list as ArrayList<CloserData>?)
                    } else {
                        // A 200 with a null list is reported as an error and leaves the paging
                        // fields unchanged.
                        apiError.postValue("Data not available")
                    }
                }
                else -> {
                    Log.d("MyFlow", "API ERROR")
                    apiError.postValue(response.message)
                }
            }
        }
    }

    /**
     * Replaces usersListLiveData with a new instance, so observers of the previous one stop
     * receiving updates.
     */
    fun init() {
        currentPage = 1
        usersListLiveData = MutableLiveData()
        totalCount = 0
        totalPages = 0
        searchValue = null
    }

    /**
     * Callbacks are observed on the main thread, which lets them use setValue.
     */
    fun fetchAvailableSlots(calendarId: Int, currentDate: String, utcTimeZone: String, closerID: String) {
        apiCallLoader.value = true
        RequestControllerKtx.INSTANCE.createService(CustomCalendarWebService::class.java, true)
            .getAvailableSlots(currentDate, utcTimeZone, calendarId.toString(), closerID.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<AvailableTimeSlotsDataModel>>() {
                override fun onPass(response: ApiResponse<AvailableTimeSlotsDataModel>) {
                    apiCallLoader.value = false
                    // A null result only clears the loader and leaves the previous slots in place.
                    response.result?.let { dataModel ->
                        availableTimeSlotsLiveData.postValue(dataModel)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiError.value = errorMessage
                    apiCallLoader.value = false
                    Utils.showDebugLog(848, "checkLog", "inside onFail $e")
                }

                // Session expiry only stops the loader; no error is posted.
                override fun onSessionExpired() {
                    apiCallLoader.value = false
                }
            })
    }
}
