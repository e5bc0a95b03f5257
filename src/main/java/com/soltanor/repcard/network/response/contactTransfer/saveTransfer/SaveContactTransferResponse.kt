/*
 * Extends BaseResponse; JSON key "message" fills messagedata, and result holds a memberless
 * Result.
 */
package com.soltanor.repcard.network.response.contactTransfer.saveTransfer

import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.data.BaseResponse

data class SaveContactTransferResponse(
    @SerializedName("message") val messagedata: String,
    val result:Result

) :BaseResponse()
