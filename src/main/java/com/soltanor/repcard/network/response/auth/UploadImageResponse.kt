/*
 * The path sits one level down: the reply's "result" object holds "imagePath".
 */
package com.soltanor.repcard.network.response.auth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.data.BaseResponse
import java.io.Serializable

/**
 * The reply of POST user/upload-image: where the uploaded image is now served from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class UploadImageResponse : BaseResponse() {

    /**
     * Null when the reply has no "result", so the path is reached as result?.imagePath.
     */
    @SerializedName("result")
    @JsonProperty("result")
    var result: UploadImageResult? = null

    @JsonIgnoreProperties(ignoreUnknown = true)
    class UploadImageResult : Serializable {
        @SerializedName("imagePath")
        @JsonProperty("imagePath")
        var imagePath: String? = null
    }
}
