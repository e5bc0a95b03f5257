package com.soltanor.repcard.gamification.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.CompetitionDetailsDataModel
import com.soltanor.repcard.gamification.model.CompetitionPrizesRequestDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupSalesBattleUserModel
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.gamification.model.RepSalesBattleUserModel
import com.soltanor.repcard.gamification.model.ScoringMetricsDataModel
import com.soltanor.repcard.gamification.network.request.GroupHeadToHeadCreatePairReqDTO
import com.soltanor.repcard.gamification.network.request.GroupPairSingleDTO
import com.soltanor.repcard.gamification.network.request.RepHeadToHeadSendDuoOnServer
import com.soltanor.repcard.gamification.network.response.CreateGroupHeadToHeadResponseDTO
import com.soltanor.repcard.gamification.network.response.GroupSalesBattleSingleGroupResponseDTO
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.gamification.ParticipantDTO
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CreateCompetitionBaseViewModel : BaseViewModel() {

    val apiLoaderFragment = MutableLiveData<Boolean>()
    private val _connectionErrorFragment = MutableLiveData<String>()
    private var repSalesBattleUserData: RepSalesBattleUserModel? = null

    // state management on tabs and edit
    var editExistingCompetition: Boolean = false
    var competitionIdToEdit: Int? = null

    // User Data
    var repHeadToHeadUserData: RepHeadToHeadUserModel? = null
    var groupSalesBattleUserData: GroupSalesBattleUserModel? = null
    var groupHeadToHeadUserData: GroupHeadToHeadDataModel? = null

    // AddOnData
    var scoringMetricsDataModel: ScoringMetricsDataModel? = null
    var competitionPrizesDataModel: CompetitionPrizesRequestDataModel? = null
    var competitionDetails: CompetitionDetailsDataModel? = null

    var competitionType: CompetitionType = CompetitionType.REP_SALES_BATTLE

    var filteredParticipants: ArrayList<ParticipantDTO>? = null

    /**
     * Syncs the office/team/user flags with playersIdsSet. filteredParticipants must be set before
     * the call, or the !! throws. Offices with a null or empty team list are left untouched.
     */
    fun prepareGroupSalesFilteredList(playersIdsSet: LinkedHashSet<Int>) {
        // Every team and user visited is made clickable, so this also undoes
        // disableTeamsAndOffices for them.
        filteredParticipants!!.forEach { participant ->
            participant.team?.let { teams ->
                if (teams.isNotEmpty()) {
                    var counterSelectedTeams = 0

                    teams.forEach { team ->
                        team.users?.let { users ->
                            if (users.isNotEmpty()) {
                                var counterSelectedUser = 0
                                users.forEach { user ->
                                    user.userClickable = true

                                    if (playersIdsSet.contains(user.id)) {
                                        user.userSelected = true
                                        counterSelectedUser += 1
                                    } else {
                                        user.userSelected = false
                                    }
                                }

                                team.teamClickable = true
                                // A team counts as selected only when every user is in
                                // playersIdsSet. With users 4, 7 and 9 and a set of {4, 7},
                                // counterSelectedUser is 2 of 3, so the team is not selected.
                                if (counterSelectedUser == team.users!!.size) {
                                    team.isTeamSelected = true
                                } else {
                                    team.isTeamSelected = false
                                }
                            }
                        }

                        // Teams whose users list is null or empty skip the block above, so the
                        // isTeamSelected they already had is what gets counted here.
                        if (team.isTeamSelected) {
                            counterSelectedTeams += 1
                        }
                    }



                    participant.officeClickable = true
                    // The office is selected only when every team in it counts as selected. One
                    // partly chosen team leaves it unselected.
                    if (counterSelectedTeams == participant.team!!.size) {
                        participant.officeSelected = true
                    } else {
                        participant.officeSelected = false
                    }
                }
            }
        }
    }

    /**
     * The loader is turned on first. Every result path below (session expired, failure, onNext)
     * turns it off again.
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
                    // Connection and unknown-host failures share one message, and a timeout gets
                    // its own. Any other failure is shown only when errorMessage is not empty.
                    // Otherwise the loader is cleared and nothing else is posted.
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
                    // A non-200 status posts the server message and also posts null, so observers
                    // of repHeadToHeadUploadLiveData get a result either way. They must handle
                    // null.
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
     * Clears every selection and locks offices and teams. Users stay clickable, so picking can
     * still happen one user at a time. filteredParticipants must not be null.
     */
    fun disableTeamsAndOffices() {
        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : disableTeamsAndOffices() method called")
        filteredParticipants!!.forEach { participant ->
            participant.officeSelected = false
            participant.officeClickable = false

            participant.team?.let { teams ->
                teams.forEach { team ->
                    team.isTeamSelected = false
                    team.teamClickable = false

                    team.users?.let { users ->
                        users.forEach { user ->
                            user.userSelected = false
                            user.userClickable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * p1ID and p2ID are user ids, and -1 marks a slot not yet filled. Offices and teams are never
     * clickable in this mode.
     */
    fun prepareRepHeadToHeadFilteredList(p1ID: Int, p2ID: Int) {
        filteredParticipants!!.forEach { participant ->
            participant.team?.let { teams ->
                if (teams.isNotEmpty()) {
                    // Offices with a null or empty team list keep their current flags.
                    participant.officeClickable = false

                    teams.forEach { team ->

                        team.teamClickable = false

                        team.users?.let { users ->
                            if (users.isNotEmpty()) {
                                users.forEach { user ->
                                    // -1 means that player slot has not been chosen yet
                                    if (p1ID != -1 && p2ID != -1) {
                                        // With both slots filled, only the two chosen users stay
                                        // clickable and selected, and everyone else is locked. If
                                        // p1ID is 5 and p2ID is -1, every user is clickable and
                                        // none is selected, not even user 5.
                                        if (user.id == p1ID || user.id == p2ID) {
                                            user.userSelected = true
                                            user.userClickable = true
                                        } else {
                                            user.userSelected = false
                                            user.userClickable = false
                                        }
                                    } else {
                                        user.userSelected = false
                                        user.userClickable = true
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
     * Same response handling as repHeadToHeadAddDuoApiV2, and results go to the same
     * repHeadToHeadUploadLiveData.
     */
    fun updateRepHeadToHeadDuoV2(
        serverId: String?,
        reqBody: RepHeadToHeadSendDuoOnServer
    ) {
        apiLoaderFragment.value = true
        val loginWebServices =
            RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
        // serverId must be non-null here. The !! throws after the loader has already been set to
        // true.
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
     * When no request body can be built, no request is sent, the loader is never shown, and
     * nothing is posted.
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
     * Returns null unless groupHeadToHeadUserData is set and both currentGroup1 and currentGroup2
     * are present.
     */
    private fun createRequestBodyForGroupHeadToHead(): GroupHeadToHeadCreatePairReqDTO? {
        var reqBody: GroupHeadToHeadCreatePairReqDTO? = null
        groupHeadToHeadUserData?.let { data ->
            val competitionType: String = competitionType.getTypeName()
            // Each group is copied into the request with only its name, the icon as a string, and
            // its players.
            if (data.currentGroup1 != null && data.currentGroup2 != null) {
                val group1 = GroupPairSingleDTO(
                    groupName = data.currentGroup1!!.groupName,
                    icon = data.currentGroup1!!.icon.toString(),
                    players = data.currentGroup1!!.players
                )
                val group2 = GroupPairSingleDTO(
                    groupName = data.currentGroup2!!.groupName,
                    icon = data.currentGroup2!!.icon.toString(),
                    players = data.currentGroup2!!.players
                )
                reqBody = GroupHeadToHeadCreatePairReqDTO(
                    competitionType = competitionType,
                    group1 = group1,
                    group2 = group2
                )

            }
        }
        return reqBody
    }

    /**
     * Resets only the per-type user data and the add-on data. The edit flags, competitionType and
     * filteredParticipants keep their values.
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
     * Returns every office, team and user to clickable and unselected.
     */
    fun resetParticipantsList() {
        Log.e("PlayersTest", "CreateCompetitionBaseViewModel : resetParticipantsList() method called")
        // This is the only participant walk that tolerates a null filteredParticipants. The others
        // use !! and throw.
        filteredParticipants?.forEach { participant ->
            participant.officeSelected = false
            participant.officeClickable = true

            participant.team?.let { teams ->
                teams.forEach { team ->
                    team.isTeamSelected = false
                    team.teamClickable = true

                    team.users?.let { users ->
                        users.forEach { user ->
                            user.userSelected = false
                            user.userClickable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * A null intent leaves editExistingCompetition and competitionIdToEdit as they were.
     */
    fun handleIntentData(intent: Intent?) {
        intent?.let {
            // Get a boolean from the intent
            editExistingCompetition =
                it.getBooleanExtra(Constants.EDIT_EXISTING_COMPETITION, false)
            // A missing extra gives -1 rather than null, so "no id" shows up as -1 here.
            competitionIdToEdit = it.getIntExtra(Constants.COMPITITION_ID, -1)
        }
    }


}
