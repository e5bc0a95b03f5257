/*
 * Serialized pairing of a user id with a room id, both -1 until set, ignoring unknown JSON fields.
 */
package weldevia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
class ChatRoomUsersRelationTable {
    @SerializedName("userId")

    var userId = -1
    @SerializedName("roomId")

    var roomId = -1

    constructor()
}
