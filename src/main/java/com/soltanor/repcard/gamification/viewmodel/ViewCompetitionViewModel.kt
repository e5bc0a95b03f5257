/*
 * Loads the summary of one competition for a view screen. setIntentData reads the competition id,
 * stage, type and name from the launching Intent and maps the stage and type strings to enum
 * values. getCompetitionSummary then picks one of three web calls from the resolved type. Each
 * call runs on the io scheduler and delivers on the main thread to its own observer, which clears
 * apiLoader and either posts the result to its LiveData or reports an error through the shared
 * error LiveData. setIntentData must run first; otherwise the id stays -1 and the type null, so no
 * request is sent.
 */
package com.soltanor.repcard.gamification.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.GroupHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.RepHeadToHeadSummaryResponse
import com.soltanor.repcard.gamification.model.network.compeSummary.SalesBattleSummaryResponse
import com.soltanor.repcard.gamification.utils.CompetitionType
import com.soltanor.repcard.gamification.utils.CompetitionsCategory
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import com.soltanor.repcard.ui.Constants
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ViewCompetitionViewModel : BaseViewModel() {

    /**
     * Drives the progress indicator. It is set true when a summary load starts and false on every
     * outcome, including when no competition type matches. postValue is used so it can be set from
     * any thread.
     */
    val apiLoader = MutableLiveData<Boolean>()
    var competitionCategory = CompetitionsCategory.NONE
    /**
     * -1 marks that no id came from the Intent; it is passed to the service unchanged.
     */
    var summaryCompetitionID = -1
    /**
     * Raw stage text from the Intent. Only "upcoming", "ongoing" and "completed" map to a
     * category; anything else gives NONE.
     */
    var summaryCompetitionStage: String? = ""
    /**
     * Raw type text, matched in setIntentData against both typeName and textValue of each
     * CompetitionType.
     */
    var summaryCompetitionType = ""
    var selectedCompetitionName = ""
    /**
     * Null until setIntentData finds a match, and stays null for an unknown type string. While it
     * is null, getCompetitionSummary sends no request.
     */
    var competitionType: CompetitionType? = null

    /**
     * Each backing field is written only by the matching observer's onNext. The public getter
     * returns the same MutableLiveData object, not a read-only view.
     */
    private var _salesBattleSummary = MutableLiveData<SalesBattleSummaryResponse>()
    val salesBattleSummary: MutableLiveData<SalesBattleSummaryResponse>
        get() = _salesBattleSummary


    private var _repHeadToHeadSummaryResponse =
        MutableLiveData<RepHeadToHeadSummaryResponse>()
    val repHeadToHeadSummaryResponse: MutableLiveData<RepHeadToHeadSummaryResponse>
        get() = _repHeadToHeadSummaryResponse

    private var _groupHeadToHeadSummaryResponse =
        MutableLiveData<GroupHeadToHeadSummaryResponse>()
    val groupHeadToHeadSummaryResponse: MutableLiveData<GroupHeadToHeadSummaryResponse>
        get() = _groupHeadToHeadSummaryResponse


    /**
     * Chooses the request from competitionType; rep and group sales battles share one endpoint and
     * one observer. Each branch returns right after subscribing, so the loader is cleared only by
     * the observer when the response arrives. The last line runs only when the type is null or
     * unmatched: for example, summaryCompetitionType "xyz" resolves to null, and the loader flips
     * true and then false at once.
     */
    fun getCompetitionSummary() {
        Log.d("GamificationFlow","ViewModel : getCompetitionSummary method called")
        apiLoader.postValue(true)
        val service = RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java,true)

        if (isRepSalesBattle() || isGroupSalesBattle()) {
            Log.d("GamificationFlow","ViewModel : isSalesBattle true")
            service.getCompetitionSummary(summaryCompetitionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(salesBattleSummaryObserver)
            return
        }
        if (isRepHeadToHead()) {
            Log.d("GamificationFlow","ViewModel : isRepHeadToHead true")
            service.getRepHeadToHeadSummary(summaryCompetitionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(repHeadToHeadSummaryObserver)
            return
        }

        if (isGroupHeadToHead()) {
            service.getGroupHeadToHeadSummary(summaryCompetitionID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groupHeadToHeadSummaryObserver)
            return
        }
        apiLoader.postValue(false)
    }


    /**
     * Handles sales battle summary responses. Its error branches assign LiveData through value,
     * which has to happen on the main thread; observeOn(AndroidSchedulers.mainThread()) in
     * getCompetitionSummary ensures that.
     */
    private val salesBattleSummaryObserver: BaseCallbackKtx<ApiResponse<SalesBattleSummaryResponse>> =
        object : BaseCallbackKtx<ApiResponse<SalesBattleSummaryResponse>>() {
            override fun onPass(response: ApiResponse<SalesBattleSummaryResponse>) {
                TODO("Not yet implemented")
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                Log.d("GamificationFlow","salesBattleSummaryObserver : onFail method called")
                apiLoader.postValue(false)
                // Connection refused and DNS failure are both reported as no internet. A socket
                // timeout gets the slow-connection message. Any other error shows the server
                // message, or a generic text when that message is empty.
                if (e is ConnectException || e is UnknownHostException) {
                    connectionResponseError.value = R.string.no_internet_msg
                } else if (e is SocketTimeoutException)    //TODO: this error will come in case internet is very slow
                {
                    connectionResponseError.value = R.string.slow_internet_connection
                } else {
                    if (errorMessage.isNotEmpty())
                        apiResponseError.value = errorMessage
                    else
                        apiResponseError.value = "Error occurred!"
                }
            }

            // A session expiry clears the loader and shows the same no-internet string used for
            // connection failures.
            override fun onSessionExpired() {
                Log.d("GamificationFlow","salesBattleSummaryObserver : onSessionExpired method called")
                apiLoader.postValue(false)
                connectionResponseError.value = R.string.no_internet_msg
            }

            // A delivered response counts as success only at statusCode 200. Any other code, such
            // as 401 or 500, posts t.message as an error and leaves salesBattleSummary unchanged.
            override fun onNext(t: ApiResponse<SalesBattleSummaryResponse>) {
                Log.d("GamificationFlow","salesBattleSummaryObserver : onNext method called")
                apiLoader.postValue(false)
                if (t.statusCode != 200) {
                    apiResponseError.postValue(t.message)
                } else {
                    salesBattleSummary.postValue(t.result)
                }
            }
        }


    /**
     * Uses the same error mapping and status check as the sales battle observer, but a successful
     * result goes to repHeadToHeadSummaryResponse.
     */
    private val repHeadToHeadSummaryObserver: BaseCallbackKtx<ApiResponse<RepHeadToHeadSummaryResponse>> =
        object : BaseCallbackKtx<ApiResponse<RepHeadToHeadSummaryResponse>>() {
            override fun onPass(response: ApiResponse<RepHeadToHeadSummaryResponse>) {
            }

            override fun onFail(e: Throwable, errorMessage: String) {
                Log.d("GamificationFlow","repHeadToHeadSummaryObserver : onFail method called")
                apiLoader.postValue(false)
                if (e is ConnectException || e is UnknownHostException) {
                    connectionResponseError.value = R.string.no_internet_msg
                } else if (e is SocketTimeoutException)    //TODO: this error will come in case internet is very slow
                {
                    connectionResponseError.value = R.string.slow_internet_connection
                } else {
                    if (errorMessage.isNotEmpty())
                        apiResponseError.value = errorMessage
                    else
                        apiResponseError.value = "Error occurred!"
                }
            }

            override fun onSessionExpired() {
                Log.d("GamificationFlow","repHeadToHeadSummaryObserver : onSessionExpired method called")
                apiLoader.postValue(false)
                connectionResponseError.value = R.string.no_internet_msg
            }

            // A non-200 status posts the server message; only a 200 response updates
            // repHeadToHeadSummaryResponse.
            override fun onNext(t: ApiResponse<RepHeadToHeadSummaryResponse>) {
                Log.d("GamificationFlow","repHeadToHeadSummaryObserver : onNext method called")
                apiLoader.postValue(false)
                if (t.statusCode != 200) {
                    apiResponseError.postValue(t.message)
                } else {
                    repHeadToHeadSummaryResponse.postValue(t.result)
                }
            }
        }

    /**
     * Mirrors the other two observers for group head-to-head summaries, posting successful results
     * to groupHeadToHeadSummaryResponse.
     */
    private val groupHeadToHeadSummaryObserver: BaseCallbackKtx<ApiResponse<GroupHeadToHeadSummaryResponse>> =
        object : BaseCallbackKtx<ApiResponse<GroupHeadToHeadSummaryResponse>>() {
            override fun onPass(response: ApiResponse<GroupHeadToHeadSummaryResponse>) {

            }

            override fun onFail(e: Throwable, errorMessage: String) {
                Log.d("GamificationFlow","repHeadToHeadSummaryObserver : onFail method called")
                apiLoader.postValue(false)
                if (e is ConnectException || e is UnknownHostException) {
                    connectionResponseError.value = R.string.no_internet_msg
                } else if (e is SocketTimeoutException)    //TODO: this error will come in case internet is very slow
                {
                    connectionResponseError.value = R.string.slow_internet_connection
                } else {
                    if (errorMessage.isNotEmpty())
                        apiResponseError.value = errorMessage
                    else
                        apiResponseError.value = "Error occurred!"
                }
            }

            override fun onSessionExpired() {
                Log.d("GamificationFlow","repHeadToHeadSummaryObserver : onSessionExpired method called")
                apiLoader.postValue(false)
                connectionResponseError.value = R.string.no_internet_msg
            }

            // As in the other observers, the loader is cleared before the status code is checked,
            // so it turns off whether the response succeeds or fails.
            override fun onNext(t: ApiResponse<GroupHeadToHeadSummaryResponse>) {
                Log.d("GamificationFlow","repHeadToHeadSummaryObserver : onNext method called")
                apiLoader.postValue(false)
                if (t.statusCode != 200) {
                    apiResponseError.postValue(t.message)
                } else {
                    groupHeadToHeadSummaryResponse.postValue(t.result)
                }
            }
        }


    /**
     * Each of these four predicates compares against competitionType alone, so all of them return
     * false until setIntentData resolves a type.
     */
    fun isRepHeadToHead(): Boolean{
        return competitionType == CompetitionType.REP_HEAD_TO_HEAD
    }
    fun isGroupHeadToHead(): Boolean{
        return competitionType == CompetitionType.GROUP_HEAD_TO_HEAD
    }
    fun isRepSalesBattle(): Boolean{
        return competitionType == CompetitionType.REP_SALES_BATTLE
    }
    fun isGroupSalesBattle(): Boolean{
        return competitionType == CompetitionType.GROUP_SALES_BATTLE
    }


    /**
     * A null Intent leaves every field at its previous value. Missing extras fall back to -1 or
     * empty strings, and an Intent with no extras bundle gets the same defaults through the elvis
     * operators.
     */
    fun setIntentData(intent: Intent?) {
        Log.d("GamificationFlow","ViewModel : setIntentData method called")
        if (intent != null) {
            // The elvis fallback covers a null extras bundle; getInt's own default covers a bundle
            // that lacks the key.
            summaryCompetitionID = intent.extras?.getInt(Constants.COMPITITION_ID, -1) ?: -1
            summaryCompetitionStage = intent.extras?.getString(Constants.COMPITITION_STAGE, "") ?: ""
            summaryCompetitionType = intent.extras?.getString(Constants.COMPITITION_TYPE, "") ?: ""
            selectedCompetitionName = intent.extras?.getString(Constants.COMPITITION_NAME, "") ?: ""
            // Stage matching is exact and case-sensitive, so "Ongoing" maps to NONE.
            competitionCategory = when (summaryCompetitionStage) {
                "upcoming" -> CompetitionsCategory.UPCOMING
                "ongoing" -> CompetitionsCategory.ONGOING
                "completed" -> CompetitionsCategory.COMPLETED
                else -> CompetitionsCategory.NONE
            }
            // Accepts either the enum's typeName or its textValue for each of the four types, so
            // the sender may use either form. Any other string yields null, which makes
            // getCompetitionSummary skip the request.
            competitionType = when (summaryCompetitionType) {
                CompetitionType.REP_SALES_BATTLE.typeName, CompetitionType.REP_SALES_BATTLE.textValue
                -> CompetitionType.REP_SALES_BATTLE
                CompetitionType.GROUP_SALES_BATTLE.typeName, CompetitionType.GROUP_SALES_BATTLE.textValue
                -> CompetitionType.GROUP_SALES_BATTLE
                CompetitionType.REP_HEAD_TO_HEAD.typeName, CompetitionType.REP_HEAD_TO_HEAD.textValue
                -> CompetitionType.REP_HEAD_TO_HEAD
                CompetitionType.GROUP_HEAD_TO_HEAD.typeName, CompetitionType.GROUP_HEAD_TO_HEAD.textValue
                -> CompetitionType.GROUP_HEAD_TO_HEAD
                else -> {null}
            }
            // Logs the raw values, not the resolved enums, so an unknown type string can still be
            // seen here.
            Log.d(
                "GamificationFlow",
                "ViewModel : summaryCompetitionID = $summaryCompetitionID, " +
                        "\t summaryCompetitionStage = $summaryCompetitionStage , \t  " +
                        "summaryCompetitionType = $summaryCompetitionType"
            )
        }
    }


}
