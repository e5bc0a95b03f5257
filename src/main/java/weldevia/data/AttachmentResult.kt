/*
 * Carries an attachment response: the data key holds plain strings, dataV2 holds AttachmentPojo
 * entries, and either may be null.
 */
package weldevia.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.data.AttachmentPojo

@JsonIgnoreProperties(ignoreUnknown = true)
class AttachmentResult {

    @SerializedName("data")
    var data: ArrayList<String>? = null

    @SerializedName("dataV2")
    var dataV2: ArrayList<AttachmentPojo>? = null
}
