package weldevia.util

import com.soltanor.repcard.gamification.network.request.GroupSalesBattleSingleGroupRequestDTO
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.GamificationWebService
import java.util.concurrent.Callable

/**
 * One blocking API call for a thread pool. arrayData holds the path values in order; call()
 * answers true when the server accepted the request.
 */
class CallableTask(
    val arrayData: ArrayList<Any>,
    val requestDTOData: Any?,
    val apiRequestType: ApiRequestType
) : Callable<Boolean> {

    override fun call(): Boolean {
        return try {
            when (apiRequestType) {
                ApiRequestType.CREATE_COMPETITION_UPDATE_SINGLE_GROUP -> {
                    // Without a group id there is nothing to update.
                    val groupId = arrayData.firstOrNull()?.toString() ?: return false
                    val response = RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
                        .updateGroupApiCallV3(groupId, requestDTOData as GroupSalesBattleSingleGroupRequestDTO)
                        .execute()
                    response.isSuccessful
                }
            }
        } catch (e: Exception) {
            false
        }
    }
}
