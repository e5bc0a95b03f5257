/*
 * Extends BaseResponse with one attachment result that deserialization fills and other code can
 * only read.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.soltanor.repcard.model.AttachmentItemData

import weldevia.response.BaseResponse

@JsonIgnoreProperties(ignoreUnknown = true)
class UploadApptAttachmentResponse : BaseResponse() {
    var result: AttachmentItemData? = null
        private set
}
