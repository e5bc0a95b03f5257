package com.soltanor.repcard.model

import com.google.gson.annotations.SerializedName

/**
 * The person who wrote a review, as the review rows show them: name, last name and photo.
 */
class Reviewer {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("image")
    var image: String? = null
}
