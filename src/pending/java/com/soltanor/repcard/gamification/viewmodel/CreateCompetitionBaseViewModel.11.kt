package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.R
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.GroupHeadToHeadDataModel
import com.soltanor.repcard.gamification.model.GroupHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.GroupSalesBattleUserModel
import com.soltanor.repcard.gamification.model.GroupSalesParticipants
import com.soltanor.repcard.gamification.model.PriceProductListModel
import com.soltanor.repcard.gamification.model.RepHeadToHeadParticipants
import com.soltanor.repcard.gamification.model.RepHeadToHeadUserModel
import com.soltanor.repcard.gamification.network.response.CreateCompetitionAddProductResponse
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the participant data for the competition type being edited, plus paging state and results
 * for the prize product list.
 */
class CreateCompetitionBaseViewModel : BaseViewModel() {

    private var groupSalesBattleUserData: GroupSalesBattleUserModel? = null

    private var repHeadToHeadUserData: RepHeadToHeadUserModel? = null

    private var groupHeadToHeadUserData: GroupHeadToHeadDataModel? = null

    var totalCount: Int = 0;

    var currentPage: Int = 1;

    var totalPages: Int = 0;

    var productsList = MutableLiveData<ArrayList<CreateCompetitionAddProductResponse>>()

    val apiLoaderProducts: MutableLiveData<Boolean> = MutableLiveData()

    // Tells the callback whether any participant entry of the selected competition type holds deleted players.
    fun validateDataBeforeEditingCompetition(callback: (result: Boolean) -> Unit) {

        Log.e("MultipleCallsTest", "ViewModel :validateDataBeforeEditingCompetition method called")

        var isDeletedUserListAnyUser = false

        if (isGroupSalesBattle()) {

            Log.d(
                "MultipleCallsTest",
                "ViewModel : validateDataBeforeEditingCompetition -> inside isGroupSalesBattle()"
            )

            groupSalesBattleUserData?.let { model ->
                isDeletedUserListAnyUser = model.playersList.any {
                    ((it as GroupSalesParticipants).deletedPlayersCount > 0) && (it.totalPlayers != it.deletedPlayersCount)
                }

                callback.invoke(isDeletedUserListAnyUser)

            } ?: callback.invoke(isDeletedUserListAnyUser)

        } else if (isRepHeadToHeadBattle()) {
            repHeadToHeadUserData?.let { model ->
                isDeletedUserListAnyUser = model.playersList.any {
                    ((it as RepHeadToHeadParticipants).player1?.id == -1) || (it.player2?.id == -1)
                }

                callback.invoke(isDeletedUserListAnyUser)

            } ?: callback.invoke(isDeletedUserListAnyUser)

        } else {

            groupHeadToHeadUserData?.let { model ->
                isDeletedUserListAnyUser = model.playersList.any {
                    ((it as GroupHeadToHeadParticipants).firstGroup?.deletedPlayersCount ?: 0) > 0 ||
                            (it.secondGroup?.deletedPlayersCount ?: 0) > 0
                }

                callback.invoke(isDeletedUserListAnyUser)

            } ?: callback.invoke(isDeletedUserListAnyUser)

        }
    }

    fun getPrizeProductList(isLoading: Boolean, productId: Int? = null) {

        // The loader is shown only on request, but every outcome except session expiry clears it.
        if (isLoading) apiLoaderProducts.value = true;

        RequestControllerKtx.INSTANCE.createService(
            GamificationWebService::class.java,
            isTokenRequired = true
        )
            .priceProductList(productId = productId ?: -1, pageNo = currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseCallbackKtx<ApiResponse<PriceProductListModel?>>() {

                override fun onNext(t: ApiResponse<PriceProductListModel?>) =
                    with(t) {
                        val message = t.message.toString()
                        when (statusCode) {

                            200 -> {
                                totalCount = result?.totalCount ?: 0
                                // The server's page replaces the local one; a missing result
                                // resets all paging counters to 0.
                                currentPage = result?.currentPage ?: 0
                                totalPages = result?.totalPages ?: 0
                                productsList.postValue(result?.data!!)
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
                    connectionResponseError.value = R.string.no_internet_msg
                }

                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderProducts.value = false
                    apiResponseError.value = errorMessage
                }
            })
    }

    fun updatePrizeProductsList(product: CreateCompetitionAddProductResponse) {
    }

}
