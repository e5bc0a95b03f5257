package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.network.request.GroupSalesBattleSingleGroupRequestDTO
import com.soltanor.repcard.gamification.network.response.CompetitionDetailForEditResponseModel
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.gamification.ParticipantDTO
import com.soltanor.repcard.network.response.gamification.ParticipantsResponseDTO
import com.soltanor.repcard.network.response.gamification.Team
import com.soltanor.repcard.network.response.gamification.User
import com.soltanor.repcard.network.response.gamification.emoji.EmojiResponse
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CreateCompetitionBaseViewModel : BaseViewModel() {

    companion object {
        private val LOG_TAG = "PlayersTest"
    }

    private val apiLoader: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    private val apiLoaderFragment: MutableLiveData<Boolean> = MutableLiveData<Boolean>()


    /**
     * -1 is treated the same as null when deciding whether to load edit details.
     */
    private var competitionIdToEdit: Int? = null
    private var editExistingCompetition: Boolean = false

    private val competitionDetailsForEditResponseLiveData: MutableLiveData<CompetitionDetailForEditResponseModel> = MutableLiveData()

    fun fetchCurrentDataOfCompetitionToEdit() {
        // A null or -1 id means there is no competition to edit. No request is made and the loader
        // is not shown.
        if (competitionIdToEdit != null && competitionIdToEdit != -1) {
            // value is set directly because this runs on the caller's thread. The callbacks below
            // use postValue, which is applied later on the main thread.
            apiLoaderFragment.value = true
            (RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true) as GamificationWebService).getCompetitionDetailsForEdit(competitionIdToEdit!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionDetailForEditResponseModel>>() {
                    override fun onPass(response: ApiResponse<CompetitionDetailForEditResponseModel>) {

                    }

                    override fun onNext(response: ApiResponse<CompetitionDetailForEditResponseModel>) {
                        // The loader is hidden here only once getCompetitionTypesResponse() is
                        // non-null; if the edit details arrive first, the loader stays visible
                        // after this callback.
                        if (getCompetitionTypesResponse() != null)
                            apiLoaderFragment.postValue(false)
                        if (response.statusCode != null && response.statusCode == 200) {
                            val editResponse = response.result as CompetitionDetailForEditResponseModel
                            competitionDetailsForEditResponseLiveData.postValue(editResponse)
                        } else {
                            getApiResponseErrorFragment().postValue(response.message)
                            // On a non-200 status, observers get both the message and a null
                            // value, so they must treat null as failure.
                            competitionDetailsForEditResponseLiveData.postValue(null)
                        }
                    }

                    override fun onFail(e: Throwable, errorMessage: String) {
                        apiLoaderFragment.postValue(false)
                        // Connection and DNS failures share one message and timeouts get another.
                        // Any other error with an empty message leaves the error LiveData
                        // unchanged.
                        if (e is ConnectException || e is UnknownHostException) {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        } else if (e is SocketTimeoutException) {
                            _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                        } else if (errorMessage.isEmpty().not()) {
                            _connectionErrorFragment.value = errorMessage
                        }
                    }

                    // On session expiry the loader is cleared and a fixed message is shown; the
                    // response body is not read.
                    override fun onSessionExpired() {
                        apiLoaderFragment.postValue(false)
                        _connectionErrorFragment.value = "Session Expired"
                    }
                })
        }
    }

    fun groupSalesBattleAddGroupApiV2(name: String,
                                      icon: String?,
                                      playersList: ArrayList<Int>,
                                      type: String) {
        apiLoaderFragment.value = true
        val requestModel = createRequestModel(name, icon, playersList, type)
        (RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true) as GamificationWebService).sendGroupForGroupSalesBattleV2(requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseCallbackKtx<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>() {
                    override fun onPass(response: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {

                    }

                    // Add and update post to the same group LiveData, so an observer cannot tell
                    // from the value which call produced it.
                    override fun onNext(t: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                        apiLoaderFragment.value = false
                        if(t.statusCode != null && t.statusCode == 200) {
                            val data: GroupSalesBattleSingleGroupResponseDTO = t.result as GroupSalesBattleSingleGroupResponseDTO
                            getGroupSalesBattleResponseLiveData().postValue(data)
                        }
                        else {
                            getApiResponseErrorFragment().postValue(t.message)
                            // A failed add or update posts null after the error message, which
                            // replaces any group posted earlier.
                            getGroupSalesBattleResponseLiveData().postValue(null)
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
     * Builds the same body as add; oldGroupId only selects which group the server replaces.
     */
    fun groupSalesBattleUpdateGroupApiV2(name: String,
                                         icon: String?,
                                         playersList: ArrayList<Int>,
                                         type: String, oldGroupId: String) {
        apiLoaderFragment.value = true
        val requestModel = createRequestModel(name, icon, playersList, type)
        (RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true) as GamificationWebService).updateGroupApiCallV2(oldGroupId, requestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: BaseCallbackKtx<ApiResponse<GroupSalesBattleSingleGroupResponseDTO>>() {
                override fun onPass(response: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {

                }

                override fun onNext(t: ApiResponse<GroupSalesBattleSingleGroupResponseDTO>) {
                    apiLoaderFragment.value = false
                    if(t.statusCode != null && t.statusCode == 200) {
                        val data: GroupSalesBattleSingleGroupResponseDTO = t.result as GroupSalesBattleSingleGroupResponseDTO
                        getGroupSalesBattleResponseLiveData().postValue(data)
                    }
                    else {
                        getApiResponseErrorFragment().postValue(t.message)
                        getGroupSalesBattleResponseLiveData().postValue(null)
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
     * icon may be null and is sent as-is. playerIds holds the caller's list itself, not a copy.
     */
    private fun createRequestModel(name: String, groupApiImageCode: String?, playersList: ArrayList<Int>, competitionType: String): GroupSalesBattleSingleGroupRequestDTO {
        val requestModel = GroupSalesBattleSingleGroupRequestDTO()
        requestModel.name = name
        requestModel.icon = groupApiImageCode
        requestModel.playerIds = playersList
        requestModel.type = competitionType
        return requestModel
    }

    private var _listParticipants =
        MutableLiveData<ArrayList<ParticipantDTO>>()

    private var allPlayerHashMap: HashMap<Int, User>? = null

    fun getParticipantList() {
        Log.e(LOG_TAG, "CreateCompetitionBaseViewModel : getParticipantList() method call")
        apiLoaderFragment.value = true

        (RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true) as GamificationWebService).getTeamPlayerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseCallbackKtx<ApiResponse<ParticipantsResponseDTO>>() {
                    override fun onPass(response: ApiResponse<ParticipantsResponseDTO>) {

                    }

                    override fun onNext(t: ApiResponse<ParticipantsResponseDTO>) {
                        apiLoaderFragment.value = false
                        if(t.statusCode != null && t.statusCode == 200) {
                            if(t.result != null) {
                                // The list is replaced only when a result is present. A non-200
                                // response posts an error and keeps the previous list.
                                _listParticipants.value = t.result?.data
                            }
                        } else {
                            getApiResponseErrorFragment().postValue(t.message)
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

    private var filteredParticipants: ArrayList<ParticipantDTO>? = null

    fun getEmojisList(currentPage: Int) {
        val apiService =
            RequestControllerKtx.INSTANCE
                .createService(GamificationWebService::class.java, true)
        // Fetches one page of 90 items; currentPage is passed through unchecked.
        apiService.getEmojisList(90, currentPage).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseCallbackKtx<ApiResponse<EmojiResponse>>() {
                override fun onNext(t: ApiResponse<EmojiResponse>) {
                    // A delivered response is handled the same way in onNext and onPass.
                    onPass(t)
                }

                override fun onPass(response: ApiResponse<EmojiResponse>) {
                    apiLoader.value = false
                    val list = response.result
                    if (list != null)
                        // A null result keeps the previously shown emoji list.
                        getListEmojiResponse().value = list
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    // Emoji calls report through apiLoader and _connectionError, not the
                    // fragment-level LiveData the other calls here use.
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

    fun setAllParticipants(allOffices: ArrayList<ParticipantDTO>) {
        Log.e(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() method called")
        filteredParticipants = ArrayList()
        // The map is rebuilt on every call. A user id that appears in several teams or
        // participants keeps the User seen last, because put overwrites.
        allPlayerHashMap = HashMap()
        // This copies references into a new list, so later changes to the caller's list do not
        // change filteredParticipants.
        filteredParticipants?.addAll(allOffices!!)
        for(participant in filteredParticipants!!) {
            // Participants with a null or empty team list, and teams with no users, add nothing to
            // the map.
            if(!participant.team.isNullOrEmpty()) {
                for(team: Team in participant.team!!) {
                    if(!team.users.isNullOrEmpty()) {
                        for(user: User in team.users!!) {
                            allPlayerHashMap?.put(user.id, user)
                        }
                    }
                }
            }
        }
        Log.d(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() -> participants list prepared")
        // The selection is restored only if the edit details are already loaded when this runs. If
        // competitionDetailsForEditResponseLiveData is still empty, nothing is rebuilt and nothing
        // here retries.
        if(editExistingCompetition) {
            Log.d(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() -> inside editExistingCompetition")
            // Rebuild the participant selection of the competition being edited
            competitionDetailsForEditResponseLiveData.value?.let { editResponse ->
                if(isRepSalesBattle()) {
                    Log.d(LOG_TAG, "CreateCompetitionBaseViewModel : setAllParticipants() -> inside isRepSalesBattle()")
                    // A rep sales battle whose edit response has null playerIds gets no restored
                    // selection, but winners are still initialised below.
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

                // Winner counts are initialised for every battle type, including one that matches
                // none of the branches above, as long as edit details exist.
                initWinnersDataModel(editResponse.winnerCounts)
            }
        }
    }

    /**
     * Activity-level error text, used only by the emoji request.
     */
    private val _connectionError = MutableLiveData<String>()

    /**
     * Fragment-level error text, used by the edit, group and participant requests.
     */
    private val _connectionErrorFragment = MutableLiveData<String>()

}
