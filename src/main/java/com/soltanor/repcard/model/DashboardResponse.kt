/*
 * Carries the home dashboard payload: subscription, review, version and update data, counters,
 * contact and referral lists, tutorials, profile flags and popup data, all nullable except the
 * open rate, the two unread counts and the hot contacts list. Jackson reads the `@JsonProperty`
 * keys, and Gson reads the `@SerializedName` keys. Three flags carry no annotation, so both
 * libraries match them by their Kotlin names.
 */
package com.soltanor.repcard.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.soltanor.repcard.network.response.cardBuilder.VideoModel
import java.util.ArrayList

/**
 * With ignoreUnknown set, Jackson skips any JSON key not declared here instead of failing, so the
 * server can add fields without breaking parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class DashboardResponse(
    @JsonProperty("subscription") val subscription: Subscription?,
    @JsonProperty("reviewDetails") val reviewDetails: ReviewDetails?,
    @JsonProperty("version") val version: Version?,
    @JsonProperty("forceUpdate") val forceUpdate: ForceUpdate?,
    @JsonProperty("businessCardOpenRate") val businessCardOpenRate: Double,
    @JsonProperty("unreadNotificationCount") val unreadNotificationCount: Int,
    @JsonProperty("unreadChatCount") val unreadChatCount: Int,
    @field:SerializedName("announcements") var announcements: ArrayList<String>?,
    @field:SerializedName("completeProfile") var completeProfile: Int?,
    @field:SerializedName("hotContacts") var hotContacts: ArrayList<HotContacts>,
    @field:SerializedName("newContacts") var newContacts: NewContacts?,
    @field:SerializedName("reviews") var reviews: Reviews?,
    @field:SerializedName("referrals") var referrals: Referrals?,
    @field:SerializedName("tutorials") var tutorials: ArrayList<VideoModel>?,
    @field:SerializedName("isProfileFinished") var isProfileFinished: Boolean? = false,
    @field:SerializedName("isBioFinished") var isBioFinished: Boolean? = false,
    @field:SerializedName("forceChangePassword") var forceChangePassword: Int?,
    var isSmartNotificationExhausted: Boolean? = false,
    var showEventPopup: Boolean? = false,
    var isBillingOn: Boolean? = false,
    @field:SerializedName("showGetrewardfulSetting") var isShowGetrewardfulSetting: Boolean?,
    @SerializedName("getrewardfulPopupData") var getrewardfulPopupData: GetRewardfulPopupData?
){

}
