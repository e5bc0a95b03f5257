package com.soltanor.repcard.gamification.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.soltanor.repcard.data.ApiResponse
import com.soltanor.repcard.gamification.model.CompetitionDetailsDataModel
import com.soltanor.repcard.gamification.model.CompetitionPrizesRequestDataModel
import com.soltanor.repcard.gamification.model.PrizeProductDataModel
import com.soltanor.repcard.gamification.model.ScoringMetricsDataModel
import com.soltanor.repcard.gamification.model.network.CompetitionTypeRulesDTO
import com.soltanor.repcard.gamification.network.request.CompetitionAttachmentResponseSTO
import com.soltanor.repcard.gamification.network.request.CompetitionRuleRequestDTO
import com.soltanor.repcard.gamification.network.request.LoserPunishmentRequestDTO
import com.soltanor.repcard.gamification.network.request.PrizeRequestDataDTO
import com.soltanor.repcard.gamification.network.response.CreateCompetitionAddProductResponse
import com.soltanor.repcard.gamification.network.response.LoserPunishmentResponseDTO
import com.soltanor.repcard.listener.BaseCallbackKtx
import com.soltanor.repcard.network.RequestControllerKtx
import com.soltanor.repcard.network.retrofit.GamificationWebService
import com.soltanor.repcard.ui.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreateCompetitionBaseViewModel : BaseViewModel() {

    private val apiLoader = MutableLiveData<Boolean>()
    private val _connectionError = MutableLiveData<String>()

    private val apiLoaderFragment = MutableLiveData<Boolean>()
    private val _connectionErrorFragment = MutableLiveData<String>()
    private var competitionDetails: CompetitionDetailsDataModel? = null
    private var competitionPrizesDataModel: CompetitionPrizesRequestDataModel? = null
    private var scoringMetricsDataModel: ScoringMetricsDataModel? = null





    private fun uploadPicV2(
        title: String, description: String,
        f: File, type: String) {
        // The image and punishment uploads report through the fragment loader and error pair. The
        // attachment upload and competition creation use the other pair.
        apiLoaderFragment.value = true

        val fName = f.name

        // The dot check uses the original name. Replacing spaces cannot add or remove a dot. "my
        // pic" becomes "my_pic.jpg" and "my pic.png" becomes "my_pic.png". A name ending in "."
        // gets no suffix.
        val index: Int = fName.lastIndexOf(".")
        var fileName = fName.replace(" ","_")
        // names without an extension are sent as jpg
        if (index < 0) {
            fileName += ".jpg"
        }

        //file
        val reqImage = RequestBody.create(MediaType.parse(type), f)
        // The file is sent as the multipart part named "imageIcon", and the title and description
        // follow as separate text parts.
        val body = MultipartBody.Part.createFormData("imageIcon", fileName, reqImage)

        // The string bodies use the (content, type) overload, while the file body above uses
        // (type, file).
        val titleBody = RequestBody.create(title, MediaType.parse("text/plain"))
        val descriptionBody = RequestBody.create(description, MediaType.parse("text/plain"))
        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
            .addProductToServerV2(body,titleBody,descriptionBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CreateCompetitionAddProductResponse>>() {
                override fun onFail(e: Throwable, errorMessage: String) {
                    apiLoaderFragment.value = false
                    // Only network failures get a fixed text. Any other error is shown only when
                    // its message is non-empty, so an empty message leaves no error at all.
                    when (e) {
                        is ConnectException, is UnknownHostException -> {
                            _connectionErrorFragment.value = "Please check your connectivity"
                        }
                        is SocketTimeoutException -> {
                            _connectionErrorFragment.value =
                                "It seems like your device has a slow internet connection. Please try again later."
                        }
                        else -> {
                            // Callbacks run on the main thread through observeOn, so onFail sets
                            // values directly, while onNext uses postValue.
                            if (errorMessage.isNotEmpty()) apiResponseErrorFragment.value =
                                errorMessage
                        }
                    }
                }

                override fun onPass(response: ApiResponse<CreateCompetitionAddProductResponse>) {

                }

                // An expired session ends the loader and reports through the connection error
                // channel, not the API error channel.
                override fun onSessionExpired() {
                    apiLoaderFragment.value = false
                    _connectionErrorFragment.value = "Session Expired"
                }

                // The loader is cleared before the outcome is decided, so it ends on success and
                // on an error status alike.
                override fun onNext(t: ApiResponse<CreateCompetitionAddProductResponse>) {
                    apiLoaderFragment.value = false
                    // Only a non-null status of 200 counts as success. Anything else, including a
                    // missing status, posts the response message as an error.
                    if (null != t.statusCode && t.statusCode == 200) {
                        addProductResponseLiveData.postValue(t.result as CreateCompetitionAddProductResponse)
                    } else
                        apiResponseErrorFragment.postValue(t.message)
                }
            })
    }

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

    fun uploadCompetitionDetailsAttachmentV2(file:File, fileType:String){
        apiLoader.value = true

        val fName = file.name

        // The same naming rule as the image upload applies. Only names with no dot at all gain
        // ".jpg".
        val index: Int = fName.lastIndexOf(".")
        var fileName = fName.replace(" ","_")
        // names without an extension are sent as jpg
        if (index < 0) {
            fileName += ".jpg"
        }

        //file
        val reqImage = RequestBody.create(MediaType.parse(fileType), file)
        // The attachment goes as the single multipart part named "attachment".
        val body = MultipartBody.Part.createFormData("attachment", fileName, reqImage)

        RequestControllerKtx.INSTANCE.createService(GamificationWebService::class.java, true, true)
            .uploadCompetitionAttachmentsV2(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseCallbackKtx<ApiResponse<CompetitionAttachmentResponseSTO>>(){
                // The attachment result is consumed in onNext. This only logs the returned URL.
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


    fun updateCompetitionDetailsData(
        response: CompetitionAttachmentResponseSTO
    ) {
        // This does nothing while no competition details are held.
        competitionDetails?.setNetworkResponse(response)
    }

    fun apiCreateCompetitionV2() {
        apiLoader.value = true
        // The request is built from the models held at call time, so later edits are not included.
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
                        // On success, only the server message is passed on and the result body is
                        // not read.
                        competitionCreatedLiveData.postValue(t.message)
                    } else
                        apiResponseError.postValue(t.message)
                }
            })
    }

    //get prizes
    private fun getPrizesListRequest(): ArrayList<PrizeRequestDataDTO>? {
        // This is always a list, possibly empty, and never null. An empty list is returned when no
        // prize model is held.
        val list = ArrayList<PrizeRequestDataDTO>()
        competitionPrizesDataModel?.let {
            if (isSalesBattle()) {
                // In a sales battle, prizesList must be non-null here, or the !! throws. The
                // prizes are sent in list order with the positions they already carry.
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
                    // The loser punishment takes the position after the last regular prize,
                    // because list.size is read before it is added. With three prizes it gets
                    // position 4; with no prizes, position 1.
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
                    // Head-to-head positions are fixed. The winner is always 1 and the loser
                    // always 2, even when there is no winner prize.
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
        // This stays null unless the scoring model and its winning rule are both set.
        var requestRule: CompetitionRuleRequestDTO? = null
        scoringMetricsDataModel?.let{
            it.competitionWinningRule?.let{
                requestRule = CompetitionRuleRequestDTO()
                // This is the same rule as the inner it, read again from the field.
                val winningRule: CompetitionTypeRulesDTO = scoringMetricsDataModel?.competitionWinningRule!!
                requestRule!!.ruleId = winningRule.id
                requestRule!!.points = winningRule.points
            }
        }
        return requestRule
    }
}
