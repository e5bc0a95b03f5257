package com.soltanor.repcard.network.request.notification

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

/**
 * The receiver's review summary sent with a review notification. rating stays a string, as the
 * review screen reads it with getStringExtra.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Receiver {
    @SerializedName("rating")
    var rating: String? = null

    @SerializedName("reviewCount")
    var reviewCount: Int? = null
}
