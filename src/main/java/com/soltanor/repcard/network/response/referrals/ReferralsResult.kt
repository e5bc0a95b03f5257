package com.soltanor.repcard.network.response.referrals

import com.google.gson.annotations.SerializedName

/**
 * One page of GET customers/{user_id}/referrals. A missing totalPages counts as one page.
 */
class ReferralsResult {
    @SerializedName("data")
    var data: ArrayList<Data>? = null

    @SerializedName("currentPage")
    var currentPage: Int? = null

    @SerializedName("totalPages")
    var totalPages: Int? = null

    @SerializedName("totalCount")
    var totalCount: Int? = null

    /**
     * A referred contact. isHidden rows are blurred for users who are not premium; isReferral 1
     * shows the bell.
     */
    class Data {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("firstName")
        var firstName: String? = null

        @SerializedName("lastName")
        var lastName: String? = null

        @SerializedName("email")
        var email: String? = null

        @SerializedName("phoneNumber")
        var phoneNumber: String? = null

        @SerializedName("type")
        var type: Int? = null

        @SerializedName("typeDisplayName")
        var typeDisplayName: String? = null

        @SerializedName("createdAt")
        var createdAt: String = ""

        @SerializedName("updatedAt")
        var updatedAt: String? = null

        @SerializedName("isHidden")
        var isHidden: Boolean = false

        @SerializedName("isReferral")
        var isReferral: Int? = null

        @SerializedName("status")
        var status: Status? = null
    }
}
