package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.GroupSalesBattleUserModel
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.RepSalesBattleUserModel
import com.soltanor.repcard.gamification.model.RepSalesParticipants
import com.soltanor.repcard.gamification.network.request.GroupSalesBattleSingleGroupRequestDTO
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.response.gamification.ParticipantDTO
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.Callable
import weldevia.util.ApiRequestType
import weldevia.util.CallableTask
import weldevia.util.ExecutorService

/**
 * Holds the state of a competition being created or edited. Before the main edit request,
 * group-based battles update any group that lost players with a separate request.
 */
class CreateCompetitionBaseViewModel: BaseViewModel() {

    private var filteredParticipants: ArrayList<ParticipantDTO>? = null

    private var groupHeadToHeadUserData: GroupHeadToHeadDataModel? = null

    private var groupSalesBattleUserData: GroupSalesBattleUserModel? = null

    private var repSalesBattleUserData: RepSalesBattleUserModel? = null

    private var competitionType: CompetitionType = CompetitionType.REP_SALES_BATTLE

    /**
     * Null or -1 means there is no server competition, so proceedToMakeEditAPiCall reports success
     * without a network call.
     */
    private var competitionIdToEdit: Int? = null

    val apiLoader = MutableLiveData<Boolean>()

    val competitionUpdatedLiveData = MutableLiveData<String>()

    private val _connectionError = MutableLiveData<String>()

