/*
 * Models one review as a mutable bean that Gson fills by its SerializedName keys, with the rating,
 * text, flags, the Reviewer and its attachments.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.response.reviewResponse.ReviewAttachmentsItem

import java.util.ArrayList

/**
 * Lets Jackson skip JSON properties this class does not declare instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Review {
    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("createdAt")
    var createdAt: String? = null

    @SerializedName("id")
    var id = 0

    /**
     * Approval is held as an Int, unlike the Boolean hidden and company flags.
     */
    @SerializedName("isApproved")
    var isApproved = 0

    @SerializedName("isCompanyReview")
    var isCompanyReview = false

    @SerializedName("isHidden")
    var isHidden = false

    @SerializedName("rating")
    var rating = 0

    @SerializedName("reviewer")
    var reviewer: com.soltanor.repcard.model.Reviewer? = null

    @SerializedName("timeAgo")
    var timeAgo: String? = null

    @SerializedName("title")
    var title: String? = null


    @SerializedName("reviewedUserName")
    var reviewedUserName: String = ""

    @SerializedName("attachments")
    var attachments = ArrayList<ReviewAttachmentsItem>()


    /**
     * Prints only the attachments list, so a logged Review shows no other field.
     */
    override fun toString(): String {
        return "attachment=${attachments} )"
    }
}
