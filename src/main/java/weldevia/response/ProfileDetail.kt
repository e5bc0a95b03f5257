/*
 * Detail record for one titled entry with an image, a member count and pin and push flags, filled
 * from JSON by Gson.
 */
package weldevia.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor; absent keys then keep 0
 * or false. The JSON key "title" fills name.
 */
data class ProfileDetail(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("profileUrl")
    var profileUrl: String? = null,
    @SerializedName("title")
    var name: String? = null,
    @SerializedName("roomType")
    var roomType: Int? = null,
    @SerializedName("totalMemberCount")
    var totalMemberCount: Int = 0,
    @SerializedName("isPinned")
    var isPinned: Boolean = false,
    @SerializedName("canPushMessage")
    var canPushMessage: Boolean = false,
)
