/*
 * Drives a competitions list screen: it loads competitions grouped as ongoing, upcoming and past,
 * pages through one group at a time, and deletes or clones a competition through the gamification
 * web service. Each request runs on the RxJava io scheduler and delivers its result on the main
 * thread. Each one shows apiLoader while it runs and reports failures through the inherited
 * apiResponseError or connectionResponseError. The first grouped response must reach
 * competitionsListResponseLiveData before an init method copies that group's paging numbers into
 * currentPage, totalCount and totalPages. handlePaginationOnScroll then uses those numbers and
 * listType to request the next page, whose result is posted to paginatedResponseLiveData.
 */
package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.CompetitionDetail
import com.soltanor.repcard.gamification.model.CompetitionDetailChild
import com.soltanor.repcard.gamification.model.CompetitionsListTypeModel
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompetitionsListViewModel : BaseViewModel() {

    /**
     * Page number of the selected group that was loaded or requested last; the init methods set
     * it, and handlePaginationOnScroll raises it by one.
     */
    var currentPage: Int = 0
    var totalCount: Int = 0
    /**
     * Upper bound for paging: no page beyond this number is requested.
     */
    var totalPages: Int = 0
    /**
     * While true, handlePaginationOnScroll requests nothing more; it is set to true when a page
     * request starts.
     */
    var isLoading: Boolean = false
    var fetchingData: Boolean = false
    var selectedItemCategory: CompetitionsCategory = CompetitionsCategory.NONE
    val apiLoader: MutableLiveData<Boolean> = MutableLiveData()
    var isDeletedOnPaginatedScreen: Boolean = false
    val competitionsListResponseLiveData: MutableLiveData<CompetitionsListTypeModel> =
        MutableLiveData()
    val paginatedResponseLiveData: MutableLiveData<CompetitionsListTypeModel> =
        MutableLiveData()
    val competitionsDeletedResponse: MutableLiveData<String> = MutableLiveData()
    var allCompetitionsList: ArrayList<CompetitionDetailChild> = ArrayList()
    val competitionClonedLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Pagination is attempted only while this is false.
     */
    var scrollTop: Boolean = true
    /**
     * Group sent as the listType parameter of paginated requests; the init methods set it to
     * ongoing, upcoming or past.
     */
    var listType = "ongoing"
    /**
     * Collects children across pages; this class only appends to it.
     */
    val singleTypeCompetitionsList: ArrayList<CompetitionDetailChild> = ArrayList()


    /**
     * Requests the grouped list, with both parameters optional, and posts the result to
     * competitionsListResponseLiveData, which the init methods read.
     */
    fun fetchListFirstAPIV2(listType: String? = null, page: Int? = null) {
        Log.d("CheckPage", "fetchListDataFromAPIV2 called")
        Log.d("CheckPage", "params are listType = $listType, \t page = $page")
        apiLoader.postValue(true)
        RequestControllerKtx.INSTANCE.createService(
            GamificationWebService::class.java,
            true,
            true
        ).getAllCompetitionsListV2(listType, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionsListTypeModel>>() {
                override fun onPass(response: ApiResponse<CompetitionsListTypeModel>) {
                    Log.d("CheckPage", "CompetitionsListScreen : fetchDataFromAPIV2 onPass")

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    Log.d("CheckPage", "CompetitionsListScreen : fetchDataFromAPIV2 onFail")
                    Log.d("CheckPage", "errorMessage = $errorMessage")
                    apiLoader.postValue(false)
                    apiResponseError.value = errorMessage


                }

                override fun onSessionExpired() {
                    Log.d(
                        "GamificationFlow",
                        "CompetitionsListScreen : fetchDataFromAPIV2 onSessionExpired"
                    )
                    apiLoader.postValue(false)
                    connectionResponseError.value = R.string.no_internet_msg

                }

                override fun onNext(t: ApiResponse<CompetitionsListTypeModel>) {
                    Log.d("CheckPage", "CompetitionsListScreen : fetchDataFromAPIV2 onNext")
                    Log.d("CheckPage", "response = $t")
                    apiLoader.postValue(false)
                    // A response with a null result only hides the loader and posts nothing.
                    // Otherwise any status other than 200, including a missing one, posts the
                    // server message as an error; for example statusCode 500 ends in
                    // apiResponseError, while 200 ends in competitionsListResponseLiveData.
                    t.result?.let {
                        if (t.statusCode == null || t.statusCode != 200)
                            apiResponseError.postValue(t.message)
                        else {
                            competitionsListResponseLiveData.postValue(it)
                        }
                    }
                }

            })

    }

    /**
     * Sends the same request as fetchListFirstAPIV2, but posts the result to
     * paginatedResponseLiveData, so a next page is delivered apart from the first grouped load.
     */
    fun fetchListDataFromAPIV2(listType: String? = null, page: Int? = null) {
        Log.d("CheckPage", "fetchListDataFromAPIV2 called")
        Log.d("CheckPage", "params are listType = $listType, \t page = $page")
        apiLoader.postValue(true)
        RequestControllerKtx.INSTANCE.createService(
            GamificationWebService::class.java,
            true,
            true
        ).getAllCompetitionsListV2(listType, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionsListTypeModel>>() {
                override fun onPass(response: ApiResponse<CompetitionsListTypeModel>) {
                    Log.d("CheckPage", "CompetitionsListScreen : fetchDataFromAPIV2 onPass")

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    Log.d("CheckPage", "CompetitionsListScreen : fetchDataFromAPIV2 onFail")
                    Log.d("CheckPage", "errorMessage = $errorMessage")
                    apiLoader.postValue(false)
                    apiResponseError.value = errorMessage


                }

                override fun onSessionExpired() {
                    Log.d(
                        "GamificationFlow",
                        "CompetitionsListScreen : fetchDataFromAPIV2 onSessionExpired"
                    )
                    apiLoader.postValue(false)
                    connectionResponseError.value = R.string.no_internet_msg

                }

                override fun onNext(t: ApiResponse<CompetitionsListTypeModel>) {
                    Log.d("CheckPage", "CompetitionsListScreen : fetchDataFromAPIV2 onNext")
                    Log.d("CheckPage", "response = $t")
                    apiLoader.postValue(false)
                    // Same status rule as the first load: a null result posts nothing, and a
                    // non-200 status posts the message as an error.
                    t.result?.let {
                        if (t.statusCode == null || t.statusCode != 200)
                            apiResponseError.postValue(t.message)
                        else {
                            paginatedResponseLiveData.postValue(it)
                        }
                    }
                }

            })

    }

    /**
     * Waits one second on the main dispatcher. It then requests the next page only if the list is
     * not at the top, no load is in progress and pages remain. For example, with currentPage 2 and
     * totalPages 3 it requests page 3; at currentPage 3 it does nothing.
     */
    fun handlePaginationOnScroll() {
        viewModelScope.launch(Dispatchers.Main) {
            delay(1000)
            if (!scrollTop && !isLoading && currentPage < totalPages) {
                currentPage += 1
                apiLoader.value = true
                // Set before the request, so a second scroll inside this window does not request
                // the same page again; further pages stay blocked until isLoading is set back to
                // false.
                isLoading = true
                fetchingData = true
                fetchListDataFromAPIV2(listType, currentPage)
            }
        }

    }

    /**
     * Precondition: competitionsListResponseLiveData must already hold a value, or the !! throws.
     * A missing ongoing group falls back to page 1 of 1.
     */
    fun initOngoingData() {
        listType = "ongoing"
        currentPage = competitionsListResponseLiveData.value!!.ongoing?.currentPage ?: 1
        totalCount = competitionsListResponseLiveData.value!!.ongoing?.totalCount ?: 1
        totalPages = competitionsListResponseLiveData.value!!.ongoing?.totalPages ?: 1
    }

    fun initUpcomingData() {
        listType = "upcoming"
        currentPage = competitionsListResponseLiveData.value!!.upcoming?.currentPage ?: 1
        totalCount = competitionsListResponseLiveData.value!!.upcoming?.totalCount ?: 1
        totalPages = competitionsListResponseLiveData.value!!.upcoming?.totalPages ?: 1
    }

    fun initCompletedData() {
        listType = "past"
        // Unlike the ongoing and upcoming variants, a missing response here falls back to 1 for
        // all three values instead of throwing.
        currentPage = competitionsListResponseLiveData.value?.past?.currentPage ?: 1
        totalCount =
            competitionsListResponseLiveData.value?.past?.totalCount ?: 1
        totalPages = competitionsListResponseLiveData.value?.past?.totalPages ?: 1
    }


    /**
     * Deletes the competition by its id and posts the server message to
     * competitionsDeletedResponse on status 200.
     */
    fun deleteUpcomingCompetition(model: CompetitionDetail) {
        apiLoader.postValue(true)

        RequestControllerKtx.INSTANCE.createService(
            GamificationWebService::class.java, true
        )
            .deleteUpcomingCompetition(model.id)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Any>>() {
                override fun onPass(response: ApiResponse<Any>) {

                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoader.postValue(false)
                    apiResponseError.value = errorMessage
                }

                override fun onSessionExpired() {
                    apiLoader.postValue(false)
                    connectionResponseError.value = R.string.no_internet_msg
                }

                override fun onNext(t: ApiResponse<Any>) {
                    apiLoader.postValue(false)
                    // The same message text is used for success and failure; a null message
                    // becomes the text null.
                    val successMsg = t.message.toString()
                    if (t.statusCode == null || t.statusCode != 200) {
                        apiResponseError.postValue(successMsg)
                    } else {
                        competitionsDeletedResponse.postValue(successMsg)
                    }
                }

            })
    }

    /**
     * Appends every element in order and keeps duplicates; an empty list changes nothing.
     */
    fun updateSingleTypeList(mList: ArrayList<CompetitionDetailChild>) {
        for (i in mList) {
            singleTypeCompetitionsList.add(i)
        }
    }

    /**
     * A null competition posts a fixed error without sending any request; otherwise the server
     * message of a 200 response goes to competitionClonedLiveData.
     */
    fun apiCloneCompetition(competition: CompetitionDetailChild?) {
        if (competition != null) {
            apiLoader.postValue(true)
            RequestControllerKtx.INSTANCE.createService(
                GamificationWebService::class.java, true
            )
                .cloneCompetition(competition.id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<Any>>() {
                    override fun onPass(response: ApiResponse<Any>) {

                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiLoader.postValue(false)
                        apiResponseError.value = errorMessage
                    }

                    override fun onSessionExpired() {
                        apiLoader.postValue(false)
                        connectionResponseError.value = R.string.no_internet_msg
                    }

                    override fun onNext(t: ApiResponse<Any>) {
                        apiLoader.postValue(false)
                        val successMsg = t.message.toString()
                        if (t.statusCode == null || t.statusCode != 200) {
                            apiResponseError.postValue(successMsg)
                        } else {
                            competitionClonedLiveData.postValue(successMsg)
                        }
                    }
                })
        } else {
            apiResponseError.postValue("Error While Cloning")
        }
    }
}
