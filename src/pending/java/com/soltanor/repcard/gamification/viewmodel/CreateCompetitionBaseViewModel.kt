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

/**
 * Holds the state shared by the create and edit competition flows. editExistingCompetition and
 * competitionIdToEdit switch it into edit mode.
 */
class CreateCompetitionBaseViewModel : BaseViewModel() {

    /**
     * This returns the backing MutableLiveData itself, so callers can post participants to it
     * directly.
     */
    val listParticipants: MutableLiveData<java.util.ArrayList<ParticipantDTO>>
        get() = _listParticipants

    var competitionType: CompetitionType = CompetitionType.REP_SALES_BATTLE

    var competitionTypesResponse: CompetitionDetailsDTO? = null

    private var _listParticipants: MutableLiveData<java.util.ArrayList<ParticipantDTO>> =
        MutableLiveData()

    var allPlayerHashMap: HashMap<Int, User>? = null

    var editExistingCompetition: Boolean = false

    var competitionIdToEdit: Int? = null

    var competitionDetails: CompetitionDetailsDataModel? = null

    var competitionPrizesDataModel: CompetitionPrizesRequestDataModel? = null
    var winnersDataModel: WinnersDetailDataModel? = null

    var changesMadeForEditCompetition: Void? = null

    var scoringMetricsDataModel: ScoringMetricsDataModel? = null
    var isMetricSelected: Boolean = false
    var tieBreakerChanged: Boolean = false

    var repSalesBattleUserData: RepSalesBattleUserModel? = null
    var groupSalesBattleUserData: GroupSalesBattleUserModel? = null
    var repHeadToHeadUserData: RepHeadToHeadUserModel? = null
    var groupHeadToHeadUserData: GroupHeadToHeadDataModel? = null
    var startDateTime: DateObject? = null
    var endDateTime: DateObject? = null

    var totalCount = 0
    var totalPages = 0
    var tieBreakerId: Int = -1
    var tieBreakerMetricId: Int? = null
    var timeZone: String? = null
    var currentPage: Int = 1
    var generatedParticipantsList = ArrayList<ParticipantsListDataModel>()


    var filteredParticipants: ArrayList<ParticipantDTO>? = null
    var productsList: MutableLiveData<java.util.ArrayList<CreateCompetitionAddProductResponse>> =
        MutableLiveData()
    val apiLoader = MutableLiveData<Boolean>()
    val apiLoaderProducts = MutableLiveData<Boolean>()
    val apiLoaderFragment = MutableLiveData<Boolean>()
    /**
     * This starts as an empty string rather than null, so an observer receives "" as soon as it
     * attaches.
     */
    var apiResponseErrorFragment: MutableLiveData<String> = MutableLiveData("")

    val competitionTypesLiveData = MutableLiveData<CompetitionDetailsDTO>()
    val playersUpdatedFromEditLiveData =
        MutableLiveData<java.util.ArrayList<ParticipantsListDataModel>>()
    val competitionDetailsForEditResponseLiveData =
        MutableLiveData<CompetitionDetailForEditResponseModel>()
    val addProductResponseLiveData = MutableLiveData<CreateCompetitionAddProductResponse>()
    val competitionAttachmentResponseLiveData =
        MutableLiveData<CompetitionAttachmentResponseSTO>()
    val groupSalesBattleResponseLiveData =
        MutableLiveData<GroupSalesBattleSingleGroupResponseDTO>()

    val repHeadToHeadUploadLiveData =
        MutableLiveData<GroupSalesBattleSingleGroupResponseDTO>()
    val createGroupHeadToHeadPairResponseLiveData =
        MutableLiveData<CreateGroupHeadToHeadResponseDTO>()
    val uploadLoserPunishmentLiveData = MutableLiveData<LoserPunishmentResponseDTO>()
    val competitionCreatedLiveData = MutableLiveData<String>()
    val competitionUpdatedLiveData = MutableLiveData<String>()
    val listEmojiResponse = MutableLiveData<EmojiResponse>()
    var listEmoji = ObservableArrayList<EmojiResponseModel>()

    private val _connectionError = MutableLiveData<String>()
    private val _connectionErrorFragment = MutableLiveData<String>()

    val connectionError: LiveData<String>
        get() = _connectionError

    val connectionErrorFragment: LiveData<String>
        get() = _connectionErrorFragment

    fun setConnectionErrorLiveDataAsNull() {
        // Posting null clears the last fragment error, so an observer that attaches again is not
        // handed the old message by LiveData's replay of its latest value.
        _connectionErrorFragment.postValue(null)
    }

    fun fetchCompetitionTypeDetailsV2() {

        // Setting `.value` must happen on the main thread, so this fetch has to be started from
        // there.
        apiLoaderFragment.value = true
        val API = RequestControllerKtx.INSTANCE.createService(
            GamificationWebService::class.java,
            true, true
        )

        // Work runs on the IO scheduler and results come back on the main thread, which is why the
        // callbacks can set `.value` directly.
        API.getCompetitionTypeDetailsV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionDetailsDTO>>() {

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.postValue(false)
                    // Network exceptions are checked before the server message. An empty
                    // errorMessage with any other exception sets no error text, so the only
                    // visible change is the loader hiding.
                    if (e is UnknownHostException || e is ConnectException) {
                        _connectionErrorFragment.value = "Please check your connectivity"
                    } else if (e is SocketTimeoutException) {
                        _connectionErrorFragment.value = "It seems like your device has a slow internet connection. Please try again later."
                    } else if (errorMessage.isEmpty().not()) {
                        _connectionErrorFragment.value = errorMessage
                    }
                }

                override fun onSessionExpired() {
                    apiLoaderFragment.postValue(false)
                    // A session expiry reports a fixed message and never uses the server's error
                    // text.
                    _connectionErrorFragment.value = "Session Expired"
                }

                override fun onNext(response: ApiResponse<CompetitionDetailsDTO>) {
                    // When editing, the loader stays until the competition details have arrived too
                    if (editExistingCompetition) {
                        // While editing, this response leaves the fragment loader showing if the
                        // competition details have not arrived yet.
                        if (competitionDetailsForEditResponseLiveData.value != null) {
                            apiLoaderFragment.postValue(false)
                        }
                    } else {
                        apiLoaderFragment.postValue(false)
                    }
                    if (response.statusCode == 200) {
                        val dto = response.result as CompetitionDetailsDTO
                        competitionTypesResponse = dto
                        // The DTO is cached in competitionTypesResponse as well as posted, so it
                        // can be read later without observing the LiveData.
                        competitionTypesLiveData.postValue(dto)
                    } else {
                        apiResponseErrorFragment.postValue(response.message)
                        // Observers of competitionTypesLiveData must accept null, which marks a
                        // failed response; the message itself goes to apiResponseErrorFragment.
                        competitionTypesLiveData.postValue(null)
                    }
                }

                override fun onPass(response: ApiResponse<CompetitionDetailsDTO>) {
                }
            })
    }

}