    /**
     * Rebuilds repSalesBattleUserData from every selected user in every team of
     * filteredParticipants. repSalesBattleUserData must be non-null whenever at least one user is
     * selected.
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
                        // Throws if a selected player has a null id, so every stored id is
                        // non-null.
                        playersIdsList.add(selectedPlayer.userId!!)
                        playersList.add(selectedPlayer)
                    }
                }
            }
        }

        // With no selected users the existing repSalesBattleUserData is left unchanged, not
        // emptied.
        if(playersList.size > 0) {

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : createRepSalesBattleUsersList() -> inside (tempList.size > 0)")

            val tempSet = mutableSetOf<Int>()

            playersList.forEach { item ->
                tempSet.add(item.userId!!)
            }

            // Both lists are cleared first so the new selection replaces the old one instead of
            // adding to it.
            repSalesBattleUserData!!.playersList.clear()
            repSalesBattleUserData!!.playerIdsList.clear()

            repSalesBattleUserData!!.playerIdsList.addAll(playersIdsList)
            repSalesBattleUserData!!.playersList.addAll(playersList)
            // mutableSetOf builds a LinkedHashSet, which is a HashSet subclass, so this cast
            // succeeds. The set keeps each id once, while playerIdsList keeps one entry per
            // selected player.
            repSalesBattleUserData!!.usersSet = tempSet as HashSet<Int>
            repSalesBattleUserData!!.deletedUserCount = 0

            Log.d("PlayersTest", "CreateCompetitionBaseViewModel : createRepSalesBattleUsersList() -> repSalesBattleUserData created as = $repSalesBattleUserData")

        }
    }

    /**
     * When deletedUserExist is true, group-based battles first send one single-group update per
     * affected group. The competition edit is sent only if every one of those updates returns
     * true. Rep battles and the false case go straight to the edit.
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

                groupSalesBattleUserData?.playersList?.let { groupsList ->
                    val callablesList: ArrayList<CallableTask> = ArrayList()

                    groupsList.forEach { listItem ->
                        val item = listItem as GroupSalesParticipants

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> item = $item")

                        // Only groups that lost some but not all players are updated. For example,
                        // with 5 total players, 2 deleted sends an update, while 0 or 5 deleted
                        // sends none.
                        if (item.deletedPlayersCount > 0 && item.totalPlayers != item.deletedPlayersCount) {

                            val requestDTO: GroupSalesBattleSingleGroupRequestDTO =
                                createRequestModel(
                                    name = item.groupName,
                                    icon = item.icon,
                                    playersList = item.players,
                                    type = competitionType.typeName
                                )
                            val pathVariableData: ArrayList<Any> = ArrayList<Any>()

                            // Without a serverGroupId the task gets empty path data.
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
                    var apiCallsCount = 0

                    Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> apiCallsCount = $apiCallsCount")

                    if (callablesList.size > 0) {
                        apiLoader.value = true

                        val f = callablesList.map {
                            Log.i("MultipleCallsTest", "ViewModel : apiEditCompetition -> submitting callableItem to the Thread Pool")
                            ExecutorService.service.submit(it as Callable<*>)
                        }

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> preparing to fetch response")

                        // Results are read in submission order. Each get() waits for its task to
                        // finish, so apiCallsCount is final before the comparison below.
                        f.forEach {
                            val response: Boolean? = it.get() as Boolean?
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> response received as f = $response")
                            if (response == true) {
                                apiCallsCount++
                            }
                        }

                        ExecutorService.service.shutdown()

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> updated apiCallsCount =  $apiCallsCount")

                        apiLoader.value = false

                        // A false or null result counts as a failure. For example, 3 tasks with 2
                        // true results post an error, and the competition is not edited.
                        if (apiCallsCount == callablesList.size) {
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside (apiCallsCount == callablesList.size)")
                            proceedToMakeEditAPiCall()
                        }else {
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> inside else")
                            apiResponseError.setValue("Something Went Wrong")
                        }
                    }

                    else {
                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> callable list doesn't exist")
                        // No group needed an update, so the edit goes ahead directly.
                        proceedToMakeEditAPiCall()
                    }
                }
            }

            else if(isRepHeadToHeadBattle()) {
                proceedToMakeEditAPiCall()
            }

            else {

                // Any type other than rep sales, group sales or rep head-to-head is handled here
                // as a group head-to-head battle.
                groupHeadToHeadUserData?.playersList?.let { groupsList ->

                    val callablesList: ArrayList<CallableTask> = ArrayList()
                    groupsList.forEach { listItem ->
                        val item = listItem as GroupHeadToHeadParticipants

                        Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> item = $item")

                        // A pair missing either group adds no task.
                        if (item.firstGroup != null && item.secondGroup != null) {

                            if (item.firstGroup!!.deletedPlayersCount > 0 || item.secondGroup!!.deletedPlayersCount > 0) {

                                // Both groups must keep at least one player. If either group lost
                                // all its players, neither group in the pair is updated, even when
                                // the other group had deletions.
                                if( item.firstGroup!!.totalPlayers != item.firstGroup!!.deletedPlayersCount && item.secondGroup!!.totalPlayers != item.secondGroup!!.deletedPlayersCount) {

                                    // Only a group that actually lost players gets a request, so
                                    // one pair adds zero, one or two tasks.
                                    if (item.firstGroup!!.deletedPlayersCount > 0) {
                                        val requestDTO: GroupSalesBattleSingleGroupRequestDTO =
                                            createRequestModel(
                                                name = item.firstGroup!!.groupName,
                                                icon = item.firstGroup!!.icon,
                                                playersList = item.firstGroup!!.players,
                                                type = competitionType.typeName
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
                                                icon = item.secondGroup!!.icon,
                                                playersList = item.secondGroup!!.players,
                                                type = competitionType.typeName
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

                        f.forEach {
                            val response: Boolean? = it.get() as Boolean?
                            Log.d("MultipleCallsTest", "ViewModel : apiEditCompetition -> response received as f = $response")
                            if (response == true) {
                                apiCallsCount++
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
     * The edit data is prepared before the id check, so it runs even when no request is sent.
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

    private fun makeApiForEditCompetition() {
        Log.e("MultipleCallsTest", "ViewModel : makeApiForEditCompetition method called")
        // Every callback below except onPass resets the loader.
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

                    // Only an exact 200 status counts as success. Any other code, or a null code,
                    // sends the server message to apiResponseError.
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
                    // Network failures go to _connectionError. Every other failure goes to
                    // apiResponseError.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionError.value = "Please check your connectivity"
                        }

                        is SocketTimeoutException -> {
                            _connectionError.value = "It seems like your device has a slow internet connection. Please try again later."
                        }

                        else -> {
                            // An empty error message posts nothing, but the loader has already
                            // been cleared.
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

}
