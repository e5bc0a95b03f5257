/*
 * Holds one participant's reaction with their name and image, each field read by Gson from its
 * same-named key.
 */
package weldevia.data

import com.google.gson.annotations.SerializedName

data class ChatMSGUserReactionDTO(
    @SerializedName("id") val id : Int,
    @SerializedName("participantId") val participantId : Int,
    @SerializedName("reaction") val reaction : String,
    @SerializedName("fullName") val fullName : String,
    @SerializedName("image") val image : String,
)
