/*
 * Upload response for an appointment attachment: BaseResponse fields plus a nullable result,
 * ignoring unknown JSON keys.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.data.BaseResponse

@JsonIgnoreProperties(ignoreUnknown = true)
class UploadApptAttachmentResponse : BaseResponse() {
    val result: AttachmentItemData? = null
}
