/*
 * Holds the state behind the recruit list and related screens as observable lists and LiveData
 * flags that the UI watches, and fills them from network calls. Recruits load page by page through
 * loadData, using date, user, pin and referral filters read from a ContactActivityViewModel, or as
 * one unpaginated list through getRecruitsBySortAndFilter when the sort or status filter changes.
 * Status filter names become ids only by matching them against mStatus, so getRecruitStatusList
 * must succeed first or no status filter is sent. Email schedules are tagged with the time zone
 * list that parseTimeZones builds from an asset. Text campaigns can be loaded, and a customer can
 * be removed from a campaign.
 */
package com.soltanor.repcard.ui.recruit

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltanor.repcard.R
import com.soltanor.repcard.data.BaseGenericResponse
import com.soltanor.repcard.data.BaseResponse
import com.soltanor.repcard.data.RepCardTimeZone
import com.soltanor.repcard.data.UserTextCampaign
import com.soltanor.repcard.listener.BaseCallback
import com.soltanor.repcard.model.ContactAttachment
import com.soltanor.repcard.model.Customer
import com.soltanor.repcard.model.User
import com.soltanor.repcard.model.campaign.Campaign
import com.soltanor.repcard.model.contacttool.isFilterSelected
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.auth.GetCustomersResponse
import com.soltanor.repcard.network.response.customer.ScheduleTextModel
import com.soltanor.repcard.network.response.recruitstatus.Status
import com.soltanor.repcard.network.retrofit.AuthWebService
import com.soltanor.repcard.network.retrofit.RecruitWebService
import com.soltanor.repcard.ui.BaseActivity
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.customer.viewmodel.ContactActivityViewModel
import com.soltanor.repcard.util.DateUtils
import com.soltanor.repcard.util.PreferenceUtil
import com.soltanor.repcard.util.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class RecruitViewModel : BaseViewModel() {

    /**
     * Filled by getSchedules; each item carries the value of timezones at the moment it arrived.
     */
    var scheduleResponseList = ObservableArrayList<ScheduleTextModel>()
    /**
     * loadData replaces this list for page 1 and appends for later pages;
     * getRecruitsBySortAndFilter always replaces it.
     */
    var recruitResponseList = ObservableArrayList<Customer>()
    var contactAttachmentList = ObservableArrayList<ContactAttachment>()
    /**
     * Replaced by getRecruitStatusList and empty until that call succeeds, so until then
     * getFilterFromSelectedValues finds no status ids.
     */
    var mStatus= ArrayList<Status>()

    /**
     * Updated only when a response has at least one customer; an empty page keeps the previous
     * count.
     */
    var mTotalPagesAvailable = 0

    var timezones = MutableLiveData<ArrayList<RepCardTimeZone>>(arrayListOf())

    var progressBarSearch = ObservableBoolean()

    var progressBarEditRecruit = MutableLiveData(true)

     /**
      * Set to true after every success callback of both list loaders, including empty results and
      * status other than 1, but not on failure.
      */
     var recruitListApiCallLive = MutableLiveData<Boolean>()

    var isLoading = ObservableBoolean()

    /**
     * Index into sortOptionsForApi, so it must be -1 or 0..4. The default 4 sends orderBy "id"
     * with order "desc"; any other value sends "asc", so 0 gives "name" ascending.
     */
    var sortValue = ObservableInt(4)

    /**
     * Indexes into filterOptions, 0..4.
     */
    var filterSelectedValues = LinkedHashSet<Int>()

    var recruiterData  = MutableLiveData<Customer>()

    var attachmentPreview = MutableLiveData<ContactAttachment?>(null)

    var  textCampaignList  = MutableLiveData<ArrayList<Campaign>>(arrayListOf<Campaign>())

    var userTextCampaigns= ObservableArrayList<Campaign>()
    var user: User? = PreferenceUtil.getUser()

    var progressBarForSchedule = MutableLiveData(false)
    var progressBarScheduleExtentions = MutableLiveData(false)

    var sessionExpired = MutableLiveData(false)

    val sortOptions =
        arrayOf("Name", "Manager", "Status", "Last Contacted", "Added At")

    /**
     * Matches sortOptions by position: "Last Contacted" at index 3 sends "last_contacted_at".
     */
    private val sortOptionsForApi =
        arrayOf("name", "manager", "status_id", "last_contacted_at", "id")

    /**
     * These names must equal a Status.statusName exactly, or getFilterFromSelectedValues drops the
     * option.
     */
    val filterOptions = arrayOf(
        "Contacted",
        "Network",
        "Verbal Commit",
        "Signed",
        "Selling"
    )

    /**
     * Index of the time zone entry whose utc list holds the device zone; it stays -1 if no entry
     * matched.
     */
    var selectedTimeZoneIndex = ObservableField<Int?>(-1)

    /**
     * Loads one page of recruits. Filters apply only when the saved contact settings report a
     * selected filter; otherwise the dates, user ids and pin ids stay null. The result arrives
     * asynchronously in recruitResponseList.
     */
    fun loadData(activity: BaseActivity, query: String? = null, currentPage: Int, viewModelOne: ContactActivityViewModel) {

        // The search spinner shows only for a non-empty query; isLoading is set on every call.
        if (!query.isNullOrEmpty()) {
            progressBarSearch.set(true)
        }
        isLoading.set(true)

        val orderType = if (sortValue.get() == 4) "desc" else "asc"

        var contactSettings = PreferenceUtil.getUser().contactSettings

        var fromDate: String ? = null
        var toDate : String ? = null
        var userIds : String  ? = null
        var pinIds : String ? = null

        // fromDate and toDate start as the dates picked in viewModelOne; a preset range below
        // replaces them.
        if (contactSettings != null && contactSettings.isFilterSelected()) {
            fromDate = viewModelOne.fromDate
            toDate = viewModelOne.toDate


            // User ids are sent only when this preference flag is on.
            if (PreferenceUtil.getBoolean("is_manage_vsp_feature_available")) {
                val ids = arrayListOf<Int>()

                viewModelOne.selectedUser.value?.forEach {
                    if (it.isSelected) {
                        ids.add(it.id)
                    }
                }

                if (ids.isNotEmpty()) {
                    // The list's text form is stripped of brackets, so ids [3, 7] give "3, 7".
                    userIds = ids.toString().replace("[","").replace("]","")
                }
            }

            val selectedStatusIds = arrayListOf<Int?>()
            viewModelOne.selectedPin.value?.forEach {
                if (it.isSelected) {
                    selectedStatusIds.add(it.id)
                }
            }

            if (selectedStatusIds.isNotEmpty()) {
                pinIds = selectedStatusIds.toString().replace("[","").replace("]","")
            }

            Utils.showDebugLog(848, "checkLogPPP", "pins filter are $pinIds")

            // -1 keeps the picked dates. Yesterday sets both ends; the other presets set only the
            // start, leaving toDate as the picked end date.
            when(viewModelOne.selectedFilter) {
                -1 -> {
                }
                R.id.today -> fromDate = DateUtils.getCurrentDate()
                R.id.yesterday -> {
                    fromDate = DateUtils.getYesterdayDate()
                    toDate = DateUtils.getYesterdayDate()
                }
                R.id.thisWeek -> fromDate = DateUtils.getCurrentWeekDate()
                R.id.thisMonth -> fromDate = DateUtils.getCurrentMonthFirstDate()
                R.id.thisYear -> fromDate = DateUtils.getCurrentYearFirstDate()
            }
        }




        // Sort uses getSortByValue, so a sortValue of -1 sends a null sort field.
        activity.getBaseWebService().getCustomers(
            PreferenceUtil.getUser().id, query,
            RecruiterConstants.CustomerContactType.recruit.type,
            currentPage, getSortByValue(),
            orderType, fromDate, toDate, userIds, pinIds, viewModelOne.referrals.toString(), viewModelOne.whoReferrals.toString(), viewModelOne.searchBy
        )

            .enqueue(object : BaseCallback<GetCustomersResponse>(activity) {
                override fun onSuccess(response: GetCustomersResponse?) {
                    isLoading.set(false)
                    progressBarSearch.set(false)

                    if (response != null && response.status == 1) {


                        // A page is counted as having results only when the customer list is
                        // non-null and non-empty.
                        if (response.result.customer != null && (response.result?.customer?.size
                                ?: 0) > 0
                        ) {
                            mTotalPagesAvailable = response.result.totalPages
                            // Page 1 replaces the list and later pages append to it, so callers
                            // must request pages in order starting from 1.
                            if (currentPage == 1) {
                                recruitResponseList.clear()
                                recruitResponseList.addAll(response.result?.customer!!)
                                recruitListApiCallLive.value = true
                            } else {
                                recruitResponseList.addAll(response.result.customer!!)
                                recruitListApiCallLive.value = true
                            }
                        } else {
                            // An empty page 1 clears old results; an empty later page leaves the
                            // loaded rows in place.
                            if (currentPage == 1) {
                                recruitResponseList.clear()
                            }
                            recruitListApiCallLive.value = true
                        }

                    } else {
                        recruitListApiCallLive.value = true
                    }
                }

                // Failure clears the spinners but does not set recruitListApiCallLive, so
                // observers of that flag are not notified.
                override fun onFail(errorMessage: String) {

                    isLoading.set(false)
                    progressBarSearch.set(false)
                    Utils.showErrorLog(848,"throwable ", " response: $errorMessage")
                }

                override fun onSessionExpired() {
                    activity.takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser())
                }

            })
    }

    /**
     * Loads every matching recruit in one request with no paging, using an absolute URL built by
     * hand. Each status id becomes its own repeated parameter, so [2, 5] appends
     * "&status_id[]=2&status_id[]=5".
     */
    fun getRecruitsBySortAndFilter(activity: BaseActivity, sortBy: String?, statusArray: ArrayList<Int>) {

        isLoading.set(true)

        var selectedIds = ""
        if (statusArray.isNotEmpty()) {
            for (i in statusArray) {
                selectedIds += "&status_id[]=$i"
            }
        }

        val orderBy =
            if (sortValue.get() == 4) "desc" else "asc"

        // The orderBy parameter is left out when sortBy is null; order is always present.
        var url =
            "https://app.sample-host.example/api/v2/user/${PreferenceUtil.getUser().id}/customers?type=3&isPagination=0${if (sortBy != null) "&orderBy=$sortBy" else ""}&order=$orderBy"

        url = if (selectedIds.isNotEmpty()) {
            "$url$selectedIds"
        } else {
            url
        }

        activity.getBaseWebService().getCustomers(url)
            .enqueue(object : BaseCallback<GetCustomersResponse>(activity) {
                override fun onSuccess(response: GetCustomersResponse?) {
                    isLoading.set(false)
                    progressBarSearch.set(false)
                    if (response != null && response.status == 1) {
                        if (response.result.customer != null && (response.result?.customer?.size
                                ?: 0) > 0
                        ) {
                            mTotalPagesAvailable = response.result.totalPages
                            // The whole list is replaced because this request is unpaginated.
                            recruitResponseList.clear()
                            recruitResponseList.addAll(response?.result?.customer!!)
                            recruitListApiCallLive.value = true
                        } else {
                            recruitResponseList.clear()
                            recruitListApiCallLive.value = true
                        }
                    } else {
                        recruitListApiCallLive.value = true
                    }


                }

                override fun onFail(errorMessage: String) {
                    isLoading.set(false)
                    progressBarSearch.set(false)
                }

                override fun onSessionExpired() {
                    activity.takeUserLogoutActionAfterTokenExpire(PreferenceUtil.getUser())
                }

            })
    }

    /**
     * Fetches the recruit statuses that map filter names to ids. A null result sets an empty list;
     * on error mStatus keeps its previous value and the error is only printed.
     */
    fun getRecruitStatusList(){
        isLoading.set(true)
        RequestControllerKtx.INSTANCE.createService(RecruitWebService::class.java, true).userRecruitStatusList(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                isLoading.set(false)
                // Replaced, not merged, so statuses from an earlier load are not kept.
                mStatus = t.result?.result?.data ?: arrayListOf()
            }, {
                isLoading.set(false)
                it.printStackTrace()
            })

    }

    /**
     * Stores the new sort index first, because getSortByValue reads it while building the request.
     */
    fun sortRecruitList(activity: BaseActivity, selection: Int) {
        sortValue.set(selection)
        getRecruitsBySortAndFilter(activity, getSortByValue(), getFilterFromSelectedValues())
    }

    /**
     * New options are added to the existing set, so earlier selections stay in the filter.
     */
    fun filterRecruitList(activity: BaseActivity, optionsSelected: LinkedHashSet<Int>) {
        filterSelectedValues.addAll(optionsSelected)
        getRecruitsBySortAndFilter(activity, getSortByValue(), getFilterFromSelectedValues())
    }

    /**
     * -1 means no sort field; any other value indexes the array directly and must be 0..4.
     */
    private fun getSortByValue(): String? {
        if (sortValue.get() == -1) {
            return null
        }
        return sortOptionsForApi[sortValue.get()]
    }

    /**
     * Turns selected option indexes into status ids by name. For example, {0, 3} looks up
     * "Contacted" and "Signed" in mStatus; a name with no matching status is skipped. The id of a
     * matched status must be non-null.
     */
    private fun getFilterFromSelectedValues(): ArrayList<Int> {

        val ids = ArrayList<Int>()

        filterSelectedValues.forEach {
            val stringValue = filterOptions[it]

            val status = mStatus.firstOrNull { it.statusName == stringValue }
            if(status != null){
                ids.add(status.id!!)
            }
        }
        return ids
    }

    /**
     * Loads a customer's email schedules into scheduleResponseList. With a null id it returns
     * without a request or any spinner change.
     */
    fun getSchedules(customerId: Int?) {

        if(customerId == null)
            return;

        progressBarScheduleExtentions.value = true
        RequestControllerKtx.INSTANCE.createService(RecruitWebService::class.java, true).getEmailSchedules(customerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                progressBarScheduleExtentions.value = false
                // Cleared only on success, so on error the earlier schedules stay.
                scheduleResponseList.clear()
                if (!t?.result?.data.isNullOrEmpty()) {

                    // Each schedule receives the current timezones value; if parseTimeZones has
                    // not posted yet, that may be the empty or stale list.
                    t?.result?.data!!.forEach{scheduleResponseList.add(it.also { it.timeZoneList =timezones.value })}
                }
            }, {
                progressBarScheduleExtentions.value = false
                it.printStackTrace()
            })
    }

    /**
     * Loads text campaigns into textCampaignList. A null campaign list leaves it unchanged, and
     * errors are ignored.
     */
    fun getTextCampaigns(){
        RequestControllerKtx.INSTANCE.createService(AuthWebService::class.java, true).getSendCardDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                t.result?.textCampaigns?.let { list ->
                    val campaigns = textCampaignList.value!!
                    // The same list object is changed in place and then set again, so observers
                    // receive an update.
                    campaigns.clear()
                    campaigns.addAll(list)
                    textCampaignList.value = campaigns
                }
            }, {

            })
    }

    /**
     * Builds the time zone list from a JSON asset on the main-thread coroutine scope. Each entry
     * needs a "text" string and a "utc" array.
     */
    fun parseTimeZones(activity: BaseActivity, deviceTimeZone: String) {

        viewModelScope.launch {



           try {
               // The old list is cleared at once, and the new one appears only when the posted
               // value is delivered.
               timezones.value?.clear()
               val list = arrayListOf<RepCardTimeZone>()
               val items = activity.loadJSONFromAsset()

               //Create a JSONArray to work with the objects.
               val jsonArray = JSONArray(items)
               //Loop though the values
               var i = 0
               //Loop though the values
               while (i < jsonArray.length()) {
                   val currentObj: JSONObject = jsonArray.getJSONObject(i)
                   val text = currentObj.getString("text")
                   val utcArray = currentObj.getJSONArray("utc")

                   val utcList = ArrayList<String>()

                   //get utc items
                   for (u in 0 until utcArray.length()) {
                       val utc = utcArray.getString(u)
                       // If the device zone appears in several entries, the last matching entry's
                       // index is kept.
                       if(utc == deviceTimeZone)
                       {
                           selectedTimeZoneIndex.set(i)

                       }
                       utcList.add(utc)
                   }

                   // Entries keep the asset's order, so selectedTimeZoneIndex lines up with
                   // positions in timezones.
                   list.add(RepCardTimeZone(text, utcList))
                   i++
               }
               timezones.postValue(list)
           } catch (e: JSONException) {
               e.printStackTrace()
           }
       }
    }

    /**
     * Replaces userTextCampaigns with the campaigns of the given id when the response status is 1.
     * The data list must be non-null on success.
     */
    private fun getUserTextCampaigns(
        activity: BaseActivity,
        id : Int
    ) {
        val user = PreferenceUtil.getUser()
        val services = activity.getBaseWebService()
        services.getCustomerCampaigns(id).enqueue(object :
            BaseCallback<BaseGenericResponse<UserTextCampaign>>(activity) {
            override fun onSuccess(response: BaseGenericResponse<UserTextCampaign>?) {
                if (response != null && response.status == 1) {
                    val campaignList = response.result?.data
                    // Cleared only after a status-1 response, so a failed or rejected call keeps
                    // the old campaigns.
                    userTextCampaigns.clear()
                    for (campaign in campaignList!!) {
                        userTextCampaigns.add(campaign)
                    }
                    Utils.showErrorLog(
                        848,
                        "CustomerViewModel",
                        "User Campaign Size: " + userTextCampaigns.size
                    )
                }
            }

            override fun onFail(errorMessage: String) {
                activity.showToast(errorMessage)
            }

            override fun onSessionExpired() {
                activity.takeUserLogoutActionAfterTokenExpire(user)
            }
        })
    }

    /**
     * Asks the server to remove a customer from a campaign; id must be non-null. Success only
     * writes a log and does not change userTextCampaigns or textCampaignList.
     */
    fun removeUserCampaign(activity: BaseActivity, id: Int?) {
        val user = PreferenceUtil.getUser()
        val services = activity.getBaseWebService()
        services.removeCustomerFromCampaign(id!!).enqueue(object :
            BaseCallback<BaseResponse>(activity) {
            override fun onSuccess(response: BaseResponse?) {
                Utils.showErrorLog(
                    848,
                    "CustomerViewModel",
                    "User removed from campaign"
                )
            }

            // Failure shows the error text to the user as a toast.
            override fun onFail(errorMessage: String) {
                activity.showToast(errorMessage)
            }

            override fun onSessionExpired() {
                activity.takeUserLogoutActionAfterTokenExpire(user)
            }
        })
    }




}
