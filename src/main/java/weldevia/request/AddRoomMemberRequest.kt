/*
 * Request body listing member ids to add to a room. Jackson leaves the field out when it is null.
 */
package weldevia.request

import com.fasterxml.jackson.annotation.JsonInclude
import com.google.gson.annotations.SerializedName

@JsonInclude(JsonInclude.Include.NON_NULL)
class AddRoomMemberRequest {
    @SerializedName("memberIds")
    var memberIds: ArrayList<Int>? = null
}
