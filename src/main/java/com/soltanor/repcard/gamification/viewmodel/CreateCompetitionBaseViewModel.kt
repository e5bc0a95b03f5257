/*
 * Holds the shared state of a multi-step flow that creates or edits a competition, and makes every
 * gamification web call the flow needs. Screens first load the competition types, the
 * office/team/user tree and, when editing, the saved competition. setAllParticipants then indexes
 * every user by id and rebuilds the selection model for the current competition type from the
 * saved data. Step screens fill the details, dates, winners, scoring and prize models, and
 * apiCreateCompetitionV2 turns them into one request. apiEditCompetition first re-saves groups
 * that lost players, then strips every field that matches the saved competition and sends only the
 * rest. Results come back through LiveData: fragment-level calls use apiLoaderFragment and the
 * fragment error channels, while most other calls use apiLoader or apiLoaderProducts with
 * connectionError and apiResponseError.
 */
package com.soltanor.repcard.gamification.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.CompetitionDetailsDataModel
import com.soltanor.repcard.gamification.model.CompetitionPrizesRequestDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupSalesBattleUserModel
import com.soltanor.repcard.gamification.model.ParticipantsListDataModel
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.gamification.model.RepSalesBattleUserModel
import com.soltanor.repcard.gamification.model.ScoringMetricsDataModel
import com.soltanor.repcard.gamification.model.WinnersDetailDataModel
import com.soltanor.repcard.gamification.model.network.CompetitionDetailsDTO
import com.soltanor.repcard.gamification.network.request.CompetitionAttachmentResponseSTO
import com.soltanor.repcard.gamification.network.response.CompetitionDetailForEditResponseModel
import com.soltanor.repcard.gamification.network.response.CreateCompetitionAddProductResponse
import com.soltanor.repcard.gamification.network.response.CreateGroupHeadToHeadResponseDTO
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO
import com.soltanor.repcard.gamification.network.response.LoserPunishmentResponseDTO
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.DateObject
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.gamification.ParticipantDTO
import com.soltanor.repcard.network.response.gamification.User
import com.soltanor.repcard.network.response.gamification.emoji.EmojiResponse
import com.soltanor.repcard.network.response.gamification.emoji.EmojiResponseModel
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import android.util.Log
import com.soltanor.repcard.gamification.network.request.GroupSalesBattleSingleGroupRequestDTO
import com.soltanor.repcard.network.response.gamification.ParticipantsResponseDTO
import com.soltanor.repcard.network.response.gamification.Team
import com.soltanor.repcard.gamification.model.GroupHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.RepSalesParticipants
import com.soltanor.repcard.gamification.network.response.GroupHeadToHEadModelForEditResponse
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleModelForEditResponse
import com.soltanor.repcard.gamification.network.response.RepHeadToHEadModelForEditResponse
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO
import com.soltanor.repcard.gamification.model.network.TieBreakerDataDTO
import java.io.File
import com.soltanor.repcard.gamification.network.request.CompetitionRuleRequestDTO
import com.soltanor.repcard.gamification.network.request.LoserPunishmentRequestDTO
import com.soltanor.repcard.gamification.network.request.PrizeRequestDataDTO
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.soltanor.repcard.gamification.network.request.CreateCompetitionRequestDTO
import com.soltanor.repcard.gamification.network.request.ScoringMetricRequestDTO
import com.soltanor.repcard.gamification.network.response.TieBreakersRequestItem
import com.soltanor.repcard.util.changeLocalToUtc
import android.content.Intent
import com.soltanor.repcard.gamification.network.request.GroupHeadToHeadCreatePairReqDTO
import com.soltanor.repcard.gamification.network.request.GroupPairSingleDTO
import com.soltanor.repcard.gamification.network.request.RepHeadToHeadSendDuoOnServer
import com.soltanor.repcard.ui.Constants
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.soltanor.repcard.gamification.model.network.CompetitionMetricDTO
import com.soltanor.repcard.gamification.model.network.TieBreakerMetricsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable
import weldevia.util.ApiRequestType
import weldevia.util.CallableTask
import weldevia.util.ExecutorService
import com.soltanor.repcard.gamification.model.network.compeSummary.SummaryPrize
import java.util.LinkedHashSet
import com.soltanor.repcard.R
import com.soltanor.repcard.gamification.model.PriceProductListModel

class CreateCompetitionBaseViewModel : BaseViewModel() {

    /**
     * Read-only view of _listParticipants. getParticipantList fills it with the office/team/user
     * tree from the server, and setParticipantsAsNull clears it.
     */
    val listParticipants: MutableLiveData<java.util.ArrayList<ParticipantDTO>>
        get() = _listParticipants

    /**
     * Every type switch in this class reads this value: which user model is used, the shape of the
     * prizes, the winners limits and which id list goes into a request. setCompetitionType maps
     * server or display strings onto it.
     */
    var competitionType: CompetitionType = CompetitionType.REP_SALES_BATTLE

    /**
     * Last competition-types payload that came back with status 200. Its rules, tie breakers and
     * metrics are read when scoring is set up and when an edit is rebuilt. Whether it is present
     * also decides if the edit-details callback may hide the shared loader.
     */
    var competitionTypesResponse: CompetitionDetailsDTO? = null

    private var _listParticipants: MutableLiveData<java.util.ArrayList<ParticipantDTO>> =
        MutableLiveData()

    /**
     * Every known user keyed by id, built by setAllParticipants. The edit rebuild methods treat
     * any saved id that is missing here as a deleted player.
     */
    var allPlayerHashMap: HashMap<Int, User>? = null

    // state management on tabs and edit
    var editExistingCompetition: Boolean = false

    // Set by every step when the user changes something while editing.
    var updateEditCompetition: Boolean = false

    /**
     * -1 is treated the same as null when deciding whether to load edit details.
     * Null or -1 means there is no server competition, so proceedToMakeEditAPiCall reports success
     * without a network call.
     */
    var competitionIdToEdit: Int? = null

    /**
     * Name, description and attachment from the details step. When editing,
     * prepareApiDataForEditCompetition sets unchanged parts to null, or drops the whole object, so
     * they are left out of the update.
     */
    var competitionDetails: CompetitionDetailsDataModel? = null

    /**
     * Prizes in one of two shapes, chosen by competition type. Sales battles use a winners list
     * plus an optional loser punishment; head-to-head uses one winner prize and one loser prize.
     */
    var competitionPrizesDataModel: CompetitionPrizesRequestDataModel? = null
    /**
     * Winner count and its limits for the winners step. Built by initWinnersDataModel, and set to
     * null on edit when the count equals the saved one so it is not sent.
     */
    var winnersDataModel: WinnersDetailDataModel? = null

    var changesMadeForEditCompetition: Void? = null

    // AddOnData
    var scoringMetricsDataModel: ScoringMetricsDataModel? = null
    /**
     * True when the saved tie breaker carried a metric id; set by setupDataForEditCompetition.
     */
    var isMetricSelected: Boolean = false
    var tieBreakerChanged: Boolean = false

    //Rep Sales Battle --> users selection list
    var repSalesBattleUserData: RepSalesBattleUserModel? = null
    //Group Sales Battle --> Group selection list
    var groupSalesBattleUserData: GroupSalesBattleUserModel? = null
    // User Data
    var repHeadToHeadUserData: RepHeadToHeadUserModel? = null
    //Group Head To Head Battle --> Group selection list
    var groupHeadToHeadUserData: GroupHeadToHeadDataModel? = null
    /**
     * Local start time. Both dates are converted to UTC when a request is built, and on edit both
     * are cleared only when neither differs from the saved values.
     */
    var startDateTime: DateObject? = null
    var endDateTime: DateObject? = null

    /**
     * Paging totals from the last product-list page. A response without a result sets them to 0.
     */
    var totalCount = 0
    var totalPages = 0
    /**
     * Saved tie-breaker id when editing. A value of -1 together with a null tieBreakerMetricId
     * makes the edit request drop the tie breaker.
     */
    var tieBreakerId: Int = -1
    var tieBreakerMetricId: Int? = null
    /**
     * Sent as it is when creating. It is always set to null before an edit request is built, so
     * edits never carry it.
     */
    var timeZone: String? = null
    /**
     * Page sent to the product-list call. It is then overwritten with the page number the server
     * returns, or with 0 when the result is missing.
     */
    var currentPage: Int = 1
    var generatedParticipantsList = ArrayList<ParticipantsListDataModel>()


    /**
     * Working copy of the office/team/user tree that the selection screens mark. The
     * filtered-list, reset and collect methods all walk it, and several of them read it with !!,
     * so it must be set before they run.
     */
    var filteredParticipants: ArrayList<ParticipantDTO>? = null
    /**
     * Prize products of the last fetched page, posted by getPrizeProductList.
     */
    var productsList: MutableLiveData<java.util.ArrayList<CreateCompetitionAddProductResponse>> =
        MutableLiveData()
    /**
     * Loader for the activity-level work: creating, editing, group re-saves, attachment upload and
     * emoji paging. Fragment-level calls use apiLoaderFragment instead.
     */
    val apiLoader = MutableLiveData<Boolean>()
    /**
     * Loader used only by getPrizeProductList, and turned on only when that call asks for it.
     */
    val apiLoaderProducts = MutableLiveData<Boolean>()
    val apiLoaderFragment = MutableLiveData<Boolean>()
    /**
     * Server messages from fragment-level calls; it starts as the empty string rather than null.
     */
    var apiResponseErrorFragment: MutableLiveData<String> = MutableLiveData("")

    /**
     * Posted with the types payload on success and with null on a non-200 response, so observers
     * must handle null.
     */
    val competitionTypesLiveData = MutableLiveData<CompetitionDetailsDTO>()
    /**
     * Receives the rebuilt participant list of whichever competition type is being edited. Each
     * rebuild posts only when it produced at least one entry.
     */
    val playersUpdatedFromEditLiveData =
        MutableLiveData<java.util.ArrayList<ParticipantsListDataModel>>()
    /**
     * Saved competition being edited. Whether it is present decides if the types callback may hide
     * the loader. setAllParticipants and prepareApiDataForEditCompetition read its current value.
     */
    val competitionDetailsForEditResponseLiveData =
        MutableLiveData<CompetitionDetailForEditResponseModel>()
    /**
     * Product created by addNewProductToServer; failures do not post here.
     */
    val addProductResponseLiveData = MutableLiveData<CreateCompetitionAddProductResponse>()
    /**
     * Uploaded attachment. Passing it to updateCompetitionDetailsData is what gets its id into the
     * create or edit request.
     */
    val competitionAttachmentResponseLiveData =
        MutableLiveData<CompetitionAttachmentResponseSTO>()
    /**
     * Shared result of adding a group-sales group and of updating one. Null means the server
     * answered with a status other than 200.
     */
    val groupSalesBattleResponseLiveData =
        MutableLiveData<GroupSalesBattleSingleGroupResponseDTO>()

    /**
     * Result of adding or updating a rep head-to-head pair, with null on a non-200 response. It
     * reuses the group response type.
     */
    val repHeadToHeadUploadLiveData =
        MutableLiveData<GroupSalesBattleSingleGroupResponseDTO>()
    /**
     * Created group head-to-head pair, or null on a non-200 response.
     */
    val createGroupHeadToHeadPairResponseLiveData =
        MutableLiveData<CreateGroupHeadToHeadResponseDTO>()
    /**
     * Saved loser punishment. Failures go to apiResponseErrorFragment instead of posting null
     * here.
     */
    val uploadLoserPunishmentLiveData = MutableLiveData<LoserPunishmentResponseDTO>()
    /**
     * Carries the server's message after a competition is created.
     */
    val competitionCreatedLiveData = MutableLiveData<String>()
    /**
     * Carries the server's message after an edit. When there is no server competition id to
     * update, it carries a fixed success text instead.
     */
    val competitionUpdatedLiveData = MutableLiveData<String>()
    /**
     * Latest emoji page; a response without a result leaves it unchanged.
     */
    val listEmojiResponse = MutableLiveData<EmojiResponse>()
    var listEmoji = ObservableArrayList<EmojiResponseModel>()

    /**
     * Messages from activity-level calls. Connectivity and session problems go here, while server
     * messages go to apiResponseError.
     */
    private val _connectionError = MutableLiveData<String>()
    /**
     * Connectivity and session messages from fragment-level calls; exposed read-only as
     * connectionErrorFragment.
     */
    private val _connectionErrorFragment = MutableLiveData<String>()

    val connectionError: LiveData<String>
        get() = _connectionError

    val connectionErrorFragment: LiveData<String>
        get() = _connectionErrorFragment

    /**
     * Posting null lets a screen clear a message it has shown. LiveData hands its latest value to
     * each new observer, so without this the old message would be delivered again.
     */
    fun setConnectionErrorLiveDataAsNull() {
        _connectionErrorFragment.postValue(null)
    }

    /**
     * Loads the competition types with their rules, tie breakers and metrics. The scoring setup
     * and the edit rebuild read them later through competitionTypesResponse.
     */
    fun fetchCompetitionTypeDetailsV2() {

        // Set synchronously here, while the callbacks clear it with postValue. The types call and
        // the edit-details call share this one loader.
        apiLoaderFragment.value = true
        val API = RequestControllerKtx.INSTANCE.createService(
            GamificationWebService::class.java,
            true, true
        )

        API.getCompetitionTypeDetailsV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionDetailsDTO>>() {

                // Maps a failure to user text. Host and connection errors get one fixed message
                // and timeouts another; any other error shows the server text only when it is
                // non-empty. Every branch hides the loader first.
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.postValue(false)
                    if (e is UnknownHostException || e is ConnectException) {
                        _connectionErrorFragment.value = "Please check your connectivity"
                    } else if (e is SocketTimeoutException) {
                        _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                    } else if (errorMessage.isEmpty().not()) {
                        _connectionErrorFragment.value = errorMessage
                    }
                }

                // A lapsed session hides the loader and shows a fixed message on the fragment
                // error channel.
                override fun onSessionExpired() {
                    apiLoaderFragment.postValue(false)
                    _connectionErrorFragment.value = "Session Expired"
                }

                override fun onNext(response: ApiResponse<CompetitionDetailsDTO>) {
                    // When editing, the loader stays until the competition details have arrived too
                    if (editExistingCompetition) {
                        if (competitionDetailsForEditResponseLiveData.value != null) {
                            apiLoaderFragment.postValue(false)
                        }
                    } else {
                        apiLoaderFragment.postValue(false)
                    }
                    // Only a 200 status stores the payload. It is kept in competitionTypesResponse
                    // so later scoring and edit steps can read it without observing the LiveData.
                    if (response.statusCode == 200) {
                        val dto = response.result as CompetitionDetailsDTO
                        competitionTypesResponse = dto
                        competitionTypesLiveData.postValue(dto)
                    } else {
                        // Any other status shows the server message and posts null, which
                        // observers must treat as no types.
                        apiResponseErrorFragment.postValue(response.message)
                        competitionTypesLiveData.postValue(null)
                    }
                }

                override fun onPass(response: ApiResponse<CompetitionDetailsDTO>) {
                }
            })
    }


    companion object {
        /**
         * Log tag used by the participant setup methods.
         */
        private val LOG_TAG = "PlayersTest"
    }

    /**
     * Fetches the saved competition only when competitionIdToEdit holds a real id. With null or -1
     * it does nothing at all and leaves the loader untouched.
     */
    fun fetchCurrentDataOfCompetitionToEdit() {
        if (competitionIdToEdit != null && competitionIdToEdit != -1) {
            apiLoaderFragment.value = true
            RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true).getCompetitionDetailsForEdit(competitionIdToEdit!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionDetailForEditResponseModel>>() {
                    override fun onPass(response: ApiResponse<CompetitionDetailForEditResponseModel>) {

                    }

                    override fun onNext(response: ApiResponse<CompetitionDetailForEditResponseModel>) {
                        // The loader is hidden here only once getCompetitionTypesResponse() is
                        // non-null; if the edit details arrive first and succeed, the loader stays visible
                        // after this callback.
                        if (competitionTypesResponse != null)
                            apiLoaderFragment.postValue(false)
                        // The model is posted, not set, so
                        // competitionDetailsForEditResponseLiveData.value holds it only after the
                        // main thread handles the post. setAllParticipants and
                        // prepareApiDataForEditCompetition read that value later.
                        if (response.statusCode != null && response.statusCode == 200) {
                            val editResponse = response.result as CompetitionDetailForEditResponseModel
                            competitionDetailsForEditResponseLiveData.postValue(editResponse)
                        } else {
                            // A failed status forces the loader off even when the types call is
                            // still pending.
                            apiResponseErrorFragment.postValue(response.message)
                            apiLoaderFragment.postValue(false)
                            competitionDetailsForEditResponseLiveData.postValue(null)
                        }
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiLoaderFragment.postValue(false)
                        if (e is ConnectException || e is UnknownHostException) {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        } else if (e is SocketTimeoutException) {
                            _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                        } else if (errorMessage.isEmpty().not()) {
                            _connectionErrorFragment.value = errorMessage
                        }
                    }

                    override fun onSessionExpired() {
                        apiLoaderFragment.postValue(false)
                        _connectionErrorFragment.value = "Session Expired"
                    }
                })
        }
    }

    /**
     * Creates a group for a group sales battle from the chosen player ids. The result arrives on
     * groupSalesBattleResponseLiveData.
     */
    fun groupSalesBattleAddGroupApiV2(name: String,
                                      icon: String?,
                                      playersList: ArrayList<Int>,
                                      type: String) {
        apiLoaderFragment.value = true
        // The same four-field request is built for adding and for updating a group.
        val requestModel = createRequestModel(name, icon, playersList, type)
        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true).sendGroupForGroupSalesBattleV2(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseCallbackKtx<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>() {
                    override fun onPass(response: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {

                    }

                    // observeOn moves these callbacks to the main thread, which is why the loader
                    // can be set directly here instead of posted.
                    override fun onNext(t: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                        apiLoaderFragment.value = false
                        if(t.statusCode != null && t.statusCode == 200) {
                            val data: GroupSalesBattleSingleGroupResponseDTO = t.result as GroupSalesBattleSingleGroupResponseDTO
                            groupSalesBattleResponseLiveData.postValue(data)
                        }
                        else {
                            apiResponseErrorFragment.postValue(t.message)
                            groupSalesBattleResponseLiveData.postValue(null)
                        }
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiLoaderFragment.value = false
                        if (e is ConnectException || e is UnknownHostException) {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        } else if (e is SocketTimeoutException) {
                            _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                        } else if (errorMessage.isEmpty().not()) {
                            _connectionErrorFragment.value = errorMessage
                        }
                    }

                    override fun onSessionExpired() {
                        apiLoaderFragment.value = false
                        _connectionErrorFragment.value = "Session Expired"
                    }
                })
    }

    /**
     * Same request as groupSalesBattleAddGroupApiV2, but sent to the update endpoint. oldGroupId
     * must be the server id of the group being replaced.
     */
    fun groupSalesBattleUpdateGroupApiV2(name: String,
                                         icon: String?,
                                         playersList: ArrayList<Int>,
                                         type: String, oldGroupId: String) {
        apiLoaderFragment.value = true
        val requestModel = createRequestModel(name, icon, playersList, type)
        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true).updateGroupApiCallV2(oldGroupId, requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseCallbackKtx<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>() {
                override fun onPass(response: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {

                }

                override fun onNext(t: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                    apiLoaderFragment.value = false
                    if(t.statusCode != null && t.statusCode == 200) {
                        val data: GroupSalesBattleSingleGroupResponseDTO = t.result as GroupSalesBattleSingleGroupResponseDTO
                        groupSalesBattleResponseLiveData.postValue(data)
                    }
                    else {
                        apiResponseErrorFragment.postValue(t.message)
                        groupSalesBattleResponseLiveData.postValue(null)
                    }
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.value = false
                    if (e is ConnectException || e is UnknownHostException) {
                        _connectionErrorFragment.value = "Please check your connectivity"
                    } else if (e is SocketTimeoutException) {
                        _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                    } else if (errorMessage.isEmpty().not()) {
                        _connectionErrorFragment.value = errorMessage
                    }
                }

                override fun onSessionExpired() {
                    apiLoaderFragment.value = false
                    _connectionErrorFragment.value = "Session Expired"
                }
            })
    }

    /**
     * Shared builder for group requests. apiEditCompetition also uses it to resend a group with
     * only its remaining players.
     */
    private fun createRequestModel(name: String, groupApiImageCode: String?, playersList: ArrayList<Int>, competitionType: String): GroupSalesBattleSingleGroupRequestDTO {
        val requestModel = GroupSalesBattleSingleGroupRequestDTO()
        requestModel.name = name
        requestModel.icon = groupApiImageCode
        requestModel.playerIds = playersList
        requestModel.type = competitionType
        return requestModel
    }

    /**
     * Loads the full office/team/user tree. On success it replaces listParticipants; a non-200
     * status keeps the old list and shows the server message.
     */
    fun getParticipantList() {
        Log.e(LOG_TAG, "CreateCompetitionBaseViewModel : getParticipantList() method call")
        apiLoaderFragment.value = true

        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true).getTeamPlayerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseCallbackKtx<ApiResponse<ParticipantsResponseDTO>>() {
                    override fun onPass(response: ApiResponse<ParticipantsResponseDTO>) {

                    }

                    override fun onNext(t: ApiResponse<ParticipantsResponseDTO>) {
                        apiLoaderFragment.value = false
                        if(t.statusCode != null && t.statusCode == 200) {
                            // A 200 response without a result also keeps the list as it was.
                            if(t.result != null) {
                                _listParticipants.value = t.result?.data
                            }
                        } else {
                            apiResponseErrorFragment.postValue(t.message)
                        }
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiLoaderFragment.value = false
                        if (e is ConnectException || e is UnknownHostException) {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        } else if (e is SocketTimeoutException) {
                            _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                        } else if (errorMessage.isEmpty().not()) {
                            _connectionErrorFragment.value = errorMessage
                        }
                    }

                    override fun onSessionExpired() {
                        apiLoaderFragment.value = false
                        _connectionErrorFragment.value = "Session Expired"
                    }
                })
    }

    /**
     * Fetches one emoji page and hands it to listEmojiResponse. Its connectivity and session
     * messages go to the activity-level channel.
     */
    fun getEmojisList(currentPage: Int) {
        val apiService =
            RequestControllerKtx.INSTANCE
                .createService(GamificationWebService::class.java, true)
        apiService.getEmojisList(90, currentPage).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseCallbackKtx<ApiResponse<EmojiResponse>>() {
                // onNext forwards to onPass, so both paths share the same result handling.
                override fun onNext(t: ApiResponse<EmojiResponse>) {
                    onPass(t)
                }

                override fun onPass(response: ApiResponse<EmojiResponse>) {
                    apiLoader.value = false
                    val list = response.result
                    if (list != null)
                        listEmojiResponse.value = list
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoader.value = false
                    if (e is ConnectException || e is UnknownHostException) {
                        _connectionError.value =
                            "Please check your connectivity"
                    } else if (e is SocketTimeoutException) {
                        _connectionError.value =
                            "It seems like your device has a slow internet connection. Please try again later."
                    } else if (errorMessage.isEmpty().not()) {
                        _connectionError.value = errorMessage
                    }
                }

                override fun onSessionExpired() {
                    apiLoader.value = false
                    _connectionError.value = "Session Expired"
                }
            })

    }

    /**
     * Indexes the participant tree and, when editing, rebuilds the saved selection. Precondition:
     * competitionDetailsForEditResponseLiveData must already hold the saved competition; otherwise
     * the rebuild and the winners setup are both skipped.
     */
    fun setAllParticipants(allOffices: ArrayList<ParticipantDTO>) {
        Log.e(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() method called")
        // filteredParticipants gets a new list that holds the same participant objects. Selection
        // flags set later are therefore visible through allOffices as well.
        filteredParticipants = ArrayList()
        allPlayerHashMap = HashMap()
        filteredParticipants?.addAll(allOffices!!)
        for(participant in filteredParticipants!!) {
            if(!participant.team.isNullOrEmpty()) {
                for(team: Team in participant.team!!) {
                    if(!team.users.isNullOrEmpty()) {
                        for(user: User in team.users!!) {
                            // A user listed in several teams is stored once; the last occurrence
                            // wins.
                            allPlayerHashMap?.put(user.id, user)
                        }
                    }
                }
            }
        }
        Log.d(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() -> participants list prepared")
        if(editExistingCompetition) {
            Log.d(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() -> inside editExistingCompetition")
            // Rebuild the participant selection of the competition being edited
            competitionDetailsForEditResponseLiveData.value?.let { editResponse ->
                if(isRepSalesBattle()) {
                    Log.d(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() -> inside isRepSalesBattle()")
                    editResponse.playerIds?.let {
                        Log.d(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() -> inside editResponse.playerIds?.let block")
                        prepareRepSalesBattleDataFromEdit(it)
                    }
                }
                else if(isGroupSalesBattle()) {
                     createGroupSalesParticipantsFromEditCompetition(editResponse.groupIds)
                }
                else if(isGroupHeadToHeadBattle()) {
                    prepareGroupHeadToHeadDataFromEditResponse(editResponse.headToHeadGroups)
                }
                else if(isRepHeadToHeadBattle()) {
                    prepareRepHeadToHeadParticipantsFromEditResponse(editResponse.repHeadToHead)
                }

                // Runs after the rebuild, so maxWinners and allPlayersCount reflect the rebuilt
                // list while the saved winner count is kept. The group-sales branch reads
                // groupSalesBattleUserData, which the group rebuild always creates.
                initWinnersDataModel(editResponse.winnerCounts)
            }
        }
    }


    /**
     * Rebuilds the rep sales selection from saved player ids. Each known id becomes a participant.
     * Each unknown or null id becomes a "Deleted User" placeholder with id -1; the placeholder is
     * listed but kept out of playerIdsList and usersSet. Example: ids [4, 9, 12] with 9 unknown
     * give three list entries, ids [4, 12] and a deleted count of 1.
     */
    private fun prepareRepSalesBattleDataFromEdit(serverPlayerIdsList: List<Int?>) {

        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() method called")
        Log.d("PlayersTest", "serverPlayerIdsList = $serverPlayerIdsList")

        if (repSalesBattleUserData == null) {
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() -> (repSalesBattleUserData == null)")
            repSalesBattleUserData = RepSalesBattleUserModel()
        }
        // Reset before counting, so a repeated rebuild does not add to an old count.
        repSalesBattleUserData?.deletedUserCount = 0

        val tempList = ArrayList<RepSalesParticipants>()
        val playerIdList = ArrayList<Int>()
        for (playerID in serverPlayerIdsList) {
            val r: RepSalesParticipants? =
                if (allPlayerHashMap != null && allPlayerHashMap!!.containsKey(playerID)) {
                    val p = allPlayerHashMap!![playerID!!]
                    p?.let { user ->
                        RepSalesParticipants(user.id, user.image, user.name)
                    }
                } else {
                    repSalesBattleUserData?.deletedUserCount = (repSalesBattleUserData?.deletedUserCount?:0) + 1
                    RepSalesParticipants(-1, null, "Deleted User")
                }
            // A participant is missing only when the map holds the id with a null value. Such ids
            // are dropped and not counted as deleted.
            r?.let { participants ->
                if(!(participants.userId != null && participants.userId == -1)){
                    val userId = participants.userId!!
                    playerIdList.add(userId)
                }
                tempList.add(participants)
            }
        }
        repSalesBattleUserData?.deletedUserCount = repSalesBattleUserData?.deletedUserCount!!
        // The deleted count is copied into totalNumberOfDeletedPlayers, since in rep sales each
        // deleted entry is one player.
        repSalesBattleUserData?.totalNumberOfDeletedPlayers = repSalesBattleUserData?.deletedUserCount ?: 0

        // With no entries the previous selection stays and nothing is posted, although the deleted
        // counts were already reset above.
        if (tempList.size > 0) {
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() -> inside (tempList.size > 0)")

            // Insertion-ordered set of the live ids, which prepareRepSalesFilteredList uses to
            // tick users.
            val userSet = linkedSetOf<Int>()
            for (i in playerIdList) {
                userSet.add(i)
            }
            repSalesBattleUserData!!.playersList.clear()
            repSalesBattleUserData!!.playerIdsList.clear()
            repSalesBattleUserData!!.playerIdsList.addAll(playerIdList)
            repSalesBattleUserData!!.playersList.addAll(tempList)
            repSalesBattleUserData!!.usersSet = userSet
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesBattleDataFromEdit() -> repSalesBattleUserData created as = $repSalesBattleUserData)")
            playersUpdatedFromEditLiveData.value = repSalesBattleUserData!!.playersList
        }
    }

    /**
     * Rebuilds rep head-to-head pairs from saved entries. Only entries with exactly two player ids
     * are read, and both ids must be non-null. deletedUserCount counts pairs that lost a player
     * and totalNumberOfDeletedPlayers counts the lost players. A pair whose two players are both
     * gone therefore adds 1 to the first and 2 to the second.
     */
    private fun prepareRepHeadToHeadParticipantsFromEditResponse(repheadToHead: List<RepHeadToHEadModelForEditResponse>?) {
        if (repHeadToHeadUserData == null)
            repHeadToHeadUserData = RepHeadToHeadUserModel()

        if (repheadToHead != null) {
            for (rThh in repheadToHead) {
                if (rThh.playerIds != null && rThh.playerIds!!.size == 2 && allPlayerHashMap != null) {

                    val participants = RepHeadToHeadParticipants()

                    val playersPair = getRepPairForEditCompetition(rThh.playerIds!![0]!!, rThh.playerIds!![1]!!)
                    if (playersPair.first != null && playersPair.second != null) {
                        val player1 = playersPair.first
                        val player2 = playersPair.second
                        if (player1?.id == -1 || player2?.id == -1) {
                            repHeadToHeadUserData?.deletedUserCount = (repHeadToHeadUserData?.deletedUserCount?:0) + 1
                            if(player1?.id == -1) repHeadToHeadUserData?.totalNumberOfDeletedPlayers = (repHeadToHeadUserData?.totalNumberOfDeletedPlayers?:0) + 1
                            if(player2?.id == -1) repHeadToHeadUserData?.totalNumberOfDeletedPlayers = (repHeadToHeadUserData?.totalNumberOfDeletedPlayers?:0) + 1
                        }
                        // Only pairs with a server headToHeadId are kept; that id is what the edit
                        // request sends for the pair.
                        if (rThh.headToHeadId != null) {
                            repHeadToHeadUserData?.playerIdsList?.add(rThh.headToHeadId!!)
                            participants.submittedPlayersServerId = rThh.headToHeadId
                            participants.player1 = playersPair.first
                            participants.player2 = playersPair.second
                            repHeadToHeadUserData?.playersList?.add(participants)
                        }
                    }
                }
            }
        }
        if (repHeadToHeadUserData != null && repHeadToHeadUserData?.playersList?.isNotEmpty() == true) {
            playersUpdatedFromEditLiveData.value = this.repHeadToHeadUserData?.playersList
        }
    }

    /**
     * Rebuilds group head-to-head pairs. Each of the two groups keeps its known players, counts
     * unknown ones as deleted and stores the saved player count in totalPlayers. Example: a group
     * with 5 saved ids, 2 of them unknown, gets 3 players, deletedPlayersCount 2 and totalPlayers
     * 5.
     */
    private fun prepareGroupHeadToHeadDataFromEditResponse(headToHeadGroups: List<GroupHeadToHEadModelForEditResponse>?) {
        if (groupHeadToHeadUserData == null)
            groupHeadToHeadUserData = GroupHeadToHeadDataModel()

        if (headToHeadGroups != null) {
            for (headToHeadGroup in headToHeadGroups) {
                if (headToHeadGroup.headToHeadId != null && headToHeadGroup.groupIds != null && headToHeadGroup.groupIds!!.size == 2 && allPlayerHashMap != null) {

                    val participants = GroupHeadToHeadParticipants()


                    // Index 0 fills firstGroup and index 1 fills secondGroup, following the order
                    // of groupIds.
                    for (i in 0 until 2) {

                        val tempSet = linkedSetOf<Int>()
                        var deletedPlayerCount = 0
                        val playerIds = headToHeadGroup.groupIds!![i]!!.playerIds
                        if (playerIds != null)
                            for (pid in playerIds) {
                                if (allPlayerHashMap!!.containsKey(pid)) {
                                    tempSet.add(pid)
                                } else {
                                    deletedPlayerCount++
                                }
                            }
                        // Running total over every group of every pair.
                        groupHeadToHeadUserData?.totalNumberOfDeletedPlayers =
                            (groupHeadToHeadUserData?.totalNumberOfDeletedPlayers
                                ?: 0) + deletedPlayerCount
                        val p = GroupSalesParticipants()
                        p.groupName =headToHeadGroup.groupIds!![i]!!.groupName?:""
                        p.players?.addAll(tempSet)
                        p.playerHashSet =tempSet
                        p.totalPlayers = headToHeadGroup.groupIds!![i]!!.playerIds?.size ?: 0
                        p.icon = headToHeadGroup.groupIds!![i]!!.groupIcon
                        p.serverGroupId = headToHeadGroup.groupIds!![i]!!.groupId
                        p.deletedPlayersCount = deletedPlayerCount
                        if (i == 0) {
                            participants.firstGroup = p
                        } else {
                            participants.secondGroup = p
                        }
                    }
                    // A head-to-head counts as deleted once either group has lost all of its players.
                    if (participants.firstGroup?.deletedPlayersCount == participants.firstGroup?.totalPlayers
                        || participants.secondGroup?.deletedPlayersCount == participants.secondGroup?.totalPlayers
                    ) {
                        // A group whose saved player list is null has 0 players and 0 deleted, so
                        // it also passes the test above.
                        groupHeadToHeadUserData?.deletedUserCount =
                            (groupHeadToHeadUserData?.deletedUserCount ?: 0) + 1
                    }
                    // serverId is what createEditCompetitionRequestModel sends for this pair.
                    participants.serverId = headToHeadGroup.headToHeadId
                    groupHeadToHeadUserData?.playerIdsList?.add(headToHeadGroup.headToHeadId!!)
                    groupHeadToHeadUserData?.playersList?.add(participants)
                }
            }
        }
        if (groupHeadToHeadUserData != null && groupHeadToHeadUserData?.playersList?.isNotEmpty() == true) {
            playersUpdatedFromEditLiveData.value = groupHeadToHeadUserData?.playersList
        }
    }

    /**
     * Rebuilds group sales groups from saved groups that have a groupId. totalDeletedGroups holds
     * the number of unknown players in one group; it is added to the model's total and stored as
     * deletedPlayersCount. A group counts toward deletedUserCount only when every saved player is
     * unknown. Example: 4 saved ids with 1 unknown give 3 players and 1 deleted, and the group is
     * not counted as deleted.
     */
    private fun createGroupSalesParticipantsFromEditCompetition(
            groupSalesBattleModelListForEdit: List<GroupSalesBattleModelForEditResponse>?
    ) {
        if (groupSalesBattleUserData == null)
            groupSalesBattleUserData = GroupSalesBattleUserModel()
        groupSalesBattleModelListForEdit?.forEach { currentGroup ->
            currentGroup.groupId?.let {
                if (allPlayerHashMap != null) {
                    val participants = GroupSalesParticipants()
                    val participantsList = ArrayList<Int>()
                    val playerIdHashSet = LinkedHashSet<Int>()
                    var totalDeletedGroups = 0
                    currentGroup.playerIds?.let {
                        participants.totalPlayers = it.size
                        it.forEach { playerId ->
                            if (allPlayerHashMap?.containsKey(playerId.toInt()) == true) {
                                playerIdHashSet.add(playerId.toInt())
                                participantsList.add(playerId.toInt())
                            } else {
                                totalDeletedGroups++
                            }
                        }
                    }
                    groupSalesBattleUserData?.apply {
                        totalNumberOfDeletedPlayers += totalDeletedGroups
                    }
                    participants.apply {
                        groupName = currentGroup.groupName ?: ""
                        players.addAll(participantsList)
                        playerHashSet = playerIdHashSet
                        icon = currentGroup.groupIcon
                        serverGroupId = currentGroup.groupId
                        deletedPlayersCount = totalDeletedGroups
                    }

                    if (participants.totalPlayers == participants.deletedPlayersCount) {
                        groupSalesBattleUserData?.deletedUserCount = groupSalesBattleUserData?.deletedUserCount!! + 1
                    }
                    groupSalesBattleUserData?.playerIdsList?.add(currentGroup.groupId)
                    groupSalesBattleUserData?.playersList?.add(participants)
                }
            }
        }
        // Posts only when the model holds at least one group. The posted list is the model's whole
        // list, so it also includes groups added before this call.
        if (groupSalesBattleUserData?.playersList?.size ?: 0 > 0) {
            playersUpdatedFromEditLiveData.value = groupSalesBattleUserData?.playersList
        }
    }

    /**
     * Looks up both ids and returns them as new User objects; an unknown id yields a "Deleted
     * User" with id -1. Both stay null when allPlayerHashMap is null. An id that maps to a null
     * value also stays null, and the caller then skips the pair.
     */
    private fun getRepPairForEditCompetition(p1ID: Int, p2ID: Int): Pair<User?, User?> {

        var playerOne: User? = null
        var playerTwo: User? = null

        // Player 1
        if (allPlayerHashMap != null) {
            if (allPlayerHashMap?.containsKey(p1ID) == true) {
                allPlayerHashMap?.get(p1ID)?.apply {
                    playerOne = User(id, image, name, type)
                }
            } else {
                playerOne = User(-1, null, "Deleted User", null)
            }

            // Player 2
            if (allPlayerHashMap != null) {
                if (allPlayerHashMap?.containsKey(p2ID) == true) {
                    allPlayerHashMap?.get(p2ID)?.apply {
                        playerTwo = User(id, image, name, type)
                    }
                } else {
                    playerTwo = User(-1, null, "Deleted User", null)
                }
            }
        }
        return Pair(playerOne, playerTwo)
    }

         /**
          * Sets the given winning rule only when the current type offers any rules, and null
          * otherwise. The model is created if it is missing and its other fields are kept. The
          * winning rule is left as it was when competitionTypesResponse is null or has no entry
          * for the type.
          */
         fun initScoringRule(winningRule : CompetitionTypeRulesDTO) {
        if (scoringMetricsDataModel == null)
            scoringMetricsDataModel = ScoringMetricsDataModel()
        competitionTypesResponse?.data?.competitionList?.forEach { competition ->
            if (competitionType.typeName == competition.competitionType) {
                if ((competition.rules?.size ?: 0) > 0) {
                    scoringMetricsDataModel?.competitionWinningRule = winningRule
                } else {
                    scoringMetricsDataModel?.competitionWinningRule = null
                }
            }
        }
    }
     /**
      * Starts a fresh scoring model for the current type and discards earlier scoring choices.
      * Metrics start empty, the winning rule is the type's first rule and the tie breaker is the
      * type's first one, copied as selectable. Either is null when the type has none.
      */
     fun initScoringMetricModel() {
        scoringMetricsDataModel = ScoringMetricsDataModel()
        scoringMetricsDataModel?.scoringMetricsList = ArrayList()
        competitionTypesResponse?.data?.competitionList?.forEach { competition ->
            if (competitionType.typeName == competition.competitionType) {
                if ((competition.rules?.size ?: 0) > 0) {
                    scoringMetricsDataModel?.competitionWinningRule = competition?.rules?.get(0)
                } else {
                    scoringMetricsDataModel?.competitionWinningRule = null
                }

            }
        }
        competitionTypesResponse?.data?.competitionList?.forEach { competition ->
            if (competitionType.typeName == competition.competitionType) {
                if (competition?.tieBreaker?.size ?: 0 > 0) {
                    val tieBreaker = competition?.tieBreaker?.get(0)
                    tieBreaker?.apply {
                        // Only id, name and points are passed here, not the tie breaker's metrics.
                        scoringMetricsDataModel?.tieBreaker = TieBreakerDataDTO(
                            id = id,
                            ruleName = ruleName,
                            points = points,
                            isSelectable = true
                        )
                    }
                } else
                    scoringMetricsDataModel?.tieBreaker = null
            }
        }
    }

    /**
     * Rebuilds the winner limits for the current type. Sales battles allow up to three winners,
     * capped by the number of entries, and numberOfWinners defaults to 1 unless a saved count is
     * given. Head-to-head types fix the values at 1 and ignore winnerCounts.
     */
    fun initWinnersDataModel(winnerCounts : Int? =null) {
        winnersDataModel = WinnersDetailDataModel()
        when (competitionType) {
            CompetitionType.REP_SALES_BATTLE -> {
                winnersDataModel?.apply {
                    isWinnersCountApplicable = true
                    // A missing repSalesBattleUserData counts as no players. The cap is 3, so 5
                    // players gives 3 and 2 players gives 2.
                    maxWinners = if ((repSalesBattleUserData?.playersList?.size ?: 0) > 3) 3 else repSalesBattleUserData?.playersList?.size ?: 0
                    allPlayersCount = repSalesBattleUserData?.playersList?.size ?: 0
                    numberOfWinners = winnerCounts ?:   1
                }
            }
            CompetitionType.GROUP_SALES_BATTLE -> {
                winnersDataModel?.apply {
                    isWinnersCountApplicable = true
                    // Unlike the rep branch, this one reads the list size with !!, so
                    // groupSalesBattleUserData and its list must be set first.
                    maxWinners = if (groupSalesBattleUserData?.playersList?.size!! > 3) 3 else groupSalesBattleUserData?.playersList?.size!!
                    allPlayersCount = groupSalesBattleUserData?.playersList?.size!!
                    numberOfWinners = winnerCounts?: 1
                }
            }
            else -> {
                winnersDataModel?.isWinnersCountApplicable = false
                winnersDataModel?.maxWinners = 1
                winnersDataModel?.numberOfWinners = 1
            }
        }
    }


    /**
     * Creates an empty prize model shaped for the current type. Sales battles get one blank prize
     * per winner and no punishment; numberOfWinners 3 gives three entries, and without a winners
     * model the list is empty. Head-to-head gets blank winner and loser prizes. Call this after
     * initWinnersDataModel.
     */
    fun initCompetitionPrizesDataModel() {
        competitionPrizesDataModel = CompetitionPrizesRequestDataModel()
        competitionPrizesDataModel?.apply {
            if (isHeadToHeadBattle()) {
                salesBattle = false
                headToHeadWinnerPrize = PrizeProductDataModel()
                headToHeadLoserPrize = PrizeProductDataModel()
            } else {
                salesBattle = true
                prizesList = ArrayList()
                for (startFrom in 1..(winnersDataModel?.numberOfWinners ?: 0)) {
                    prizesList!!.add(PrizeProductDataModel())
                }
                loserPunishment = null
            }
        }
    }
    /**
     * The two sales types share the prizes-list shape and the winners limits.
     */
    fun isSalesBattle(): Boolean {
        return competitionType == CompetitionType.REP_SALES_BATTLE || competitionType == CompetitionType.GROUP_SALES_BATTLE
    }
    /**
     * The two head-to-head types use a fixed winner prize and loser prize.
     */
    fun isHeadToHeadBattle(): Boolean {
        return competitionType == CompetitionType.REP_HEAD_TO_HEAD || competitionType == CompetitionType.GROUP_HEAD_TO_HEAD
    }


    /**
     * Uploads a new prize product with its image; the result arrives on
     * addProductResponseLiveData.
     */
    fun addNewProductToServer(name: String, description: String, file: File, fileType: String) {
        uploadPicV2(name, description, file, fileType)
    }


    /**
     * Sends the image as the multipart part "imageIcon" with the given MIME type, plus title and
     * description as plain-text parts. Spaces in the file name become underscores, and a name
     * without a dot gets ".jpg". So "my photo" becomes "my_photo.jpg", while "a b.png" becomes
     * "a_b.png".
     */
    private fun uploadPicV2(
        title: String, description: String,
        f: File, type: String) {
        apiLoaderFragment.value = true

        val fName = f.name

        val index: Int = fName.lastIndexOf(".")
        var fileName = fName.replace(" ","_")
        // names without an extension are sent as jpg
        if (index < 0) {
            fileName += ".jpg"
        }

        //file
        val reqImage = f.asRequestBody(type.toMediaTypeOrNull())
        // toMediaTypeOrNull turns a MIME string it cannot parse into a null media type rather than
        // throwing.
        val body = MultipartBody.Part.createFormData("imageIcon", fileName, reqImage)

        val titleBody = title.toRequestBody("text/plain".toMediaTypeOrNull())
        val descriptionBody = description.toRequestBody("text/plain".toMediaTypeOrNull())
        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
            .addProductToServerV2(body,titleBody,descriptionBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CreateCompetitionAddProductResponse>>() {
                // Errors other than connectivity and timeouts go to apiResponseErrorFragment here,
                // not to the connection channel the earlier calls use.
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.value = false
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        }
                        is SocketTimeoutException -> {
                            _connectionErrorFragment.value =
                                "It seems like your device has a slow internet connection. Please try again later."
                        }
                        else -> {
                            if (errorMessage.isNotEmpty()) apiResponseErrorFragment.value =
                                errorMessage
                        }
                    }
                }

                override fun onPass(response: ApiResponse<CreateCompetitionAddProductResponse>) {

                }

                override fun onSessionExpired() {
                    apiLoaderFragment.value = false
                    _connectionErrorFragment.value = "Session Expired"
                }

                override fun onNext(t: ApiResponse<CreateCompetitionAddProductResponse>) {
                    apiLoaderFragment.value = false
                    if (null != t.statusCode && t.statusCode == 200) {
                        addProductResponseLiveData.postValue(t.result as CreateCompetitionAddProductResponse)
                    } else
                        apiResponseErrorFragment.postValue(t.message)
                }
            })
    }

    /**
     * Saves a custom loser punishment made of text and an icon; LoserPunishmentRequestDTO takes
     * the description first.
     */
    fun uploadPunishmentDataV2(icon: String, description: String) {
        apiLoaderFragment.value = true
        val request = LoserPunishmentRequestDTO(
            description,
            icon
        )
        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
            .uploadLoserPunishmentV2(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<LoserPunishmentResponseDTO>>() {
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.value = false
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        }
                        is SocketTimeoutException -> {
                            _connectionErrorFragment.value =
                                "It seems like your device has a slow internet connection. Please try again later."
                        }
                        else -> {
                            if (errorMessage.isNotEmpty()) apiResponseErrorFragment.value =
                                errorMessage
                        }
                    }
                }

                override fun onPass(response: ApiResponse<LoserPunishmentResponseDTO>) {

                }

                override fun onSessionExpired() {
                    apiLoaderFragment.value = false
                    _connectionErrorFragment.value = "Session Expired"
                }

                override fun onNext(t: ApiResponse<LoserPunishmentResponseDTO>) {
                    apiLoaderFragment.value = false
                    if (null != t.statusCode && t.statusCode == 200) {
                        uploadLoserPunishmentLiveData.postValue(t.result as LoserPunishmentResponseDTO)
                    } else
                        apiResponseErrorFragment.postValue(t.message)
                }
            })
    }

    /**
     * Uploads the competition attachment as the multipart part "attachment", with the same
     * renaming rule as product images. It reports through the activity-level loader and error
     * channels.
     */
    fun uploadCompetitionDetailsAttachmentV2(file:File, fileType:String){
        apiLoader.value = true

        val fName = file.name

        val index: Int = fName.lastIndexOf(".")
        var fileName = fName.replace(" ","_")
        // names without an extension are sent as jpg
        if (index < 0) {
            fileName += ".jpg"
        }

        //file
        val reqImage = file.asRequestBody(fileType.toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("attachment", fileName, reqImage)

        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
            .uploadCompetitionAttachmentsV2(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionAttachmentResponseSTO>>(){
                // onPass only logs the returned URL; the result is delivered by onNext.
                override fun onPass(response: ApiResponse<CompetitionAttachmentResponseSTO>) {
                    val result = response.result
                    Log.d("attachment","986 sendMessageV2: ${result?.attachmentUrl}")
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoader.value = false
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = "Please check your connectivity"
                        }
                        is SocketTimeoutException -> {
                            _connectionError.value =
                                "It seems like your device has a slow internet connection. Please try again later."
                        }
                        else -> {
                            if (errorMessage.isNotEmpty()) apiResponseError.value = errorMessage
                        }
                    }
                }

                override fun onSessionExpired() {
                    apiLoader.value = false
                    _connectionError.value = "Session Expired"
                }

                override fun onNext(t: ApiResponse<CompetitionAttachmentResponseSTO>) {
                    apiLoader.value = false
                    if (null != t.statusCode && t.statusCode == 200) {
                        competitionAttachmentResponseLiveData.postValue(t.result as CompetitionAttachmentResponseSTO)
                    } else
                        apiResponseError.postValue(t.message)
                }

            })


    }


    /**
     * Stores the uploaded attachment in competitionDetails so its id is sent with the competition.
     * Nothing happens while competitionDetails is null.
     */
    fun updateCompetitionDetailsData(
        response: CompetitionAttachmentResponseSTO
    ) {
        competitionDetails?.setNetworkResponse(response)
    }

    /**
     * Creates the competition from the current step models. The request is built before the call
     * starts, so every required model must be filled first.
     */
    fun apiCreateCompetitionV2() {
        apiLoader.value = true
        val dto = createCompetitionRequestModel()

        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true).createCompetitionApiRequestV2(dto)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Any>>() {
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoader.value = false
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = "Please check your connectivity"
                        }
                        is SocketTimeoutException -> {
                            _connectionError.value =
                                "It seems like your device has a slow internet connection. Please try again later."
                        }
                        else -> {
                            if (errorMessage.isNotEmpty()) apiResponseError.value = errorMessage
                        }
                    }
                }

                override fun onPass(response: ApiResponse<Any>) {

                }

                override fun onSessionExpired() {
                    apiLoader.value = false
                    _connectionError.value = "Session Expired"
                }

                override fun onNext(t: ApiResponse<Any>) {
                    apiLoader.value = false
                    if (null != t.statusCode && t.statusCode == 200) {
                        competitionCreatedLiveData.postValue(t.message)
                    } else
                        apiResponseError.postValue(t.message)
                }
            })
    }

    //get prizes
    private fun getPrizesListRequest(): ArrayList<PrizeRequestDataDTO>? {
        // Builds prize rows from the prize model. Sales battles send each winners-list prize with
        // its own position, then the punishment one position past the list: three prizes and a
        // punishment give positions 1 to 3 and then 4. Head-to-head sends the winner at 1 and the
        // loser at 2. Without a prize model the list is empty, never null.
        val list = ArrayList<PrizeRequestDataDTO>()
        competitionPrizesDataModel?.let {
            if (isSalesBattle()) {
                // Sales battles need prizesList to be set; initCompetitionPrizesDataModel and
                // setupDataForEditCompetition both create it for that shape.
                for (`object` in it.prizesList!!) {
                    val request = PrizeRequestDataDTO()
                    request.prizeId = `object`.productId
                    request.prizeType = `object`.prizeType
                    request.type = `object`.type
                    request.position = `object`.position
                    list.add(request)
                }
                val loserRequest = PrizeRequestDataDTO()
                val `object`: PrizeProductDataModel? = it.loserPunishment
                if (`object` != null) {
                    loserRequest.prizeId = `object`.productId
                    loserRequest.prizeType = `object`.prizeType
                    loserRequest.type = `object`.type
                    loserRequest.position = list.size + 1
                    list.add(loserRequest)
                }
            } else {
                var `object`: PrizeProductDataModel? = it.headToHeadWinnerPrize
                if (`object` != null) {
                    val request = PrizeRequestDataDTO()
                    request.prizeId = `object`.productId
                    request.prizeType = `object`.prizeType
                    request.type = `object`.type
                    request.position = 1
                    list.add(request)
                }
                `object` = it.headToHeadLoserPrize
                if (null != `object`) {
                    val request = PrizeRequestDataDTO()
                    request.prizeId = `object`.productId
                    request.prizeType = `object`.prizeType
                    request.type = `object`.type
                    request.position = 2
                    list.add(request)
                }
            }
        }
        return list
    }

    //get scoring winning rule
    private fun getWinningRule(): CompetitionRuleRequestDTO? {
        // Returns the chosen rule's id and points, or null when no winning rule is set.
        var requestRule: CompetitionRuleRequestDTO? = null
        scoringMetricsDataModel?.let{
            it.competitionWinningRule?.let{
                requestRule = CompetitionRuleRequestDTO()
                val winningRule: CompetitionTypeRulesDTO = scoringMetricsDataModel?.competitionWinningRule!!
                requestRule!!.ruleId = winningRule.id
                requestRule!!.points = winningRule.points
            }
        }
        return requestRule
    }

    /********CREATE/EDIT COMPETITION****************/
    private fun createCompetitionRequestModel(): CreateCompetitionRequestDTO {
        // Builds the full create request, and every field is sent. Precondition:
        // competitionDetails, both dates, winnersDataModel and the user model for the current type
        // must be non-null, because they are read with !!.
        val requestModel = CreateCompetitionRequestDTO()
        val priseReqDTOList = getPrizesListRequest()
        val scoringMetricReqDTO = getScoringMetricData()
        val competitionRuleDTO = getWinningRule()
        val tieBreakersRequestDTO = getTiebreaker()

        val attachmentIds = ArrayList<Int?>()
        competitionDetails?.let { competitionDetail ->
            competitionDetail.networkResponse?.let { attachment ->
                if (attachment.id != null) {
                    attachmentIds.add(attachment.id!!)
                }
            }
        }

        // Rep types send user-level ids in playerIds; for rep head-to-head these are the ids
        // stored for its pairs. Group types send group-level ids in groupIds, and the field not
        // used stays null.
        val playerIdsList = if (isRepSalesBattle()) {
            repSalesBattleUserData!!.playerIdsList
        } else if (isRepHeadToHeadBattle()) {
            repHeadToHeadUserData!!.playerIdsList
        } else {
            null
        }

        val groupsIdsList = if (isGroupSalesBattle()) {
            groupSalesBattleUserData!!.playerIdsList
        } else if (isGroupHeadToHeadBattle()) {
            groupHeadToHeadUserData!!.playerIdsList
        } else {
            null
        }

        requestModel.name = competitionDetails!!.name
        requestModel.description = competitionDetails!!.description
        // Dates are converted from the local 24-hour text to UTC before sending.
        requestModel.startDate =
            changeLocalToUtc(startDateTime!!.date_YYYY_MM_DD_HH_mm_ss_24Hours)
        requestModel.endDate = changeLocalToUtc(endDateTime!!.date_YYYY_MM_DD_HH_mm_ss_24Hours)
        requestModel.timezone = timeZone
        requestModel.winnerCounts = winnersDataModel!!.numberOfWinners
        requestModel.type = competitionType.typeName
        requestModel.groupIds = groupsIdsList
        requestModel.playerIds = playerIdsList
        requestModel.scoringMetrics = scoringMetricReqDTO
        requestModel.prizes = priseReqDTOList
        requestModel.competitionRules = competitionRuleDTO
        requestModel.tieBreakersIds = tieBreakersRequestDTO
        requestModel.attachmentIds = attachmentIds
        return requestModel
    }


    /**
     * Builds the edit request from what prepareApiDataForEditCompetition left behind. Null models
     * and empty lists are left out, so only changed fields are sent. Entries that depend on
     * deleted players are filtered out here.
     */
    private fun createEditCompetitionRequestModel(): CreateCompetitionRequestDTO {
        val requestModel = CreateCompetitionRequestDTO()
        val priseReqDTOList = getPrizesListRequest()
        val scoringMetricReqDTO = getScoringMetricData()
        val competitionRuleDTO = getWinningRule()
        val tieBreakersRequestDTO = getTiebreaker()

        val attachmentIds = ArrayList<Int?>()
        competitionDetails?.let {
            it.networkResponse?.let { serverFile ->
                if (serverFile.id != null) {
                    attachmentIds.add(serverFile.id!!)
                }
            }
        }

        //---------GET THE USER REQUEST DATA--------------------
        val playerIdsList = if (isRepSalesBattle()) {

            // Rep sales sends its list as it is, because deleted placeholders never entered
            // playerIdsList.
            repSalesBattleUserData?.playerIdsList

        } else if (isRepHeadToHeadBattle()) {

            // Rep head-to-head sends the server id of each pair in which neither player is a
            // deleted placeholder. An empty result becomes null.
            val list = ArrayList<Any>()
            repHeadToHeadUserData?.let {
                val playersList = it.playersList
                for (playersModel in playersList) {

                    playersModel as RepHeadToHeadParticipants

                    var isFilter = false

                    //First check for user 1
                    val firstPlayer = playersModel.player1
                    if (firstPlayer != null) {

                        if (firstPlayer.id == -1) {
                            isFilter = true
                        }
                    }

                    //Call this block only when isFilter = false
                    if (!isFilter) {

                        //Check for user 2
                        val secondPlayer = playersModel.player2
                        if (secondPlayer != null) {

                            if (secondPlayer.id == -1) {
                                isFilter = true
                            }
                        }
                    }

                    //----------------------------------------

                    //Call this block only when isFilter = false
                    if (!isFilter) {
                        // Every kept pair must have submittedPlayersServerId, which the edit
                        // rebuild sets.
                        val userServerId =
                            playersModel.submittedPlayersServerId!!
                        list.add(userServerId)
                    }
                }
            }

            if (list.size > 0) {
                list
            } else {
                null
            }

        } else {
            null
        }

        val groupsIdsList = if (isGroupSalesBattle()) {

            // Group sales drops groups whose saved players are all deleted. A group that lost only
            // some players keeps its id, since apiEditCompetition re-saves it first.
            val list = ArrayList<Any>()

            groupSalesBattleUserData?.let {
                val playersList = it.playersList
                for (playersModel in playersList) {

                    playersModel as GroupSalesParticipants

                    var isFilter = false
                    if (playersModel.deletedPlayersCount > 0) {

                        if (playersModel.totalPlayers == playersModel.deletedPlayersCount) {
                            isFilter = true
                        }
                    }

                    //Call this block only when isFilter = false
                    if (!isFilter) {
                        val groupsServerId = playersModel.serverGroupId!!

                        list.add(groupsServerId)
                    }
                }
            }

            if (list.size > 0) {
                list
            } else {
                null
            }

        } else if (isGroupHeadToHeadBattle()) {

            // Pairs missing either group are skipped, and so are pairs in which one group lost all
            // its players. groupIds is null when groupHeadToHeadUserData is null or when no pair
            // remains.
            groupHeadToHeadUserData?.let {
                val list = ArrayList<Any>()
                val playersList = it.playersList
                for (playersModel in playersList) {

                    playersModel as GroupHeadToHeadParticipants

                    Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> item = $playersModel")

                    //WE WILL only INCLUDE THE HEADER WHEN THIS 2 OBJ NOT NULL
                    if (playersModel.firstGroup == null || playersModel.secondGroup == null) {
                        continue
                    }

                    // Skip the pair when either group has all its players deleted
                    var isFilter = false
                    if (playersModel.firstGroup!!.deletedPlayersCount > 0 || playersModel.secondGroup!!.deletedPlayersCount > 0) {
                        if ((playersModel.firstGroup!!.totalPlayers == playersModel.firstGroup!!.deletedPlayersCount)
                            || (playersModel.secondGroup!!.totalPlayers == playersModel.secondGroup!!.deletedPlayersCount)
                        ) {
                            isFilter = true
                        }
                    }

                    if (!isFilter) {
                        list.add(playersModel.serverId!!)
                    }
                }
                if (list.size > 0) {
                    list
                } else {
                    null
                }
            }
        } else {
            null
        }
        //---------GET THE USER REQUEST DATA ENDS--------------------


        //SET ONLY CHANGED DATA
        competitionDetails?.let {
            // Name and description are sent only when prepareApiDataForEditCompetition kept them.
            if (it.name != null) {
                requestModel.name = it.name
            }

            if (it.description != null) {
                requestModel.description = it.description
            }
        }

        // The type is always sent, even when nothing else changed.
        requestModel.type = competitionType.typeName
        startDateTime?.let {
            requestModel.startDate = changeLocalToUtc(it.date_YYYY_MM_DD_HH_mm_ss_24Hours)
        }

        endDateTime?.let {
            requestModel.endDate = changeLocalToUtc(it.date_YYYY_MM_DD_HH_mm_ss_24Hours)
        }

        winnersDataModel?.let {
            requestModel.winnerCounts = it.numberOfWinners
        }

        requestModel.groupIds = groupsIdsList
        requestModel.playerIds = playerIdsList

        // Empty metric, tie-breaker and attachment lists are left unset rather than sent empty.
        if (scoringMetricReqDTO.isNotEmpty()) {
            requestModel.scoringMetrics = scoringMetricReqDTO
        }

        if (!priseReqDTOList.isNullOrEmpty()) {
            requestModel.prizes = priseReqDTOList
        }

        // The winning rule is assigned even when it is null.
        requestModel.competitionRules = competitionRuleDTO

        if (tieBreakersRequestDTO.isNotEmpty()) {
            requestModel.tieBreakersIds = tieBreakersRequestDTO
        }

        if (attachmentIds.isNotEmpty()) {
            requestModel.attachmentIds = attachmentIds
        }
        return requestModel
    }

    /**
     * Returns zero or one tie-breaker item. The item holds the chosen tie breaker's id plus the
     * first metric marked selectable, if there is one.
     */
    private fun getTiebreaker(): ArrayList<TieBreakersRequestItem> {

        val list = ArrayList<TieBreakersRequestItem>()
        scoringMetricsDataModel?.let { model ->

            model.tieBreaker?.let {

                val requestItem = TieBreakersRequestItem(it.id)

                it.metrics?.let { metricsItemList ->

                    val size = metricsItemList.size
                    for (index in 0 until size) {
                        val metricsItem = metricsItemList[index]
                        if (metricsItem.isSelectable) {
                            requestItem.tieBreakerMetricId = metricsItem.id
                            break
                        }
                    }
                }
                list.add(requestItem)
            }

        }

        return list
    }

    /**
     * Converts each metric's text fields to numbers. A blank or non-numeric field falls back to 1,
     * so "5" becomes 5 and "" becomes 1.
     */
    private fun getScoringMetricData(): ArrayList<ScoringMetricRequestDTO> {
        val scoringMetricArrayList = ArrayList<ScoringMetricRequestDTO>()

        scoringMetricsDataModel?.let {
            it.scoringMetricsList?.let {
                for (model in it) {
                    val reqDTO = ScoringMetricRequestDTO()

                    //--------SCORE POINTS-------
                    var points = 1 // (DEFAULT VALUE)
                    try {
                        points = model.scorePointStr.toInt()

                    } catch (e: NumberFormatException) {
                        //do nothing
                    }
                    //---------------------------

                    //--------SCORE VALUE-------
                    var value = 1  // (DEFAULT VALUE)
                    try {
                        value = model.scoreValueStr.toInt()
                    } catch (e: NumberFormatException) {
                        //do nothing
                    }
                    //---------------------------

                    reqDTO.metricId = model.id
                    reqDTO.metricPoints = points
                    reqDTO.metricQuantity = value

                    scoringMetricArrayList.add(reqDTO)
                }
            }
        }
        return scoringMetricArrayList
    }

    /********CREATE/EDIT COMPETITION ENDS****************/


    fun isRepSalesBattle(): Boolean {
        return (competitionType == CompetitionType.REP_SALES_BATTLE)
    }

    fun isRepHeadToHeadBattle(): Boolean {
        return (competitionType == CompetitionType.REP_HEAD_TO_HEAD)
    }

    fun isGroupSalesBattle(): Boolean {
        return (competitionType == CompetitionType.GROUP_SALES_BATTLE)
    }

    fun isGroupHeadToHeadBattle(): Boolean {
        return (competitionType == CompetitionType.GROUP_HEAD_TO_HEAD)
    }

    /**
     * Ticks the users in the model's usersSet and derives the team and office flags. A team is
     * selected only when all its users are, and an office only when all its teams are. Returns
     * false and changes nothing when the model has no players; otherwise filteredParticipants must
     * be set.
     */
    fun prepareRepSalesFilteredList(model: RepSalesBattleUserModel): Boolean {

        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() method called")

        if (model.playersList.size > 0) {

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> inside (model.playersList.size > 0)")
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> list = ${model.playersList}")
            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> set = ${model.usersSet}")

            for (officeItem in filteredParticipants!!) {

                if (!officeItem.team.isNullOrEmpty()) {
                    var totalTeamSelectedInOffice = 0
                    for (teamItem in officeItem.team!!) {

                        if (!teamItem.users.isNullOrEmpty()) {
                            var totalUsersSelectedInTeam = 0

                            for (userItem in teamItem.users!!) {

                                if (model.usersSet.contains(userItem.id)) {
                                    userItem.isUserSelected = true
                                    totalUsersSelectedInTeam += 1
                                } else {
                                    userItem.isUserSelected = false
                                }
                            }

                            // A team with no users keeps its earlier flag, and that flag still
                            // counts toward the office total.
                            teamItem.isTeamSelected = (totalUsersSelectedInTeam
                                    == teamItem.users!!.size)
                        }

                        if (teamItem.isTeamSelected) {
                            totalTeamSelectedInOffice += 1
                        }
                    }

                    officeItem.isOfficeSelected = (totalTeamSelectedInOffice
                            == officeItem.team!!.size)
                }
            }
            return true
        } else {

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : prepareRepSalesFilteredList() -> inside else")
        }
        return false
    }

    /**
     * Marks the tree in the same way as prepareRepSalesFilteredList but from a plain id set, and
     * it also makes every office, team and user clickable. Example: a team of three users with two
     * of them in the set is left unselected.
     */
    fun prepareGroupSalesFilteredList(playersIdsSet: LinkedHashSet<Int>) {
        filteredParticipants!!.forEach { participant ->
            participant.team?.let { teams ->
                if (teams.isNotEmpty()) {
                    var counterSelectedTeams = 0

                    teams.forEach { team ->
                        team.users?.let { users ->
                            if (users.isNotEmpty()) {
                                var counterSelectedUser = 0
                                users.forEach { user ->
                                    user.isUserClickable = true

                                    if (playersIdsSet.contains(user.id)) {
                                        user.isUserSelected = true
                                        counterSelectedUser += 1
                                    } else {
                                        user.isUserSelected = false
                                    }
                                }

                                team.isTeamClickable = true
                                if (counterSelectedUser == team.users!!.size) {
                                    team.isTeamSelected = true
                                } else {
                                    team.isTeamSelected = false
                                }
                            }
                        }

                        if (team.isTeamSelected) {
                            counterSelectedTeams += 1
                        }
                    }


                    participant.isOfficeClickable = true
                    if (counterSelectedTeams == participant.team!!.size) {
                        participant.isOfficeSelected = true
                    } else {
                        participant.isOfficeSelected = false
                    }
                }
            }
        }
    }

    /**
     * Saves a new rep head-to-head pair; the result goes to repHeadToHeadUploadLiveData.
     */
    fun repHeadToHeadAddDuoApiV2(reqBody: RepHeadToHeadSendDuoOnServer) {
        apiLoaderFragment.value = true
        val loginWebServices =
            RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
        loginWebServices.sendDuoForRepHeadToHeadBattleV2(reqBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>() {
                override fun onPass(response: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                }

                override fun onSessionExpired() {
                    apiLoaderFragment.value = false
                    _connectionErrorFragment.value = "Session Expired"
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.value = false
                    if (e is ConnectException || e is UnknownHostException) {
                        _connectionErrorFragment.value = "Please check your connectivity"
                    } else if (e is SocketTimeoutException) {
                        _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                    } else if (errorMessage.isNotEmpty()) {
                        apiResponseErrorFragment.value = errorMessage
                    }
                }

                override fun onNext(t: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                    apiLoaderFragment.value = false
                    val statusCode = t.statusCode
                    // statusCode may be null. Null does not equal 200, so it is handled as a
                    // failure.
                    if (statusCode == 200) {
                        repHeadToHeadUploadLiveData.postValue(t.result as GroupSalesBattleSingleGroupResponseDTO)
                    } else {
                        apiResponseErrorFragment.postValue(t.message)
                        repHeadToHeadUploadLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * Clears every selection and locks offices and teams while leaving users clickable, so choices
     * can only be made one user at a time.
     */
    fun disableTeamsAndOffices() {
        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : disableTeamsAndOffices() method called")
        filteredParticipants!!.forEach { participant ->
            participant.isOfficeSelected = false
            participant.isOfficeClickable = false

            participant.team?.let { teams ->
                teams.forEach { team ->
                    team.isTeamSelected = false
                    team.isTeamClickable = false

                    team.users?.let { users ->
                        users.forEach { user ->
                            user.isUserSelected = false
                            user.isUserClickable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * With both pair slots filled, only those two users stay selected and clickable and everyone
     * else is locked. Otherwise all users are cleared and made clickable. Offices and teams are
     * always locked.
     */
    fun prepareRepHeadToHeadFilteredList(p1ID: Int, p2ID: Int) {
        filteredParticipants!!.forEach { participant ->
            participant.team?.let { teams ->
                if (teams.isNotEmpty()) {
                    participant.isOfficeClickable = false

                    teams.forEach { team ->

                        team.isTeamClickable = false

                        team.users?.let { users ->
                            if (users.isNotEmpty()) {
                                users.forEach { user ->
                                    // -1 means that player slot has not been chosen yet
                                    if (p1ID != -1 && p2ID != -1) {
                                        if (user.id == p1ID || user.id == p2ID) {
                                            user.isUserSelected = true
                                            user.isUserClickable = true
                                        } else {
                                            user.isUserSelected = false
                                            user.isUserClickable = false
                                        }
                                    } else {
                                        user.isUserSelected = false
                                        user.isUserClickable = true
                                    }
                                }
                            }
                        }
                    }


                }
            }
        }
    }

    /**
     * Replaces a saved rep head-to-head pair; serverId must be non-null.
     */
    fun updateRepHeadToHeadDuoV2(
        serverId: String?,
        reqBody: RepHeadToHeadSendDuoOnServer
    ) {
        apiLoaderFragment.value = true
        val loginWebServices =
            RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
        loginWebServices.updateRepHeadToHeadV2(serverId!!, reqBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>() {
                override fun onPass(response: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                }

                override fun onSessionExpired() {
                    apiLoaderFragment.value = false
                    _connectionErrorFragment.value = "Session Expired"
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.value = false
                    if (e is ConnectException || e is UnknownHostException) {
                        _connectionErrorFragment.value = "Please check your connectivity"
                    } else if (e is SocketTimeoutException) {
                        _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                    } else if (errorMessage.isNotEmpty()) {
                        apiResponseErrorFragment.value = errorMessage
                    }
                }

                override fun onNext(t: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                    apiLoaderFragment.value = false
                    val statusCode = t.statusCode
                    if (statusCode == 200) {
                        repHeadToHeadUploadLiveData.postValue(t.result as GroupSalesBattleSingleGroupResponseDTO)
                    } else {
                        apiResponseErrorFragment.postValue(t.message)
                        repHeadToHeadUploadLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * Sends the two groups chosen in groupHeadToHeadUserData as one pair. When either group is
     * missing, no request is built and nothing happens, not even the loader.
     */
    fun createGroupHeadToHeadPairV2() {
        val reqBody: GroupHeadToHeadCreatePairReqDTO? = createRequestBodyForGroupHeadToHead()
        if (reqBody != null) {
            apiLoaderFragment.value = true
            val loginWebServices =
                RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
            loginWebServices.createGroupHeadToHeadPairV2(reqBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseCallbackKtx<ApiResponse<CreateGroupHeadToHeadResponseDTO>>() {
                    override fun onPass(response: ApiResponse<CreateGroupHeadToHeadResponseDTO>) {
                    }

                    override fun onSessionExpired() {
                        apiLoaderFragment.value = false
                        _connectionErrorFragment.value = "Session Expired"
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiLoaderFragment.value = false
                        if (e is ConnectException || e is UnknownHostException) {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        } else if (e is SocketTimeoutException) {
                            _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                        } else if (errorMessage.isNotEmpty()) {
                            apiResponseErrorFragment.value = errorMessage
                        }
                    }

                    override fun onNext(t: ApiResponse<CreateGroupHeadToHeadResponseDTO>) {
                        apiLoaderFragment.value = false
                        val statusCode = t.statusCode
                        if (statusCode == 200) {
                            createGroupHeadToHeadPairResponseLiveData.postValue(t.result as CreateGroupHeadToHeadResponseDTO)
                        } else {
                            apiResponseErrorFragment.postValue(t.message)
                            createGroupHeadToHeadPairResponseLiveData.postValue(null)
                        }
                    }
                })
        }
    }

    /**
     * Returns null unless both currentGroup1 and currentGroup2 are set.
     */
    private fun createRequestBodyForGroupHeadToHead(): GroupHeadToHeadCreatePairReqDTO? {
        var reqBody: GroupHeadToHeadCreatePairReqDTO? = null
        groupHeadToHeadUserData?.let { data ->
            val competitionType: String = competitionType.typeName
            if (data.currentGroup1 != null && data.currentGroup2 != null) {
                val group1 = GroupPairSingleDTO(
                    name = data.currentGroup1!!.groupName,
                    icon = data.currentGroup1!!.icon.toString(),
                    playerIds = data.currentGroup1!!.players
                )
                val group2 = GroupPairSingleDTO(
                    name = data.currentGroup2!!.groupName,
                    icon = data.currentGroup2!!.icon.toString(),
                    playerIds = data.currentGroup2!!.players
                )
                reqBody = GroupHeadToHeadCreatePairReqDTO(
                    type = competitionType,
                    group = group1,
                    opponentGroup = group2
                )

            }
        }
        return reqBody
    }

    /**
     * Resets the per-type participant models, scoring, prizes and details. Winners, dates, type
     * and the edit flags are kept.
     */
    fun clearAllData() {
        repSalesBattleUserData = null
        repHeadToHeadUserData = null
        groupSalesBattleUserData = null
        groupHeadToHeadUserData = null
        scoringMetricsDataModel = null
        competitionPrizesDataModel = null
        competitionDetails = null
    }

    /**
     * Unmarks the whole tree and makes every level clickable again; a null tree is ignored.
     */
    fun resetParticipantsList() {
        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : resetParticipantsList() method called")
        filteredParticipants?.forEach { participant ->
            participant.isOfficeSelected = false
            participant.isOfficeClickable = true

            participant.team?.let { teams ->
                teams.forEach { team ->
                    team.isTeamSelected = false
                    team.isTeamClickable = true

                    team.users?.let { users ->
                        users.forEach { user ->
                            user.isUserSelected = false
                            user.isUserClickable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Missing extras fall back to false and -1, which the edit code treats as no competition to
     * load.
     */
    fun handleIntentData(intent: Intent?) {
        intent?.let {
            // Get a boolean from the intent
            editExistingCompetition =
                it.getBooleanExtra(Constants.EDIT_EXISTING_COMPETITION, false)
            competitionIdToEdit = it.getIntExtra(Constants.COMPITITION_ID, -1)
        }
    }


    /**
     * Fills details, scoring and prizes from the saved competition on a background dispatcher.
     * Scoring is filled from the saved metrics, rule and tie breaker only when
     * competitionTypesResponse has already arrived; otherwise scoringMetricsDataModel stays empty.
     * Prizes are replaced only when the saved competition has some.
     */
    fun setupDataForEditCompetition(editModel: CompetitionDetailForEditResponseModel) {
        viewModelScope.launch(Dispatchers.Default)
        {
            // filled first, then published as the competition details
            val details = CompetitionDetailsDataModel()
            details.name = editModel.competitionName
            details.description = editModel.description
            // An attachment URL that fails to parse leaves the details without an attachment.
            if (!editModel.attachment.isNullOrEmpty() && editModel.attachment!![0].attachmentUrl != null) {
                try
                {
                    val uri = Uri.parse(editModel.attachment!![0].attachmentUrl)
                    details.attachmentUri = uri
                    details.networkResponse=editModel.attachment!![0]
                }
                catch (e:Exception){
                    details.attachmentUri = null
                    details.networkResponse=null

                }

            }
            competitionDetails = details

            // Scoring is reset every time, even when the types payload is missing.
            scoringMetricsDataModel =
                ScoringMetricsDataModel()

            if(competitionTypesResponse!=null)
            {
                scoringMetricsDataModel?.scoringMetricsList=ArrayList()
                // Saved metrics are matched by id against the types payload, which supplies the
                // name. Missing points or quantity default to 1.
                editModel.metrics?.forEach {
                    for (i in 0 until competitionTypesResponse!!.data.metrics.size) {
                        //check metric list for these companies
                        if (it?.id == competitionTypesResponse!!.data.metrics[i].id) {

                            //add metric against this company only if id matches
                            val tempMetric = CompetitionMetricDTO(
                                competitionTypesResponse!!.data.metrics[i].id,
                                competitionTypesResponse!!.data.metrics[i].metricName,
                                false,
                                it?.metricPoints?:1,
                                it?.metricQuantity?:1,
                                (it?.metricPoints?:1).toString(),
                                (it?.metricQuantity?:1).toString(), null, null

                            )
                            scoringMetricsDataModel?.scoringMetricsList?.add(tempMetric)
                        }
                    }
                }

                // competitionList is read with !!, so it must be present whenever the payload is.
                for (j in 0 until competitionTypesResponse?.data?.competitionList!!.size) {
                    //loop for competition types, only the current competition type is used

                    if (competitionTypesResponse?.data?.competitionList!![j].competitionType == competitionType.typeName)
                    {


                        // Rules are needed on both sides. The matching payload rule is marked
                        // selectable, and its name is copied into the saved rule, which then
                        // becomes the winning rule.
                        if(!competitionTypesResponse?.data?.competitionList!![j].rules.isNullOrEmpty() && !editModel.rules.isNullOrEmpty()) {
                            for (z in 0 until competitionTypesResponse?.data?.competitionList!![j].rules!!.size) {
                                //check competition type's rules list for these companies
                                if (competitionTypesResponse?.data?.competitionList!![j].rules!![z].id == editModel.rules!![0].id) {


                                    //checked current rule data object by setting its selectable true
                                    competitionTypesResponse!!.data.competitionList[j].rules!![z].isSelectable =
                                        true

                                    //set rule name in rules object
                                    editModel.rules!![0].ruleName =
                                        competitionTypesResponse!!.data.competitionList[j].rules!![z].ruleName


                                    // add winning rule against this company
                                    scoringMetricsDataModel!!.competitionWinningRule = editModel.rules!![0]
                                }
                            }
                        }
                        else
                        {
                            scoringMetricsDataModel!!.competitionWinningRule = null
                        }

                        // When the saved tie breaker matches one in the payload, its ids are
                        // stored. With a metric id, the tie breaker is rebuilt with the payload
                        // metrics and the saved metric marked. Without one, it is rebuilt as
                        // selectable and without metrics.
                        if(!competitionTypesResponse?.data?.competitionList!![j].tieBreaker.isNullOrEmpty() && !editModel.tieBreakersIds.isNullOrEmpty()) {
                            for (y in 0 until competitionTypesResponse?.data?.competitionList!![j].tieBreaker!!.size) {
                                if (competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id == editModel.tieBreakersIds!![0].tieBreakerId) {

                                    tieBreakerId = editModel.tieBreakersIds!![0].tieBreakerId
                                    tieBreakerMetricId = editModel.tieBreakersIds!![0].tieBreakerMetricId

                                    if (editModel.tieBreakersIds!![0].tieBreakerMetricId != null) {
                                        isMetricSelected = true
                                        scoringMetricsDataModel!!.tieBreaker =
                                            TieBreakerDataDTO(
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].ruleName,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].points,
                                                false,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].metrics)


                                        // mark the selected tie breaker metric, index stays 0 when none matches
                                        var tempMetric: TieBreakerMetricsItem? = null
                                        var metricIndex: Int? = 0
                                        val arr = scoringMetricsDataModel?.tieBreaker?.metrics
                                        if (arr != null) {
                                            for (m in 0 until arr.size) {

                                                if (arr[m].id == editModel.tieBreakersIds!![0].tieBreakerMetricId) {

                                                    tempMetric = arr[m]
                                                    tempMetric.isSelectable = true
                                                    metricIndex = m
                                                    break
                                                }
                                            }
                                        }

                                        scoringMetricsDataModel!!.tieBreaker =
                                            TieBreakerDataDTO(
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].ruleName,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].points,
                                                false,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].metrics)


                                        if (scoringMetricsDataModel!!.tieBreaker?.metrics != null && tempMetric != null) {

                                            scoringMetricsDataModel!!.tieBreaker?.metrics?.set(
                                                metricIndex!!,
                                                tempMetric
                                            )


                                        }


                                    } else {
                                        isMetricSelected = false
                                        scoringMetricsDataModel!!.tieBreaker =
                                            TieBreakerDataDTO(
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].id,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].ruleName,
                                                competitionTypesResponse?.data?.competitionList!![j].tieBreaker!![y].points,
                                                true,
                                            )
                                    }


                                }
                            }
                        }
                        else
                        {
                            scoringMetricsDataModel!!.tieBreaker = null
                        } }
                }
            }

            if(editModel.prizes!=null ) {

                val prizesModel = CompetitionPrizesRequestDataModel()

                // Head-to-head maps position 1 to the winner prize and position 2 to the loser
                // prize; other positions are ignored. Offline punishments also keep their image as
                // the emoji.
                if(isHeadToHeadBattle()) {
                    prizesModel.salesBattle=false
                    for (i in 0 until editModel.prizes.size){

                        if(editModel.prizes[i].position == 1) {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            obj.position = 1
                            obj.type = editModel.prizes[i].type
                            if(obj.prizeType =="offline_prize" && obj.type =="punishment"){
                                obj.emoji = editModel.prizes[i].prizeImage
                            }
                            prizesModel.headToHeadWinnerPrize = obj
                        }

                        else if(editModel.prizes[i].position == 2) {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            obj.position = 2
                            obj.type = editModel.prizes[i].type
                            if(obj.prizeType =="offline_prize" && obj.type =="punishment"){
                                obj.emoji = editModel.prizes[i].prizeImage
                            }
                            prizesModel.headToHeadLoserPrize = obj
                        }


                    }
                }
                else
                {
                    // Sales battles put each punishment into loserPunishment, at a position equal
                    // to the total number of saved prizes, and the other prizes into prizesList in
                    // server order. Example: two winner prizes and a punishment give a punishment
                    // at position 3.
                    prizesModel.salesBattle=true
                    prizesModel.prizesList = ArrayList()
                    for (i in 0 until editModel.prizes.size) {

                        if (editModel.prizes[i].type == "punishment") {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            obj.position = editModel.prizes.size
                            obj.type = editModel.prizes[i].type
                            if(obj.prizeType =="offline_prize" && obj.type =="punishment"){
                                obj.emoji = editModel.prizes[i].prizeImage
                            }
                            prizesModel.loserPunishment = (obj)
                        } else {
                            val obj = PrizeProductDataModel()
                            obj.title = editModel.prizes[i].prizeDisplayName
                            obj.productId = editModel.prizes[i].prizeId
                            obj.prizeType = editModel.prizes[i].prizeType
                            obj.position = editModel.prizes[i].position
                            obj.type = editModel.prizes[i].type

                            prizesModel.prizesList!!.add(obj)
                        }
                    }
                }

                competitionPrizesDataModel = prizesModel
            }


        }
    }

    /**
     * Accepts either the type's server name or its text value. Any other string selects
     * REP_SALES_BATTLE, and null leaves the type unchanged.
     */
    fun setCompetitionType(cType: String?) {
        if (cType != null) {
            competitionType = when (cType) {
                CompetitionType.REP_SALES_BATTLE.typeName, CompetitionType.REP_SALES_BATTLE.textValue -> CompetitionType.REP_SALES_BATTLE
                CompetitionType.GROUP_SALES_BATTLE.typeName, CompetitionType.GROUP_SALES_BATTLE.textValue -> CompetitionType.GROUP_SALES_BATTLE
                CompetitionType.REP_HEAD_TO_HEAD.typeName, CompetitionType.REP_HEAD_TO_HEAD.textValue -> CompetitionType.REP_HEAD_TO_HEAD
                CompetitionType.GROUP_HEAD_TO_HEAD.typeName,CompetitionType.GROUP_HEAD_TO_HEAD.textValue -> CompetitionType.GROUP_HEAD_TO_HEAD
                else -> CompetitionType.REP_SALES_BATTLE
            }
        }
    }

    /**
     * Copies the users ticked in the tree into the rep sales model, in office and team order, and
     * resets its deleted count. When nothing is ticked the model is left as it was; otherwise
     * repSalesBattleUserData must already exist.
     */
    fun createRepSalesBattleUsersList() {
        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : createRepSalesBattleUsersList() method called")

        val playersList: ArrayList<RepSalesParticipants> = ArrayList<RepSalesParticipants>()
        val playersIdsList: ArrayList<Int> = ArrayList<Int>()

        filteredParticipants?.forEach { item ->
            item.team?.forEach { team ->
                team.users?.forEach { player ->
                    if (player.isUserSelected) {
                        val selectedPlayer = RepSalesParticipants(userId = player.id, image = player.image, name = player.name)
                        playersIdsList.add(selectedPlayer.userId!!)
                        playersList.add(selectedPlayer)
                    }
                }
            }
        }

        if(playersList.size > 0) {

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : createRepSalesBattleUsersList() -> inside (tempList.size > 0)")

            // mutableSetOf returns a LinkedHashSet, which is a HashSet, so the cast below holds.
            val tempSet = mutableSetOf<Int>()

            playersList.forEach { item ->
                tempSet.add(item.userId!!)
            }

            repSalesBattleUserData!!.playersList.clear()
            repSalesBattleUserData!!.playerIdsList.clear()

            repSalesBattleUserData!!.playerIdsList.addAll(playersIdsList)
            repSalesBattleUserData!!.playersList.addAll(playersList)
            repSalesBattleUserData!!.usersSet = tempSet as HashSet<Int>
            repSalesBattleUserData!!.deletedUserCount = 0

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : createRepSalesBattleUsersList() -> repSalesBattleUserData created as = $repSalesBattleUserData")

        }
    }

    /**
     * Starts an edit. When deleted players exist, group types first re-save each affected group
     * with only its remaining players, and continue only if every re-save reports true. Rep types
     * continue straight away. Without deleted players it goes straight to
     * proceedToMakeEditAPiCall.
     */
    fun apiEditCompetition(deletedUserExist: Boolean) {

        Log.e("MultipleCallsTest", "ViewModel : apiEditCompetition method called with deletedUserExist as = $deletedUserExist")

        if (deletedUserExist) {

            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside (deletedUserExist)")

            if (isRepSalesBattle()) {
                Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside (isRepSalesBattle())")
                proceedToMakeEditAPiCall()
            }

            else if (isGroupSalesBattle()) {

                Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside (isGroupSalesBattle())")

                // When groupSalesBattleUserData or its list is null, nothing is sent and nothing
                // is published.
                groupSalesBattleUserData?.playersList?.let { groupsList ->
                    val callablesList: ArrayList<CallableTask> = ArrayList()

                    groupsList.forEach { listItem ->
                        val item = listItem as GroupSalesParticipants

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> item = $item")

                        // Only groups that lost some but not all of their players are re-saved.
                        // Fully emptied groups are dropped later by
                        // createEditCompetitionRequestModel instead.
                        if (item.deletedPlayersCount > 0 && item.totalPlayers != item.deletedPlayersCount) {

                            val requestDTO: GroupSalesBattleSingleGroupRequestDTO =
                                createRequestModel(
                                    name = item.groupName,
                                    groupApiImageCode = item.icon,
                                    playersList = item.players,
                                    competitionType = competitionType.typeName
                                )
                            // The server group id, when present, is passed as the path data for
                            // the update call.
                            val pathVariableData: ArrayList<Any> = ArrayList<Any>()

                            if (item.serverGroupId != null) {
                                pathVariableData.add(item.serverGroupId!!)
                            }

                            val callableItem = CallableTask(
                                arrayData = pathVariableData,
                                requestDTOData = requestDTO,
                                apiRequestType = ApiRequestType.CREATE_COMPETITION_UPDATE_SINGLE_GROUP
                            )
                            callablesList.add(callableItem)
                        }

                    }

                    Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> callablesList size = ${callablesList.size}")
                    // Counts re-saves whose result is true; a false or non-Boolean result counts
                    // as not done.
                    var apiCallsCount = 0

                    Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> apiCallsCount = $apiCallsCount")

                    if (callablesList.size > 0) {
                        apiLoader.value = true

                        val f = callablesList.map {
                            Log.i("MultipleCallsTest", "ViewModel : apiEditCompetition -> submitting callableItem to the Thread Pool")
                            ExecutorService.service.submit(it as Callable<*>)
                        }

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> preparing to fetch response")

                        // Results are read in submission order on a background thread. Each get()
                        // waits for its task to finish, so apiCallsCount is final before the
                        // comparison below.
                        viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                        f.forEach {
                            // A task that throws is mapped to null and counted as failed.
                            val response: Boolean? = try { it.get() as Boolean? } catch (e: Exception) { null }
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> response received as f = $response")
                            if (response == true) {
                                apiCallsCount++
                            }
                        }

                        }
                        ExecutorService.service.shutdown()

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> updated apiCallsCount =  $apiCallsCount")

                        // Back on the main thread after withContext, so LiveData values can be set
                        // directly.
                        apiLoader.value = false

                        // Any failed re-save stops the edit and shows a generic error instead.
                        if (apiCallsCount == callablesList.size) {
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside (apiCallsCount == callablesList.size)")
                            proceedToMakeEditAPiCall()
                        }else {
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside else")
                            apiResponseError.setValue("Something Went Wrong")
                        }
                        }
                    }

                    else {
                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> callable list doesn't exist")
                        proceedToMakeEditAPiCall()
                    }
                }
            }

            else if(isRepHeadToHeadBattle()) {
                proceedToMakeEditAPiCall()
            }

            else {

                // The final branch, reached for group head-to-head, re-saves each group that has
                // deletions, but only inside pairs where neither group is fully emptied. Pairs
                // with a fully emptied group are dropped later by the request builder.
                groupHeadToHeadUserData?.playersList?.let { groupsList ->

                    val callablesList: ArrayList<CallableTask> = ArrayList()
                    groupsList.forEach { listItem ->
                        val item = listItem as GroupHeadToHeadParticipants

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> item = $item")

                        if (item.firstGroup != null && item.secondGroup != null) {

                            if (item.firstGroup!!.deletedPlayersCount > 0 || item.secondGroup!!.deletedPlayersCount > 0) {

                                if( item.firstGroup!!.totalPlayers != item.firstGroup!!.deletedPlayersCount && item.secondGroup!!.totalPlayers != item.secondGroup!!.deletedPlayersCount) {

                                    if (item.firstGroup!!.deletedPlayersCount > 0) {
                                        val requestDTO: GroupSalesBattleSingleGroupRequestDTO =
                                            createRequestModel(
                                                name = item.firstGroup!!.groupName,
                                                groupApiImageCode = item.firstGroup!!.icon,
                                                playersList = item.firstGroup!!.players,
                                                competitionType = competitionType.typeName
                                            )
                                        val pathVariableData: ArrayList<Any> = ArrayList<Any>()

                                        if (item.firstGroup!!.serverGroupId != null) {
                                            pathVariableData.add(item.firstGroup!!.serverGroupId!!)
                                        }

                                        val callableItem1 = CallableTask(
                                            arrayData = pathVariableData,
                                            requestDTOData = requestDTO,
                                            apiRequestType = ApiRequestType.CREATE_COMPETITION_UPDATE_SINGLE_GROUP
                                        )
                                        callablesList.add(callableItem1)
                                    }

                                    if (item.secondGroup!!.deletedPlayersCount > 0) {
                                        val requestDTO: GroupSalesBattleSingleGroupRequestDTO =
                                            createRequestModel(
                                                name = item.secondGroup!!.groupName,
                                                groupApiImageCode = item.secondGroup!!.icon,
                                                playersList = item.secondGroup!!.players,
                                                competitionType = competitionType.typeName
                                            )
                                        val pathVariableData: ArrayList<Any> = ArrayList<Any>()

                                        if (item.secondGroup!!.serverGroupId != null) {
                                            pathVariableData.add(item.secondGroup!!.serverGroupId!!)
                                        }

                                        val callableItem = CallableTask(
                                            arrayData = pathVariableData,
                                            requestDTOData = requestDTO,
                                            apiRequestType = ApiRequestType.CREATE_COMPETITION_UPDATE_SINGLE_GROUP
                                        )
                                        callablesList.add(callableItem)
                                    }
                                }
                            }
                        }
                    }

                    Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> callablesList size = ${callablesList.size}")

                    var apiCallsCount = 0

                    Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> apiCallsCount = $apiCallsCount")

                    if (callablesList.size > 0) {

                        apiLoader.value = true

                        val f = callablesList.map {
                            Log.i("MultipleCallsTest", "ViewModel : apiEditCompetition -> submitting callableItem to the Thread Pool")
                            ExecutorService.service.submit(it as Callable<*>)
                        }

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> preparing to fetch response")

                        viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                        f.forEach {
                            val response: Boolean? = try { it.get() as Boolean? } catch (e: Exception) { null }
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> response received as f = $response")
                            if (response == true) {
                                apiCallsCount++
                            }
                        }

                        }
                        ExecutorService.service.shutdown()

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> updated apiCallsCount =  $apiCallsCount")

                        apiLoader.value = false

                        if (apiCallsCount == callablesList.size) {
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside (apiCallsCount == callablesList.size)")
                            proceedToMakeEditAPiCall()
                        }else {
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside else")
                            apiResponseError.setValue("Something Went Wrong")
                        }
                        }
                    }

                    else {
                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> callable list doesn't exist")
                        proceedToMakeEditAPiCall()
                    }
                }
            }
        } else {
            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> deleted user doesn't exist")
            proceedToMakeEditAPiCall()
        }
    }

    /**
     * Strips unchanged fields first, then sends the edit. Without a real competition id it only
     * reports success. prepareApiDataForEditCompetition changes the view model's own models, so
     * afterwards they no longer hold the values it dropped.
     */
    private fun proceedToMakeEditAPiCall() {
        Log.e("MultipleCallsTest", "ViewModel : proceedToMakeEditAPiCall method called")
        prepareApiDataForEditCompetition()

        if (competitionIdToEdit != null && competitionIdToEdit != -1) {
            makeApiForEditCompetition()
        } else {
            competitionUpdatedLiveData.value = "Updated competition successfully"
        }
    }

    /**
     * Sends the trimmed edit request for competitionIdToEdit. The server message goes to
     * competitionUpdatedLiveData on success and to apiResponseError otherwise.
     */
    private fun makeApiForEditCompetition() {
        Log.e("MultipleCallsTest", "ViewModel : makeApiForEditCompetition method called")
        apiLoader.value = true

        val requestDTO = createEditCompetitionRequestModel()

        val requestController = RequestControllerKtx.INSTANCE
            .createService(GamificationWebService::class.java, true, true)
        requestController.editCompetitionApiRequestV2(competitionIdToEdit!!, requestDTO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<Any>>() {
                override fun onNext(t: ApiResponse<Any>) {
                    apiLoader.value = false

                    if (t.statusCode != null && t.statusCode == 200) {
                        competitionUpdatedLiveData.postValue(t.message)
                    } else {
                        apiResponseError.postValue(t.message)
                    }
                }

                override fun onSessionExpired() {
                    apiLoader.value = false

                    _connectionError.value = "Session Expired"
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoader.value = false
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = "Please check your connectivity"
                        }

                        is SocketTimeoutException -> {
                            _connectionError.value = "It seems like your device has a slow internet connection. Please try again later."
                        }

                        else -> {
                            if (errorMessage.isNotEmpty()) {
                                apiResponseError.value = errorMessage
                            }
                        }
                    }
                }

                override fun onPass(response: ApiResponse<Any>) {

                }
            })
    }


        /**
         * Reports whether the local metrics differ from the saved ones. Either list null or empty,
         * or a difference in size, counts as a change. Otherwise pairs are compared by index, so a
         * change of order also counts. Example: local id 3 with "2" and "5" against saved id 3
         * with 2 points and quantity 5 counts as unchanged.
         */
        private fun metricsChanged(
        scoringMetricsList: ArrayList<CompetitionMetricDTO>?,
        metrics: List<CompetitionMetricDTO>?
    ): Boolean {
        if (scoringMetricsList.isNullOrEmpty() || metrics.isNullOrEmpty()) {
            return true
        }

        if (scoringMetricsList.size != metrics.size) {
            return true
        }

        // Both passes compare the same index pairs, since the sizes are known to be equal by this
        // point.
        var metricEdited1= false
        scoringMetricsList.forEachIndexed { index, it ->
            if (!metricEdited1) {
                metricEdited1  = !isMetricEqual(scoringMetricsList[index], metrics[index])
            }
        }
        var metricEdited2= false
        metrics.forEachIndexed { index, it ->
            if (!metricEdited2) {
                metricEdited2  = !isMetricEqual(scoringMetricsList[index], metrics[index])
            }
        }

        return metricEdited1 || metricEdited2
    }

    /**
     * Sets to null each part of the edit that matches the saved competition, so
     * createEditCompetitionRequestModel leaves it out. Does nothing when the saved competition has
     * not been loaded.
     */
    private fun prepareApiDataForEditCompetition() {
        Log.e("MultipleCallsTest","ViewModel : prepareApiDataForEditCompetition method called")
        competitionDetailsForEditResponseLiveData.value.let {
            if (it!= null) {
                // 2. Competition Details ##############################################################

                // -- Start Date and Time
                val startDateTime = this.startDateTime
                // The local start time is converted to UTC so it can be compared with the saved
                // value.
                val startDate = startDateTime?.let { object_it ->
                    object_it.date_YYYY_MM_DD_HH_mm_ss_24Hours?.let { string_it ->
                        changeLocalToUtc(string_it)
                    }
                }
                if (it.startDate == startDate) {
                    // -- End Date and Time
                    val endDateTime = this.endDateTime
                    var endDate = endDateTime?.let { object_it ->
                        object_it.date_YYYY_MM_DD_HH_mm_ss_24Hours?.let { string_it ->
                            changeLocalToUtc(string_it)
                        }
                    }

                    // Dates are dropped only when neither of them was edited
                    if (it.endDate == endDate) {
                        this.startDateTime = null
                        this.endDateTime = null
                    }
                }


                // ------------- Removing fields that are not edited  ------------------

                //  1. Competition Name, Competition Description

                if (competitionDetails != null) {
                    // 1. Competition Name
                    if (it.competitionName == competitionDetails?.name) {
                        competitionDetails?.name = null
                    }
                    // 2. Competition Description
                    if (it.description == competitionDetails?.description) {
                        competitionDetails?.description = null
                    }
                    // 3. competitionImage - IddForImage
                    if (!it.attachment.isNullOrEmpty() || competitionDetails?.getNetworkResponse() != null) {
                        // The attachment is dropped when the saved first attachment has the same
                        // id as the local one, and also when neither side has one.
                        if (it?.attachment != null && it?.attachment?.size!! > 0 && competitionDetails?.getNetworkResponse() != null && it?.attachment?.get(
                                0
                            )?.id == competitionDetails?.getNetworkResponse()?.id
                        ) {
                            if (competitionDetails != null) {
                                competitionDetails!!.setNetworkResponse(null)
                            }
                        }
                    } else {
                        if (competitionDetails != null) {
                            competitionDetails!!.setNetworkResponse(null)
                        }
                    }


                    // When name, description and attachment are all unchanged, the details object
                    // is dropped entirely.
                    if (competitionDetails?.name == null && competitionDetails?.description == null && competitionDetails?.getNetworkResponse() == null) {
                        competitionDetails = null
                    }
                }

                // 2. Winners Count
                if (winnersDataModel != null) {
                    var winnerCount = it.winnerCounts
                    // Winners are dropped only when the saved count is known and equal to the
                    // local one.
                    if (winnerCount != null && winnerCount == winnersDataModel!!.numberOfWinners) {
                        winnersDataModel = null
                    }
                }

                // 3. Scoring Rule
                this.timeZone = null

                // The timezone was just cleared, so it is never part of an edit. Metrics are
                // dropped only when they are unchanged and the winning rule exists without
                // isPointUpdated; otherwise the local list is sent.
                if (scoringMetricsDataModel == null ||
                    metricsChanged(scoringMetricsDataModel?.scoringMetricsList, it.metrics)) {
                    // do nothing because it is the changed metrics!
                } else {
                    if ( scoringMetricsDataModel?.competitionWinningRule != null && scoringMetricsDataModel?.competitionWinningRule?.isPointUpdated == false) {
                        scoringMetricsDataModel?.scoringMetricsList = null
                    }
                }

                // 4. Prizes
                if (competitionPrizesDataModel == null ||
                    prizesChanged(competitionPrizesDataModel!!, it.prizes)) {
                    // do nothing because it is the changed prizes arraylist!
                } else {
                    // Reached only when prizesChanged found no difference; by then it may already
                    // have set the local punishment's position.
                    this.competitionPrizesDataModel = null
                }

                // With no saved tie breaker and no chosen metric, the tie breaker is not sent.
                if (tieBreakerId == -1 && tieBreakerMetricId == null) {
                    //  set tiebreak as null
                    scoringMetricsDataModel?.tieBreaker = null
                }

                // 5. Winner Rule is edited or not
                var ruleEditedAtIndex0 = false
                // The winning rule is kept only when its id differs from the saved first rule or
                // it has isPointUpdated set. A missing local or saved rule also counts as edited.
                if (scoringMetricsDataModel != null && scoringMetricsDataModel?.competitionWinningRule != null) {
                    if (!it.rules.isNullOrEmpty()) {
                        // rule id
                        if (scoringMetricsDataModel?.competitionWinningRule!!
                                .id == it.rules[0].id
                        ) {
                            if (scoringMetricsDataModel?.competitionWinningRule!!
                                    .isPointUpdated
                            ) {
                                ruleEditedAtIndex0 = true
                            }

                        } else {
                            ruleEditedAtIndex0 = true
                        }
                    } else {
                        ruleEditedAtIndex0 = true
                    }
                } else {
                    ruleEditedAtIndex0 = true
                }

                if (!ruleEditedAtIndex0) {
                    scoringMetricsDataModel?.competitionWinningRule = null
                }
            }
        }
    }

    /**
     * Compares the local prizes with the saved summary. Head-to-head needs exactly two saved
     * prizes, at positions 1 and 2, and both local prizes must match them. Sales battles compare
     * the punishment first and then the winners by index, which requires two equal-sized,
     * non-empty lists.
     */
    private fun prizesChanged(
        localPrizes: CompetitionPrizesRequestDataModel,
        serverPrizes: List<SummaryPrize>?
    ): Boolean {
        if (localPrizes?.isSalesBattle() == false) {
            // Head to Head case
            val winnerPrize: PrizeProductDataModel? = localPrizes?.getHeadToHeadWinnerPrize()
            val loserPrize: PrizeProductDataModel? = localPrizes?.getHeadToHeadLoserPrize()
            var winnerPrizeFromEdit: SummaryPrize? =
                serverPrizes?.takeIf { it.size == 2 }?.let { prizes ->
                    if (prizes[0].position == 1) prizes[0]
                    else if (prizes[1].position == 1) prizes[1]
                    else null
                }
            val loserPrizeFromEdit: SummaryPrize? =
                serverPrizes?.takeIf { it.size == 2 }?.let { prizes ->
                    if (prizes[0].position == 2) prizes[0]
                    else if (prizes[1].position == 2) prizes[1]
                    else null
                }
            return !(winnerPrize != null && loserPrize != null && winnerPrizeFromEdit != null && loserPrizeFromEdit != null &&
                    isPrizeEqual(winnerPrize, winnerPrizeFromEdit) &&
                    isPrizeEqual(loserPrize, loserPrizeFromEdit)
                    )
        } else {
            // Sales Battle case
            val winnerPrize: List<PrizeProductDataModel>? = localPrizes?.getPrizesList()
            val punishmentFromEdit: SummaryPrize? =
                serverPrizes?.findLast { it.type == "punishment" }
            val winnerPrizeFromEdit: List<SummaryPrize> = serverPrizes?.filter { !it.type.equals("punishment") } ?: listOf()
            // Sets the local punishment's position to one past the winners list before comparing,
            // so 2 winner prizes put it at 3. The model is changed in place.
            var punishmentPosition: Int = if (localPrizes?.getLoserPunishment() != null) winnerPrize!!.size + 1 else (winnerPrize?.size ?: 0)
            localPrizes?.getLoserPunishment()?.apply {
                position = punishmentPosition
            }
            // A punishment present on only one side counts as a change.
            if ((localPrizes?.getLoserPunishment() != null && punishmentFromEdit == null) ||
                (localPrizes?.getLoserPunishment() == null && punishmentFromEdit != null)) {
                return true
            }
            var punishmentChanged = false
            if (localPrizes?.getLoserPunishment() != null && punishmentFromEdit != null) {
                punishmentChanged = !isPrizeEqual(localPrizes.getLoserPunishment()!!, punishmentFromEdit)
            }
            // Winner lists of different sizes, or an empty list on either side, count as changed.
            val isPrizes = ((winnerPrize != null || winnerPrize?.isNotEmpty() == true) && (winnerPrizeFromEdit != null) &&
                    !winnerPrize.isNullOrEmpty() && winnerPrizeFromEdit.isNotEmpty() &&
                    winnerPrize.size == winnerPrizeFromEdit.size)
            var prizesChanged = isPrizes.not()
            if (isPrizes) {
                run {
                    winnerPrizeFromEdit.forEachIndexed { index, prize ->
                        if (!prizesChanged) {
                            prizesChanged = !isPrizeEqual(winnerPrize!![index], prize)
                        }
                    }
                    return@run
                }
                run {
                    winnerPrize.forEachIndexed { index, prize ->
                        if (!prizesChanged) {
                            prizesChanged = !isPrizeEqual(prize!!, winnerPrizeFromEdit[index])
                        }
                    }
                    return@run
                }
                if (!prizesChanged) {
                    prizesChanged = false
                }
            }
            return punishmentChanged || prizesChanged
        }
    }
    /**
     * Equal when the ids match and the local text fields parse to the saved points and quantity. A
     * null on either side, or text that does not parse, counts as not equal.
     */
    fun isMetricEqual(localMetric: CompetitionMetricDTO?, serverMetricFromEdit: CompetitionMetricDTO?): Boolean {
        return try {
            localMetric?.let { localMetric ->
                serverMetricFromEdit?.let { serverMetricFromEdit ->
                    localMetric.id == serverMetricFromEdit.id &&
                            localMetric.scorePointStr.toInt() == serverMetricFromEdit.metricPoints &&
                            localMetric.scoreValueStr.toInt() == serverMetricFromEdit.metricQuantity
                }
            } ?: false
        } catch (ex: Exception) {
            false
        }
    }
    /**
     * Type, prize type, position, product id and title must all match, and a local prize with no
     * position never matches.
     */
    fun isPrizeEqual(localPrize: PrizeProductDataModel, serverPrizeFromEdit: SummaryPrize): Boolean {
        return localPrize.type == serverPrizeFromEdit.type &&
                localPrize.prizeType == serverPrizeFromEdit.prizeType &&
                localPrize.position != null &&
                localPrize.position == serverPrizeFromEdit.position &&
                localPrize.productId == serverPrizeFromEdit.prizeId &&
                localPrize.title == serverPrizeFromEdit.prizeDisplayName
    }

    /**
     * Clears the participant-tree LiveData; observers receive null.
     */
    fun setParticipantsAsNull() {
        _listParticipants.value = null
    }

    /**
     * Builds a group from the ticked users through CreateGroupCallback. getSelectedPlayerIdsData
     * runs the callback before it returns, so whatever the callback stores in apiObject.element is
     * returned. When filteredParticipants is null the callback never runs and null is returned.
     */
    fun createGroupForGroupSalesBattleList(mGroupName: String, mGroupIcon: String): GroupSalesParticipants? {
        Log.d("GamificationFlow","CreateCompetitionBaseViewModel : createGroupForGroupSalesBattleList method called")
        // API Object  - GroupSalesParticipants, with its players, their set and their count
        val apiObject = kotlin.jvm.internal.Ref.ObjectRef<GroupSalesParticipants>()
        getSelectedPlayerIdsData(CreateGroupCallback(apiObject, mGroupName, mGroupIcon))
        return apiObject.element
    }

    /**
     * Collects the ticked users in tree order into a list and an insertion-ordered set, and passes
     * both to the callback, or two nulls when nothing is ticked. A user ticked in two teams
     * appears twice in the list but once in the set. The callback is not called at all when
     * filteredParticipants is null.
     */
    fun getSelectedPlayerIdsData(callback: (playerIds: ArrayList<Int>?, playerIdHashMap: LinkedHashSet<Int>?) -> Unit) {
        Log.d("GamificationFlow", "CreateCompetitionBaseViewModel : getSelectedPlayerIdsData method called")
        val mList = ArrayList<Int>()
        val playerIdHashMap = LinkedHashSet<Int>()

        filteredParticipants?.let { participantList ->
            Log.d("GamificationFlow","BottomSheet : viewModel.filteredParticipants? not null")
            for (participant in participantList) {
                participant.team?.let { teamList ->

                    for (team in teamList) {
                        team.users?.let { members ->

                            // fill mList
                            members.forEach { key: User ->
                                if (key.isUserSelected) {
                                    mList.add(key.id)

                                    playerIdHashMap.add(key.id)
                                }
                            }
                        }
                    }
                }
            }
            if (mList.size > 0) {
                Log.d("GamificationFlow","CreateCompetitionBaseViewModel : getSelectedPlayerIdsData -> inside (mList.size > 0)")
                callback.invoke(mList, playerIdHashMap)
            } else {
                Log.d("GamificationFlow","CreateCompetitionBaseViewModel : getSelectedPlayerIdsData -> inside else")

                callback.invoke(null, null)
            }
        }
    }


    // Tells the callback whether any participant entry of the selected competition type holds deleted players.
    fun validateDataBeforeEditingCompetition(callback: (result: Boolean) -> Unit) {

        Log.e("MultipleCallsTest", "ViewModel :validateDataBeforeEditingCompetition method called")

        var isDeletedUserListAnyUser = false

        if (isGroupSalesBattle()) {

            Log.d(
                "MultipleCallsTest",
                "ViewModel : validateDataBeforeEditingCompetition -> inside isGroupSalesBattle()"
            )

            // Group sales flags only groups that lost some but not all of their players, the same
            // groups that apiEditCompetition re-saves.
            groupSalesBattleUserData?.let { model ->
                isDeletedUserListAnyUser = model.playersList.any {
                    ((it as GroupSalesParticipants).deletedPlayersCount > 0) && (it.totalPlayers != it.deletedPlayersCount)
                }

                // On every path the callback runs exactly once, synchronously.
                callback.invoke(isDeletedUserListAnyUser)

            } ?: callback.invoke(isDeletedUserListAnyUser)

        } else if (isRepHeadToHeadBattle()) {
            // Rep head-to-head flags any pair that holds a -1 placeholder.
            repHeadToHeadUserData?.let { model ->
                isDeletedUserListAnyUser = model.playersList.any {
                    ((it as RepHeadToHeadParticipants).player1?.id == -1) || (it.player2?.id == -1)
                }

                callback.invoke(isDeletedUserListAnyUser)

            } ?: callback.invoke(isDeletedUserListAnyUser)

        } else {

            // Every other type is checked against groupHeadToHeadUserData, where any deletion in
            // either group counts.
            groupHeadToHeadUserData?.let { model ->
                isDeletedUserListAnyUser = model.playersList.any {
                    ((it as GroupHeadToHeadParticipants).firstGroup?.deletedPlayersCount ?: 0) > 0 ||
                            (it.secondGroup?.deletedPlayersCount ?: 0) > 0
                }

                callback.invoke(isDeletedUserListAnyUser)

            } ?: callback.invoke(isDeletedUserListAnyUser)

        }
    }

    /**
     * Fetches one page of prize products at currentPage, sending -1 when productId is null.
     * isLoading only controls whether the loader is shown; the loader is always hidden when the
     * call ends.
     */
    fun getPrizeProductList(isLoading: Boolean, productId: Int? = null) {

        if (isLoading) apiLoaderProducts.value = true;

        RequestControllerKtx.INSTANCE.createService(
            GamificationWebService::class.java,
            true
        )
            .priceProductList(productId = productId ?: -1, page = currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<PriceProductListModel?>>() {

                override fun onNext(t: ApiResponse<PriceProductListModel?>) =
                    with(t) {
                        val message = t.message.toString()
                        when (statusCode) {

                            // On 200 the paging fields follow the server, with 0 for anything
                            // missing, and the list is posted only when data is present.
                            200 -> {
                                totalCount = result?.totalCount ?: 0
                                currentPage = result?.currentPage ?: 0
                                totalPages = result?.totalPages ?: 0
                                result?.data?.let { productsList.postValue(it) }
                                apiLoaderProducts.value = false
                            }

                            else -> {
                                apiResponseError.postValue(message)
                                apiLoaderProducts.value = false
                            }
                        }
                        Unit
                    }

                override fun onPass(response: ApiResponse<PriceProductListModel?>) {}

                override fun onSessionExpired() {
                    apiLoaderProducts.value = false
                    _connectionError.value = "Session Expired"
                }

                // Every failure shows the raw error message on apiResponseError, without the
                // connectivity mapping used elsewhere.
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderProducts.value = false
                    apiResponseError.value = errorMessage
                }
            })
    }

    fun updatePrizeProductsList(product: CreateCompetitionAddProductResponse) {
    }

}
